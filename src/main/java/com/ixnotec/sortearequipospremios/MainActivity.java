/*
 * Home screen: four buttons open the team draw, the prize draw, the random-number draw and the die
 * roll, and the options menu opens the about screen. Each target is started with
 * startActivityForResult and request code 1818. This class does not override onActivityResult, so
 * no result is read back.
 */
package com.ixnotec.sortearequipospremios;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        Button btnequipos = (Button)findViewById(R.id.btnequipos);
        Button btnganador = (Button)findViewById(R.id.btnganador);
        Button btnnumero = (Button)findViewById(R.id.btnnumero);
        Button btndado = (Button)findViewById(R.id.btndado);
        
        btnequipos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	goEquipos();
            }
        });
        
        btnganador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	goGanador();
            }
        });
        btnnumero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	goNumero();
            }
        });
        btndado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	goDado();
            }
        });
	}
    
	/**
	 * Each go method only builds an explicit Intent to its screen. Premios is the one reached by
	 * the button named btnganador.
	 */
	public void goEquipos() {
		Intent i = new Intent(this, Equipos.class);
		startActivityForResult(i, 1818);
	}

	public void goGanador() {
		Intent i = new Intent(this, Premios.class);
		startActivityForResult(i, 1818);
	}
	
	public void goNumero() {
		Intent i = new Intent(this, Numero.class);
		startActivityForResult(i, 1818);
	}
	
	public void goDado() {
		Intent i = new Intent(this, Dado.class);
		startActivityForResult(i, 1818);
	}

    //Para los menus de opciones
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflates R.menu.inicio, which holds action_about; returning true lets the menu be shown.
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.inicio, menu);
        return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case R.id.action_about:
	    	acercade();
	        break;
	    default:
	        break;
	    }

	    // true is returned for any item, so selections other than action_about are consumed with
	    // no action.
	    return true;
	}
	
	public void acercade() {
		Intent i = new Intent(this, AcercaDe.class);
		startActivityForResult(i, 1818);
	}

}

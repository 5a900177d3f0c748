/*
 * Draws a random whole number between two entered bounds, both included. onCreate restores the
 * last bounds saved under "ini" and "fin" in default SharedPreferences. sortear parses both fields
 * and rejects bad input with a toast. It then stores the valid bounds and sends the result text to
 * Numero_resultados as the "participantes" extra.
 */
package com.ixnotec.sortearequipospremios;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Random;

public class Numero extends Activity {
	private EditText editCuantosini;
	private EditText editCuantosfin;
	private int nequipos = 2;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.numero);
        Button btnsortear = (Button)findViewById(R.id.btnsortear);
        editCuantosini = (EditText)findViewById(R.id.editCuantosini);
        editCuantosfin = (EditText)findViewById(R.id.editCuantosfin);
        String ini = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getString("ini", "");
        String fin = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getString("fin", "");
        // The end value is restored with the start, since sortear always saves both keys in one
        // commit.
        if(ini!="") {
        	editCuantosini.setText(ini);
        	editCuantosfin.setText(fin);
        }
        
        btnsortear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	sortear();
                }
        });        
    }    

    public void sortear() {
    	//Sortea

        boolean errortipos = false;
    	int valorinicial;
    	int valorfinal;
    	
    	// Both fields are parsed before the error check, so two bad entries are both reset, to 1
    	// and 100, in one press. Nothing is drawn until the user presses again.
    	try {
    		valorinicial = Integer.parseInt(editCuantosini.getText().toString());
    	} catch(NumberFormatException nfe) {
    		valorinicial = 1;
    		editCuantosini.setText("1");
    		errortipos = true;
    	}
    	try {
    		valorfinal = Integer.parseInt(editCuantosfin.getText().toString());
    	} catch(NumberFormatException nfe){
    		valorfinal = 100;
    		editCuantosfin.setText("100");
    		errortipos = true;
    	}
    	if(errortipos) {
    		Toast.makeText(getApplicationContext(),"Sólo puedes introducir números.", Toast.LENGTH_LONG).show();
    		//Salgo porque hay que cambiar el contenido de los editText y no continua
    	} else {
    		//Continuo, seguro que todo es correcto...
    		
    		if(valorinicial>=valorfinal) {
    			Toast.makeText(getApplicationContext(),"El número final debe ser mayor que el inicial...", Toast.LENGTH_LONG).show();
        		//Salgo porque hay que cambiar el contenido de los editText y no continua
    		} else {
    			SharedPreferences.Editor MIS_PREFERENCIAS = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
    			// The parsed ints are stored, so an entry of 007 comes back as 7.
    			MIS_PREFERENCIAS.putString("ini", String.valueOf(valorinicial));
    			MIS_PREFERENCIAS.putString("fin", String.valueOf(valorfinal));
    			MIS_PREFERENCIAS.commit();
    			
    			//Genero aleatoriamente entre valorinicial y valorfinal, ambos incluidos
    			Random r = new Random();
    			// long keeps the span from overflowing: -2147483648 to 2147483647 spans
    			// 4294967296.
    			long rango = (long)valorfinal - valorinicial + 1;
    			// nextDouble is in [0, 1), so the truncated offset is 0 to rango - 1 and never
    			// passes valorfinal. For 1 to 100, 0.537 * 100 truncates to 53, giving 54.
    			int numeroazar = (int)(valorinicial + (long)(r.nextDouble()*rango));
    			
    	    	Intent i = new Intent(this, Numero_resultados.class);
    	    	i.putExtra("participantes", "Número Premiado: "+numeroazar+"\n(Número al azar entre "+valorinicial+" y "+valorfinal+")");
    			startActivityForResult(i, 1818);
    		}
    		
    	}
    }
}

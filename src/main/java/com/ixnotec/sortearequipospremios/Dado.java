/*
 * Rolls a six-sided die with a short animation. sortear posts a Runnable to a Handler that shows a
 * random face every 100 ms and reposts itself until the roll is over, then toasts the last face
 * shown. The field vueltasdadas both counts frames and acts as the busy flag, so taps on the roll
 * button or on the die image during a roll are ignored. Overriding finish clears isRunning, so a
 * callback still queued does nothing after the screen closes.
 */
package com.ixnotec.sortearequipospremios;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.Random;

public class Dado extends Activity {
	private ImageButton btnimgdado;
	private int index = 0;
	private final int interval = 100; // milisegundos
	private boolean isRunning = true;
	private int vueltasdadas = 11; // Más de 10: no hay tirada en curso

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dado);
        Button btnsortear = (Button)findViewById(R.id.btnsortear);
        Button btnvolver = (Button)findViewById(R.id.btnvolver);
        btnimgdado = (ImageButton) findViewById(R.id.btnimgdado);
        
        btnsortear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	sortear();
            }
        });
        
        btnimgdado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	sortear();
            }
        });

        btnvolver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	goHome();
            }
        });
    }    

	public void goHome() {
		Intent i = new Intent(this, MainActivity.class);
		startActivityForResult(i, 1818);
	}

    public void sortear() {
    	//Sortea
    	//Si no estoy sorteando (ninguna tirada empezada o la anterior ya terminó)
    	if(vueltasdadas>10) {
	    	// The counter is reset to 0 first. The runnable adds one per frame and reposts while
	    	// the count is 10 or less, so a roll shows 11 faces (counts 1 to 11, about 1.1 s), and
	    	// the 11th is the result.
	    	vueltasdadas = 0;
	    	final Handler handler = new Handler();
	    	final Runnable runnable = new Runnable(){public void run() {
	    		if(isRunning) {
		    		Random aleatorio = new Random();
		    		int numeroazar = aleatorio.nextInt(6) + 1;
					int id = getResources().getIdentifier("dado"+numeroazar, "drawable", getPackageName());
					btnimgdado.setImageResource(id);
					
			    	vueltasdadas++;
		    		if(vueltasdadas<=10) {
		    			//No me he cansado de dar vueltas
		    			handler.postDelayed(this, interval);
		    		} else {
		    			Toast.makeText(getApplicationContext(), String.valueOf(numeroazar), Toast.LENGTH_SHORT).show();
		    		}
	    		
	    		}
	    	}};
			handler.postDelayed(runnable, interval);
	    }
    }

    
    @Override
    public void finish() {
        isRunning = false;
        super.finish();
    }
	
}

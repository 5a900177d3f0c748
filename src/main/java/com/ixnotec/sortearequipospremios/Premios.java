/*
 * Runs the prize draw described on the class. onCreate restores the saved list, and the button
 * commits the current text before calling sortear. sortear parses the prize count, shuffles the
 * names in place, keeps the first npremios and sends the ranked text to Premios_resultados as the
 * "participantes" extra. The list uses its own preference key, so it is kept apart from the team
 * draw's list.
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

import java.util.Random;

/**
 * Prize draw: shuffles names given one per line and lists the first npremios as places 1, 2 and so
 * on. The list is saved under "participantes_premios".
 */
public class Premios extends Activity {
	private EditText editCuantos;
	private EditText editMiembros;
	private int npremios = 2;
	private String participantes = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premios);
        Button btnsortear = (Button)findViewById(R.id.btnsortear);
        editCuantos = (EditText)findViewById(R.id.editCuantos);
        editMiembros = (EditText)findViewById(R.id.editMiembros);

        SharedPreferences MIS_PREFERENCIAS_2 = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editMiembros.setText(MIS_PREFERENCIAS_2.getString("participantes_premios", ""));
        
        btnsortear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	SharedPreferences.Editor MIS_PREFERENCIAS = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            	MIS_PREFERENCIAS.putString("participantes_premios", editMiembros.getText().toString());
    			MIS_PREFERENCIAS.commit();
            	sortear();
            }
        });        
    }
    
    // The method that shuffles the array.
    static void shuffleArray(String[] ar) {
        Random rnd = new Random();
        // Same Fisher–Yates pass as the team draw: from the last index down, each slot swaps with
        // a random index in 0..i, giving every order the same chance.
        for (int i = ar.length - 1; i >= 0; i--)
        {
          int index = rnd.nextInt(i + 1);
          // Simple swap
          String temp = ar[index];
          ar[index] = ar[i];
          ar[i] = temp;
        }
    } // end of shuffleArray()

    
    public void sortear() {
    	//Sortea
    	try {
    		npremios = Integer.parseInt(editCuantos.getText().toString());
    	} catch(NumberFormatException nfe){
    		// Text that is not an int, including out-of-range numbers, means one prize, and the
    		// field shows 1.
    		npremios = 1;
    		editCuantos.setText("1");
    	}
    	
    	participantes = editMiembros.getText().toString();
    	String [] arrParticipantes= participantes.split("\n");
    	
    	shuffleArray(arrParticipantes);

    	participantes = "";
    	// More prizes than names are capped: 3 names and 5 prizes give 3 places. A count of 0 or
    	// less skips the loop and sends an empty text.
    	if(npremios>=arrParticipantes.length+1) {
    		npremios = arrParticipantes.length;
    	}
    	for(int x=0; x<=npremios-1; x++)
    	{    		
    		participantes = participantes + (x+1) + "# puesto: " + arrParticipantes[x] + "\n";    		
    	}
    	
    	Intent i = new Intent(this, Premios_resultados.class);
    	i.putExtra("participantes", participantes);
		startActivityForResult(i, 1818);
    }
}

/*
 * Splits a list of names, one per line, into a chosen number of teams. onCreate restores the last
 * list from default SharedPreferences under "participantes". The button saves the current text
 * there with commit before calling sortear. sortear validates the team count, shuffles the names
 * in place, builds one text block with a header per team, and passes it as the "participantes"
 * extra to Equipos_resultados.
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

public class Equipos extends Activity {
	private EditText editCuantos;
	private EditText editMiembros;
	private int nequipos = 2;
	private String participantes = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipos);
        Button btnsortear = (Button)findViewById(R.id.btnsortear);
        editCuantos = (EditText)findViewById(R.id.editCuantos);
        editMiembros = (EditText)findViewById(R.id.editMiembros);
        
        SharedPreferences MIS_PREFERENCIAS_2 = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editMiembros.setText(MIS_PREFERENCIAS_2.getString("participantes", ""));
        
        btnsortear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	SharedPreferences.Editor MIS_PREFERENCIAS = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            	MIS_PREFERENCIAS.putString("participantes", editMiembros.getText().toString());
    			MIS_PREFERENCIAS.commit();
            	sortear();
            }
        });        
    }
    
    // The method that shuffles the array.
    static void shuffleArray(String[] ar) {
        Random rnd = new Random();
        // Fisher–Yates: each position from the end swaps with a random index in 0..i inclusive, so
        // every order is equally likely. At i = 0, nextInt(1) returns 0 and the swap changes
        // nothing.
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
    		// A number outside the int range also throws NumberFormatException, so it falls back
    		// to 2 like non-numeric text.
    		nequipos = Integer.parseInt(editCuantos.getText().toString());
    	} catch(NumberFormatException nfe){
    		nequipos = 2;
    		editCuantos.setText("2");
    	}
    	// Sin equipos no se puede repartir
    	if(nequipos<1) {
    		nequipos = 2;
    		editCuantos.setText("2");
    	}
    	
    	participantes = editMiembros.getText().toString();
    	// split drops trailing empty strings, so blank lines at the end vanish, but blank lines
    	// between names stay as empty entries. An empty field gives one empty name.
    	String [] arrParticipantes= participantes.split("\n");
    	shuffleArray(arrParticipantes);
    	int numerodeequipo = 1;
    	int miembrosporequipo;
    	int yaenequipo = 0;
    	participantes = "Equipo "+numerodeequipo+":\n"; 
    	// Integer division: 7 names in 3 teams gives 2 per team, and the last team takes the
    	// remaining 3 because the counter stops at nequipos. At least 1 per team, so with fewer names
    	// than teams the first teams get one name each.
    	miembrosporequipo = Math.max(1, arrParticipantes.length/nequipos);

    	for(int x=0; x<=(arrParticipantes.length)-1; x++)
    	{  
    		// A header is opened only just before the next name, so teams past the last name never
    		// appear: 2 names in 5 teams print only Equipo 1 and Equipo 2.
    		if(yaenequipo==miembrosporequipo && numerodeequipo<nequipos) {
    			numerodeequipo++;
    			participantes = participantes + "Equipo "+numerodeequipo+":\n";
    			yaenequipo = 0;			
    		}	
    		participantes = participantes + "- " + arrParticipantes[x];
    		if(x!=(arrParticipantes.length)-1) participantes = participantes + "\n";
    		yaenequipo++;
    	}
    	
    	Intent i = new Intent(this, Equipos_resultados.class);
    	i.putExtra("participantes", participantes);
		startActivityForResult(i, 1818);
    }
}

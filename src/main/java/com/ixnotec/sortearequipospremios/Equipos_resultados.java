/*
 * Shows the team draw received in the "participantes" extra in an editable field, under two HTML
 * help links made tappable with LinkMovementMethod. Sharing, from the button or from the
 * action_compartir menu item, sends the field's current text, so edits made here are what gets
 * shared. The back button starts MainActivity with the same request code 1818 used by the other
 * screens here.
 */
package com.ixnotec.sortearequipospremios;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Equipos_resultados extends Activity {
	private EditText editMiembros;
	private String participantes = "";
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipos_resultados);
        Button btncompartir = (Button)findViewById(R.id.btncompartir);
        Button btnvolver = (Button)findViewById(R.id.btnvolver);
        editMiembros = (EditText)findViewById(R.id.editMiembros);
        participantes = getIntent().getExtras().getString("participantes");
        editMiembros.setText(participantes);
        TextView txtinfosorteos = (TextView)findViewById(R.id.txtinfosorteos);
        txtinfosorteos.setText(Html.fromHtml("Ayuda para <a target=\"_blank\" href=\"https://www.sortea2.com/publicar_promocion\"><b>Publicar un Sorteo</b></a><br />Ayuda para <a target=\"_blank\" href=\"https://www.sortea2.com/sortear/organizar\"><b>Organizar un sorteo</b></a>"));
        txtinfosorteos.setMovementMethod(LinkMovementMethod.getInstance());
        
        btncompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	compartir();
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
	
	/**
	 * Inflates R.menu.main, whose action_compartir item leads to compartir; returning true lets
	 * the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main, menu);
        return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case R.id.action_compartir:
            compartir();
	        break;
	    default:
	        break;
	    }

	    // Every item returns true, so any selection counts as handled, even ids other than
	    // action_compartir.
	    return true;
	}
	
	public void compartir() {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// The subject is the field text followed by a line with a store link to the app. The next
		// line copies the same string into EXTRA_TEXT, so apps reading either field get the full
		// result.
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, editMiembros.getText() + "\n(Vía: https://play.google.com/store/apps/details?id=com.ixnotec.sortearequipospremios)");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sharingIntent.getStringExtra(android.content.Intent.EXTRA_SUBJECT));
		// createChooser asks the user to pick the receiving app each time, under the title
		// Compartir.
		startActivity(Intent.createChooser(sharingIntent, "Compartir"));
	}
	
}

/*
 * Fills the about screen: it reads the installed package's version name from PackageManager and
 * shows it after the version label, then renders the description string plus a web link as HTML,
 * with LinkMovementMethod making the link tappable. Its button closes the screen.
 */
package com.ixnotec.sortearequipospremios;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AcercaDe extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.acercade);

		PackageManager manager = this.getPackageManager();
		PackageInfo info;
		// If the lookup throws NameNotFoundException, both text views keep their layout text; the
		// close button is still wired because that code runs after the catch.
		try {
			info = manager.getPackageInfo(this.getPackageName(), 0);
	
			TextView TextViewVersion = (TextView) findViewById(R.id.TextViewVersion);
			TextViewVersion.setText(getString(R.string.version)+" "+info.versionName);

			TextView TextView01 = (TextView) findViewById(R.id.TextView01);
			TextView01.setText(Html.fromHtml(getString(R.string.aboutdescription)+"<br /><a target=\"_blank\" href=\"http://www.autor.example/apps/\"><b>autor.example</b></a>"));
			TextView01.setMovementMethod(LinkMovementMethod.getInstance());
		} catch (PackageManager.NameNotFoundException e) { }

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              lanzarHome(null);
            }
        });

	}
	/**
	 * The view argument is ignored, which is why the click handler can pass null.
	 */
	public void lanzarHome(View view) {
		finish();
	}	
}

/*
 * Checks the home screen's navigation: the package's launcher intent resolves to MainActivity,
 * each of its four buttons starts its own draw screen, and the about menu item opens AcercaDe.
 * AcercaDe then shows its version and description and finishes when its button is pressed.
 */
package com.ixnotec.sortearequipospremios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsHomeWhoseButtonsOpenEachDraw() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Buttons and screens are paired by index, and each click is checked against the next
        // started intent, which getNextStartedActivity consumes so the loop sees each intent once.
        int[] buttons = {R.id.btnequipos, R.id.btnganador, R.id.btnnumero, R.id.btndado};
        Class<?>[] screens = {Equipos.class, Premios.class, Numero.class, Dado.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aboutShowsVersionAndCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onCreateOptionsMenu inflates into a RoboMenu, which lets action_about be found by id and
        // passed to onOptionsItemSelected; both calls must return true.
        Menu menu = new RoboMenu(home);
        assertTrue(home.onCreateOptionsMenu(menu));
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_about)));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AcercaDe.class.getName(), started.getComponent().getClassName());

        // AcercaDe is built from the exact intent it was started with, so any extras it reads are
        // present.
        AcercaDe about = Robolectric.buildActivity(AcercaDe.class, started).setup().get();
        TextView version = about.findViewById(R.id.TextViewVersion);
        assertEquals("Versión 1.0", version.getText().toString());
        String description = ((TextView) about.findViewById(R.id.TextView01)).getText().toString();
        // The description is the aboutdescription string followed by a newline and one more line.
        assertEquals(about.getString(R.string.aboutdescription) + "\nautor.example", description);
        about.findViewById(R.id.button1).performClick();
        assertTrue(about.isFinishing());
    }
}

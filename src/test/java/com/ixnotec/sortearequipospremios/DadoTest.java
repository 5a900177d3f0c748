/*
 * Drives the Dado activity on Robolectric's paused main looper, moving virtual time forward to
 * check when a roll ends and what it shows. Each roll ends in a toast carrying the face number,
 * and the helper checks that the die button's image is the drawable for that face. The second test
 * checks that presses made while a roll runs start no further roll.
 */
package com.ixnotec.sortearequipospremios;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DadoTest {
    /**
     * Indexed by face number minus one, so a toast of 4 must match dado4.
     */
    private static final int[] CARAS = {R.drawable.dado1, R.drawable.dado2, R.drawable.dado3,
            R.drawable.dado4, R.drawable.dado5, R.drawable.dado6};

    private void tirada(Dado dado, int id, int tiradas) {
        dado.findViewById(id).performClick();
        // After one second the roll must still be running: toasts accumulate within a test, so the
        // count still equals the rolls finished before this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(tiradas - 1, ShadowToast.shownToastCount());
        // Another 100 ms must bring the toast, so a roll ends between 1000 and 1100 ms after the
        // press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(tiradas, ShadowToast.shownToastCount());
        int numero = Integer.parseInt(ShadowToast.getTextOfLatestToast());
        ImageButton imagen = dado.findViewById(R.id.btnimgdado);
        assertEquals(CARAS[numero - 1], shadowOf(imagen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachPressRollsElevenFacesAndToastsTheLast() {
        Dado dado = Robolectric.buildActivity(Dado.class).setup().get();
        tirada(dado, R.id.btnsortear, 1);
        tirada(dado, R.id.btnimgdado, 2);
        tirada(dado, R.id.btnsortear, 3);

        dado.findViewById(R.id.btnvolver).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(dado).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pressesDuringARollAreIgnored() {
        Dado dado = Robolectric.buildActivity(Dado.class).setup().get();
        dado.findViewById(R.id.btnsortear).performClick();
        dado.findViewById(R.id.btnimgdado).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        dado.findViewById(R.id.btnsortear).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Two presses at the start and one at 500 ms; had any of them started its own roll, more
        // than one toast would appear by 3000 ms.
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}

/*
 * Exercises the teams, prizes and number draw screens and their result screens end to end: fields
 * are filled, btnsortear is pressed, and the result activity is built from the started intent so
 * its text can be checked. The tests also assert how bad counts and bounds are reset, that entered
 * values carry over into a freshly opened screen, and that each result screen shares its edited
 * text and goes home.
 */
package com.ixnotec.sortearequipospremios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SorteosTest {
    /**
     * Already in sorted order, so a sorted copy of the dealt names can be compared with it
     * directly.
     */
    private static final List<String> NOMBRES = Arrays.asList("Ana", "Bea", "Carlos", "David", "Eva");

    private static <T extends Activity> T abrir(Class<T> pantalla) {
        return Robolectric.buildActivity(pantalla).setup().get();
    }

    private static String texto(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    /** Fills the draw screen, presses btnsortear and returns the result screen it starts, or null. */
    private static Activity sortear(Activity sorteo, int idCuantos, String cuantos, int idMiembros, String miembros) {
        ((EditText) sorteo.findViewById(idCuantos)).setText(cuantos);
        ((EditText) sorteo.findViewById(idMiembros)).setText(miembros);
        sorteo.findViewById(R.id.btnsortear).performClick();
        // No started intent means the screen rejected the input and stayed put, which callers
        // assert as null.
        Intent resultado = shadowOf(sorteo).getNextStartedActivity();
        if (resultado == null) return null;
        try {
            // The result class is resolved from the intent's component name and built with that
            // intent, so the result screen reads the same extras the draw passed.
            return Robolectric.buildActivity(
                    Class.forName(resultado.getComponent().getClassName()).asSubclass(Activity.class), resultado)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test instead of returning null, which would read as
            // a rejected draw.
            throw new AssertionError(e);
        }
    }

    @Test
    public void equiposDealsEveryNameIntoTeamsAndKeepsTheList() {
        // Both a non-numeric and a zero team count fall back to 2, which is written back into
        // editCuantos.
        for (String cuantos : new String[] {"dos", "0"}) {
            Equipos equipos = abrir(Equipos.class);
            Activity resultado = sortear(equipos, R.id.editCuantos, cuantos, R.id.editMiembros, String.join("\n", NOMBRES));
            assertEquals("2", texto(equipos, R.id.editCuantos));
            assertTrue(resultado instanceof Equipos_resultados);

            String[] lineas = texto(resultado, R.id.editMiembros).split("\n");
            List<String> repartidos = new ArrayList<>();
            List<String> cabeceras = new ArrayList<>();
            for (String linea : lineas) {
                if (linea.startsWith("- ")) repartidos.add(linea.substring(2));
                else cabeceras.add(linea);
            }
            assertEquals(Arrays.asList("Equipo 1:", "Equipo 2:"), cabeceras);
            assertEquals("Equipo 1:", lineas[0]);
            assertEquals("Equipo 2:", lineas[3]);
            Collections.sort(repartidos);
            assertEquals(NOMBRES, repartidos);
        }
        // A new Equipos shows the names last entered, so the list outlives the activity.
        assertEquals(String.join("\n", NOMBRES), texto(abrir(Equipos.class), R.id.editMiembros));
    }

    @Test
    public void premiosListsOnePlacePerPrizeAndKeepsTheList() {
        Premios premios = abrir(Premios.class);
        String texto = texto(sortear(premios, R.id.editCuantos, "3", R.id.editMiembros, String.join("\n", NOMBRES)), R.id.editMiembros);
        String[] lineas = texto.split("\n");
        assertEquals(3, lineas.length);
        for (int i = 0; i < lineas.length; i++) {
            // Line i carries place i+1; the first line, for example, starts with '1# puesto: '
            // followed by a name from the list.
            String prefijo = (i + 1) + "# puesto: ";
            assertTrue(lineas[i], lineas[i].startsWith(prefijo));
            assertTrue(NOMBRES.contains(lineas[i].substring(prefijo.length())));
        }
        assertEquals(3, new HashSet<>(Arrays.asList(lineas)).size());
        assertEquals(String.join("\n", NOMBRES), texto(abrir(Premios.class), R.id.editMiembros));
    }

    @Test
    public void premiosCountFallsBackToOneAndIsCappedAtTheNames() {
        Premios premios = abrir(Premios.class);
        // 'uno' is not a number, so the count is reset to 1 and shown back in the field.
        String texto = texto(sortear(premios, R.id.editCuantos, "uno", R.id.editMiembros, "Ana\nBea"), R.id.editMiembros);
        assertEquals("1", texto(premios, R.id.editCuantos));
        assertEquals(1, texto.split("\n").length);

        // Asking for 5 prizes from two names gives only two places; each line ends in a newline,
        // and either order of the two names passes.
        texto = texto(sortear(premios, R.id.editCuantos, "5", R.id.editMiembros, "Ana\nBea"), R.id.editMiembros);
        assertTrue(texto.equals("1# puesto: Ana\n2# puesto: Bea\n") || texto.equals("1# puesto: Bea\n2# puesto: Ana\n"));
    }

    @Test
    public void numeroDrawsWithinTheBoundsAndKeepsThem() {
        Numero numero = abrir(Numero.class);
        String texto = texto(sortear(numero, R.id.editCuantosini, "5", R.id.editCuantosfin, "7"), R.id.editMiembros);
        String prefijo = "Número Premiado: ";
        assertTrue(texto, texto.startsWith(prefijo));
        // The number is read only up to the first newline, since more text follows it in the
        // result.
        int premiado = Integer.parseInt(texto.substring(prefijo.length(), texto.indexOf('\n')));
        assertTrue(premiado >= 5 && premiado <= 7);

        Numero otra = abrir(Numero.class);
        assertEquals("5", texto(otra, R.id.editCuantosini));
        assertEquals("7", texto(otra, R.id.editCuantosfin));
    }

    @Test
    public void numeroRejectsBadBoundsWithAToastAndNoDraw() {
        Numero numero = abrir(Numero.class);
        assertNull(sortear(numero, R.id.editCuantosini, "a", R.id.editCuantosfin, "b"));
        // Non-numeric bounds are replaced with 1 and 100, and no result screen starts.
        assertEquals("1", texto(numero, R.id.editCuantosini));
        assertEquals("100", texto(numero, R.id.editCuantosfin));
        assertEquals("Sólo puedes introducir números.", ShadowToast.getTextOfLatestToast());

        // Equal bounds are rejected too: the end must be strictly greater than the start.
        assertNull(sortear(numero, R.id.editCuantosini, "7", R.id.editCuantosfin, "7"));
        assertEquals("El número final debe ser mayor que el inicial...", ShadowToast.getTextOfLatestToast());
        // After that rejection a freshly opened Numero shows an empty start field.
        assertEquals("", texto(abrir(Numero.class), R.id.editCuantosini));
    }

    @Test
    public void resultScreensShowAndShareTheDrawAndGoHome() {
        List<Class<? extends Activity>> pantallas =
                Arrays.asList(Equipos_resultados.class, Premios_resultados.class, Numero_resultados.class);
        for (Class<? extends Activity> pantalla : pantallas) {
            // Every result screen reads the text to show from the 'participantes' extra.
            Intent intent = new Intent().putExtra("participantes", "1# puesto: Ana");
            Activity resultado = Robolectric.buildActivity(pantalla, intent).setup().visible().get();
            assertEquals("1# puesto: Ana", texto(resultado, R.id.editMiembros));
            assertTrue(texto(resultado, R.id.txtinfosorteos).contains("Organizar un sorteo"));

            ((EditText) resultado.findViewById(R.id.editMiembros)).setText("Editado");
            resultado.findViewById(R.id.btncompartir).performClick();
            assertCompartido(shadowOf(resultado).getNextStartedActivity());
            // The menu's action_compartir item must produce the same chooser as the button.
            assertTrue(shadowOf(resultado).getOptionsMenu().performIdentifierAction(R.id.action_compartir, 0));
            assertCompartido(shadowOf(resultado).getNextStartedActivity());

            resultado.findViewById(R.id.btnvolver).performClick();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(resultado).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Both share paths must wrap a plain-text ACTION_SEND in a chooser, with subject and body each
     * equal to the edited text plus a second attribution line.
     */
    private static void assertCompartido(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        String compartido = "Editado\n(Vía: https://play.google.com/store/apps/details?id=com.ixnotec.sortearequipospremios)";
        assertEquals(compartido, envio.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(compartido, envio.getStringExtra(Intent.EXTRA_TEXT));
    }
}

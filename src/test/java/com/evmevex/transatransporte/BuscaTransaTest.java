/*
 * Robolectric tests of the first tab's search. Choosing an origin in spinner1 makes the screen put
 * a new adapter with destinations on spinner2, and the search button starts an activity whose
 * extra linha carries the chosen line's key. The tests cover urban lines, both directions of an
 * intercity line, a pair with no line (which must start nothing), and the bottom banner, which
 * must start exactly one VIEW intent.
 */
package com.evmevex.transatransporte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;

public class BuscaTransaTest extends TesteBase {
    private MainActivity activity;
    private Spinner s1, s2;

    @Before
    public void abreBusca() {
        activity = iniciaApp();
        s1 = activity.findViewById(R.id.spinner1);
        s2 = activity.findViewById(R.id.spinner2);
    }

    /**
     * Selects by shown text rather than index, so the tests survive reordering of the string
     * arrays. A label that is missing fails the test and names the label.
     */
    private static void seleciona(Spinner s, String texto) {
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(texto)) {
                s.setSelection(i);
                return;
            }
        }
        fail(texto + " is not in the spinner");
    }

    /** Picks the origin (spinner2 must be refilled for it), the destination, presses the button. */
    private String busca(String origem, String destino) {
        Object antes = s2.getAdapter();
        seleciona(s1, origem);
        // Runs the pending main-looper work, so the selection listener on spinner1 has run before
        // spinner2 is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A different adapter instance proves the listener refilled spinner2. Without this check,
        // the destination could be found in a stale list.
        assertNotSame(antes, s2.getAdapter());
        seleciona(s2, destino);
        activity.findViewById(R.id.btnbuscar).performClick();
        Intent it = shadowOf(activity).getNextStartedActivity();
        // Null when the click started no activity; otherwise the line key the screen put into the
        // intent.
        return it == null ? null : it.getStringExtra("linha");
    }

    @Test
    public void linhaUrbanaAbreSeuHorario() {
        // spinner1 offers 31 origins, so this count must change whenever a line is added to or
        // removed from its array.
        assertEquals(31, s1.getCount());
        assertEquals("piloes", busca("102 | Pilões", "Urbano Três Rios"));
        assertEquals("cariri", busca("104 | Cariri", "Urbano Três Rios"));
        assertEquals("palmitalvilanova", busca("201-A | Palmital Vila Nova", "Urbano Três Rios"));
    }

    @Test
    public void intermunicipalNosDoisSentidos() {
        assertEquals("afonsoarinostr", busca("604 | Afonso Arinos", "Três Rios"));
        // The same pair reversed gives a different key, so the direction is part of the lookup.
        assertEquals("trafonsoarinos", busca("Três Rios", "604 | Afonso Arinos"));
    }

    @Test
    public void parSemRamoNaoAbreNada() {
        seleciona(s1, "104 | Cariri");
        shadowOf(Looper.getMainLooper()).idle();
        // a destination list left over from an intercity origin
        s2.setAdapter(ArrayAdapter.createFromResource(activity, R.array.tresrios_levy, android.R.layout.simple_spinner_item));
        activity.findViewById(R.id.btnbuscar).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerAbreSoOLinkTaaki() {
        activity.findViewById(R.id.bottom_taaki).performClick();
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, it.getAction());
        assertEquals(activity.getString(R.string.linktaaki), it.getDataString());
        // The second read is null, so one click started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

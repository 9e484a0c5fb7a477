/*
 * Starts the main screen and checks three things: the toolbar has a logo, all four tab fragments
 * are added with views, and choosing proximo_horario starts TelaExibeProximoHorario.
 */
package com.evmevex.transatransporte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evmevex.transatransporte.fragments.BuscaTransa;
import com.evmevex.transatransporte.fragments.Facebook;
import com.evmevex.transatransporte.fragments.NoticiasTransa;
import com.evmevex.transatransporte.fragments.Terminal;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MainActivityTest extends TesteBase {

    @Test
    public void iniciaComAsQuatroAbasEOMenuAbreProximosHorarios() {
        MainActivity activity = iniciaApp();

        assertNotNull(((Toolbar) activity.findViewById(R.id.tb_main)).getLogo());
        Set<Class<?>> abas = new HashSet<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments that are added and have a view count as open tabs. The set ignores
            // order, so any arrangement of the four passes. MainActivity's offscreen limit makes
            // all four meet this right after setup.
            if (f.isAdded() && f.getView() != null) {
                abas.add(f.getClass());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(BuscaTransa.class, NoticiasTransa.class, Terminal.class, Facebook.class)), abas);

        // clickMenuItem goes through onOptionsItemSelected, so this checks the item id match
        // rather than the menu layout.
        shadowOf(activity).clickMenuItem(R.id.proximo_horario);
        assertEquals(TelaExibeProximoHorario.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

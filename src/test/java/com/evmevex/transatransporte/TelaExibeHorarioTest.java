/*
 * Robolectric tests of the timetable screen, which takes a line key in the extra linha. Each of
 * the 32 known keys must open a screen with a toolbar and a name of its own. The banner must start
 * a VIEW intent to linktaaki, and Up must finish the screen.
 */
package com.evmevex.transatransporte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TelaExibeHorarioTest {

    /**
     * setup runs create, start, resume and visible, so the views are ready when the activity is
     * returned.
     */
    private static TelaExibeHorario abre(String linha) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), TelaExibeHorario.class).putExtra("linha", linha);
        return Robolectric.buildActivity(TelaExibeHorario.class, it).setup().get();
    }

    private static String nome(TelaExibeHorario tela) {
        return ((TextView) tela.findViewById(R.id.nome_linha)).getText().toString();
    }

    @Test
    public void cadaLinhaAbreSuaTela() {
        // One key per timetable the screen knows; a key left out of this list is not covered.
        String[] linhas = {"mourabrasil", "piloes", "ponte", "cariri", "ataufo", "ruadireita", "palmital",
                "palmitalvilanova", "mouradadosolm", "mouradadosolc", "mouradadosolk", "jaqueira", "jaqueiraminas",
                "santacecilia", "barrosfranco", "barrosfrancoa", "cantagaloctb", "cantagalobeijamim", "habitat",
                "cidadenova", "purys", "montecastelo", "montecasteloa", "santaterezinha", "santaterezinhaa",
                "mirantesul", "caixadagua", "noturno", "comlevytr", "trcomlevy", "trafonsoarinos", "afonsoarinostr"};
        Set<String> nomes = new HashSet<>();
        for (String linha : linhas) {
            TelaExibeHorario tela = abre(linha);
            assertNotNull(linha, tela.findViewById(R.id.tb_main));
            nomes.add(nome(tela));
        }
        // 32 keys giving 32 distinct names means no two keys show the same name.
        assertEquals(32, nomes.size());
        // Pins one mapping exactly, in the "number | name" form the search spinner also uses.
        assertEquals("104 | Cariri", nome(abre("cariri")));
    }

    @Test
    public void bannerAbreTaakiEUpFecha() {
        TelaExibeHorario tela = abre("cariri");
        tela.findViewById(R.id.bottom_taaki).performClick();
        Intent it = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, it.getAction());
        assertEquals(tela.getString(R.string.linktaaki), it.getDataString());

        // android.R.id.home is the Up button; choosing it must finish the screen.
        shadowOf(tela).clickMenuItem(android.R.id.home);
        assertTrue(tela.isFinishing());
    }
}

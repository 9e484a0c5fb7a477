/*
 * Robolectric tests of the news tab against the local server started by TesteBase. The list fills
 * in the order the server gives, and a tap opens TelaExibeNoticia with the item's url. An entry
 * missing a key is left out. With the server stopped, the list stays empty and the latest dialog
 * ends up closed.
 */
package com.evmevex.transatransporte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class NoticiasTest extends TesteBase {
    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    private static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }

    @Test
    public void listaAsNoticiasEmOrdemEOToqueAbreAPagina() throws Exception {
        MainActivity activity = iniciaApp();
        ListView lista = activity.findViewById(R.id.list);
        // Waits for exactly the two items the default folder serves; the asserts below depend on
        // their order.
        espera(() -> lista.getAdapter().getCount() == 2);

        View linha = lista.getAdapter().getView(0, null, lista);
        assertEquals("Nova linha 201-A Palmital Vila Nova", texto(linha, R.id.titulo));
        assertEquals("10/12/2026", texto(linha, R.id.data));
        assertEquals("Horários de feriado no Natal", texto(lista.getAdapter().getView(1, null, lista), R.id.titulo));
        // By the time the rows are there, the loading dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Runs the list's click listener as a tap on the second row would.
        shadowOf(lista).performItemClick(1);
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelaExibeNoticia.class.getName(), it.getComponent().getClassName());
        assertEquals("http://busline.example/02-horario-feriado.html", it.getStringExtra("url"));
    }

    @Test
    public void elementoSemChaveEPulado() throws Exception {
        // Stops the default server and starts one on a temporary folder; sobeServidor also
        // rewrites the proxy port, so the app reaches the new server. a.html has a title but no
        // data meta, while b.html has both, and each has a picture beside it, so only the missing
        // date differs.
        servidor.para();
        Files.write(new File(pasta.getRoot(), "a.html").toPath(), "<title>Sem data</title>".getBytes());
        Files.write(new File(pasta.getRoot(), "b.html").toPath(), "<title>Completa</title><meta name=\"data\" content=\"01/12/2026\">".getBytes());
        pasta.newFile("a.png");
        pasta.newFile("b.png");
        servidor = sobeServidor(pasta.getRoot());

        ListView lista = iniciaApp().findViewById(R.id.list);
        espera(() -> lista.getAdapter().getCount() > 0);
        // Only b.html gives a row: an entry without data is dropped rather than shown with an
        // empty date.
        assertEquals(1, lista.getAdapter().getCount());
        assertEquals("Completa", texto(lista.getAdapter().getView(0, null, lista), R.id.titulo));
    }

    @Test
    public void servidorForaDoArDeixaAListaVaziaEFechaODialogo() throws Exception {
        // The server is stopped before launch, so the request fails. The test then waits for the
        // dialog to close and checks that no rows were added.
        servidor.para();
        MainActivity activity = iniciaApp();
        espera(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
    }
}

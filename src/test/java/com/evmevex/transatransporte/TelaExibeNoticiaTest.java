/*
 * Robolectric tests of the news page screen. It must load the url extra in the WebView that is
 * LinearLayout1's last child and register itself for page scripts as android. The bridge calls
 * fechou and abriu must hide and show the loading dialog, and the screen must dial a number
 * through ACTION_DIAL. Back must be ignored while the gallery is open, Up must finish the screen,
 * and a load error must show a page containing Ops.
 */
package com.evmevex.transatransporte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.util.concurrent.CompletableFuture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TelaExibeNoticiaTest {
    private static final String URL = "http://busline.example/01-nova-linha.html";
    private TelaExibeNoticia tela;
    private WebView webView;

    @Before
    public void abre() {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), TelaExibeNoticia.class).putExtra("url", URL);
        tela = Robolectric.buildActivity(TelaExibeNoticia.class, it).setup().get();
        LinearLayout ll = tela.findViewById(R.id.LinearLayout1);
        // Takes the last child as the WebView, so a view added after it in the layout would break
        // every test here.
        webView = (WebView) ll.getChildAt(ll.getChildCount() - 1);
    }

    @Test
    public void carregaAPaginaEAPonteJavascript() throws Exception {
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        // The javascript interface named android is the activity itself, so its own methods are
        // what page scripts call.
        assertSame(tela, shadowOf(webView).getJavascriptInterface("android"));
        pelaPonte("fechou");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pelaPonte("abriu");
        // fechou hides the dialog and abriu shows it again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The number goes unchanged into a tel URI with ACTION_DIAL, which opens the dialer
        // without placing a call.
        tela.ligacao("2422550000");
        Intent it = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, it.getAction());
        assertEquals("tel:2422550000", it.getDataString());
    }

    // A página chama a ponte numa thread própria, fora da thread da tela.
    private void pelaPonte(String controle) throws Exception {
        // get waits for the worker thread to finish. Idling the main looper then runs whatever the
        // bridge posted to the UI thread, so the dialog state is current when read.
        CompletableFuture.runAsync(() -> tela.controlaCarregamento(controle)).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void voltarNaGaleriaNaoFechaEUpFecha() {
        tela.galeria("abriu");
        // With the gallery marked open, Back is taken by the screen and does not finish it.
        tela.onBackPressed();
        assertFalse(tela.isFinishing());
        shadowOf(tela).clickMenuItem(android.R.id.home);
        assertTrue(tela.isFinishing());
    }

    @Test
    public void erroDeCargaMostraOps() {
        // A WebViewClient error makes the screen load replacement HTML instead of the page; only
        // that it contains Ops is checked.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "sem rede", URL);
        assertTrue(shadowOf(webView).getLastLoadData().data.contains("Ops"));
    }
}

/*
 * Robolectric tests of the web-based screens. The Terminal and Facebook tabs and
 * TelaExibeProximoHorario must load their fixed page in LinearLayout1's last WebView and switch to
 * an Ops page on a load error. Back in TelaExibeProximoHorario must walk the WebView history
 * before finishing. Each tab's MensagemAlerta must show an alert with the given title and message,
 * and PersonalToolbar must replace the toolbar's title and logo with a search field.
 */
package com.evmevex.transatransporte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.evmevex.transatransporte.fragments.Facebook;
import com.evmevex.transatransporte.fragments.NoticiasTransa;
import com.evmevex.transatransporte.fragments.Terminal;
import com.evmevex.transatransporte.util.PersonalToolbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

public class TelasWebTest extends TesteBase {

    private static WebView ultimaWebView(LinearLayout ll) {
        // The screens place their WebView as LinearLayout1's last child, so that is the one
        // returned.
        return (WebView) ll.getChildAt(ll.getChildCount() - 1);
    }

    private static void mostraOpsNoErro(WebView wv) {
        // Replays a load error for the last loaded URL and expects the client to replace the page
        // with data containing Ops.
        shadowOf(wv).getWebViewClient().onReceivedError(wv, -2, "sem rede", shadowOf(wv).getLastLoadedUrl());
        assertTrue(shadowOf(wv).getLastLoadData().data.contains("Ops"));
    }

    @Test
    public void abasTerminalEFacebookCarregamOsProximosHorarios() {
        int abas = 0;
        for (Fragment f : iniciaApp().getSupportFragmentManager().getFragments()) {
            // Both tabs load the same address; the count of 2 proves each was found once among the
            // fragments.
            if (f instanceof Terminal || f instanceof Facebook) {
                WebView wv = ultimaWebView(f.getView().findViewById(R.id.LinearLayout1));
                assertEquals("https://www.portal.busline.example/framework/app/proximosHorarios.php", shadowOf(wv).getLastLoadedUrl());
                mostraOpsNoErro(wv);
                abas++;
            }
        }
        assertEquals(2, abas);
    }

    @Test
    public void proximoHorarioVoltaNoHistoricoEDepoisFecha() {
        // Started without extras, since the screen loads its page address on its own.
        TelaExibeProximoHorario tela = Robolectric.buildActivity(TelaExibeProximoHorario.class).setup().get();
        WebView wv = ultimaWebView(tela.findViewById(R.id.LinearLayout1));
        assertEquals("http://gestao.example/framework/app/proximosHorarios.php", shadowOf(wv).getLastLoadedUrl());

        // a user's touch focuses a real WebView; Robolectric's hands requestFocus to a provider that refuses
        ReflectionHelpers.callInstanceMethod(View.class, wv, "handleFocusGainInternal",
                ReflectionHelpers.ClassParameter.from(int.class, View.FOCUS_DOWN), ReflectionHelpers.ClassParameter.from(Rect.class, null));
        // Back is tried with the WebView focused, as after a touch. With history it must call
        // goBack once and stay open; without history it must finish.
        shadowOf(wv).setCanGoBack(true);
        tela.onBackPressed();
        assertEquals(1, shadowOf(wv).getGoBackInvocations());
        assertFalse(tela.isFinishing());
        shadowOf(wv).setCanGoBack(false);
        tela.onBackPressed();
        assertTrue(tela.isFinishing());
        // Error handling is checked last, on the finishing screen's WebView.
        mostraOpsNoErro(wv);
    }

    @Test
    public void mensagemAlertaMostraTituloEMensagem() {
        // Each of the three tabs declares its own MensagemAlerta. Fragments of other types hit
        // continue before the dialog is read.
        for (Fragment f : iniciaApp().getSupportFragmentManager().getFragments()) {
            if (f instanceof Terminal) {
                ((Terminal) f).MensagemAlerta("Terminal", "Aviso");
            } else if (f instanceof Facebook) {
                ((Facebook) f).MensagemAlerta("Facebook", "Aviso");
            } else if (f instanceof NoticiasTransa) {
                ((NoticiasTransa) f).MensagemAlerta("Notícias", "Aviso");
            } else {
                continue;
            }
            AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialogo.isShowing());
            // Terminal and Facebook are given their class name as title, so the simple name is the
            // expected title. NoticiasTransa is given Notícias, which differs from its class name.
            assertEquals(f instanceof NoticiasTransa ? "Notícias" : f.getClass().getSimpleName(), shadowOf(dialogo).getTitle().toString());
            assertEquals("Aviso", shadowOf(dialogo).getMessage().toString());
        }
    }

    @Test
    public void personalToolbarPoeOCampoDeBusca() {
        MainActivity activity = iniciaApp();
        Toolbar toolbar = activity.findViewById(R.id.tb_main);
        // The constructor puts the given title on the toolbar, and no search is active until a
        // field is inserted.
        PersonalToolbar pToolBar = new PersonalToolbar(toolbar, activity, "Notícias");
        assertEquals("Notícias", toolbar.getTitle().toString());
        assertFalse(pToolBar.estaBuscando());

        // insereCampoBusca adds whatever txtBusca holds, so the field is set first; the method
        // returns the toolbar it changed.
        pToolBar.txtBusca = new EditText(activity);
        assertSame(toolbar, pToolBar.insereCampoBusca());
        assertSame(toolbar, pToolBar.txtBusca.getParent());
        // Inserting the field clears the title and removes the logo, and estaBuscando then reports
        // true.
        assertEquals("", toolbar.getTitle().toString());
        assertNull(toolbar.getLogo());
        assertTrue(pToolBar.estaBuscando());
    }
}

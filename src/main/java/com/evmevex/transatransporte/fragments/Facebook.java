/*
 * Shows a remote web page inside a fragment. onCreateView inflates the layout and builds a WebView
 * in code with JavaScript enabled and zoom support off. It attaches a client that replaces the
 * page with a short inline HTML notice when loading fails, starts the load, and adds the WebView
 * to the layout's LinearLayout. MensagemAlerta is a separate helper that pops up a titled message
 * with one button.
 */
package com.evmevex.transatransporte.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.evmevex.transatransporte.R;

public class Facebook extends Fragment {

    public Facebook() {

    }

    Button btnbuscar;
    Spinner s1, s2;

    @SuppressLint({ "SetJavaScriptEnabled", "SimpleDateFormat" })
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false for attachToRoot lets the fragment manager add the returned view to
        // container itself; passing true would attach it twice.
        View rootView = inflater.inflate(R.layout.activity_terminal, container,
                false);
        LinearLayout layout = rootView
                .findViewById(R.id.LinearLayout1);
        // Built with the activity context, which is available while onCreateView runs; calling
        // this with no attached activity would pass null.
        WebView webView = new WebView(getActivity());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);

        // Installing any WebViewClient also keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient() {
            // Shows a local fallback page when the page fails to load
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                String imgFalhaConexao = "android.resource://com.example.app/drawable/errohtml";

                // The notice is loaded into the same view in place of the failed page; the
                // accented letter is written as the entity &atilde; so it renders whatever the
                // declared charset.
                view.loadData(carregaHtml(), "text/html", "UTF-8");
                Uri.parse(imgFalhaConexao);

            }

            private String carregaHtml() {
                StringBuffer strBufHtml = new StringBuffer();

                strBufHtml.append("<div style='text-align:center'><br><h2>Ops...</h2><br><br>Sua conex&atilde;o caiu.</div>");

                return strBufHtml.toString();
            }

        });
        // Loading begins before the view is attached; it appears once addView places it in the
        // inflated layout.
        webView.loadUrl("https://www.portal.busline.example/framework/app/proximosHorarios.php");
        layout.addView(webView);

        return rootView;
    }

    /**
     * Shows the dialog at once; the null listener means the "ok" button only dismisses it.
     */
    public void MensagemAlerta(String titulo, String mensagem) {

        AlertDialog.Builder mensagemBox = new AlertDialog.Builder(getActivity());
        mensagemBox.setTitle(titulo);
        mensagemBox.setMessage(mensagem);
        mensagemBox.setNeutralButton("ok", null);
        mensagemBox.show();

    }

}

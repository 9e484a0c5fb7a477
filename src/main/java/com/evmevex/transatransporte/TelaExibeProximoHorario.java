/*
 * Shows a single fixed web page in a WebView built in code and placed inside LinearLayout1, with
 * JavaScript on and zoom off. Load errors replace the page with an inline message. The back key
 * walks the WebView's history before it leaves the screen.
 */
package com.evmevex.transatransporte;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evmevex.transatransporte.util.PersonalToolbar;

public class TelaExibeProximoHorario extends AppCompatActivity {
	private Toolbar mToolbar;
	private PersonalToolbar pToolBar;
	String url;
	/**
	 * Kept as a field so onBackPressed can query and navigate its history.
	 */
	WebView wv;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_exibeproximohorario);

		mToolbar = findViewById(R.id.tb_main);
		mToolbar.setTitle("");
		mToolbar.setLogo(R.drawable.logo_topo_menu);
		setSupportActionBar(mToolbar);

		LinearLayout ll = findViewById(R.id.LinearLayout1);

		wv = new WebView(this);
		LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		wv.setLayoutParams(Param);

		WebSettings webSettings = wv.getSettings();
		// Pages here can run scripts, but no Java object is exposed to them, unlike on the news
		// screen.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);

		wv.setWebViewClient(new WebViewClient() {


			// Replaces the failed page with inline HTML instead of the WebView's default error
			// page.
			@Override
			public void onReceivedError(WebView webView, int errorCode,
			                            String description, String failingUrl) {
				webView.loadData(carregaHtml(), "text/html", "UTF-8");
				Uri.parse("android.resource://app.outrocliente.example/drawable/errohtml");
			}

			private String carregaHtml() {
				StringBuffer buf = new StringBuffer();
				buf.append("<div style='text-align:center'>");
				buf.append("<br><h2>Ops...</h2><br><br>Sua conex&atilde;o caiu.</div>");
				return buf.toString();
			}

		});

		wv.loadUrl("http://gestao.example/framework/app/proximosHorarios.php");
		ll.addView(wv);
	}

	public void onBackPressed() {
		//Ação progamada para o botão de voltar do celular
		if (wv.isFocused() && wv.canGoBack()) {
			wv.goBack();
		} else {
			super.onBackPressed();
			finish();
		}

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_second, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, not only home, is reported as handled because true is returned
		// unconditionally, so the superclass never sees any selection from menu_second.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		return true;
	}


}

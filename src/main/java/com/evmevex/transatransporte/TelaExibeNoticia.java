/*
 * Displays the web page named by the "url" extra in a WebView built in code and added to
 * LinearLayout1. A progress dialog shows from creation until the page finishes. The page's scripts
 * reach this activity through the object registered as "android": they can open the dialer, show
 * or hide the loading dialog, and flag that an image gallery is open. The back button reads that
 * flag, estaNaGaleria. pDialog is shared by onCreate, the page-finished callback and the script
 * calls.
 */
package com.evmevex.transatransporte;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evmevex.transatransporte.util.PersonalToolbar;

@SuppressWarnings("ALL")
public class TelaExibeNoticia extends AppCompatActivity{
	/**
	 * Set only by script calls to galeria; while true, the back key does nothing.
	 */
	private boolean estaNaGaleria;
	/**
	 * Null whenever no dialog is showing; hidePDialog relies on this so it can be called any
	 * number of times.
	 */
	private ProgressDialog pDialog;
	private Toolbar mToolbar;
	private PersonalToolbar pToolBar;

	@SuppressLint({"NewApi", "JavascriptInterface"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consultamultas);


		mToolbar = findViewById(R.id.tb_main);
		mToolbar.setLogo(R.drawable.logo_topo_menu);
		pToolBar = new PersonalToolbar(mToolbar, TelaExibeNoticia.this, "");
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		estaNaGaleria = false;

		Bundle bundle = getIntent().getExtras();

		String url = bundle.getString("url");

		LinearLayout ll = findViewById(R.id.LinearLayout1);

		WebView wv1 = new WebView(this);
		LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		wv1.setLayoutParams(Param);

		WebSettings webSettings = wv1.getSettings();

		// Shown before the load starts, so it stays up until onPageFinished or a script call hides
		// it.
		pDialog = new ProgressDialog(this);
		pDialog.setMessage("Carregando...");
		pDialog.show();

		setSupportActionBar(mToolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Exposes this activity's @JavascriptInterface methods to page scripts under the name
		// android, e.g. android.galeria("abriu"). It is registered before loadUrl so it exists for
		// the first page.
		wv1.addJavascriptInterface(this, "android");
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);

		wv1.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedError(WebView webView, int errorCode,
			                            String description, String failingUrl) {
				// On a load failure the page is replaced by a small inline message instead of the
				// WebView's default error page.
				webView.loadData(carregaHtml(), "text/html", "UTF-8");
				Uri.parse("android.resource://app.cliente.example/drawable/errohtml");
			}

			private String carregaHtml() {
				StringBuffer buf = new StringBuffer();
				buf.append("<div style='text-align:center'>");
				buf.append("<br><h2>Ops...</h2><br><br>Sua conex&atilde;o caiu.</div>");
				return buf.toString();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				hidePDialog();
			}
		});

		wv1.loadUrl(url);
		ll.addView(wv1);
	}


	@JavascriptInterface
	@SuppressLint("JavascriptInterface")
	public void ligacao(String numero) {
		// Prefixes the given digits with tel: and opens the dialer; ACTION_DIAL only fills in the
		// number, so no call permission is needed.
		@SuppressWarnings("static-access")
		Uri number = Uri.parse("tel:" + numero);
		Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
		startActivity(callIntent);
	}

	@JavascriptInterface
	public void controlaCarregamento(final String controle) {
		// Script interface methods run on a WebView background thread, so the dialog work is
		// posted to the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only "abriu", in any letter case, opens a new dialog; any other value hides the
				// current one.
				if ("abriu".equalsIgnoreCase(controle)) {
					pDialog = new ProgressDialog(TelaExibeNoticia.this);
					pDialog.setMessage("Carregando...");
					pDialog.show();

				} else {
					hidePDialog();
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_index, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	private void hidePDialog() {
		if (pDialog != null) {
			pDialog.dismiss();
			pDialog = null;
		}
	}

	@JavascriptInterface
	public void galeria(String controle) {
		// Same convention as controlaCarregamento: "abriu" in any case sets the flag, and anything
		// else clears it.
		if ("abriu".equalsIgnoreCase(controle)) {
			estaNaGaleria = true;
		} else {
			estaNaGaleria = false;
		}
	}

	/**
	 * Swallows the back key while the gallery flag is set, leaving the page to close the gallery
	 * and clear the flag through galeria.
	 */
	public void onBackPressed() {
		//Esta na galeria de imagens entao cancela o botao de voltar do celular
		if (estaNaGaleria) {
		} else {
			super.onBackPressed();
		}
	}

	public void onFinishExecution(String result) {
	}

	public void onFinishBitmapExecution(Bitmap imagem) {
	}
}

/*
 * Shows one of many fixed layouts, chosen by the string key passed in the "linha" extra, under a
 * shared toolbar. onCreate maps that key to a layout and inflates it. It then wires the toolbar
 * and the bottom_taaki image, which every layout must contain. Tapping that image hands a link
 * from string resources to whatever app handles ACTION_VIEW. The toolbar's up arrow closes the
 * screen.
 */
package com.evmevex.transatransporte;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

@SuppressWarnings("ALL")
public class TelaExibeHorario extends AppCompatActivity implements View.OnClickListener {

    /**
     * Image with id bottom_taaki in every selectable layout; this activity is its click listener,
     * so onClick tells views apart by id.
     */
    ImageView bottom_taaki;
    /**
     * Key read from the extras and matched with equals, so matching is exact and case-sensitive.
     */
    String linha;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate; this works because the launching intent is
        // attached to the activity before onCreate runs.
        Bundle bundle = getIntent().getExtras();

        linha = bundle.getString("linha");

        // Each key maps to one layout. Most keys share the layout's name, but several do not:
        // "palmitalvilanova" inflates palmitalvila, "comlevytr" inflates comlevy and "trcomlevy"
        // inflates levy. Adding a key therefore means adding both a branch and a layout.
        if (linha.equals("mourabrasil")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.mourabrasil);
        } else if (linha.equals("piloes")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.piloes);
        } else if (linha.equals("ponte")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ponte);
        } else if (linha.equals("cariri")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cariri);
        } else if (linha.equals("ataufo")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ataufo);
        } else if (linha.equals("ruadireita")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ruadireita);
        } else if (linha.equals("palmital")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.palmital);
        } else if (linha.equals("palmitalvilanova")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.palmitalvila);
        } else if (linha.equals("mouradadosolm")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.moradadosolm);
        } else if (linha.equals("mouradadosolc")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.moradadosolc);
        } else if (linha.equals("mouradadosolk")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.moradadosolk);
        } else if (linha.equals("jaqueira")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.jaqueira);
        } else if (linha.equals("jaqueiraminas")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.jaqueiraminas);
        } else if (linha.equals("santacecilia")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.santacecilia);
        } else if (linha.equals("barrosfranco")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.barrosfranco);
        } else if (linha.equals("barrosfrancoa")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.barrosfrancoa);
        } else if (linha.equals("cantagaloctb")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cantagaloctb);
        } else if (linha.equals("cantagalobeijamim")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cantagalob);
        } else if (linha.equals("habitat")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.habitat);
        } else if (linha.equals("cidadenova")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.cidadenova);
        } else if (linha.equals("purys")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.purys);
        } else if (linha.equals("montecastelo")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.montecastelo);
        } else if (linha.equals("montecasteloa")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.montecasteloa);
        } else if (linha.equals("santaterezinha")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.santaterezinha);
        } else if (linha.equals("santaterezinhaa")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.santaterezinhaa);
        } else if (linha.equals("mirantesul")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.mirantesul);
        } else if (linha.equals("caixadagua")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.caixadagua);
        } else if (linha.equals("noturno")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.noturno);
        } else if (linha.equals("comlevytr")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.comlevy);
        } else if (linha.equals("trcomlevy")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.levy);
        } else if (linha.equals("trafonsoarinos")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.afonsoarinos);
        } else if (linha.equals("afonsoarinostr")) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.afonsoarinostresrios);
        }

        // These lookups search whichever layout was inflated above, so every layout in the chain
        // needs views with the ids tb_main and bottom_taaki.
        mToolbar = findViewById(R.id.tb_main);
        // A blank title leaves only the logo visible in the toolbar.
        mToolbar.setTitle("");
        mToolbar.setLogo(R.drawable.logo_topo_menu);
        setSupportActionBar(mToolbar);
        // The toolbar was just installed as the action bar, so the up arrow shows on it; its press
        // arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bottom_taaki = findViewById(R.id.bottom_taaki);
        bottom_taaki.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id check lets this single listener ignore any other view it is attached to.
        if (v.getId() == R.id.bottom_taaki) {                                   //taaki
            // ACTION_VIEW with the URI parsed from string resource linktaaki lets the system
            // choose a handler; startActivity throws ActivityNotFoundException if no app can
            // handle it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.linktaaki)));
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes, returning to the previous activity on the back stack;
        // every item still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

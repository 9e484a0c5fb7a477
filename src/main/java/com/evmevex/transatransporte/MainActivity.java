/*
 * Sets up the main screen: a toolbar that shows only a logo, and a ViewPager whose adapter builds
 * one fragment per entry of titulos and takes each tab label from the same array. The options menu
 * inflates menu_inicio, and its proximo_horario item starts TelaExibeProximoHorario.
 */
package com.evmevex.transatransporte;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evmevex.transatransporte.fragments.BuscaTransa;
import com.evmevex.transatransporte.fragments.Facebook;
import com.evmevex.transatransporte.fragments.NoticiasTransa;
import com.evmevex.transatransporte.fragments.Terminal;

/**
 * Launcher: the toolbar and the four tabs. The menu opens the next departures.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Tab labels by position. The array's length sets the number of pages, so adding a tab also
     * needs a new case in getItem.
     */
    private static final String[] titulos = {"Horários", "Notícias", "Terminal", "Facebook"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar mToolbar = findViewById(R.id.tb_main);
        // An empty title leaves only the logo in the toolbar.
        mToolbar.setTitle("");
        mToolbar.setLogo(R.drawable.logo_topo_menu);
        setSupportActionBar(mToolbar);

        ViewPager pager = findViewById(R.id.pager);
        // A limit of length minus one (3 here) keeps every other page created and attached. All
        // four fragments therefore keep their views even when not visible, and MainActivityTest
        // relies on finding all four.
        pager.setOffscreenPageLimit(titulos.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 map to their own fragment, and anything else (in practice 3)
                // gives Facebook. FragmentPagerAdapter calls this only when no fragment is
                // attached yet for the position, so a new instance is right here.
                switch (position) {
                    case 0:
                        return new BuscaTransa();
                    case 1:
                        return new NoticiasTransa();
                    case 2:
                        return new Terminal();
                    default:
                        return new Facebook();
                }
            }

            @Override
            public int getCount() {
                return titulos.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titulos[position];
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_inicio, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only proximo_horario opens a screen, but every item still goes on to super, which
        // handles the rest.
        if (item.getItemId() == R.id.proximo_horario) {
            startActivity(new Intent(this, TelaExibeProximoHorario.class));
        }
        return super.onOptionsItemSelected(item);
    }
}

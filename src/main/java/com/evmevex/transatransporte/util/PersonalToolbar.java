/*
 * Puts a Toolbar into a search mode. The constructor sets the title and starts with the flag off;
 * insereCampoBusca clears title and logo, asks the keyboard to show for txtBusca, sets the flag
 * and adds txtBusca to the toolbar; estaBuscando reports the flag. txtBusca must be assigned
 * before insereCampoBusca is called.
 */
package com.evmevex.transatransporte.util;

import android.content.Context;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PersonalToolbar extends AppCompatActivity {
    public EditText txtBusca;
    // 1 while the search field is shown in the toolbar
    private int buscando;
    private Toolbar toolBar;
    private Context context;

    public PersonalToolbar(Toolbar toolbar, Context mContext, String msg){
        toolBar = toolbar;
        context = mContext;
        toolBar.setTitle(msg);

        buscando = 0;
    }

    public Toolbar insereCampoBusca(){

        toolBar.setTitle("");

        toolBar.setLogo(null);

        InputMethodManager mgr = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(txtBusca,InputMethodManager.SHOW_IMPLICIT);

        buscando = 1;

        // An EditText that already has a parent cannot be added again, so calling this twice with
        // the same field throws IllegalStateException.
        toolBar.addView(txtBusca);

        return toolBar;
    }

    public Boolean estaBuscando(){
        return buscando == 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only a default case exists, so every item falls through to the superclass handling.
        switch (item.getItemId()) {

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}

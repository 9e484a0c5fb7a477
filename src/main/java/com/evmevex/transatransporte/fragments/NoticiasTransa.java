/*
 * Fetches a JSON array of news items with Volley and lists them, opening TelaExibeNoticia for a
 * tapped item. onCreateView binds a CustomListAdapter to noticiasList, shows a progress dialog and
 * queues a JsonArrayRequest on AppController's shared queue. The success callback turns each JSON
 * object into a Noticias, appends it to noticiasList and refreshes the adapter once at the end.
 * Both callbacks and onDestroy dismiss the dialog through hidePDialog, which tolerates repeated
 * calls.
 */
package com.evmevex.transatransporte.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.evmevex.transatransporte.R;
import com.evmevex.transatransporte.TelaExibeNoticia;
import com.evmevex.transatransporte.adapters.CustomListAdapter;
import com.evmevex.transatransporte.app.AppController;
import com.evmevex.transatransporte.model.Noticias;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticiasTransa extends Fragment {
    private static final String TAG = NoticiasTransa.class.getSimpleName();
    private ListView listView;
    private CustomListAdapter adapter;
    private ProgressDialog pDialog;

    /**
     * This same list object is given to the adapter and read by the click listener, so row
     * positions and list indexes match. It is only ever appended to, so a second onCreateView on
     * the same instance adds the new items after the old ones.
     */
    private List<Noticias> noticiasList = new ArrayList<Noticias>();

    private static final String url = "http://busline.example/framework/app/noticias.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_noticiastransa,
                container, false);

        listView = rootView.findViewById(R.id.list);

        adapter = new CustomListAdapter(getActivity(), noticiasList);
        listView.setAdapter(adapter);

        // Position indexes noticiasList directly: tapping the third row (position 2) sends
        // noticiasList.get(2).getUrl().
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Pega o item pelo position

                String item = noticiasList.get(position).getUrl();

                Intent exibirNoticia = new Intent(getActivity(),
                        TelaExibeNoticia.class);

                Bundle segundaTela = new Bundle();
                // The URL travels as a string extra under the key "url"; whoever reads the intent
                // must use that exact key.
                segundaTela.putString("url", item);

                exibirNoticia.putExtras(segundaTela);
                startActivity(exibirNoticia);
            }
        });

        // Shown before the request is queued so it is visible while waiting; one of the two
        // callbacks or onDestroy removes it.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Carregando...");
        pDialog.show();

        // The three-argument constructor issues a GET, and Volley delivers both callbacks on the
        // main thread, so the adapter and dialog can be touched directly.
        JsonArrayRequest noticiasReq = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());

                        // Dismissed before parsing so the dialog is gone even if some items fail.
                        hidePDialog();

                        // Parsing json
                        for (int i = 0; i < response.length(); i++) {
                            // The try sits inside the loop, so a malformed item is skipped and the
                            // rest still load: five objects with the third missing "data" produce
                            // four rows, since the exception fires before add.
                            try {

                                JSONObject obj = response.getJSONObject(i);

                                Noticias noticia = new Noticias();
                                noticia.setTitulo(obj.getString("titulo"));
                                noticia.setThumbnailUrl(obj.getString("image"));
                                noticia.setData(obj.getString("data"));
                                noticia.setUrl(obj.getString("url"));

                                // adding the news item to the list
                                noticiasList.add(noticia);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // notifying list adapter about data changes
                        // so that it renders the list view with updated data
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the list stays as it was; the error is only logged.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                // hide the progress dialog
                hidePDialog();
            }
        });

        // Nothing is sent until the request is added to the queue.
        AppController.getInstance().addToRequestQueue(noticiasReq);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing when the fragment is destroyed before the response
        // arrives.
        hidePDialog();
    }

    /**
     * Setting pDialog to null after dismissing makes any later call a no-op, so onDestroy and a
     * late callback cannot dismiss twice.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    /**
     * Requires an attached activity; "ok" just closes the dialog.
     */
    public void MensagemAlerta(String titulo, String mensagem) {

        AlertDialog.Builder mensagemBox = new AlertDialog.Builder(getActivity());
        mensagemBox.setTitle(titulo);
        mensagemBox.setMessage(mensagem);
        mensagemBox.setNeutralButton("ok", null);
        mensagemBox.show();

    }

}

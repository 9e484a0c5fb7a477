/*
 * Lets the user pick an origin and a destination from two spinners, then opens TelaExibeHorario
 * for the matching route. Choosing an origin in s1 runs onItemSelected, which fills s2 from a
 * string-array resource picked by the exact origin label. Pressing btnbuscar runs onClick, which
 * reads both current labels, finds the one origin and destination pair it knows, and passes a
 * short route key under "linha" to TelaExibeHorario. The bottom_taaki image instead opens a URI
 * from the linktaaki string resource in whatever app handles it. Both methods depend on the
 * spinner labels matching the literals here character for character.
 */
package com.evmevex.transatransporte.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evmevex.transatransporte.R;
import com.evmevex.transatransporte.TelaExibeHorario;

/**
 * Acts as its own click listener for the search button and the image, and as the item-selected
 * listener for the origin spinner only, so the callbacks below read the spinners' current
 * selections from the fields.
 */
public class BuscaTransa extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * s1 holds the origin and s2 the destination. Both are set in onCreateView and read in both
     * callbacks, so they are only valid once the view has been created.
     */
    Spinner s1, s2;
    /**
     * Button that runs the route lookup in onClick.
     */
    Button btnbuscar;
    TextView btn_acessar;
    /**
     * Image whose click opens the external link instead of looking up a route.
     */
    ImageView bottom_taaki;



    /**
     * Builds the screen and wires the listeners. Nothing is selected or loaded here; the
     * destination list is filled later by onItemSelected.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        View view = inflater.inflate(R.layout.activity_busca_transa, container, false);

        // The spinners are looked up in the inflated view, so these ids must exist in
        // activity_busca_transa.
        s1= view.findViewById(R.id.spinner1);
        s2= view.findViewById(R.id.spinner2);

        // Only s1 gets a selection listener. Changing the origin rebuilds s2, while changing the
        // destination triggers nothing until the search button is pressed. A Spinner also reports
        // its initial selection once laid out, so s2 is filled for the default origin without any
        // user action.
        s1.setOnItemSelectedListener(this);

        // Both clickable views share this fragment as their listener, and onClick tells them apart
        // by view id.
        btnbuscar = view.findViewById(R.id.btnbuscar);
        btnbuscar.setOnClickListener(this);
        // bottom_taaki shares the click listener; its branch in onClick returns before any
        // spinner-based test.
        bottom_taaki = view.findViewById(R.id.bottom_taaki);
        bottom_taaki.setOnClickListener(this);

        return view;
    }

    /**
     * Ignores its arguments, rereads s1's selection and swaps in a destination list chosen by the
     * origin label. Each origin label appears in exactly one test below, so at most one adapter is
     * set per call. A label that matches none leaves s2 with whatever list it had before.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // String.valueOf turns a null selection, as from an empty spinner, into the text "null".
        // That text matches no branch, so nothing changes instead of a NullPointerException being
        // thrown.
        String origem = String.valueOf(s1.getSelectedItem());
        ArrayAdapter<CharSequence> adapter;

        // contentEquals compares the exact characters, so case, accents and the spaces around the
        // bar must match the spinner label. From origin Três Rios, onClick opens a screen only
        // when the destination is Com. Levy Gasparian or 604 | Afonso Arinos.
        if (origem.contentEquals("Três Rios")){
            // getActivity() supplies the context. The array is shown with the platform's stock
            // spinner row layout, and the dropdown layout is set separately for the open list.
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.tresrios_levy, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        // From Com. Levy Gasparian, onClick acts only on the destination Três Rios, sending the
        // key comlevytr.
        if (origem.contentEquals("Com. Levy Gasparian")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.local_ida_com_levy, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        // Afonso Arinos is both an origin here and a destination reachable from Três Rios. From
        // this side, onClick acts only on the destination Três Rios, sending afonsoarinostr.
        if (origem.contentEquals("604 | Afonso Arinos")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.local_ida_com_afonso_arinos, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }


        //URBANO DE TRES RIOS
        if (origem.contentEquals("101 | Moura Brasil")){
            // Every numbered urban line from here to the end shares the urbano_tresrios list.
            // onClick opens a schedule for them only when the destination reads exactly Urbano
            // Três Rios, so a line added to s1 needs a branch here and a matching one in onClick.
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("102 | Pil\u00f5es")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("103 | Ponte das Garças")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("104 | Cariri")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("105 | Ataúfo Caetanos")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("106 | Rua direita")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("201 | Palmital Cariri")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("201-A | Palmital Vila Nova")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("202 | Morada do Sol M")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("203 | Morada do Sol C")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("204 | Morada do Sol K")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("205 | Jaqueira")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("206 | Jaqueira Minas Gerais")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        // Labels differ in small ways: "206 A" has a space, "207A" has none and "201-A" has a
        // hyphen. Each must be copied exactly from the spinner entry, or the branch never fires.
        if (origem.contentEquals("206 A | Santa Cecília Via Minas Gerais")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("207 | Barros Franco")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("207A | Barros Franco")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("301 | Cantagalo CTB")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("302 | Cantagalo B. Constant")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("303 | Habitat")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("401 | Cidade Nova")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("402 | Purys")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("403 | Monte Castelo")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("403A | Monte Castelo")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("404 | Santa Terezinha")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("404A | Santa Terezinha - Via Nelson Viana")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("405 | Mirante Sul")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        if (origem.contentEquals("501 | Caixa Dágua")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

        // This is the last branch. When an origin outside all these labels is chosen, the method
        // simply returns and s2 keeps its previous entries.
        if (origem.contentEquals("700 | Noturno")){
            adapter = ArrayAdapter.createFromResource(getActivity(), R.array.urbano_tresrios, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            s2.setAdapter(adapter);
        }

    }

    /**
     * Required by the listener interface. When the origin selection is cleared, the destination
     * list is left as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Handles both registered views. The image returns early after opening its link, so every test
     * after that runs only for btnbuscar. A route is shown only when the pair of labels matches
     * one test exactly; any other pair does nothing and gives no feedback. The pairs are all
     * distinct, so at most one TelaExibeHorario is started per press.
     */
    @Override
    public void onClick(View v) {
        // Both labels are read before the id check, so they reflect the selections at the moment
        // of the click. A null selection becomes "null" and matches nothing below.
        String origem = String.valueOf(s1.getSelectedItem());
        String destino = String.valueOf(s2.getSelectedItem());

        if (v.getId() == R.id.bottom_taaki){
            // The link comes from the linktaaki string resource, so it can change without a code
            // change. If no installed app handles the URI, startActivity throws
            // ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.linktaaki))));
            return;
        }

        // Only this first test also checks the view id; the rest rely on the early return above to
        // exclude the image. For example, origin 101 | Moura Brasil with destination Urbano Três
        // Rios sends linha = mourabrasil.
        if (v.getId() == R.id.btnbuscar && origem.contentEquals("101 | Moura Brasil") && destino.contentEquals("Urbano Três Rios")) {

            // Each match builds an explicit Intent to TelaExibeHorario with a Bundle carrying one
            // string under the key linha. Only that value differs from one branch to the next.
            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "mourabrasil");
            it.putExtras(param);
            startActivity(it);
        }

        // Here the literal õ matches the escaped label set up in onItemSelected, and this pair
        // sends piloes.
        if (origem.contentEquals("102 | Pilões") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "piloes");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("103 | Ponte das Garças") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "ponte");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("104 | Cariri") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "cariri");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("105 | Ataúfo Caetanos") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "ataufo");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("106 | Rua direita") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "ruadireita");
            it.putExtras(param);
            startActivity(it);
        }

        // 201 | Palmital Cariri sends palmital, while 201-A | Palmital Vila Nova below sends
        // palmitalvilanova rather than a key ending in a.
        if (origem.contentEquals("201 | Palmital Cariri") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "palmital");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("201-A | Palmital Vila Nova") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "palmitalvilanova");
            it.putExtras(param);
            startActivity(it);
        }

        // The keys for the three Morada do Sol lines share the stem mouradadosol and differ only
        // in the last letter, m, c or k, which matches the letter in the label.
        if (origem.contentEquals("202 | Morada do Sol M") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "mouradadosolm");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("203 | Morada do Sol C") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "mouradadosolc");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("204 | Morada do Sol K") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "mouradadosolk");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("205 | Jaqueira") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "jaqueira");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("206 | Jaqueira Minas Gerais") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "jaqueiraminas");
            it.putExtras(param);
            startActivity(it);
        }

        // 206 A | Santa Cecília Via Minas Gerais sends santacecilia. Because the comparison is
        // exact, the space before A and the accented í must both be present.
        if (origem.contentEquals("206 A | Santa Cecília Via Minas Gerais") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "santacecilia");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("207 | Barros Franco") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "barrosfranco");
            it.putExtras(param);
            startActivity(it);
        }

        // Lines that share a name but carry an A suffix get their own key with a trailing a, as
        // with barrosfranco and barrosfrancoa. The same holds for montecastelo and santaterezinha
        // below.
        if (origem.contentEquals("207A | Barros Franco") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "barrosfrancoa");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("301 | Cantagalo CTB") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "cantagaloctb");
            it.putExtras(param);
            startActivity(it);
        }

        // The key cantagalobeijamim does not follow the label text, so it must be read from here
        // rather than derived from the label.
        if (origem.contentEquals("302 | Cantagalo B. Constant") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "cantagalobeijamim");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("303 | Habitat") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "habitat");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("401 | Cidade Nova") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "cidadenova");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("402 | Purys") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "purys");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("403 | Monte Castelo") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "montecastelo");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("403A | Monte Castelo") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "montecasteloa");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("404 | Santa Terezinha") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "santaterezinha");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("404A | Santa Terezinha - Via Nelson Viana") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "santaterezinhaa");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("405 | Mirante Sul") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "mirantesul");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("501 | Caixa Dágua") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "caixadagua");
            it.putExtras(param);
            startActivity(it);
        }

        // This is the last of the urban lines. From here on, the destination is a place name
        // instead of Urbano Três Rios.
        if (origem.contentEquals("700 | Noturno") && destino.contentEquals("Urbano Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "noturno");
            it.putExtras(param);
            startActivity(it);
        }

        // Intercity trips get one key per direction. Com. Levy Gasparian to Três Rios sends
        // comlevytr, and the reverse pair just below sends trcomlevy.
        if (origem.contentEquals("Com. Levy Gasparian") && destino.contentEquals("Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "comlevytr");
            it.putExtras(param);
            startActivity(it);
        }

        if (origem.contentEquals("Três Rios") && destino.contentEquals("Com. Levy Gasparian")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "trcomlevy");
            it.putExtras(param);
            startActivity(it);
        }

        // Três Rios to 604 | Afonso Arinos sends trafonsoarinos; the reverse trip is the last
        // test.
        if (origem.contentEquals("Três Rios") && destino.contentEquals("604 | Afonso Arinos")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "trafonsoarinos");
            it.putExtras(param);
            startActivity(it);
        }

        // With origin 604 | Afonso Arinos, this is the only pair that opens a screen. Any other
        // destination falls through, and the method ends without action.
        if (origem.contentEquals("604 | Afonso Arinos") && destino.contentEquals("Três Rios")) {

            Intent it = new Intent(getActivity(), TelaExibeHorario.class);
            Bundle param = new Bundle();
            param.putString("linha", "afonsoarinostr");
            it.putExtras(param);
            startActivity(it);
        }
    }
}

/*
 * Binds a list of Noticias to list_row views for a ListView. Each row's thumbnail is fetched
 * through the app's shared ImageLoader, and its title and date are set as plain text. The list is
 * kept by reference rather than copied, so changes to it show once the owner calls
 * notifyDataSetChanged.
 */
package com.evmevex.transatransporte.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.evmevex.transatransporte.R;
import com.evmevex.transatransporte.app.AppController;
import com.evmevex.transatransporte.model.Noticias;

import java.util.List;

/**
 * One row per news item: thumbnail, title and date.
 */
public class CustomListAdapter extends BaseAdapter {
    private Activity activity;
    private List<Noticias> noticiasItems;

    public CustomListAdapter(Activity activity, List<Noticias> noticiasItems) {
        this.activity = activity;
        this.noticiasItems = noticiasItems;
    }

    @Override
    public int getCount() {
        return noticiasItems.size();
    }

    @Override
    public Object getItem(int location) {
        return noticiasItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the ListView passes one. Only a null convertView inflates
        // list_row, with false because the ListView attaches the row itself.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.list_row, parent, false);
        }
        Noticias n = noticiasItems.get(position);
        NetworkImageView thumbnail = convertView.findViewById(R.id.thumbnail);
        // The image goes through AppController's ImageLoader, so rows share its memory cache and
        // request queue. A reused row gets the new URL set over the old one.
        thumbnail.setImageUrl(n.getThumbnailUrl(), AppController.getInstance().getImageLoader());
        ((TextView) convertView.findViewById(R.id.titulo)).setText(n.getTitulo());
        ((TextView) convertView.findViewById(R.id.data)).setText(n.getData());
        return convertView;
    }
}

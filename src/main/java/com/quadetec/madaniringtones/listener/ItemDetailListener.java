/*
 * Callback for an artist click that also passes the row's thumbnail image view and category header
 * view.
 */
package com.quadetec.madaniringtones.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadetec.madaniringtones.model.Artist;

public interface ItemDetailListener {

    void onArtistClick(final View view, Artist artist, final ImageView imageViewThumbnail, final TextView categoryHeader);
}

/*
 * Callback for an artist row: one method for a tap on the row and one for a tap on its menu.
 */
package com.quadetec.madaniringtones.listener;

import android.view.View;

import com.quadetec.madaniringtones.model.Artist;

public interface ItemActionListener {

    void onArtistClick(View item, Artist artist);

    void onArtistMenuClick(View item, Artist artist);
}

package com.quadetec.madaniringtones.listener;

import android.view.View;

import com.quadetec.madaniringtones.model.Artist;

/**
 * Callbacks for the two actions a row offers on an Artist.
 */
public interface ItemActionListener {

    void onPrimaryAction(View item, Artist artist);

    void onSecondaryAction(View item, Artist artist);
}

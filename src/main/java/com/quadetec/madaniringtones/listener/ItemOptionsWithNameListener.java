package com.quadetec.madaniringtones.listener;

import android.view.View;

import com.quadetec.madaniringtones.model.Ringtone;

/**
 * The same ringtone actions, plus onRename receiving only the new name.
 */
public interface ItemOptionsWithNameListener {

    void onSetAs(View view, Ringtone ringtone);

    void onShare(View view, Ringtone ringtone);

    void onDelete(View view, Ringtone ringtone);

    void onRename(String newName);
}

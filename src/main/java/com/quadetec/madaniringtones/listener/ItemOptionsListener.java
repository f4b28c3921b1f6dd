package com.quadetec.madaniringtones.listener;

import android.view.View;

import com.quadetec.madaniringtones.model.Ringtone;

/**
 * Per-ringtone actions, each given the view that triggered it.
 */
public interface ItemOptionsListener {

    void onSetAs(View view, Ringtone ringtone);

    void onShare(View view, Ringtone ringtone);

    void onDelete(View view, Ringtone ringtone);
}

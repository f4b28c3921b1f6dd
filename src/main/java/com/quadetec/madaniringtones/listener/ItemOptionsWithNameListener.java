/*
 * Ringtone row callbacks for click, options and detail, plus onRename, which receives only the new
 * name.
 */
package com.quadetec.madaniringtones.listener;

import android.view.View;

import com.quadetec.madaniringtones.model.RingtoneDetail;

public interface ItemOptionsWithNameListener {

    void onRingtoneClick(View view, RingtoneDetail ringtone);

    void onRingtoneOptions(View view, RingtoneDetail ringtone);

    void onRingtoneDetail(View view, RingtoneDetail ringtone);

    void onRename(String newName);
}

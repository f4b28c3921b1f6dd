/*
 * Callback for three actions on a ringtone row: click, options and detail. Each receives the view
 * and the ringtone.
 */
package com.quadetec.madaniringtones.listener;

import android.view.View;

import com.quadetec.madaniringtones.model.RingtoneDetail;

public interface ItemOptionsListener {

    void onRingtoneClick(View view, RingtoneDetail ringtone);

    void onRingtoneOptionsClick(View view, RingtoneDetail ringtone);

    void onRingtoneDetailClick(View view, RingtoneDetail ringtone);
}

/*
 * Callback for a tap on a settings row, passing the row's item and its switch.
 */
package com.quadetec.madaniringtones.listener;

import android.widget.Switch;

import com.quadetec.madaniringtones.model.SettingItem;

public interface SwitchListener {

    void onToggle(SettingItem item, Switch toggleSwitch);
}

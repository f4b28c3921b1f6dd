/*
 * Callback for a click on a message item, passing the clicked view with it.
 */
package com.quadetec.madaniringtones.listener;

import android.view.View;

import com.quadetec.madaniringtones.model.MessageItem;

public interface ItemMenuListener {
    void onItemClick(View view, MessageItem item);
}

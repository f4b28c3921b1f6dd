/*
 * Holds one message row: an id, a title, a detail text and an icon's drawable id, set once in the
 * constructor and read through getters.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

/**
 * A message row: title, detail and the drawable id of its icon.
 */
public class MessageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields
    private int id;
    private String title;
    private String detail;
    private int iconId;

    // Constructor declarations
    public MessageItem(int id, String title, String detail, int iconId) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.iconId = iconId;
    }

    // Getters declarations
    public String getDetail() {
        return detail;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    // Other methods
    @Override
    public String toString() {
        // Formats as "id, title, detail, iconId".
        return id + ", " + title + ", " + detail + ", " + iconId;
    }
}

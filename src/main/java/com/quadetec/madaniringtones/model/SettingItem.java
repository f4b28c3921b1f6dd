/*
 * Holds one settings row: an id, a title, a detail text and the switch's starting state, set once
 * in the constructor and read through getters.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

/**
 * A settings row. selected is the initial state of its switch.
 */
public class SettingItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields
    private int id;
    private String title;
    private String detail;
    /**
     * Only the starting value: this class has no setter, so toggling the switch never changes it
     * here.
     */
    private boolean selected;

    // Constructor declarations
    public SettingItem(int id, String title, String detail, boolean selected) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.selected = selected;
    }

    // Getters declarations
    public String getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    // Other methods
    @Override
    public String toString() {
        // Formats as "id, title, detail, selected".
        return id + ", " + title + ", " + detail + ", " + selected;
    }
}

/*
 * Pairs a ringtone title with a count, both set once in the constructor and never changed.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

/**
 * A ringtone title with how many ringtones share it.
 */
public class RingtoneCount implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields
    private String title;
    /**
     * Kept and printed by toString, but this class has no getter for it.
     */
    private int count;

    // Constructor declarations
    public RingtoneCount(String title, int count) {
        this.title = title;
        this.count = count;
    }

    // Getters declarations
    public String getTitle() {
        return title;
    }

    // Other methods
    @Override
    public String toString() {
        // Formats as "title, count".
        return title + ", " + count;
    }
}

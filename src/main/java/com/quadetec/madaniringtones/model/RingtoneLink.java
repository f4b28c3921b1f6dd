/*
 * Serializable pair of its own id and a ringtone id, both ints that are stored and returned
 * unchanged.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

public class RingtoneLink implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    private int ringtoneId;

    // Constructor declarations
    public RingtoneLink() {
        this.id = 0;
        this.ringtoneId = 0;
    }

    /**
     * No check that ringtoneId matches an existing ringtone; any int is kept.
     */
    public RingtoneLink(int id, int ringtoneId) {
        this.id = id;
        this.ringtoneId = ringtoneId;
    }

    public RingtoneLink(RingtoneLink obj) {
        this.id = obj.id;
        this.ringtoneId = obj.ringtoneId;
    }

    // Getters declarations
    public int getId() {
        return id;
    }

    public int getRingtoneId() {
        return ringtoneId;
    }

    // Setters declarations
    public void setId(int id) {
        this.id = id;
    }

    public void setRingtoneId(int ringtoneId) {
        this.ringtoneId = ringtoneId;
    }

    // Other methods
    @Override
    public String toString() {
        // Prints as id, ringtoneId, for example 3, 17.
        return id + ", " + ringtoneId;
    }
}

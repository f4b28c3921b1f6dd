/*
 * Serializable pairing of an id with a mutable list of tag strings.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RingtoneTags implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    private ArrayList<String> tagsList;

    // Constructor declarations
    public RingtoneTags() {
        this.id = 0;
        this.tagsList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public RingtoneTags(int id, ArrayList<String> tagsList) {
        this.id = id;
        this.tagsList = tagsList;
    }

    public RingtoneTags(RingtoneTags obj) {
        this.id = obj.id;
        // Shares obj's list: adding a tag through one object adds it to the other as well.
        this.tagsList = obj.tagsList;
    }

    // Getters declarations
    public int getId() {
        return id;
    }

    public ArrayList<String> getTagsList() {
        return tagsList;
    }

    // Setters declarations
    public void setId(int id) {
        this.id = id;
    }

    public void setTagsList(ArrayList<String> tagsList) {
        this.tagsList = tagsList;
    }

    // Other methods
    @Override
    public String toString() {
        // The list part comes from ArrayList.toString, for example 2, [a, b].
        return id + ", " + tagsList.toString();
    }
}

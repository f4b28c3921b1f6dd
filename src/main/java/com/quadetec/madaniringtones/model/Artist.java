/*
 * Holds one artist row of the catalogue; it is built either empty (zeros and empty strings) or
 * from all six values, and read only through getters. Its toString joins all six fields, which is
 * what DataSync compares to decide whether a local and a remote row differ.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

/**
 * Artist record. The no-arg constructor gives zeros and empty strings rather than nulls.
 */
public class Artist implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    /**
     * The catalogue's stable key: DataSync finds the local row by this number, while id is only
     * the local row id.
     */
    private int number;
    private int order;
    private String name;
    private String detail;
    private String thumbnailUrl;

    // Constructor declarations
    public Artist() {
        this.id = 0;
        this.number = 0;
        this.order = 0;
        this.name = "";
        this.detail = "";
        this.thumbnailUrl = "";
    }

    /**
     * Values are stored as given with no checks, so a null name, detail or URL shows up as the
     * word null in toString.
     */
    public Artist(int id, int number, int order, String name, String detail, String thumbnailUrl) {
        this.id = id;
        this.number = number;
        this.order = order;
        this.name = name;
        this.detail = detail;
        this.thumbnailUrl = thumbnailUrl;
    }

    // Getters declarations
    public String getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getOrder() {
        return order;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    // Other methods
    @Override
    public String toString() {
        // Formats all six fields in constructor order, e.g. "1, 101, 1, Name, -, url".
        return id + ", " + number + ", " + order + ", " + name + ", " + detail + ", " + thumbnailUrl;
    }
}

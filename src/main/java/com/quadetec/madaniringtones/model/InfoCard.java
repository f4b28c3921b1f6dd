/*
 * Serializable value holder for a card: an id, title and detail text, and two int fields named
 * color and drawable. Values are stored and returned unchanged.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

public class InfoCard implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    private String title;
    private String detail;
    private int color;
    private int drawable;

    // Constructor declarations
    public InfoCard() {
        this.id = 0;
        this.title = "";
        this.detail = "";
        this.color = 0;
        this.drawable = 0;
    }

    /**
     * Arguments are kept as given with no checks, so a null title or detail is stored and prints
     * as null in toString.
     */
    public InfoCard(int id, String title, String detail, int color, int drawable) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.color = color;
        this.drawable = drawable;
    }

    /**
     * Every field is primitive or a String, so the copy is independent of obj.
     */
    public InfoCard(InfoCard obj) {
        this.id = obj.id;
        this.title = obj.title;
        this.detail = obj.detail;
        this.color = obj.color;
        this.drawable = obj.drawable;
    }

    // Getters declarations
    public int getColor() {
        return color;
    }

    public String getDetail() {
        return detail;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    // Setters declarations
    public void setColor(int color) {
        this.color = color;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // Other methods
    @Override
    public String toString() {
        // Fields in declaration order joined by ", ". The no-argument form prints as 0, , , 0, 0.
        return id + ", " + title + ", " + detail + ", " + color + ", " + drawable;
    }
}

/*
 * Serializable value holder for one message row: an id and four strings.
 * MessageStore.getAllMessages fills it in table column order.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

public class TextMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    private String sender;
    private String text;
    private String summary;
    private String type;

    // Constructor declarations
    public TextMessage() {
        this.id = 0;
        this.sender = "";
        this.text = "";
        this.summary = "";
        this.type = "";
    }

    /**
     * Argument order is sender, text, summary, type, the same order MessageStore reads the
     * columns.
     */
    public TextMessage(int id, String sender, String text, String summary, String type) {
        this.id = id;
        this.sender = sender;
        this.text = text;
        this.summary = summary;
        this.type = type;
    }

    public TextMessage(TextMessage obj) {
        // Every field is primitive or a String, so the copy is independent of obj.
        this.id = obj.id;
        this.sender = obj.sender;
        this.text = obj.text;
        this.summary = obj.summary;
        this.type = obj.type;
    }

    // Getters declarations
    public int getId() {
        return id;
    }

    public String getSender() {
        return sender;
    }

    public String getSummary() {
        return summary;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    // Setters declarations
    public void setId(int id) {
        this.id = id;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Other methods
    @Override
    public String toString() {
        // Unlike the other model classes, fields here are joined by a bare comma with no space,
        // for example 4,x,y,z,w.
        return id + "," + sender + "," + text + "," + summary + "," + type;
    }
}

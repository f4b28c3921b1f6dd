/*
 * Serializable record for one ringtone: its id and number, an artist id, title, size, duration,
 * url, favourite and download counters, and an int state. It only stores and returns values. The
 * three constructors differ only in where the values come from.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

public class RingtoneDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    private int number;
    private int artistId;
    private String title;
    /**
     * size is a float while duration and both counters are long, so size prints with a decimal
     * point, for example 0.0 in the empty form.
     */
    private float size;
    private long duration;
    private String url;
    private long favorites;
    private long downloads;
    private int state;

    // Constructor declarations
    public RingtoneDetail() {
        // The empty form sets numbers to zero and title and url to empty strings rather than null.
        this.id = 0;
        this.number = 0;
        this.artistId = 0;
        this.title = "";
        this.size = 0;
        this.duration = 0;
        this.url = "";
        this.favorites = 0;
        this.downloads = 0;
        this.state = 0;
    }

    /**
     * Ten arguments in field order. Swapping two of the same type, such as favorites and
     * downloads, still compiles, so the order has to be checked by hand.
     */
    public RingtoneDetail(int id, int number, int artistId, String title, float size,
                          long duration, String url, long favorites, long downloads, int state) {
        this.id = id;
        this.number = number;
        this.artistId = artistId;
        this.title = title;
        this.size = size;
        this.duration = duration;
        this.url = url;
        this.favorites = favorites;
        this.downloads = downloads;
        this.state = state;
    }

    public RingtoneDetail(RingtoneDetail obj) {

        // Every field is primitive or a String, so the copy is independent of obj.
        this.id = obj.id;
        this.number = obj.number;
        this.artistId = obj.artistId;
        this.title = obj.title;
        this.size = obj.size;
        this.duration = obj.duration;
        this.url = obj.url;
        this.favorites = obj.favorites;
        this.downloads = obj.downloads;
        this.state = obj.state;
    }

    // Getters declarations
    public int getArtistId() {
        return artistId;
    }

    public long getDownloads() {
        return downloads;
    }

    public long getDuration() {
        return duration;
    }

    public long getFavorites() {
        return favorites;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public float getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    // Setters declarations
    public void setArtistId(int artistId) {
        this.artistId = artistId;
    }

    public void setDownloads(long downloads) {
        this.downloads = downloads;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFavorites(long favorites) {
        this.favorites = favorites;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // Other methods
    @Override
    public String toString() {
        // All ten fields in declaration order, joined by ", ".
        return id + ", " + number + ", " + artistId + ", " + title + ", " + size + ", " + duration + ", " + url + ", " + favorites + ", " + downloads + ", " + state;
    }
}

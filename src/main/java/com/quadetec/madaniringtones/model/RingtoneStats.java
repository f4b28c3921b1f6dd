/*
 * Serializable counters for one id: favourites and downloads, both held as long. Values are stored
 * as given; nothing here increments them or keeps them non-negative.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

public class RingtoneStats implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    private long favorites;
    private long downloads;

    // Constructor declarations
    public RingtoneStats() {
        this.id = 0;
        this.favorites = 0;
        this.downloads = 0;
    }

    /**
     * Arguments are stored unchanged, so a negative count is accepted.
     */
    public RingtoneStats(int id, long favorites, long downloads) {
        this.id = id;
        this.favorites = favorites;
        this.downloads = downloads;
    }

    public RingtoneStats(RingtoneStats obj) {
        // Only primitives are copied, so updating the copy leaves obj unchanged.
        this.id = obj.id;
        this.favorites = obj.favorites;
        this.downloads = obj.downloads;
    }

    // Getters declarations
    public long getDownloads() {
        return downloads;
    }

    public long getFavorites() {
        return favorites;
    }

    public int getId() {
        return id;
    }

    // Setters declarations
    public void setDownloads(long downloads) {
        this.downloads = downloads;
    }

    public void setFavorites(long favorites) {
        this.favorites = favorites;
    }

    public void setId(int id) {
        this.id = id;
    }

    // Other methods
    @Override
    public String toString() {
        // For example, 5, 12, 40 for id 5 with 12 favourites and 40 downloads.
        return id + ", " + favorites + ", " + downloads;
    }
}

/*
 * Serializable value holder for one settings row: an id and four strings. The defaults written by
 * DefaultSettings.saveDefaults use this class. There are empty, full and copy constructors.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

public class AppSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    private String sort;
    private String awake;
    private String update;
    private String version;

    // Constructor declarations
    public AppSettings() {
        this.id = 0;
        this.sort = "";
        this.awake = "";
        this.update = "";
        this.version = "";
    }

    public AppSettings(int id, String sort, String awake, String update, String version) {
        this.id = id;
        this.sort = sort;
        this.awake = awake;
        this.update = update;
        this.version = version;
    }

    /**
     * Copies each field; all of them are primitive or immutable String, so the copy shares no
     * mutable state with obj.
     */
    public AppSettings(AppSettings obj) {

        this.id = obj.id;
        this.sort = obj.sort;
        this.awake = obj.awake;
        this.update = obj.update;
        this.version = obj.version;
    }

    // Getters declarations
    public String getAutoUpdate() {
        return update;
    }

    public int getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getStayAwake() {
        return awake;
    }

    public String getVersion() {
        return version;
    }

    // Setters declarations
    public void setAutoUpdate(String autoUpdate) {
        this.update = autoUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStayAwake(String stayAwake) {
        this.awake = stayAwake;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    // Other methods
    @Override
    public String toString() {
        // Fields in declaration order joined by ", ". The seeded defaults print as 1, By name: A
        // to Z, awake_yes, update_yes, 2.5.
        return id + ", " + sort + ", " + awake + ", " + update + ", " + version;
    }
}

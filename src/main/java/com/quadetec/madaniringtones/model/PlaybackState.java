/*
 * Serializable snapshot of playback: a record id, a media id, position, duration, an int state,
 * and playing and buffering flags. The class only stores values. Nothing here keeps position
 * within duration or the two flags in line with state.
 */
package com.quadetec.madaniringtones.model;

import java.io.Serializable;

public class PlaybackState implements Serializable {

    private static final long serialVersionUID = 1L;

    // Table fields
    private int id;
    private int mediaId;
    private int position;
    private int duration;
    private int state;
    private boolean playing;
    private boolean buffering;

    // Constructor declarations
    public PlaybackState() {

        // The no-argument form sets every number to zero and clears both flags.
        this.id = 0;
        this.mediaId = 0;
        this.position = 0;
        this.duration = 0;
        this.state = 0;
        this.playing = false;
        this.buffering = false;
    }

    /**
     * Stored as given with no range checks, so a negative value or a position past duration is
     * kept.
     */
    public PlaybackState(int id, int mediaId, int position, int duration,
                         int state, boolean playing, boolean buffering) {

        this.id = id;
        this.mediaId = mediaId;
        this.position = position;
        this.duration = duration;
        this.state = state;
        this.playing = playing;
        this.buffering = buffering;
    }

    public PlaybackState(PlaybackState obj) {

        // All fields are primitive, so the copy shares nothing with obj.
        this.id = obj.id;
        this.mediaId = obj.mediaId;
        this.position = obj.position;
        this.duration = obj.duration;
        this.state = obj.state;
        this.playing = obj.playing;
        this.buffering = obj.buffering;
    }

    // Getters declarations
    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public boolean isBuffering() {
        return buffering;
    }

    public boolean isPlaying() {
        return playing;
    }

    // Setters declarations
    public void setBuffering(boolean buffering) {
        this.buffering = buffering;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setState(int state) {
        this.state = state;
    }

    // Other methods
    @Override
    public String toString() {
        // All seven fields joined by ", ". The no-argument form prints as 0, 0, 0, 0, 0, false,
        // false.
        return id + ", " + mediaId + ", " + position + ", " + duration + ", " + state + ", " + playing + ", " + buffering;
    }
}

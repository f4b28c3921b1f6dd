package com.quadetec.madaniringtones.listener;

/**
 * Player callbacks for track, play state, seek position and stop.
 */
public interface PlaybackListener {

    void onTrackChangedWithState(String trackName, boolean showPlaying);

    void onPlayStateChanged(boolean isPlaying);

    void onTrackChanged(String trackName);

    void onSeek(int seek, int hit);

    void onSeekWithDuration(int seek, int duration, int hit);

    void onPlaybackCompleted();
}

/*
 * Playback events: a track change with or without a success flag, play state, position updates
 * with and without a buffered percentage, and completion.
 */
package com.quadetec.madaniringtones.listener;

public interface PlaybackListener {

    void onTrackChangedWithState(String trackName, boolean success);

    void onPlayStateChanged(boolean play);

    void onTrackChanged(String trackName);

    void onSeek(int position, int duration);

    void onSeekWithDuration(int position, int duration, int bufferedPercent);

    void onPlaybackCompleted();
}

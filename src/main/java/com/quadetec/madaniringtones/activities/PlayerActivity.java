/*
 * Binds to MediaPlayerService and forwards play, resume, pause, seek and stop requests to it, so
 * subclasses can drive playback through the protected wrappers and override the PlaybackListener
 * callbacks, which are empty here. The service is bound in onCreate and again in onResume. When
 * the connection arrives, the activity registers itself as the service's callback. Until then
 * playerService is null and every wrapper does nothing. A static PlaybackState is shared by all
 * instances and is created once, with its fields set to -1.
 */
package com.quadetec.madaniringtones.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.quadetec.madaniringtones.base.BaseActivity;
import com.quadetec.madaniringtones.listener.PlaybackListener;
import com.quadetec.madaniringtones.model.PlaybackState;
import com.quadetec.madaniringtones.mediaplayer.MediaPlayerService;

public class PlayerActivity extends BaseActivity implements PlaybackListener {
    private MediaPlayerService playerService;
    /**
     * Set to true as soon as bindService is requested, whatever bindService returns, so
     * unbindPlayerService unbinds even if no connection was ever delivered.
     */
    private boolean bound = false;

    /**
     * Static, so it outlives each activity instance and is shared by every subclass instance. It
     * is built only by the first onCreate that finds it null.
     */
    private static PlaybackState playerState;

    private void bindPlayerService() {
        bindService(new Intent(getApplicationContext(), MediaPlayerService.class),
                connection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    private void unbindPlayerService() {
        if (bound) {
            unbindService(connection);
            bound = false;
        }
    }

    /**
     * The listener callbacks are deliberately empty; subclasses override the ones they need to
     * update their UI.
     */
    @Override
    public void onPlayStateChanged(boolean play) {

    }

    @Override
    public void onSeekWithDuration(int position, int duration, int bufferedPercent) {

    }

    @Override
    public void onSeek(int position, int duration) {

    }

    @Override
    public void onTrackChanged(String title) {

    }

    @Override
    public void onTrackChangedWithState(String title, boolean success) {

    }

    public void onVolumeChanged(int volume) {

    }

    @Override
    public void onPlaybackCompleted() {

    }

    protected PlaybackState getPlayerState() {
        return playerState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the first instance ever created builds the state, with id, media id and state all
        // starting at -1; later instances reuse it as it stands.
        if (playerState == null) {
            playerState = new PlaybackState();
            playerState.setId(-1);
            playerState.setMediaId(-1);
            playerState.setState(-1);
        }

        bindPlayerService();
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            MediaPlayerService.MediaPlayerBinder myBinder =
                    (MediaPlayerService.MediaPlayerBinder) binder;
            // The binder must be a MediaPlayerBinder; any other binder type makes this cast throw
            // ClassCastException.
            playerService = myBinder.getService();
            if (playerService != null) {
                playerService.setCallback(PlayerActivity.this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Playback is stopped before the reference is dropped; after this, every wrapper is a
            // no-op until a new connection arrives.
            if (playerService != null) {
                playerService.stop();
            }
            playerService = null;
        }
    };

    protected boolean isPlaying() {
        if (playerService != null) {
            return (playerService.isPlaying());
        }

        return false;
    }

    /**
     * Resumes the current source rather than loading a new one; playUrl starts a given URI. Any
     * exception from the service is logged with the tag "BaseActivity" and swallowed.
     */
    protected void play() {
        try {
            if (playerService != null) {
                playerService.resume();
            }
        } catch (Exception ex) {
            Log.e("BaseActivity", ex.toString());
        }
    }

    /**
     * Passes the percentage on to the service's seekToPercent.
     */
    protected void seekToPercent(int percent) {
        if (playerService != null) {
            playerService.seekToPercent(percent);
        }
    }

    protected void playUrl(String uri) {
        try {
            if (playerService != null) {
                playerService.play(uri);
            }
        } catch (Exception ex) {
            Log.e("BaseActivity", ex.toString());
        }
    }

    protected void pause() {
        try {
            if (playerService != null) {
                playerService.pausePlayback();
            }
        } catch (Exception ex) {
            Log.e("BaseActivity", ex.toString());
        }
    }

    protected void stop() {
        try {
            if (playerService != null) {
                playerService.stop();
            }
        } catch (Exception ex) {
            Log.e("BaseActivity", ex.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        bindPlayerService();

        // The connection is delivered asynchronously, so on the onResume that follows onCreate,
        // playerService is usually still null; onServiceConnected registers the callback in that
        // case.
        if (playerService != null) {
            playerService.setCallback(PlayerActivity.this);
        }
    }

    @Override
    public void onDestroy() {
        // Unbinds at most once, guarded by bound, before the superclass tears down the activity.
        unbindPlayerService();

        super.onDestroy();
    }
}

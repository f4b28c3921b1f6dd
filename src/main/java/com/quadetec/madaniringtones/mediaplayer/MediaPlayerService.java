/*
 * A bound and started service that owns one MediaPlayer and reports playback to an optional
 * PlaybackListener and, once a widget intent has arrived, to a home-screen widget's play button.
 * Bound clients get the service through MediaPlayerBinder, set a callback, then call play,
 * pausePlayback, resume, stop or seekToPercent. An intent with action "service_update" toggles
 * playback from the widget. State is shared through the player field, the callback, the widget
 * views and the default SharedPreferences, where "pref_is_playing" mirrors playback and
 * "pref_last_media_id" holds the last ringtone played. onCreate must run first because it sets
 * prefs.
 */
package com.quadetec.madaniringtones.mediaplayer;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.listener.PlaybackListener;
import com.quadetec.madaniringtones.components.DownloadHelper;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.RingtoneDetail;

import java.io.File;

public class MediaPlayerService extends Service {
    /**
     * Null until play is called and again after stop; each play releases the previous instance
     * before creating a new one.
     */
    private MediaPlayer player;

    /**
     * A single listener that may be null; every use is null-checked.
     */
    private PlaybackListener callback;

    /**
     * Created without a Looper, so it posts to the thread that constructs the service, which is
     * where the progress updates run.
     */
    private final Handler handler = new Handler();

    private SharedPreferences prefs;

    /**
     * These three are set only by a "service_update" intent; until then every widget update is
     * skipped by the null checks.
     */
    private RemoteViews widgetViews;
    private AppWidgetManager widgetManager;
    private int widgetId;

    private final IBinder binder = new MediaPlayerBinder();

    private void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Plays a downloaded ringtone from the path derived from its title. It refuses with a toast
     * while the download is active or when no file exists. Only a successful start records the id
     * that the widget's next tap plays.
     */
    private void playRingtone(RingtoneDetail ringtone) {
        int ringtoneId  = ringtone.getId();
        int ringtoneNo  = ringtone.getNumber();
        String fileName = ringtone.getTitle();

        // Downloads are tracked by ringtone number, while the preference below stores the id.
        if (isDownloading(ringtoneNo)) {
            showToast(this, "Please wait, while the Madani Ringtone is downloading!");
        } else {
            String filePath = FileUtils.getMediaFilePath(fileName);
            File file       = new File(filePath);

            if (file.isFile()) {
                prefs.edit().putInt("pref_last_media_id", ringtoneId).apply();

                play(filePath);
            } else {
                showToast(this, "Please download this ringtone first!");
            }
        }
    }

    /**
     * The widget icon is set to play even when nothing was playing.
     */
    public void pausePlayback() {
        if (player != null && player.isPlaying()) {
            player.pause();

            // commit writes synchronously, unlike the apply used for the media id.
            prefs.edit().putBoolean("pref_is_playing", false).commit();
        }

        // update button state of the media player
        if (widgetViews != null && widgetManager != null) {
            widgetViews.setImageViewResource(R.id.imageButtonWidgetPlay, R.mipmap.ic_play_arrow_white_48dp);
            widgetManager.updateAppWidget(widgetId, widgetViews);
        }
    }

    /**
     * The duration is divided before multiplying, so the remainder is dropped. For example, a
     * 12,345 ms track at 50 percent gives 12345 / 100 = 123, then 123 * 50 = 6,150 ms.
     */
    public void seekToPercent(int percent) {
        if (player != null) {
            // change the state of currently running player to specific percentage
            int seekPosition = (player.getDuration() / 100) * percent;
            player.seekTo(seekPosition);

            // Pushes the new position to the callback at once instead of waiting for the next
            // tick.
            updateProgress();
        }
    }

    public void setCallback(PlaybackListener callback) {
        this.callback = callback;
    }

    /**
     * The argument goes straight to setDataSource, so it must be a full path. Listeners report
     * through the callback as "Retrieving data ...", then "Prepared", then
     * onPlayStateChanged(false) and the seek updates.
     */
    public void play(String fileName) {
        if (callback != null) {
            callback.onTrackChanged("Retrieving data ...");
        }

        try {
            // Releasing the old player first keeps a single MediaPlayer alive, and its listeners
            // go with it.
            if (player != null) {
                // if the player is already playing then stop first
                if (player.isPlaying()) {
                    player.stop();
                }

                // reset and release resources
                player.reset();
                player.release();
                player = null;
            }

            // create a new media player instance
            player = new MediaPlayer();

            // set the type of stream for the player
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // set the data source to the selected file
            player.setDataSource(fileName);

            // prepare the player asynchronously
            player.prepareAsync();

            // on successfully completes prepare async
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // on successfully prepared listener
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Runs once asynchronous preparation finishes, after play has returned.
                    if (callback != null) {
                        callback.onTrackChangedWithState("Prepared", true);
                    }

                    // start the player
                    if (player != null) {
                        // The null check matters because stop can clear the field before
                        // preparation ends.
                        player.start();

                        if (callback != null) {
                            callback.onPlayStateChanged(false);
                        }

                        // initiate a seekbar progressbar update
                        updateProgress();

                        // update button state of the media player
                        if (widgetViews != null && widgetManager != null) {
                            widgetViews.setImageViewResource(R.id.imageButtonWidgetPlay, R.mipmap.ic_pause_white_48dp);
                            widgetManager.updateAppWidget(widgetId, widgetViews);
                        }

                        // Across this class, onPlayStateChanged(false) goes with "pref_is_playing"
                        // true, and true goes with stopped or finished.
                        prefs.edit().putBoolean("pref_is_playing", true).commit();
                    }
                }
            });

            // on playback completion
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // set to starting position
                    if (player != null) {
                        // The player is rewound rather than released, so resume or a seek can
                        // replay the same track.
                        player.seekTo(0);

                        if (callback != null) {
                            callback.onPlayStateChanged(true);
                            callback.onPlaybackCompleted();
                        }

                        // update button state of the media player
                        if (widgetViews != null && widgetManager != null) {
                            widgetViews.setImageViewResource(R.id.imageButtonWidgetPlay, R.mipmap.ic_play_arrow_white_48dp);
                            widgetManager.updateAppWidget(widgetId, widgetViews);
                        }

                        prefs.edit().putBoolean("pref_is_playing", false).commit();
                    }
                }
            });

            // on buffering update listener
            player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    if (callback != null) {
                        // Reports position and duration in milliseconds, plus the buffered
                        // percent.
                        callback.onSeekWithDuration(
                                mp.getCurrentPosition(),
                                mp.getDuration(), percent);
                    }
                }
            });

            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // stop player if it is playing
                    if (player != null && player.isPlaying()) {
                        // stop releases the player and nulls the field, so the other listeners
                        // then see null.
                        stop();
                    }

                    if (callback != null) {
                        callback.onPlayStateChanged(true);
                        callback.onPlaybackCompleted();

                        showToast(MediaPlayerService.this, "Error-2! Failed to play the ringtone.");
                    }

                    // update button state of the media player
                    if (widgetViews != null && widgetManager != null) {
                        widgetViews.setImageViewResource(R.id.imageButtonWidgetPlay, R.mipmap.ic_play_arrow_white_48dp);
                        widgetManager.updateAppWidget(widgetId, widgetViews);
                    }

                    prefs.edit().putBoolean("pref_is_playing", false).commit();

                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
        } catch (Exception ex) {
            // setDataSource can throw here, for example on an unreadable path. The field then
            // keeps a player that was never prepared.
            Log.e("MediaPlayerService", "play > " + ex.toString());

            // The track change that began with "Retrieving data ..." ends as failed and stopped.
            if (callback != null) {
                callback.onTrackChangedWithState("Failed", false);
                callback.onPlayStateChanged(true);
            }
        }
    }

    /**
     * Restarts a paused or completed player. After stop there is no player, and only play can
     * start audio again.
     */
    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();

            // continue the seekbar progressbar update
            updateProgress();

            prefs.edit().putBoolean("pref_is_playing", true).commit();
        }

        // update button state of the media player
        if (widgetViews != null && widgetManager != null) {
            widgetViews.setImageViewResource(R.id.imageButtonWidgetPlay, R.mipmap.ic_pause_white_48dp);
            widgetManager.updateAppWidget(widgetId, widgetViews);
        }
    }

    /**
     * The download id is stored under the ringtone number as a string key, and -1 means none. Only
     * paused, pending and running count as downloading. Any other status clears the key, so later
     * calls skip the status lookup.
     */
    public boolean isDownloading(final int ringtoneNumber) {
        boolean isDownloading = false;

        String key         = ringtoneNumber + "";
        long downloadId    = prefs.getLong(key, -1L);

        if (downloadId > -1L) {
            String status = DownloadHelper.getDownloadStatus(downloadId);

            if (!status.equals("status_empty") && !status.equals("status_failed") && !status.equals("status_successful")
                    && (status.equals("status_paused") || status.equals("status_pending") || status.equals("status_running"))) {
                isDownloading = true;
            }

            if (!isDownloading) {
                prefs.edit().remove(key).commit();
            }
        }

        return isDownloading;
    }

    /**
     * Releases the player entirely rather than pausing it, and always shows the play icon on the
     * widget.
     */
    public void stop() {
        if (player != null) {
            // if the player is already playing then stop first
            if (player.isPlaying()) {
                player.stop();
            }

            // release resources
            player.release();
            player = null;

            prefs.edit().putBoolean("pref_is_playing", false).commit();
        }

        // update button state of the media player
        if (widgetViews != null && widgetManager != null) {
            widgetViews.setImageViewResource(R.id.imageButtonWidgetPlay, R.mipmap.ic_play_arrow_white_48dp);
            widgetManager.updateAppWidget(widgetId, widgetViews);
        }
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }

        return false;
    }

    /**
     * Reports position and duration in whole seconds; for example, 65,400 ms becomes 65. While
     * playing, it reposts itself every 500 ms. The loop ends when playback stops, when the player
     * is null, or when an IllegalStateException from a released player is caught.
     */
    public void updateProgress() {
        try {
            if (player != null) {
                final int currentPosition = player.getCurrentPosition();
                final int maxPosition     = player.getDuration();

                if (callback != null) {
                    callback.onSeek(currentPosition / 1000, maxPosition / 1000);
                }

                if (player.isPlaying()) {
                    // check for progress every 500 milliseconds
                    Runnable notification = new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    };
                    handler.postDelayed(notification, 500L);
                }
            }
        } catch (IllegalStateException ex) {
            Log.e("MediaPlayerService", "primarySeekBarProgressUpdater > " + ex.toString());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Everything that reads prefs, including isDownloading and playRingtone, depends on this
     * having run.
     */
    @Override
    public void onCreate() {
        // initiate the Database
        if (!RingtoneDatabase.isInitialized()) {
            RingtoneDatabase.initialize(getApplicationContext());
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        DownloadHelper.initialize(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Releasing the player here also ends any pending progress loop, which then finds the
        // field null.
        stop();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system recreates a sticky service, so nothing plays.
        if (intent == null) {
            Log.e("MediaPlayerService", "Error-1! Failed to play the ringtone.");
        } else if (intent.getAction().equals("service_update")) {
            // The widget id comes from the intent's extras and is kept for all later icon updates.
            widgetId    = intent.getExtras().getInt("appWidgetId");
            widgetViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.widget_ringtone_player_small);
            widgetManager  = AppWidgetManager.getInstance(getApplicationContext());

            // A widget tap toggles playback. It pauses if playing, otherwise plays the ringtone
            // stored under "pref_last_media_id", defaulting to 0.
            if (isPlaying()) {
                pausePlayback();

                // Repeats the icon change because the RemoteViews object was just created fresh.
                widgetViews.setImageViewResource(R.id.imageButtonWidgetPlay, R.mipmap.ic_play_arrow_white_48dp);
            } else {
                // With nothing stored yet, ringtone id 0 is requested.
                playRingtone(RingtoneDatabase.getRingtone(prefs.getInt("pref_last_media_id", 0)));
            }

            widgetManager.updateAppWidget(widgetId, widgetViews);
        }

        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY;
    }

    /**
     * Hands local binding clients the running service instance.
     */
    public class MediaPlayerBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }
}

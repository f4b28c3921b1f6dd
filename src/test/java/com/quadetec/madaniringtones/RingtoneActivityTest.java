/*
 * Drives the ringtone list screen through Robolectric: listing and sorting one artist's ringtones,
 * playing a local file or a streamed url in the mini player, the buffering display, the round trip
 * to the detail screen and the long-press options sheet. Before each test, seed prepares the
 * catalogue, grants storage and registers a MediaPlayerService, whose isPlaying state the
 * assertions read alongside the views. Rows are reached by RecyclerView position, so the current
 * sort order decides which ringtone a tap hits. ShadowMediaPlayer plays only sources registered
 * through playable, so each playback test registers its path or url first.
 */
package com.quadetec.madaniringtones;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.firebase.database.FirebaseDatabase;
import com.quadetec.madaniringtones.activities.DetailActivity;
import com.quadetec.madaniringtones.activities.RingtoneActivity;
import com.quadetec.madaniringtones.components.DownloadHelper;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.fragments.RingtoneBottomSheet;
import com.quadetec.madaniringtones.mediaplayer.MediaPlayerService;
import com.quadetec.madaniringtones.model.RingtoneLink;
import com.quadetec.madaniringtones.model.RingtoneStats;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RingtoneActivityTest extends AppTest {

    /**
     * Kept so that tests can check playback state directly, not only through the play and pause
     * icons.
     */
    private MediaPlayerService player;

    @Before
    public void seed() {
        seedCatalogue();
        grantStorage();
        player = registerPlayerService();
    }

    /**
     * The artist row id and the library name travel as extras; -1 together with a library name
     * such as Favorites opens a library list, titled by that name, instead of an artist.
     */
    private RingtoneActivity open(int artistId, String library) {
        Intent intent = new Intent(app, RingtoneActivity.class)
                .putExtra("arg_artist_id", artistId).putExtra("arg_type_library", library);
        return launch(RingtoneActivity.class, intent);
    }

    private RingtoneActivity openArtist101() {
        // The extra carries the database row id, so the catalogue's artist number 101 is
        // translated first; the empty library string selects the artist list.
        return open(RingtoneDatabase.findArtistId(101), "");
    }

    private static String rowTitle(RingtoneActivity activity, int position) {
        return text(row((RecyclerView) activity.findViewById(R.id.recyclerView), position), R.id.textViewRingtoneItemTitle);
    }

    private static void tapRow(RingtoneActivity activity, int position) {
        // The click goes to the row's viewRingtoneItemClick target, not the row root, and idle
        // then lets posted work such as dialogs or player callbacks run before the caller asserts.
        row((RecyclerView) activity.findViewById(R.id.recyclerView), position).findViewById(R.id.viewRingtoneItemClick).performClick();
        idle();
    }

    private static int iconOf(RingtoneActivity activity, int id) {
        // Icons are compared by the resource id each drawable was created from, since drawable
        // objects cannot be compared directly.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Lets the media player find a clip of durationMillis at path (a file or a url).
     */
    private static void playable(String path, int durationMillis) {
        // The second MediaInfo argument is the preparation delay, here zero, so preparing the
        // source completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
    }

    @Test
    public void listShowsArtistTitleCountAndSortsFromTheMenuWhileEmptyLibraryShowsNoData() {
        RingtoneActivity activity = openArtist101();
        assertEquals("Maulana Illyas Qadri", activity.getSupportActionBar().getTitle());
        assertEquals("5 Ringtones", activity.getSupportActionBar().getSubtitle());
        assertEquals("Madani Maqsad", rowTitle(activity, 0));
        // Durations are shown as hours, minutes and seconds, so a nine-second clip reads 00:00:09.
        assertEquals("00:00:09", text(row((RecyclerView) activity.findViewById(R.id.recyclerView), 0), R.id.textViewRingtoneItemDetail));

        // The menu id speaks of size, but the stored label is duration long to short, so the
        // longest clip moves to the top and the choice is saved in settings.
        shadowOf(activity).clickMenuItem(R.id.action_sort_size_large);
        assertEquals("Pakistan Kay Naray", rowTitle(activity, 0));
        assertEquals("By duration: long to short", RingtoneDatabase.loadSettings().getSort());
        shadowOf(activity).clickMenuItem(R.id.action_sort_alpha_z);
        assertEquals("Salat o Salaam", rowTitle(activity, 0));

        // An empty favorites library still yields one row, a placeholder built from the
        // no-connection layout, so position 0 is read with that layout's title id; the subtitle
        // keeps the singular word even for zero.
        RingtoneActivity favorites = open(-1, "Favorites");
        assertEquals("Favorites", favorites.getSupportActionBar().getTitle());
        assertEquals("0 Ringtone", favorites.getSupportActionBar().getSubtitle());
        assertEquals("Contains no data!", text(row((RecyclerView) favorites.findViewById(R.id.recyclerView), 0),
                R.id.textViewNoConnectionItemTitle));
    }

    @Test
    public void tapPlaysTheLocalFileInTheMiniPlayerWhichPausesResumesAndResetsOnCompletion() throws Exception {
        String path = FileUtils.getMediaFilePath("Madani Maqsad");
        // An empty file at the path the app checks for a downloaded copy steers playback to the
        // local file, and playable turns that path into a four-second clip.
        assertTrue(new File(path).createNewFile());
        playable(path, 4000);
        RingtoneActivity activity = openArtist101();
        assertEquals(View.GONE, activity.findViewById(R.id.ringtone_player_container).getVisibility());

        tapRow(activity, 0);
        // Letting one second of scheduled work run gives preparation and progress updates time to
        // happen, which the seek bar check below relies on.
        idleFor(1000);
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ringtone_player_container).getVisibility());
        assertEquals("Madani Maqsad", text(activity.findViewById(R.id.ringtone_player_container), R.id.textViewRingtonePlayerTitle));
        assertEquals(R.mipmap.ic_pause_black_36dp, iconOf(activity, R.id.imageViewRingtonePlayerPlay));
        assertEquals(R.drawable.ic_equalizer_white_36dp, shadowOf(((ImageView) row((RecyclerView) activity.findViewById(R.id.recyclerView), 0)
                .findViewById(R.id.imageViewRingtoneItemIcon)).getDrawable()).getCreatedFromResId());
        // The played ringtone's database id is remembered in default shared preferences under
        // pref_last_media_id.
        assertEquals(RingtoneDatabase.getRingtoneByNumber(1098).getId(),
                PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_last_media_id", -1));
        assertTrue(((SeekBar) activity.findViewById(R.id.seekBarRingtonePlayer)).getProgress() > 0);

        // One control toggles playback: the first click pauses, and the second resumes.
        activity.findViewById(R.id.viewRingtonePlayerPlay).performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.ic_play_arrow_black_36dp, iconOf(activity, R.id.imageViewRingtonePlayerPlay));
        activity.findViewById(R.id.viewRingtonePlayerPlay).performClick();
        assertTrue(player.isPlaying());

        // After the second already played, four more seconds pass the end of the four-second clip,
        // so completion fires, and the mini player resets progress to zero and shows the play icon
        // again.
        idleFor(4000);
        assertFalse(player.isPlaying());
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekBarRingtonePlayer)).getProgress());
        assertEquals(R.mipmap.ic_play_arrow_black_36dp, iconOf(activity, R.id.imageViewRingtonePlayerPlay));
    }

    @Test
    public void withoutAFileTheUrlStreamsOnlineOfflineShowsNoConnectionAndADownloadBlocksPlay() {
        // Offline and with no local file, the tap ends in the no-connection dialog and nothing
        // plays.
        RingtoneActivity activity = openArtist101();
        tapRow(activity, 0);
        assertEquals("No Internet Connection.", text(latestDialog(), android.R.id.message));
        assertFalse(player.isPlaying());

        setOnline(true);
        // Once the device is online, registering the ringtone's url as playable lets the stream
        // start.
        playable(RingtoneDatabase.getRingtoneByNumber(1098).getUrl(), 4000);
        tapRow(activity, 0);
        idleFor(600);
        assertTrue(player.isPlaying());

        // Meray Ghaus Ka Jhanda (1079) is downloading
        DownloadHelper.initialize(app);
        // A real DownloadManager request is enqueued and forced to RUNNING, and its id is stored
        // in preferences under the ringtone number as a string key; this is how the activity
        // learns that row 1 is still downloading.
        long id = DownloadHelper.enqueueDownload("Meray Ghaus Ka Jhanda", "http://127.0.0.1/1079.mp3",
                FileUtils.getMediaFilePath("Meray Ghaus Ka Jhanda"));
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("1079", id).apply();
        tapRow(activity, 1);
        assertEquals("Please wait, while the Madani Ringtone is downloading.", text(latestDialog(), android.R.id.message));
        // The mini player still shows the first ringtone, which shows that the tap on the
        // downloading row started no playback.
        assertEquals("Madani Maqsad", text(activity.findViewById(R.id.ringtone_player_container), R.id.textViewRingtonePlayerTitle));
    }

    @Test
    public void spinnerShowsWhilePlaybackIsAheadOfTheBufferAndTogglingWaits() {
        RingtoneActivity activity = openArtist101();
        // At 4500 of 10000 ms, which is 45%, with 40 passed as the third value, the spinner
        // replaces the icon, and 40 becomes the seek bar's secondary progress.
        activity.onSeekWithDuration(4500, 10000, 40);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBarRingtonePlayerBuffering).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewRingtonePlayerIcon).getVisibility());
        assertEquals(40, ((SeekBar) activity.findViewById(R.id.seekBarRingtonePlayer)).getSecondaryProgress());

        // At 30% against 40 the spinner hides again.
        activity.onSeekWithDuration(3000, 10000, 40);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarRingtonePlayerBuffering).getVisibility());
        // At 98% against 50 the spinner also stays hidden, so being ahead of that value is not
        // enough on its own to show it.
        activity.onSeekWithDuration(9800, 10000, 50);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarRingtonePlayerBuffering).getVisibility());
    }

    /**
     * Opens the first row's detail screen from its options icon, taps the given actions, closes
     * it and hands its result back to the list; true when the detail reported a change.
     */
    private static boolean closeDetail(RingtoneActivity activity, int... actions) {
        // The options icon, not the row body, starts the detail screen for a result.
        row((RecyclerView) activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.viewRingtoneItemOptionsClick).performClick();
        // Robolectric only records the started activity, so the recorded intent is launched by
        // hand on the next line.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The list must start the detail with this request code, because the result is delivered
        // back under it.
        assertEquals(1204, request.requestCode);
        DetailActivity detail = launch(DetailActivity.class, request.intent);
        Dialog dialog = latestDialog();
        for (int action : actions) {
            dialog.findViewById(action).performClick();
        }
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(detail.isFinishing());
        // receiveResult hands the detail's result back to the list, as the framework would on
        // return, and idle lets any reload finish.
        shadowOf(activity).receiveResult(request.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        idle();
        return shadowOf(detail).getResultCode() == Activity.RESULT_OK;
    }

    @Test
    public void favoritesListReloadsOnlyWhenTheDetailScreenClosesAfterAChange() {
        RingtoneDatabase.insertFavorite(new RingtoneLink(1, RingtoneDatabase.getRingtoneByNumber(1098).getId()));
        RingtoneActivity favorites = open(-1, "Favorites");
        assertEquals("1 Ringtone", favorites.getSupportActionBar().getSubtitle());

        // Closing with no action reports no change, and the favorite stays listed.
        assertFalse(closeDetail(favorites));
        assertEquals("Madani Maqsad", rowTitle(favorites, 0));

        // Tapping like on a ringtone that is already a favorite removes it, so the list reloads to
        // the empty placeholder.
        assertTrue(closeDetail(favorites, R.id.linearLayoutDetailLike));
        assertEquals("0 Ringtone", favorites.getSupportActionBar().getSubtitle());
        assertEquals("Contains no data!", text(row((RecyclerView) favorites.findViewById(R.id.recyclerView), 0),
                R.id.textViewNoConnectionItemTitle));
    }

    @Test
    public void longPressOpensOptionsWithDetailsAndHigherRemoteCounts() {
        // The remote record is written before the screen opens, so the sheet finds 25 favorites, a
        // higher count than the local one, and adopts it.
        FirebaseDatabase.getInstance().getReference().child("stateList/1098").setValue(new RingtoneStats(0, 25, 3));
        RingtoneActivity activity = openArtist101();
        row((RecyclerView) activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.viewRingtoneItemClick).performLongClick();
        idle();

        Dialog sheet = null;
        // The sheet is found among the support fragments because it is shown as a
        // RingtoneBottomSheet fragment, whose dialog holds the views.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RingtoneBottomSheet) {
                sheet = ((RingtoneBottomSheet) fragment).getDialog();
            }
        }
        assertEquals("Madani Maqsad", text(sheet, R.id.textViewBottomSheetRingtoneTitle));
        assertEquals("Maulana Illyas Qadri", text(sheet, R.id.textViewRingtoneArtist));
        assertEquals("00:00:09", text(sheet, R.id.textViewRingtoneDuration));
        assertEquals("231.44 KB", text(sheet, R.id.textViewRingtoneSize));
        assertEquals("25", text(sheet, R.id.textViewRingtoneNoFavorites));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.linearLayoutRingtoneNoFavorites).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.linearLayoutRingtoneNoDownloads).getVisibility());
        // The higher remote count is also written into the local ringtone row, not only shown.
        assertEquals(25, RingtoneDatabase.getRingtoneByNumber(1098).getFavorites());

        // once the sheet is closed, its ringtone's counts no longer follow the remote ones
        sheet.dismiss();
        idle();
        // A second remote change after dismissal leaves the local count at 25, which shows that
        // the sheet stops listening when it is closed.
        FirebaseDatabase.getInstance().getReference().child("stateList/1098").setValue(new RingtoneStats(0, 40, 3));
        assertEquals(25, RingtoneDatabase.getRingtoneByNumber(1098).getFavorites());
    }
}

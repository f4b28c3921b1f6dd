/*
 * Drives the ringtone detail dialog of DetailActivity through its three actions: favouring,
 * downloading and setting a tone. Each test opens the activity for the catalogue ringtone numbered
 * 1098 and clicks a layout in the dialog. It then checks the local database, shadow toasts, the
 * shadow DownloadManager, shared preferences and the Firebase counters under stateList. The
 * @Before step seeds data, grants storage, registers storage stats and caches the ringtone and the
 * download service, so every test starts from the same state. Steps inside a test depend on each
 * other, because the dialog's label and button action follow whatever file or download state the
 * previous step left.
 */
package com.quadetec.madaniringtones;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.quadetec.madaniringtones.activities.DetailActivity;
import com.quadetec.madaniringtones.components.DownloadHelper;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.RingtoneDetail;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailActivityTest extends AppTest {

    /**
     * Catalogue row looked up by its number in seed(); its id is the extra DetailActivity receives
     * and the key for favourite and download lookups.
     */
    private RingtoneDetail ringtone;
    /**
     * Platform download service; its shadow counts and stores the requests the activity enqueues.
     */
    private DownloadManager downloads;

    @Before
    public void seed() {
        seedCatalogue();
        grantStorage();
        // Gives the external storage directory non-zero block counts, so free-space queries on it
        // during the tests see available space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        ringtone = RingtoneDatabase.getRingtoneByNumber(1098);
        downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Every call starts a fresh activity for the same ringtone, with the host-type and ringtone-id
     * extras these tests always pass.
     */
    private DetailActivity open() {
        Intent intent = new Intent(app, DetailActivity.class)
                .putExtra("arg_host_type", "arg_host_ringtone").putExtra("arg_ringtone_id", ringtone.getId());
        return launch(DetailActivity.class, intent);
    }

    /**
     * Right after launch the newest dialog is the detail dialog; reopening is how later steps get
     * a label recomputed from the current state.
     */
    private Dialog openDialog() {
        open();
        return latestDialog();
    }

    /**
     * Returns only what the listener stored before addValueEventListener returned: null if no
     * snapshot was delivered by then, and also null when the node is missing.
     */
    private static Long remoteCount(String path) {
        // A one-element array, because the anonymous listener may only capture effectively final
        // locals yet has to hand a value back.
        final Long[] count = new Long[1];
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                count[0] = snapshot.getValue(Long.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return count[0];
    }

    /**
     * The cast assumes an AppCompat AlertDialog; idle() lets the confirmed action finish before
     * the caller asserts.
     */
    private static void confirm(Dialog dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void favoriteTogglesLocallyAndRaisesTheRemoteCountOnlyWhenAdded() {
        Dialog detail = openDialog();
        assertEquals(ringtone.getTitle(), text(detail, R.id.alertTitle));

        detail.findViewById(R.id.linearLayoutDetailLike).performClick();
        assertTrue(RingtoneDatabase.getFavoriteId(ringtone.getId()) > 0);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(Long.valueOf(1), remoteCount("stateList/1098/favorites"));

        detail.findViewById(R.id.linearLayoutDetailLike).performClick();
        // 0 from getFavoriteId means no favourite row, the same value the add check compared
        // against.
        assertEquals(0, RingtoneDatabase.getFavoriteId(ringtone.getId()));
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        // Still 1: removing the favourite leaves the remote counter where the add put it.
        assertEquals(Long.valueOf(1), remoteCount("stateList/1098/favorites"));
    }

    @Test
    public void downloadStartsOnlineCancelsWhileRunningAndDeletesAPresentFile() throws Exception {
        Dialog detail = openDialog();
        assertEquals("Download", text(detail, R.id.textViewDetailDownload));
        detail.findViewById(R.id.linearLayoutDetailDownload).performClick();
        // Before setOnline(true), the click yields the no-connection message dialog and no request
        // reaches the download manager.
        assertEquals("No Internet Connection.", text(latestDialog(), android.R.id.message));
        assertEquals(0, shadowOf(downloads).getRequestCount());

        setOnline(true);
        detail.findViewById(R.id.linearLayoutDetailDownload).performClick();
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Request ids are assigned by the download manager, so the loop probes upward from 0 and
        // keeps the first stored request.
        DownloadManager.Request request = null;
        for (long id = 0; request == null; id++) {
            request = shadowOf(downloads).getRequest(id);
        }
        assertEquals(ringtone.getUrl(), shadowOf(request).getUri().toString());
        // Both sides are reduced to a path, so the expected file path and the request's
        // destination URI compare as plain paths.
        assertEquals(new File(FileUtils.getMediaFilePath(ringtone.getTitle())).toURI().getPath(),
                shadowOf(request).getDestination().getPath());
        // A positive download id in the database and a remote downloads counter of 1 show that the
        // click recorded the download both locally and remotely.
        assertTrue(RingtoneDatabase.getDownloadId(ringtone.getId()) > 0);
        assertEquals(Long.valueOf(1), remoteCount("stateList/1098/downloads"));

        // the download manager now reports it running
        DownloadHelper.initialize(app);
        // A second request enqueued through the helper supplies an id whose shadow status can be
        // set to running; the dialog sees it only once the id is stored under the ringtone number.
        long id = DownloadHelper.enqueueDownload(ringtone.getTitle(), ringtone.getUrl(), FileUtils.getMediaFilePath(ringtone.getTitle()));
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
        // The preference key is the ringtone number as a string and the value is the download id.
        // The reopened dialog reads it to show Cancel, and cancelling removes it, so the later
        // read falls back to -1.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("1098", id).apply();
        detail = openDialog();
        assertEquals("Cancel", text(detail, R.id.textViewDetailDownload));
        detail.findViewById(R.id.linearLayoutDetailDownload).performClick();
        assertEquals("Stop Download!", text(latestDialog(), R.id.alertTitle));
        // The newest dialog is the stop confirmation; confirming must reset the label, clear the
        // preference and drop the local download id.
        confirm(latestDialog());
        assertEquals("Download", text(detail, R.id.textViewDetailDownload));
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(app).getLong("1098", -1));
        assertEquals(0, RingtoneDatabase.getDownloadId(ringtone.getId()));

        File file = new File(FileUtils.getMediaFilePath(ringtone.getTitle()));
        // createNewFile returning true proves the cancel left no file behind; an empty file at the
        // media path is enough for the dialog to offer Delete.
        assertTrue(file.createNewFile());
        detail = openDialog();
        assertEquals("Delete", text(detail, R.id.textViewDetailDownload));
        detail.findViewById(R.id.linearLayoutDetailDownload).performClick();
        confirm(latestDialog());
        assertFalse(file.exists());
        assertEquals("Deleted Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("Download", text(detail, R.id.textViewDetailDownload));
    }

    /**
     * The device's media store, which takes the rows that the app writes with file paths.
     */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Counts inserts, so each returned URI carries the next id starting at 1; the set-as test
         * expects the first inserted URI to end in /1.
         */
        private int rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Pre-increment makes the first id 1, not 0.
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void setAsNeedsTheFileAndWriteSettingsAccessThenSetsTheChosenTone() throws Exception {
        // Registered before launch, so the activity's media-store inserts reach this counting
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreProvider());
        DetailActivity activity = open();
        Dialog detail = latestDialog();
        detail.findViewById(R.id.linearLayoutDetailSetAs).performClick();
        assertEquals("Please download this Madani Ringtone first.", text(latestDialog(), android.R.id.message));

        assertTrue(new File(FileUtils.getMediaFilePath(ringtone.getTitle())).createNewFile());
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED for the write-settings op makes the click start the system's
        // manage-write-settings screen instead of showing the choice list.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        detail.findViewById(R.id.linearLayoutDetailSetAs).performClick();
        Intent writeSettings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.getAction());

        // the user allows it on the system's screen and comes back
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The choice list appears even with RESULT_CANCELED, since the op mode was switched to
        // allowed just before the result arrives.
        shadowOf(activity).receiveResult(writeSettings, Activity.RESULT_CANCELED, null);
        ListView choices = ((AlertDialog) latestDialog()).getListView();
        assertEquals("Phone Ringtone", choices.getAdapter().getItem(0));
        // Position 0 is the phone ringtone; performItemClick needs the row view, its position and
        // its id.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        idle();
        assertEquals("The Madani Ringtone 'Madani Maqsad' has been set as Phone Ringtone successfully.",
                text(latestDialog(), android.R.id.message));
        // The stored value is the provider's first inserted URI under the internal audio path,
        // with id 1 from the counter.
        assertEquals("content://media/internal/audio/media/1",
                Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));

        // a media store that refuses the row: each tone says that it was not set
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreProvider() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                throw new IllegalStateException("media store unavailable");
            }
        });
        String[] tones = {"Phone Ringtone", "Notification Tone", "Alarm Tone"};
        // Positions 0 to 2 line up with the names in tones; each message must quote the ringtone
        // title and the tone that was chosen.
        for (int which = 0; which < tones.length; which++) {
            detail.findViewById(R.id.linearLayoutDetailSetAs).performClick();
            choices = ((AlertDialog) latestDialog()).getListView();
            choices.performItemClick(choices.getAdapter().getView(which, null, choices), which, which);
            idle();
            assertEquals("The Madani Ringtone 'Madani Maqsad' could not be set as " + tones[which] + ".",
                    text(latestDialog(), android.R.id.message));
        }

        // a contact's ringtone needs the contacts permission before the picker opens
        detail.findViewById(R.id.linearLayoutDetailSetAs).performClick();
        choices = ((AlertDialog) latestDialog()).getListView();
        // Position 3 is the contact's ringtone; choosing it asks for the permission instead of
        // opening the picker right away.
        choices.performItemClick(choices.getAdapter().getView(3, null, choices), 3, 3);
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Granted on the shadow app before the callback, so the activity sees WRITE_CONTACTS as
        // held when it handles request 101.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(1201, picker.requestCode);
    }
}

/*
 * Checks the settings list, where the row position decides the action: the keep-awake switch,
 * cache clearing, deleting favorites and downloads, and the screens the last rows open. seed
 * launches a fresh SettingsActivity over the seeded catalogue before each test, and tap and press
 * drive rows and dialog buttons, then let pending work run. Deleting downloads needs the storage
 * permission, so that row first requests it and acts only after the grant comes back.
 */
package com.quadetec.madaniringtones;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Switch;

import com.quadetec.madaniringtones.activities.IntroActivity;
import com.quadetec.madaniringtones.activities.SettingsActivity;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.RingtoneLink;
import com.quadetec.madaniringtones.model.RingtoneRef;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends AppTest {

    private SettingsActivity activity;
    private RecyclerView list;

    @Before
    public void seed() {
        seedCatalogue();
        activity = launch(SettingsActivity.class);
        list = activity.findViewById(R.id.recyclerView);
    }

    private void tap(int position) {
        row(list, position).findViewById(R.id.viewClickItem).performClick();
        idle();
    }

    private static void press(int button) {
        ((AlertDialog) latestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * Reads the window flag itself, so the check covers the real effect of the setting, not just
     * the switch state.
     */
    private boolean keepsScreenOn() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void rowsToggleKeepAwakeShowAndClearCacheDeleteFavoritesAndOpenScreens() throws Exception {
        assertEquals(7, list.getAdapter().getItemCount());
        Switch keepAwake = row(list, 0).findViewById(R.id.switchSettingItem);
        // Keep awake starts on, and on each toggle the window flag follows the stored awake_yes or
        // awake_no value.
        assertTrue(keepAwake.isChecked());
        assertTrue(keepsScreenOn());
        tap(0);
        assertFalse(keepAwake.isChecked());
        assertEquals("awake_no", RingtoneDatabase.loadSettings().getStayAwake());
        assertFalse(keepsScreenOn());
        tap(0);
        assertEquals("awake_yes", RingtoneDatabase.loadSettings().getStayAwake());
        assertTrue(keepsScreenOn());

        File cached = new File(activity.getCacheDir(), "thumb");
        FileOutputStream out = new FileOutputStream(cached);
        // 1536 bytes is 1536 / 1024 = 1.5 KB, shown with one decimal.
        out.write(new byte[1536]);
        out.close();
        tap(1);
        assertEquals("Size: 1.5 KB", text(latestDialog(), android.R.id.message));
        // The neutral button is the one that clears the cache, and a snackbar confirms it.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertFalse(cached.exists());
        assertEquals("Cleared Successfully!", text(activity.findViewById(R.id.main_content), R.id.snackbar_text));

        RingtoneDatabase.insertFavorite(new RingtoneLink(1, 5));
        tap(2);
        // Confirming empties the favorites table, whatever rows it holds.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, RingtoneDatabase.getFavoriteCount());

        ArrayList<String> opened = new ArrayList<>();
        // Rows 4 to 6 each start an activity; an explicit intent is recorded by its class and an
        // implicit one by its action and data.
        for (int position = 4; position < 7; position++) {
            tap(position);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            opened.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString());
        }
        // The sound settings intent carries no data, so its string ends in null, while the app
        // details intent targets this package through a package: uri.
        assertEquals(Arrays.asList(IntroActivity.class.getName(), Settings.ACTION_SOUND_SETTINGS + " null",
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:com.quadetec.madaniringtones"), opened);
    }

    @Test
    public void deleteDownloadsWaitsForTheStoragePermissionThenRemovesFilesAndRecords() throws Exception {
        File file = new File(FileUtils.getMediaFilePath("Piyaray Raza"));
        assertTrue(file.createNewFile());
        RingtoneDatabase.insertDownload(new RingtoneRef(1, RingtoneDatabase.getRingtoneByNumber(1301).getId()));
        // The latest dialog is saved so that the tap below can be shown to open no new one before
        // permission is granted.
        Dialog before = latestDialog();

        tap(3);
        assertEquals(before, latestDialog());
        // The row asks with request code 16, and the result below must use the same code to resume
        // the delete.
        assertEquals(16, shadowOf(activity).getLastRequestedPermission().requestCode);

        grantStorage();
        // The grant is applied before the callback runs, so the activity finds the permission held
        // and goes on to the confirm dialog.
        activity.onRequestPermissionsResult(16, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Delete Downloads!", text(latestDialog(), R.id.alertTitle));
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertEquals(0, RingtoneDatabase.getDownloadCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.snackbar_text).getVisibility());
    }
}

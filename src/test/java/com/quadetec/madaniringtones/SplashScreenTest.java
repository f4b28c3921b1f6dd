/*
 * Starts the app from the launcher to check catalogue setup. A first start seeds the settings, the
 * artists and 326 ringtones, records media files whose names match catalogue titles as downloads,
 * deletes files that match none, then forwards to MainActivity. A catalogue missing a ringtone, or
 * holding a second settings row, is reloaded to the same counts. oldDatabase writes tables in the
 * shapes of database versions one, two and four, so the next start's upgrade can be checked for
 * carrying over settings, favorites and downloads; a version-one file with empty tables must end
 * in the error toast.
 */
package com.quadetec.madaniringtones;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.quadetec.madaniringtones.activities.MainActivity;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.data.DefaultSettings;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.AppSettings;
import com.quadetec.madaniringtones.model.RingtoneDetail;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SplashScreenTest extends AppTest {

    /**
     * An empty sort and a zero count leave the list type alone to decide which rows come back.
     */
    private static ArrayList<String> titles(String listType) {
        ArrayList<String> titles = new ArrayList<>();
        for (RingtoneDetail ringtone : RingtoneDatabase.listRingtones(listType, "", 0)) {
            titles.add(ringtone.getTitle());
        }
        return titles;
    }

    @Test
    public void firstStartSeedsCatalogueAddsDownloadedFilesAndOpensMainScreen() throws Exception {
        grantStorage();
        assertTrue(new File(FileUtils.getMediaFilePath("Piyaray Raza")).createNewFile());
        // A file whose name matches no title should be removed rather than recorded as a download.
        File stray = new File(FileUtils.getMediaFilePath("Not in the catalogue"));
        assertTrue(stray.createNewFile());

        // The returned intent is the next activity started, or null when none starts, as in the
        // unreadable-restore test.
        Intent next = startFromLauncher();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, RingtoneDatabase.getSettingsCount());
        assertEquals(9, RingtoneDatabase.getArtistCount());
        assertEquals(326, RingtoneDatabase.getRingtoneCount());
        assertEquals("[Piyaray Raza]", titles("Downloads").toString());
        assertFalse(stray.exists());
    }

    @Test
    public void shortfallOrExtraSettingsRowReloadsTheCatalogue() throws Exception {
        seedCatalogue();
        // Removing ringtone 1001 leaves the catalogue short, and saveDefaults adds a second
        // settings row; after the reload 1001 is back and one settings row remains.
        RingtoneDatabase.deleteRingtone(RingtoneDatabase.getRingtoneByNumber(1001).getId());
        DefaultSettings.saveDefaults();

        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        assertEquals(1, RingtoneDatabase.getSettingsCount());
        assertEquals(326, RingtoneDatabase.getRingtoneCount());
        assertEquals(1001, RingtoneDatabase.getRingtoneByNumber(1001).getNumber());
    }

    /**
     * Builds the database file as an older app version left it, then lets the next start upgrade it.
     */
    private void oldDatabase(int version, String... statements) throws Exception {
        // Clears the cached helper so that the next start opens the file written here and not a
        // database that is already open.
        setStatic(RingtoneDatabase.class, "helper", null);
        File path = app.getDatabasePath("DB_Madani_Ringtones");
        // deleteDatabase also removes the journal files, so the old schema is written into a clean
        // file.
        SQLiteDatabase.deleteDatabase(path);
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        for (String statement : statements) {
            db.execSQL(statement);
        }
        // The upgrade path compares this user version with the current one.
        db.setVersion(version);
        db.close();
    }

    /**
     * Besides the restored values, every upgrade must also reload the full 326-row catalogue.
     */
    private static void assertRestored(String sort, String awake, String update, String favorites, String downloads) {
        AppSettings settings = RingtoneDatabase.loadSettings();
        assertEquals(sort, settings.getSort());
        assertEquals(awake, settings.getStayAwake());
        assertEquals(update, settings.getAutoUpdate());
        assertEquals(326, RingtoneDatabase.getRingtoneCount());
        assertEquals(favorites, titles("Favorites").toString());
        assertEquals(downloads, titles("Downloads").toString());
    }

    @Test
    public void upgradeRestoresSettingsFavoritesAndDownloadsOfVersionsOneToFour() throws Exception {
        // Version one keeps the sort in href and the awake value in artist, and marks favorites
        // through artist_page; it has no update column, so the default update_yes is expected, and
        // it has no downloads.
        oldDatabase(1,
                "create table table_setting(id integer primary key, href text, idx integer, artist text, playlist text)",
                "insert into table_setting values (1, 'By name: Z to A', 0, 'awake_no', 'p')",
                "create table table_ringtone(id integer primary key, name text, artist_id integer, artist_page text, ringtone_page text)",
                "insert into table_ringtone values (1, 'Piyaray Raza', 1, 'ringtone_favourite', 'p'), (2, 'Raza ka Urs aya', 1, 'ringtone_other', 'p')");
        startFromLauncher();
        assertRestored("By name: Z to A", "awake_no", "update_yes", "[Piyaray Raza]", "[]");

        // Version two maps its own ringtone ids 7 and 8 to catalogue numbers 1301 and 1306 through
        // table_clips, so favorites and downloads are restored by number, not by old id.
        oldDatabase(2,
                "create table table_settings(id integer primary key, idx integer, n integer, sort text, awake text, up text, face text)",
                "insert into table_settings values (1, 0, 9, 'By duration: long to short', 'awake_no', 'update_no', 'i')",
                "create table table_clips(ringtone_id integer, ringtone_number integer)",
                "insert into table_clips values (7, 1301), (8, 1306)",
                "create table table_favorites(ringtone_favorite_id integer primary key, ringtone_id integer)",
                "insert into table_favorites values (1, 7)",
                "create table table_downloads(ringtone_download_id integer primary key, ringtone_id integer)",
                "insert into table_downloads values (1, 8)");
        startFromLauncher();
        assertRestored("By duration: long to short", "awake_no", "update_no", "[Piyaray Raza]", "[Raza ka Urs aya]");

        // In version four the ids are swapped, 3 being 1306 and 4 being 1301, so favorite 3
        // restores Raza ka Urs aya, and downloads 4 and 3 restore both ringtones.
        oldDatabase(4,
                "create table table_settings(id integer primary key, idx integer, n integer, sort text, awake text, up text, face text, r text, d text)",
                "insert into table_settings values (1, 0, 9, 'By name: A to Z', 'awake_yes', 'update_no', 'i', 'r', 'd')",
                "create table table_ringtones(ringtone_id integer, ringtone_number integer)",
                "insert into table_ringtones values (3, 1306), (4, 1301)",
                "create table table_favorites(ringtone_favorite_id integer primary key, ringtone_id integer)",
                "insert into table_favorites values (1, 3)",
                "create table table_downloads(ringtone_download_id integer primary key, ringtone_id integer)",
                "insert into table_downloads values (1, 4), (2, 3)");
        startFromLauncher();
        assertRestored("By name: A to Z", "awake_yes", "update_no", "[Raza ka Urs aya]", "[Piyaray Raza, Raza ka Urs aya]");
    }

    @Test
    public void restoreThatCannotBeReadEndsWithTheErrorToast() throws Exception {
        // Both version-one tables exist but hold no rows, so the restore has no settings to read
        // and startup stops.
        oldDatabase(1,
                "create table table_setting(id integer primary key, href text, idx integer, artist text, playlist text)",
                "create table table_ringtone(id integer primary key, name text, artist_id integer, artist_page text, ringtone_page text)");

        // Null means startup opened no next activity.
        assertNull(startFromLauncher());
        assertEquals("Error:2! Database is not available", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Startup screen that opens the ringtone database on a worker thread and compares the row counts
 * of its settings, artists, ringtones, favorites and downloads tables with the counts
 * DefaultSettings expects. If they are adequate, it paces the splash icons, scans media files into
 * downloads and opens MainActivity. Otherwise loadRingtones wipes every table, writes settings
 * from restored backup data in AppState or from defaults, reloads artists and ringtones, requires
 * exact counts, and then replays restored favorites and downloads. Stage icons are swapped on the
 * UI thread, and a failure shows a toast and closes the screen.
 */
package com.quadetec.madaniringtones.activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.components.ActivityTransitions;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.data.AppState;
import com.quadetec.madaniringtones.data.DefaultSettings;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.AppSettings;
import com.quadetec.madaniringtones.model.RingtoneLink;
import com.quadetec.madaniringtones.model.RingtoneRef;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class SplashScreenActivity extends AppCompatActivity {
    private static final String TAG = "SplashScreenActivity";
    private ImageView splashIcon;
    private CoordinatorLayout mainLayout;

    private SharedPreferences preferences;

    /**
     * Maps stage 0 to 3 to its icon; any other value keeps ic_web. Callers run on the worker
     * thread, so the image change is posted with runOnUiThread, and iconId is the final copy the
     * Runnable needs.
     */
    private void showIcon(int i) {

        int ico = R.drawable.ic_web;
        switch (i) {
            case 0:
                ico = R.drawable.ic_web_0;
                break;
            case 1:
                ico = R.drawable.ic_web_1;
                break;
            case 2:
                ico = R.drawable.ic_web_2;
                break;
            case 3:
                ico = R.drawable.ic_web_3;
                break;
        }
        final int iconId = ico;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashIcon.setImageDrawable(getResources().getDrawable(iconId));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Flag set before any database work, so other code reading AppState sees the app as
        // running from the first screen.
        AppState.appRunning = true;

        mainLayout = findViewById(R.id.main_content);
        splashIcon = findViewById(R.id.imageViewSplashScreenIcon);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // All database work runs on a separate thread; onCreate returns at once with only the
        // layout shown.
        checkDatabaseAsync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resolves the catalog number to a ringtone id and adds a favorite only when the id is
     * positive and no favorite row already exists for it. Replaying the same number twice
     * therefore adds one row, and order is kept as given.
     */
    private void restoreFavorite(int ringtoneNumber, int order) {
        int id = RingtoneDatabase.getRingtoneByNumber(ringtoneNumber).getId();
        if (id > 0) {
            if (RingtoneDatabase.getFavoriteId(id) > 0) {
                return;
            }
            RingtoneDatabase.insertFavorite(new RingtoneLink(order, id));
        }
    }

    /**
     * Same checks as restoreFavorite, but it writes to the downloads table.
     */
    private void restoreDownload(int ringtoneNumber, int order) {
        int id = RingtoneDatabase.getRingtoneByNumber(ringtoneNumber).getId();
        if (id > 0) {
            if (RingtoneDatabase.getDownloadId(id) > 0) {
                return;
            }
            RingtoneDatabase.insertDownload(new RingtoneRef(order, id));
        }
    }

    private void loadRingtones(String catalogUri) {

        // Expected counts are read before the wipe and compared with the reloaded tables further
        // down.
        int defaultSettingCount = DefaultSettings.getSettingCount();
        int artistCount = DefaultSettings.getCategoryCount();
        int ringtoneCount = DefaultSettings.getRingtoneCount();
        int favouriteCount = DefaultSettings.getFavoriteCount();
        int downloadCount = DefaultSettings.getDownloadCount();

        // clean restore data
        RingtoneDatabase.deleteAllSettings();
        RingtoneDatabase.deleteAllArtists();
        RingtoneDatabase.deleteAllRingtones();
        RingtoneDatabase.deleteAllFavorites();
        RingtoneDatabase.deleteAllDownloads();

        // The settings row comes from backup data only while restoring with a known version 1 to
        // 4; any other version, or no restore, writes the defaults.
        if (AppState.restoring) {

            AppSettings s = null;

            // AppState.restoredSettings is a comma list whose layout depends on restoreVersion.
            // Version 1 needs at least 5 tokens, version 2 needs 7, and version 3 or 4 needs 9. Too
            // few tokens throw NoSuchElementException, and extra tokens are ignored.
            if (AppState.restoreVersion == 1) {
                StringTokenizer tokenizer = new StringTokenizer(AppState.restoredSettings, ",");

                // Version 1 layout: token 0 is the id, token 1 the sort, token 3 the stay-awake
                // value, and tokens 2 and 4 are skipped. For example, "5,a,b,c,d" gives id 5, sort
                // "a" and stay-awake "c".
                int id = Integer.parseInt(tokenizer.nextToken());
                String sort = tokenizer.nextToken();
                tokenizer.nextToken();
                String awake = tokenizer.nextToken();
                tokenizer.nextToken();

                // Save Settings Data
                s = new AppSettings();
                s.setId(id);
                s.setSort(sort);
                s.setStayAwake(awake);
                // Version 1 backups carry no auto-update value, so "update_yes" is filled in, and
                // every restored row is stamped version "2.5".
                s.setAutoUpdate("update_yes");
                s.setVersion("2.5");
                RingtoneDatabase.insertSetting(s);

            } else if (AppState.restoreVersion == 2) {
                StringTokenizer tokenizer = new StringTokenizer(AppState.restoredSettings, ",");

                int id = Integer.parseInt(tokenizer.nextToken());
                // Tokens 1 and 2 are parsed and discarded, so a non-numeric value there still
                // throws NumberFormatException and aborts the restore.
                Integer.parseInt(tokenizer.nextToken());
                Integer.parseInt(tokenizer.nextToken());
                String sort = tokenizer.nextToken();
                String awake =  tokenizer.nextToken();
                String autoUpdate = tokenizer.nextToken();
                tokenizer.nextToken();

                // Save Settings Data
                s = new AppSettings();
                s.setId(id);
                s.setSort(sort);
                s.setStayAwake(awake);
                s.setAutoUpdate(autoUpdate);
                s.setVersion("2.5");
                RingtoneDatabase.insertSetting(s);

            } else if (AppState.restoreVersion == 3 || AppState.restoreVersion == 4) {
                StringTokenizer tokenizer = new StringTokenizer(AppState.restoredSettings, ",");

                int id = Integer.parseInt(tokenizer.nextToken());
                Integer.parseInt(tokenizer.nextToken());
                Integer.parseInt(tokenizer.nextToken());
                String sort = tokenizer.nextToken();
                String awake =  tokenizer.nextToken();
                String autoUpdate = tokenizer.nextToken();
                // Versions 3 and 4 share the version 2 layout plus three trailing tokens, which
                // are read and ignored.
                tokenizer.nextToken();
                tokenizer.nextToken();
                tokenizer.nextToken();


                // Save Settings Data
                s = new AppSettings();
                s.setId(id);
                s.setSort(sort);
                s.setStayAwake(awake);
                s.setAutoUpdate(autoUpdate);
                s.setVersion("2.5");
                RingtoneDatabase.insertSetting(s);

            } else {
                DefaultSettings.saveDefaults();
            }
        } else {
            DefaultSettings.saveDefaults();
        }

        // Artists and ringtones always come from the defaults, restored or not; only settings,
        // favorites and downloads take backup data.
        DefaultSettings.loadArtists();

        DefaultSettings.loadRingtones();

        // verify catalog
        int settingCount = RingtoneDatabase.getSettingsCount();
        int ac = RingtoneDatabase.getArtistCount();
        int rc = RingtoneDatabase.getRingtoneCount();
        int fc = RingtoneDatabase.getFavoriteCount();
        int dc = RingtoneDatabase.getDownloadCount();

        // Unlike the minimum checks in checkDatabaseAsync, every count must match exactly here;
        // any mismatch ends with "Error:1".
        if (settingCount == defaultSettingCount &&
                ac == artistCount &&
                rc == ringtoneCount &&
                fc == favouriteCount &&
                dc == downloadCount) {

            // if data are restored, then
            // restore Preferences
            if (AppState.restoring) {
                // i counts favorites actually inserted, so orders stay contiguous. Version 1 rows
                // match by title (token 1) when the category (token 3) is "ringtone_favourite".
                // For example, rows A favourite, B other, C favourite give A order 1 and C order
                // 2; a duplicate continues before i grows.
                int i = 0;
                if (AppState.restoreVersion == 1) {
                    for (String row: AppState.restoredRingtones) {

                        StringTokenizer tokens = new StringTokenizer(row, ",");
                        tokens.nextToken();
                        String title = tokens.nextToken();
                        tokens.nextToken();
                        String category = tokens.nextToken();  // e.g. ringtone_favourite
                        tokens.nextToken();

                        if (category.equals("ringtone_favourite")) {
                            int rId = RingtoneDatabase.findRingtoneIdByTitle(title);
                            if (rId > 0) {
                                if (RingtoneDatabase.getFavoriteId(rId) > 0) {
                                    continue;
                                }
                                RingtoneDatabase.insertFavorite(new RingtoneLink(i + 1, rId));
                                i++;
                            }
                        }

                    }
                } else if (AppState.restoreVersion == 2 ||
                        AppState.restoreVersion == 3 ||
                        AppState.restoreVersion == 4) {

                    // Versions 2 to 4 store catalog numbers, and order is the list position plus
                    // one, so an entry that is skipped leaves a gap. For example, numbers [7, 9]
                    // where 7 is not found still give 9 order 2.
                    if (AppState.restoredFavoriteNumbers != null) {
                        for (i = 0; i < AppState.restoredFavoriteNumbers.size(); i++) {
                            restoreFavorite(AppState.restoredFavoriteNumbers.get(i).intValue(), i + 1);
                        }
                    }

                    if (AppState.restoredDownloadNumbers != null) {
                        for (i = 0; i < AppState.restoredDownloadNumbers.size(); i++) {
                            restoreDownload(AppState.restoredDownloadNumbers.get(i).intValue(), i + 1);
                        }
                    }
                }
            }

            // This path shows stages 2 and 3 without the one-second pauses of the normal path,
            // then leaves the splash.
            showIcon(2);
            scanMediaFiles();

            showIcon(3);
            openMainActivity();
        } else {
            showErrorAndFinish("Error:1! Database is not available");
        }
    }

    /**
     * err is final so the Runnable can use it; the toast and finish run on the UI thread because
     * callers are on the worker thread.
     */
    private void showErrorAndFinish(final String err) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), err, Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    private void checkDatabaseAsync() {
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    RingtoneDatabase.initialize(getApplicationContext());

                    int defaultSettingCount = DefaultSettings.getSettingCount();
                    int minArtists = DefaultSettings.getCategoryCount();
                    int minRingtones = DefaultSettings.getRingtoneCount();
                    int minFavourites = DefaultSettings.getFavoriteCount();
                    int minDownloads = DefaultSettings.getDownloadCount();

                    int sc = RingtoneDatabase.getSettingsCount();
                    int ac = RingtoneDatabase.getArtistCount();
                    int rc = RingtoneDatabase.getRingtoneCount();
                    int fc = RingtoneDatabase.getFavoriteCount();
                    int dc = RingtoneDatabase.getDownloadCount();

                    // The settings count must match exactly, but the other tables only need at
                    // least the default count. For example, with 50 default ringtones, 60 rows
                    // pass and 49 rows trigger a rebuild.
                    if (sc != defaultSettingCount ||
                            ac < minArtists ||
                            rc < minRingtones ||
                            fc < minFavourites ||
                            dc < minDownloads) {

                        // The rebuild path reports its own success or failure inside
                        // loadRingtones, so the return skips the "Error:2" message below.
                        showIcon(1);

                        // load restored data if available
                        loadRingtones("");

                        return;
                    } else {
                        try {
                            // One-second sleeps pace the icon stages; an interrupt only shortens a
                            // pause and does not abort startup.
                            sleep(1000);
                        } catch (InterruptedException e) {
                        }

                        showIcon(1);

                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                        }

                        // scan media files and add to downloads if available
                        scanMediaFiles();

                        showIcon(2);

                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                        }

                        showIcon(3);

                        openMainActivity();
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from initialize, the count queries or loadRingtones lands here
                    // and falls through to the error toast below.
                    Log.e(TAG, "showSplashScreen > Exception: " + e.toString());

                }

                showErrorAndFinish("Error:2! Database is not available");
                return;
            }
        };
        t.start();
    }

    /**
     * Runs only with storage permission and only when there are more media files than download
     * rows. Each file name is cut at its first dot to get the title, so "Naat.mp3" gives "Naat".
     */
    private void scanMediaFiles() {
        if(hasStoragePermission()) {

            ArrayList<String> fileList = FileUtils.listMediaFiles();
            int dc = RingtoneDatabase.getDownloadCount();
            if (fileList.size() > dc) {

                int queueId = 0;
                int rId = 0;
                for (String s : fileList) {
                    StringTokenizer tokens = new StringTokenizer(s, ".");
                    String title = tokens.nextToken();

                    // Only files whose status is "media_available" are handled. A title matching a
                    // ringtone gets a download row unless one exists, and every row added here has
                    // order 0. A title with no match has its media path deleted.
                    if (FileUtils.getMediaStatus(title).equals
                            ("media_available")) {

                        rId = RingtoneDatabase.findRingtoneIdByTitle(title);
                        if (rId > 0) {
                            if (RingtoneDatabase.getDownloadId(rId) > 0) {
                                continue;
                            }

                            RingtoneDatabase.insertDownload(new RingtoneRef(queueId, rId));
                        } else {
                            FileUtils.deleteRecursively(FileUtils.getMediaDirPath(s));
                        }
                    }
                }
            }
        }
    }

    /**
     * mainLayout is the view the animated transition starts from, and finish removes the splash
     * from the back stack.
     */
    private void openMainActivity(){
        Intent myIntent = new Intent(getBaseContext(), MainActivity.class);
        ActivityTransitions.startActivityAnimated(this, myIntent, 0, mainLayout);

        finish();
    }

    /**
     * Below API 23, storage permission is granted at install, so true is returned. From API 23 on,
     * the runtime grant is checked.
     */
    public boolean hasStoragePermission() {
        // Write SDCard permission is not required
        // for Android OS version < 6 (Marshmallow)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing, so the splash cannot be left while the worker thread is still
        // running.
        return;
    }

    //Handle when configuration changes occur (when change orientation)
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }
}

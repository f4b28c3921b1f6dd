/*
 * Supplies first-run defaults: the row count expected for each table, and the calls that seed
 * settings, artists and ringtones, most of them handed on to RingtoneCatalog and TrackCatalog.
 */
package com.quadetec.madaniringtones.data;

import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.AppSettings;

public class DefaultSettings {

    public static int getSettingCount() {
        return 1;
    }

    /**
     * Tracks RingtoneCatalog.getArtistCount, which must match the artists inserted by
     * loadArtists.
     */
    public static int getCategoryCount() {
        return RingtoneCatalog.getArtistCount();
    }

    public static int getRingtoneCount() {
        return TrackCatalog.trackCount();
    }

    public static int getFavoriteCount() {
        return 0;
    }

    public static int getDownloadCount() {
        return 0;
    }

    public static void saveDefaults() {

        // A single settings row with id 1, which is why getSettingCount returns 1. The favourite
        // and download counts return 0 because nothing is seeded for them.
        AppSettings settings = new AppSettings(1, "By name: A to Z", "awake_yes", "update_yes", "2.5");
        RingtoneDatabase.insertSetting(settings);
    }

    public static void loadArtists() {
        RingtoneCatalog.loadArtists();
    }

    public static void loadRingtones() {
        TrackCatalog.registerTracks();
    }
}

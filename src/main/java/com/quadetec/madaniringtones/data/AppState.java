/*
 * Process-wide constants and mutable state held in static fields, so every screen reads and writes
 * the same values: an accent colour, paths under external storage, restore data, download and
 * playback flags, a page size and the list of favourite ids.
 */
package com.quadetec.madaniringtones.data;

import android.graphics.Color;
import android.os.Environment;

import java.util.ArrayList;

public class AppState {

    public static final int accentColor = Color.parseColor("#878787");
    public static final String storageRoot = Environment.getExternalStorageDirectory().getPath();
    /**
     * Built once when the class loads, from the external storage path as it was then.
     */
    public static final String appDirectory = storageRoot + "/SampleStudio/MadaniRingtones";

    public static ArrayList<String> restoredRingtones;
    public static int restoreVersion;
    public static ArrayList<Integer> restoredDownloadNumbers;
    public static boolean downloading = false;
    public static int playingIndex = -1;
    public static boolean appRunning = false;
    public static boolean restoring = false;
    public static int pageSize = 100;
    public static String restoredSettings;

    public static String statusKey = "status_current";
    public static ArrayList<Integer> restoredFavoriteNumbers;

    public static ArrayList<Integer> favoriteIds = new ArrayList<>();
}

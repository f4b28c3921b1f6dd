package com.quadetec.madaniringtones.data;

import android.graphics.Color;
import android.os.Environment;

import java.util.ArrayList;

/**
 * Process-wide mutable state held in static fields with no synchronization.
 */
public class AppState {

    public static final int accentColor = Color.parseColor("#878787");
    public static final String storageRoot = Environment.getExternalStorageDirectory().getPath();
    /**
     * Fixed once at class load from the external storage root.
     */
    public static final String appDirectory = storageRoot + "/SampleStudio/MadaniRingtones";

    public static ArrayList<String> ringtoneNames;
    public static int selectedIndex;
    public static ArrayList<Integer> downloadedIds;
    public static boolean downloading = false;
    /**
     * Starts at -1, below any valid list index.
     */
    public static int playingIndex = -1;
    public static boolean playing = false;
    public static boolean loading = false;
    public static int pageSize = 100;
    public static String currentTitle;

    public static String statusKey = "status_current";
    public static ArrayList<Integer> selectedIds;

    /**
     * Only this list is created up front. The other lists stay null until assigned.
     */
    public static ArrayList<Integer> favoriteIds = new ArrayList<>();
}

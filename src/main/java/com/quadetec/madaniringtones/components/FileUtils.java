/*
 * Provides file and storage helpers for the app's media folder (AppState.appDirectory) and its
 * cache folders. They measure and wipe caches, build paths to .mp3 and thumbnail files, create
 * directories on demand, and check external storage state and free space. The path builders create
 * their directory before returning the path. getMediaStatus checks that storage is mounted before
 * checking whether the file exists.
 */
package com.quadetec.madaniringtones.components;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.quadetec.madaniringtones.data.AppState;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Sums file lengths recursively. A null directory or an unreadable listing counts as 0.
     */
    private static long directorySize(final File file) {
        final File[] files = file == null ? null : file.listFiles();
        long size = 0;
        if (files == null) {
            return size;
        }

        for (final File file1 : files) {
            if (file1 != null && file1.isDirectory()) {
                size += directorySize(file1);
            } else if (file1 != null && file1.isFile()) {
                size += file1.length();
            }
        }

        return size;
    }

    public static String formatFileSize(final long size) {
        // Zero or negative sizes return "0 Bytes" here, which also keeps log10 away from 0.
        if (size <= 0) {
            return "0 Bytes";
        }

        final String[] units = new String[]{"Bytes", "KB", "MB", "GB", "TB"};
        // The unit index is the base-1024 log, truncated. For example, 1536 gives about 1.06, so
        // index 1, and 1536 / 1024 formats as "1.5 KB".
        final int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
    }

    public static String getCacheSize(final Activity activity) {
        // Totals both the internal cache directory and the app's external files directory.
        final File cacheDir = activity.getCacheDir();
        final File cacheExDir = activity.getExternalFilesDir(null);
        long size = 0;
        size += directorySize(cacheDir);
        size += directorySize(cacheExDir);
        return FileUtils.formatFileSize(size);
    }

    public static String getThumbnailPath(final Context context, final int representationId) {
        // Thumbnails live in mediathumbs under the app's external files directory. For example, id
        // 42 gives ".../mediathumbs/thm_42.thm".
        final String exStoragePath = context.getExternalFilesDir(null).getAbsolutePath();
        final String thumbnailPath = exStoragePath + "/mediathumbs";
        ensureDirectory(thumbnailPath);
        return thumbnailPath + "/thm_" + representationId + ".thm";
    }

    public static String getMediaFilePath(final String title) {
        final String appDirectory = AppState.appDirectory;
        FileUtils.ensureDirectory(appDirectory);
        // For example, title "Tone" gives appDirectory + "/Tone.mp3".
        return appDirectory + "/" + title + ".mp3";
    }

    public static void deleteCache(final Context context) {
        // Any exception while deleting is logged and not passed on.
        try {
            final File dir = context.getCacheDir();
            final File dirEx = context.getExternalFilesDir(null);
            if (null != dir) {
                // deleteRecursively removes the directory itself as well as its contents.
                FileUtils.deleteRecursively(dir.getAbsolutePath());
            }
            if (null != dirEx) {
                FileUtils.deleteRecursively(dirEx.getAbsolutePath());
            }
        } catch (final Exception e) {
            Log.e(TAG, "deleteCache: " + e.toString());
        }
    }

    public static boolean isExternalStorageReady() {
        final String state = Environment.getExternalStorageState();
        boolean mExternalStorageAvailable, mExternalStorageWriteable;
        // Only MEDIA_MOUNTED makes the result true; a read-only mount counts as not ready.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but
            // all we need to know is we can neither read nor write
            mExternalStorageAvailable = mExternalStorageWriteable = false;
        }
        return (mExternalStorageAvailable && mExternalStorageWriteable);
    }

    public static String getMediaDirPath(final String directory) {
        final String appDirectory = AppState.appDirectory;
        FileUtils.ensureDirectory(appDirectory);
        // Only the app directory is created here, not the named subdirectory.
        return appDirectory + "/" + directory;
    }

    /**
     * Returns entry names, not full paths, including any subdirectories. The list is empty when
     * the folder is missing or empty.
     */
    public static ArrayList<String> listMediaFiles() {
        final ArrayList<String> mediaTitles = new ArrayList<String>();
        final File mediaDir = new File(AppState.appDirectory);
        if (mediaDir.isDirectory()) {
            final String[] files = mediaDir.list();
            if (files != null && files.length > 0)
                for (final String f : files) {
                    mediaTitles.add(f);
                }
            else
                mediaTitles.clear();
        }
        return mediaTitles;
    }

    public static String getMediaStatus(final String mediaTitle) {
        // Builds the same path as getMediaFilePath, but does not create the directory.
        final String filePath = AppState.appDirectory + "/" + mediaTitle + ".mp3";
        return FileUtils.checkMediaState(filePath);
    }

    public static boolean hasFreeSpace() {
        final StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        stat.restat(Environment.getExternalStorageDirectory().getPath());

        // Available space on external storage, in megabytes
        long space = 0L;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The long getters exist from API 18 on. The older int values are cast to long before
            // multiplying, so large volumes don't overflow int.
            space = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        } else {
            space = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        }
        space = space / 1048576L;
        // Integer division by 1048576 converts bytes to MB, so this is true only with at least 2
        // MB free. For example, 1.9 MB becomes 1 and returns false.
        return space > 1;
    }

    /**
     * Deletes depth first, so children go before their parent. It stops and returns false at the
     * first item that fails to delete.
     */
    public static boolean deleteRecursively(final String path) {
        final File dirPath = new File(path);

        if (dirPath.isDirectory()) {
            final String directoryList[] = dirPath.list();
            for (int i = 0; i < directoryList.length; i++) {
                if (!FileUtils.deleteRecursively(dirPath + "/" + directoryList[i]))
                    return false;
            }
        }
        return dirPath.delete();
    }

    private static void ensureDirectory(final String path) {
        final File directory = new File(path);
        // An existing directory returns early. Otherwise mkdirs creates any missing parents; its
        // result is not checked.
        if (directory.isDirectory())
            return;

        directory.mkdirs();
    }

    /**
     * Returns one of three status keys: storage not ready, file present, or file absent.
     */
    private static String checkMediaState(final String path) {
        if (!FileUtils.isExternalStorageReady()) {
            return "sd_card_not_available";
        } else {
            final File requiredFile = new File(path);
            if (requiredFile.isFile())
                return "media_available";
            else
                return "media_not_available";
        }
    }
}

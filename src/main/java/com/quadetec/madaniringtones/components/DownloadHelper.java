/*
 * Wraps the system DownloadManager, which is held in a static field. initialize must run first,
 * because enqueueDownload, getDownloadStatus and cancelDownload all use that field.
 * enqueueDownload returns the download id. getDownloadStatus looks that id up and maps the row's
 * status column to a key string such as "status_running" or "status_failed".
 */
package com.quadetec.madaniringtones.components;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class DownloadHelper {

    /**
     * Null until initialize runs.
     */
    private static DownloadManager downloadManager;

    public static long enqueueDownload(String title, String uri, String filenamePath) {
        Uri downloadUri = Uri.parse(uri);
        // The destination is the given local path, turned into a file URI.
        Uri destinationUri = Uri.fromFile(new File(filenamePath));
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // The download may use Wi-Fi or mobile data, but not roaming.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        request.setTitle(title);
        request.setDestinationUri(destinationUri);
        // The notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request
                .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The returned id is what getDownloadStatus and cancelDownload take.
        return DownloadHelper.downloadManager.enqueue(request);
    }

    public static String getDownloadStatus(long downloadReference) {
        // Returned when no row matches the id.
        String status = "status_empty";
        DownloadManager.Query downloadQuery = new DownloadManager.Query();
        downloadQuery.setFilterById(downloadReference);

        Cursor cursor = DownloadHelper.downloadManager.query(downloadQuery);
        // The query is filtered to one id, so there is at most one row. moveToFirst positions the
        // cursor on it before describeStatus reads its columns.
        if (cursor != null && cursor.moveToFirst()) {
            status = describeStatus(cursor);
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null) {
            cursor.close();
        }

        return status;

    }

    private static String describeStatus(Cursor cur) {
        // Status and reason are read from the row the cursor is already on.
        int status = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_STATUS));
        int reason = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_REASON));
        int colIndex = cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
        String fileName = "";
        String filePath = "";
        // Moves to the first row again. With the single-row query this is the same row.
        if (cur.moveToFirst()) {
            String fileURI = cur.getString(colIndex);
            // A null local URI leaves the name and path empty.
            if (fileURI != null) {
                File file = new File(fileURI);
                fileName = file.getName();
                filePath = file.getAbsolutePath();
            }
        }
        String statusKey = "";
        switch (status) {
            case DownloadManager.STATUS_FAILED:
                statusKey = "status_failed";
                // The reason cases set nothing, so every failure reason yields "status_failed".
                switch (reason) {
                    case DownloadManager.ERROR_CANNOT_RESUME:
                        break;
                    case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                        break;
                    case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                        break;
                    case DownloadManager.ERROR_FILE_ERROR:
                        break;
                    case DownloadManager.ERROR_HTTP_DATA_ERROR:
                        break;
                    case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                        break;
                    case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                        break;
                    case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                        break;
                    case DownloadManager.ERROR_UNKNOWN:

                        break;
                }
                break;
            case DownloadManager.STATUS_PAUSED:
                statusKey = "status_paused";
                // Likewise, every pause reason yields "status_paused".
                switch (reason) {
                    case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                        break;
                    case DownloadManager.PAUSED_UNKNOWN:
                        break;
                    case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                        break;
                    case DownloadManager.PAUSED_WAITING_TO_RETRY:
                        break;
                }
                break;
            case DownloadManager.STATUS_PENDING:
                statusKey = "status_pending";
                break;
            case DownloadManager.STATUS_RUNNING:
                statusKey = "status_running";
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                String fileInfo = "File:" + fileName + ", Path: " + filePath;
                statusKey = "status_successful";
                break;
            default:
                // Any status not listed maps to the empty string.
                statusKey = "";
        }

        return statusKey;
    }

    public static void initialize(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

    }

    public static void cancelDownload(long downloadReference) {
        // Cancels the download and removes it from DownloadManager, which also deletes any partly
        // or fully downloaded file.
        downloadManager.remove(downloadReference);
    }

}

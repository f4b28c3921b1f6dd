/*
 * Shows a "Set As" dialog for a downloaded tone and applies the choice: default ringtone,
 * notification sound, alarm, or a contact pick. Each set path runs the same steps. It asks the
 * media scanner to scan the .mp3 at FileUtils.getMediaFilePath, deletes any MediaStore audio row
 * with that path, and inserts a fresh row flagged for one role. It then makes the new row's URI
 * the system default for that role and shows a non-cancelable OK dialog with the outcome. The
 * contact choice checks WRITE_CONTACTS first and launches the contacts picker; the calling
 * activity handles the result.
 */
package com.quadetec.madaniringtones.components;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.model.RingtoneDetail;

import java.io.File;

public class RingtoneHelper {
    private static final String TAG = "RingtoneHelper";

    public static void startContactPicker(final Activity activity, final RingtoneDetail ringtone) {
        // Without the permission, it only requests it and returns, so the user has to choose again
        // after granting it.
        if (!RingtoneHelper.checkContactsPermission(activity))
            return;

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        // The picked contact arrives in the activity's onActivityResult under request code 1201.
        activity.startActivityForResult(intent, 1201);
    }

    private static void showMessage(final Activity activity, final String title, final String message) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(title);
        alert.setMessage(message);

        // With cancelable off, back or an outside tap cannot close the dialog; only OK does.
        alert.setCancelable(false);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                }
        );
        alert.create().show();
    }

    private static boolean checkContactsPermission(final Activity activity) {
        // Below API 23, permissions are granted at install, so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int hasWriteContactsPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS);
            if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Returns false at once, without waiting. The answer reaches the activity's
                // onRequestPermissionsResult under request code 101.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_CONTACTS},
                        101);
                return false;
            }
        }
        return true;
    }

    public static void showSetAsDialog(final Activity activity, final RingtoneDetail ringtone) {
        final AlertDialog.Builder alt_bld = new AlertDialog.Builder(activity);
        alt_bld.setTitle("Set As")
                .setItems(R.array.set_as,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                // The item index picks the action: 0 ringtone, 1 notification, 2
                                // alarm, 3 contact picker.
                                switch (which) {
                                    case 0:
                                        RingtoneHelper.setAsRingtone(activity, ringtone);
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        RingtoneHelper.setAsNotification(activity, ringtone);
                                        dialog.dismiss();
                                        break;
                                    case 2:
                                        RingtoneHelper.setAsAlarm(activity, ringtone);
                                        dialog.dismiss();
                                        break;
                                    case 3:
                                        RingtoneHelper.startContactPicker(activity, ringtone);
                                        dialog.dismiss();
                                        break;
                                }
                                // Any other index just closes the dialog.
                                dialog.dismiss();
                            }
                        });
        // Close only dismisses the dialog.
        alt_bld.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alert = alt_bld.create();
        alert.show();

    }

    /**
     * Scans the file, replaces its MediaStore row with one flagged only as ringtone, then makes it
     * the default ringtone. The success message appears only if nothing threw; else the error is
     * logged and an error message appears.
     */
    private static void setAsRingtone(final Activity activity, final RingtoneDetail ringtone) {
        final String path = FileUtils.getMediaFilePath(ringtone.getTitle());
        final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Uri contentUri = Uri.parse("file://" + path);
        mediaScanIntent.setData(contentUri);
        // The scan request is a broadcast, so the MediaStore update below does not wait for it.
        activity.sendBroadcast(mediaScanIntent);

        final File file = new File(path);
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath()); //file path
        // All rows get this fixed title and artist, whatever the tone is called.
        values.put(MediaStore.MediaColumns.TITLE, "Ringtone");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "Madani ");
        // The flags mark the row for the ringtone role alone.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // Starts true and is cleared in the catch. The other two methods start false and set true
        // at the end; the outcome is the same.
        boolean isSuccess = true;

        try {
            // Chooses the internal or external audio table from the file's path.
            final Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Removing any row for this path first means setting the same file again leaves only
            // one row.
            activity.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
            // The new row's URI is what becomes the default below.
            final Uri newUri = activity.getContentResolver().insert(uri, values);

            // On API 23+, this throws without WRITE_SETTINGS access. The catch below logs it and
            // an error message is shown instead.
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, newUri);
        } catch (final Exception e) {
            Log.e(TAG, "setAsRingtone", e);
            isSuccess = false;
        }
        if (isSuccess)
            RingtoneHelper.showMessage(activity, "Message!", "The Madani Ringtone '" + ringtone.getTitle() + "' has been set as Phone Ringtone successfully.");
        else
            RingtoneHelper.showMessage(activity, "Error!", "The Madani Ringtone '" + ringtone.getTitle() + "' could not be set as Phone Ringtone.");
    }

    /**
     * Follows the same steps as setAsRingtone, but with only the notification flag set and
     * TYPE_NOTIFICATION as the target.
     */
    private static void setAsNotification(final Activity activity, final RingtoneDetail ringtone) {
        final String path = FileUtils.getMediaFilePath(ringtone.getTitle());
        final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Uri contentUri = Uri.parse("file://" + path);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);

        final File file = new File(path);
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath()); //file path
        values.put(MediaStore.MediaColumns.TITLE, "Notification");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "Madani ");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // Stays false unless every step in the try finishes without throwing.
        boolean isSuccess = false;
        try {
            final Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            activity.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
            final Uri newUri = activity.getContentResolver().insert(uri, values);

            // Points the system's default notification sound at the new row.
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION, newUri);
            isSuccess = true;
        } catch (final Exception e) {
            Log.e(TAG, "setAsNotification", e);
        }
        if (isSuccess)
            RingtoneHelper.showMessage(activity, "Message!", "The Madani Ringtone '" + ringtone.getTitle() + "' has been set as Notification Tone successfully.");
        else
            RingtoneHelper.showMessage(activity, "Error!", "The Madani Ringtone '" + ringtone.getTitle() + "' could not be set as Notification Tone.");
    }

    /**
     * Follows the same steps as setAsRingtone, but with only the alarm flag set and TYPE_ALARM as
     * the target.
     */
    private static void setAsAlarm(final Activity activity, final RingtoneDetail ringtone) {
        final String path = FileUtils.getMediaFilePath(ringtone.getTitle());
        final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Uri contentUri = Uri.parse("file://" + path);
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);

        final File file = new File(path);
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath()); //file path
        values.put(MediaStore.MediaColumns.TITLE, "Alarm");

        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "Madani ");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        // Set to true only once the default alarm has been changed without an exception.
        boolean isSuccess = false;
        try {
            final Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            activity.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
            final Uri newUri = activity.getContentResolver().insert(uri, values);

            // Points the system's default alarm sound at the new row.
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM, newUri);
            isSuccess = true;
        } catch (final Exception e) {
            Log.e(TAG, "setAsAlarm", e);
        }
        if (isSuccess)
            RingtoneHelper.showMessage(activity, "Message!", "The Madani Ringtone '" + ringtone.getTitle() + "' has been set as Alarm Tone successfully.");
        else
            RingtoneHelper.showMessage(activity, "Error!", "The Madani Ringtone '" + ringtone.getTitle() + "' could not be set as Alarm Tone.");
    }
}

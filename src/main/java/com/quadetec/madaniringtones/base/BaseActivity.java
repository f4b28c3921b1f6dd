/*
 * Routes every permission flow to one callback. checkPermission and requestAppPermissions ask the
 * system for runtime permissions, and checkSetAsPermission sends the user to the write-settings
 * screen. The two result hooks then turn a successful outcome into onPermissionsGranted with the
 * caller's request code. The only shared state is the pending write-settings code, which lets
 * onActivityResult tell that screen's return apart from other results. A false return from a check
 * method means the answer comes later through the callback, not through the return value.
 */
package com.quadetec.madaniringtones.base;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Base of the screens that ask for runtime permissions. Each request carries a code, and
 * onPermissionsGranted(code) runs once everything asked under that code is granted.
 */
public class BaseActivity extends AppCompatActivity {

    // The code checkSetAsPermission opened the write-settings screen under, or -1.
    private int writeSettingsRequestCode = -1;

    /**
     * Called when the permissions asked under requestCode are granted. Screens override it to
     * go on with what needed them.
     */
    public void onPermissionsGranted(int requestCode) {
    }

    /**
     * True when the storage permission is held. Otherwise it is requested under requestCode and
     * false is returned.
     */
    public boolean checkPermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives asynchronously in onRequestPermissionsResult below, which calls
        // onPermissionsGranted only if the user grants it.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    /**
     * True when the app may write system settings, which setting a default tone needs from API 23.
     * Otherwise the system's screen for that access opens, and its result comes back under
     * requestCode.
     */
    public boolean checkSetAsPermission(int requestCode) {
        // Below API 23 this access comes with installation, so no screen is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this)) {
            return true;
        }
        // Only one pending code is kept, so a second call made before the user returns overwrites
        // the first.
        writeSettingsRequestCode = requestCode;
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, requestCode);
        return false;
    }

    /**
     * Asks for those of permissions not held yet, first showing the rationale text when the
     * system says one is due. With all of them held, the callback runs at once.
     */
    public void requestAppPermissions(String[] permissions, int rationaleStringRes, final int requestCode) {
        final ArrayList<String> missing = new ArrayList<>();
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
        }
        // Everything is already held, so the callback runs synchronously, before this method
        // returns.
        if (missing.isEmpty()) {
            onPermissionsGranted(requestCode);
            return;
        }
        final String[] request = missing.toArray(new String[0]);
        if (!showRationale) {
            ActivityCompat.requestPermissions(this, request, requestCode);
            return;
        }
        // The dialog sets only a positive button. If it is dismissed any other way, nothing is
        // requested and no callback runs.
        new AlertDialog.Builder(this)
                .setMessage(rationaleStringRes)
                .setPositiveButton("GRANT", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(BaseActivity.this, request, requestCode);
                    }
                })
                .create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array starts as false, so it counts as a denial.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // A single denied entry makes the whole request fail.
            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onPermissionsGranted(requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the write-settings screen, which gives no result code: the access is checked
        // again.
        if (requestCode == writeSettingsRequestCode) {
            // The code is cleared before the check, so a later result carrying the same code is
            // not taken for this screen again.
            writeSettingsRequestCode = -1;
            if (Settings.System.canWrite(this)) {
                onPermissionsGranted(requestCode);
            }
        }
    }
}

/*
 * Reports whether any network is connected or connecting. Only when none is, it alerts the user
 * with an optional short vibration and the default notification sound, then returns false.
 */
package com.quadetec.madaniringtones.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

public class ConnectionChecker {


    @SuppressLint("NewApi")
    public static boolean notifyIfOffline(Context context, boolean vibrate, boolean playSound) {
        // Check connectivity
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        // When online, it returns true at once with no feedback.
        if (isConnected)
            return isConnected;

        // Notify user
        if (vibrate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Devices without vibrator hardware are skipped. Others vibrate for 125 ms.
            if (vib.hasVibrator())
                vib.vibrate(125);
        }
        if (playSound) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // If no default notification sound is set, it returns false without playing anything.
            if (uri == null)
                return isConnected;

            RingtoneManager.getRingtone(context, uri).play();
        }

        // Only reached when offline, so the result here is always false.
        return isConnected;

    }
}

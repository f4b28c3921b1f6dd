/*
 * Turns each incoming Firebase Cloud Messaging message that carries a notification part into a
 * system notification that opens the splash screen when tapped. onMessageReceived takes the
 * notification body and hands it to showNotification. showNotification builds the notification
 * with the app name as title, the body as text, the default notification sound and a one-shot tap
 * action. Every notification is posted under the same id, so a newer message replaces an older one
 * that is still shown.
 */
package com.quadetec.madaniringtones.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.activities.SplashScreenActivity;

public class MyFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "MyFcmListenerService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only the body of the notification payload is read; nothing else in the message is used,
        // so a data-only message, which has no notification part, shows nothing.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String message = remoteMessage.getNotification().getBody();

        showNotification(message);
    }

    private void showNotification(String message) {

        Intent intent = new Intent(this, SplashScreenActivity.class);
        // If the splash screen is already in the task, the activities above it are finished rather
        // than another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this tap action be sent only once, and request code 0 is shared by
        // every notification built here.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message overwrite the previous notification instead of
        // adding a second one.
        notificationManager.notify(0,notificationBuilder.build());
    }
}

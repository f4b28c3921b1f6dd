/*
 * Checks that the services the manifest declares for the Firebase messaging and instance-ID
 * actions turn a message body into a notification that opens the splash screen, and log a
 * refreshed token. registeredService resolves each action to the class the manifest names, as the
 * push host would, so the test covers whatever class is registered rather than a fixed one. The
 * callbacks are then called directly, and the results are read back from Robolectric's shadows of
 * the notification manager and the log.
 */
package com.quadetec.madaniringtones;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quadetec.madaniringtones.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {

    /**
     * The service the manifest registers for action, created as the push host creates it.
     */
    private Service registeredService(String action) throws Exception {
        // setPackage limits resolution to this app, so another installed package that declares the
        // same action cannot be chosen.
        Intent event = new Intent(action).setPackage(app.getPackageName());
        // resolveService returns null when no service declares the action, and the next line would
        // then throw a NullPointerException.
        ResolveInfo registered = app.getPackageManager().resolveService(event, 0);
        // The class is loaded by its manifest name and built with the same intent, so it sees the
        // action it would get in the app; only create() runs, which is enough for the callbacks
        // called below.
        return Robolectric.buildService(Class.forName(registered.serviceInfo.name).asSubclass(Service.class), event)
                .create().get();
    }

    @Test
    public void messageBodyBecomesANotificationThatOpensTheSplashAndTokenRefreshIsLogged() throws Exception {
        FirebaseMessagingService messaging = (FirebaseMessagingService) registeredService("com.google.firebase.MESSAGING_EVENT");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // a data-only message has no body to show
        messaging.onMessageReceived(new RemoteMessage());
        // A count of zero shows that the body-less message was dropped rather than posted as a
        // blank notification.
        assertEquals(0, shadowOf(notifications).size());
        messaging.onMessageReceived(new RemoteMessage("Three new Madani Ringtones"));

        // Index 0 is the only notification, because the data-only message posted none.
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Madani Ringtones", shadowOf(notification).getContentTitle());
        assertEquals("Three new Madani Ringtones", shadowOf(notification).getContentText());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        ((FirebaseInstanceIdService) registeredService("com.google.firebase.INSTANCE_ID_EVENT")).onTokenRefresh();
        // The expected text is built from whatever token FirebaseInstanceId reports now, and the
        // log is read under the listener's tag, so the check holds for any token value the test
        // environment yields.
        assertEquals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken(),
                ShadowLog.getLogsForTag("MyInstanceIDListenerService").get(0).msg);
    }
}

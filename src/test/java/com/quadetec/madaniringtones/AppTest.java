/*
 * Base class for the Robolectric tests. Before every test, resetProcess clears the static fields
 * that hold the app's and libraries' process-wide instances, empties AppState's restore fields,
 * deletes the app directory and sets the device offline, so no state or network access leaks
 * between tests. The helpers then let a test seed the catalogue, go online, grant storage, run the
 * main looper, launch screens, bind MediaPlayerService and read views. Main-looper work runs only
 * when a test calls idle, idleFor or waitUntil; until then posted and delayed tasks stay queued.
 */
package com.quadetec.madaniringtones;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quadetec.madaniringtones.activities.PlayerActivity;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.components.VolleyManager;
import com.quadetec.madaniringtones.data.AppState;
import com.quadetec.madaniringtones.data.DefaultSettings;
import com.quadetec.madaniringtones.database.MessageStore;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.mediaplayer.MediaPlayerService;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Common ground for the tests: the app's process-wide singletons start empty in every test, the
 * device is offline unless a test goes online (so nothing reaches the internet), and helpers
 * drive the screens the way the user and the Android host do.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;

    /**
     * JUnit runs this before every test method of each subclass, ahead of the test's own setup.
     */
    @Before
    public void resetProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears static fields through reflection, because they outlive a single test; an instance
        // set in one test would otherwise still be there in the next.
        setStatic(RingtoneDatabase.class, "helper", null);
        setStatic(MessageStore.class, "mDatabaseHelper", null);
        setStatic(VolleyManager.class, "instance", null);
        setStatic(PlayerActivity.class, "playerState", null);
        setStatic(FirebaseAuth.class, "instance", null);
        setStatic(FirebaseDatabase.class, "instance", null);
        setStatic(FirebaseMessaging.class, "instance", null);
        setStatic(Picasso.class, "singleton", null);
        setStatic(Glide.class, "glide", null);
        ((Collection<?>) getStatic(BillingClient.class, "connected")).clear();
        ((Map<?, ?>) getStatic(BillingClient.class, "owned")).clear();
        // AppState's restore fields are plain statics, so they are reset by hand to their starting
        // values.
        AppState.restoring = false;
        AppState.restoreVersion = 0;
        AppState.restoredSettings = null;
        AppState.restoredRingtones = null;
        AppState.restoredFavoriteNumbers = null;
        AppState.restoredDownloadNumbers = null;
        // Removes files written by earlier tests so each test starts with an empty app directory.
        FileUtils.deleteRecursively(AppState.appDirectory);
        // Offline by default; a test that needs the network must call setOnline(true) itself.
        setOnline(false);
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, and setAccessible lets
     * private fields be read and written; a renamed field throws NoSuchFieldException and fails
     * every test at setup.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    protected static Object getStatic(Class<?> type, String name) throws Exception {
        // The null receiver works only for a static field; an instance field would throw
        // NullPointerException here.
        return field(type, name).get(null);
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }

    /**
     * Fills the database the way the splash screen does on a first start.
     */
    protected void seedCatalogue() {
        // initialize must come first, because the calls after it write through RingtoneDatabase;
        // DataSyncTest's counts of 9 artists and 326 ringtones come from what this fills in.
        RingtoneDatabase.initialize(app);
        DefaultSettings.saveDefaults();
        DefaultSettings.loadArtists();
        DefaultSettings.loadRingtones();
    }

    protected void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; online reports a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Storage mounted and the storage permission held.
     */
    protected void grantStorage() {
        // Both steps are needed: a mounted state alone does not grant the write permission, and
        // the permission alone leaves storage unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Moves the main looper's clock forward by millis, running every delayed task that falls
        // due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; the idle
        // afterwards runs work those callbacks posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        // The intent names the activity class, so no intent resolution is involved.
        return launch(type, new Intent(app, type));
    }

    /**
     * Starts the launcher's activity for this package, as the home screen does, and waits until
     * it has started the next screen, whose intent is returned (null when none was started).
     */
    protected Intent startFromLauncher() throws Exception {
        // The launcher activity is looked up from the manifest rather than named, so the test
        // follows whatever the manifest declares.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        // Polls for up to 60 seconds of real time, sleeping 20 ms between passes so background
        // threads can finish; each pass moves the looper 100 ms so the splash's delayed steps
        // fire. It stops once a next screen is started or the splash is finishing.
        for (long end = System.currentTimeMillis() + 60000; next == null && !splash.isFinishing()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idleFor(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        idle();
        // A last check, because the final idle may itself start the next screen.
        return next != null ? next : shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Binds MediaPlayerService for the screens that bind it, as the Android host does.
     */
    protected MediaPlayerService registerPlayerService() {
        // The service is created but not started; setComponentNameAndServiceForBindService makes
        // later bindService calls for this component receive the binder from this instance.
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class),
                service.onBind(new Intent(app, MediaPlayerService.class)));
        return service;
    }

    /**
     * Lets the clock run on the main looper until the condition holds, for work that other
     * threads hand back (their delayed messages wait for that clock too).
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 seconds of real time; each pass moves the looper 50 ms and then sleeps
        // 20 ms of real time for other threads.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            idleFor(50);
        }
    }

    protected static String text(View parent, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is not found.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The text of the TextView with this id inside the dialog.
     */
    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out at full height so every row is bound, and returns the row at position.
     */
    protected static View row(RecyclerView list, int position) {
        // A 1080 by 100000 pixel exact size leaves room for every row, so findViewByPosition finds
        // a bound row; for a position outside the adapter it gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}

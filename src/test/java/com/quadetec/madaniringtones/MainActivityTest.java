/*
 * Exercises MainActivity against a seeded catalogue with the intro already marked done. It covers
 * the artist grid and its bottom sheet, every navigation drawer item, pending messages from the
 * message database, live Firebase changes, and counter restore after an upgrade. Started intents
 * are read through the activity shadow and dialogs through the latest-dialog helper. The remote
 * tests write to the Firebase reference and then read the effect in RingtoneDatabase, the grid
 * adapter and the snackbar, and they show that the activity listens only while started.
 */
package com.quadetec.madaniringtones;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quadetec.madaniringtones.activities.MainActivity;
import com.quadetec.madaniringtones.activities.RingtoneActivity;
import com.quadetec.madaniringtones.activities.SettingsActivity;
import com.quadetec.madaniringtones.activities.UpgradeActivity;
import com.quadetec.madaniringtones.components.SettingsPrefs;
import com.quadetec.madaniringtones.data.AppState;
import com.quadetec.madaniringtones.database.MessageStore;
import com.quadetec.madaniringtones.fragments.ArtistBottomSheet;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.Artist;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.RingtoneLink;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Before
    public void seed() {
        seedCatalogue();
        // Marks the intro as done; IntroActivityTest shows that without this, MainActivity starts
        // IntroActivity.
        SettingsPrefs.putString(app, "user_first_time", "false");
    }

    /**
     * Returns the class name of the next started activity, the action when the intent has no
     * component, or null when nothing was started.
     */
    private static String startedClass(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * Searches the support fragments for the artist sheet; null means it is no longer attached, as
     * after it closes.
     */
    private static ArtistBottomSheet sheet(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ArtistBottomSheet) {
                return (ArtistBottomSheet) fragment;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-xhdpi")
    public void gridShowsArtistCardsTapOpensArtistAndLongPressOpensSheet() throws Exception {
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        assertEquals(9, grid.getAdapter().getItemCount());
        // 360 dp wide fits three 120 dp columns at any density
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        final View card = row(grid, 0);
        assertEquals("Maulana Illyas Qadri", text(card, R.id.textViewArtistTitle));
        // The spaces around the count belong to the card's text; the sheet shows the same count
        // without them.
        assertEquals(" 5 Ringtones ", text(card, R.id.textViewArtistDetail));
        // offline with no cached file: the placeholder, without the spinner
        waitUntil(() -> card.findViewById(R.id.progressBarArtistThumbnail).getVisibility() == View.GONE);
        assertEquals(R.drawable.thumbnail, shadowOf(((android.widget.ImageView) card.findViewById(R.id.imageViewArtistThumbnail))
                .getDrawable()).getCreatedFromResId());

        card.findViewById(R.id.viewClickItem).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RingtoneActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carries the database id looked up from the artist number, not the number
        // itself.
        assertEquals(RingtoneDatabase.findArtistId(101), opened.getIntExtra("arg_artist_id", 0));

        card.findViewById(R.id.viewClickItem).performLongClick();
        idle();
        Dialog sheet = sheet(main).getDialog();
        assertEquals("Maulana Illyas Qadri", text(sheet, R.id.textViewBottomSheetTitle));
        assertEquals("5 Ringtones", text(sheet, R.id.textViewBottomSheetDetail));
        sheet.findViewById(R.id.circleImageBottomSheetIcon).performClick();
        idle();
        assertEquals(RingtoneActivity.class.getName(), startedClass(main));
        // The icon click must also dismiss the sheet, so it is gone from the fragment manager.
        assertNull(sheet(main));
    }

    @Test
    public void drawerItemsOpenTheirScreensDialogsAndLinks() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        MainActivity main = launch(MainActivity.class);
        NavigationView drawer = main.findViewById(R.id.nav_view);

        int[] items = {R.id.new_clips, R.id.shuffle, R.id.favorites, R.id.downloads, R.id.settings, R.id.donate,
                R.id.share_app, R.id.rate_app, R.id.more_apps, R.id.policy, R.id.discalimer, R.id.version};
        ArrayList<String> started = new ArrayList<>();
        for (int item : items) {
            drawer.getMenu().performIdentifierAction(item, 0);
            // Advances the clock 300 ms so any action posted with a delay runs before the next
            // started intent is read.
            idleFor(300);
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (intent != null) {
                started.add(intent.getComponent() != null
                        ? intent.getComponent().getShortClassName() + " " + intent.getStringExtra("arg_type_library")
                        : intent.getAction() + " " + intent.getDataString());
            }
        }
        assertEquals(Arrays.asList(
                ".activities.RingtoneActivity Recent", ".activities.RingtoneActivity Shuffle",
                ".activities.RingtoneActivity Favorites", ".activities.RingtoneActivity Downloads",
                ".activities.SettingsActivity null", ".activities.UpgradeActivity null",
                Intent.ACTION_CHOOSER + " null",
                "android.intent.action.VIEW market://details?id=com.quadetec.madaniringtones",
                "android.intent.action.VIEW https://play.google.com/store/apps/dev?id=1234567890123456789",
                "android.intent.action.VIEW " + main.getString(R.string.url_privacy_policy)), started);

        Dialog version = latestDialog();
        assertEquals("Madani Ringtones!", text(version, R.id.textViewAboutTitle));
        assertEquals("Version: 2.5", text(version, R.id.textViewAboutVersion));
        // The about dialog hides its first extra line.
        assertEquals(View.GONE, version.findViewById(R.id.textViewAboutLine1).getVisibility());
    }

    @Test
    public void pendingInfoMessagesShowAsDialogsAndAllMessagesAreDeleted() {
        File path = app.getDatabasePath("DB_message");
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        // The table is created by hand here, so its name and columns are the ones MessageStore is
        // expected to read.
        db.execSQL("create table table_message(msg_id integer primary key autoincrement, msg_sender text not null, msg_text text not null, msg_summary text not null, msg_type text not null)");
        db.execSQL("insert into table_message(msg_sender, msg_text, msg_summary, msg_type) values ('team', 'New ringtones every week', 'Welcome', 'msg_type_info'), ('team', 'hidden', 'Hidden', 'msg_type_update')");
        db.setVersion(2);
        db.close();

        launch(MainActivity.class);

        Dialog dialog = latestDialog();
        assertEquals("Welcome", text(dialog, R.id.alertTitle));
        assertEquals("New ringtones every week", text(dialog, android.R.id.message));
        assertEquals(0, MessageStore.getMessageCount());
    }

    @Test
    public void remoteCatalogueChangesReachDatabaseGridAndSnackbar() {
        DatabaseReference remote = FirebaseDatabase.getInstance().getReference();
        // Written before the activity is built, so the first remote load already holds a tenth
        // artist.
        remote.child("artistsList/a10").setValue(new Artist(10, 110, 10, "Remote Artist", "-", ""));

        // A controller instead of launch, so the same activity can later be paused, stopped and
        // restarted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controller.get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("Data has been updated!", text(main.findViewById(R.id.main_content), R.id.snackbar_text));
        // no thumbnail url: the bundled thumbnail without the spinner, on the card and the sheet
        View card = row(grid, 9);
        assertEquals("Remote Artist", text(card, R.id.textViewArtistTitle));
        assertEquals(View.GONE, card.findViewById(R.id.progressBarArtistThumbnail).getVisibility());
        card.findViewById(R.id.viewClickItem).performLongClick();
        idle();
        assertEquals(View.GONE, sheet(main).getDialog().findViewById(R.id.progressBarBottomSheet).getVisibility());

        remote.child("ringtonesList/r2000").setValue(new RingtoneDetail(0, 2000, 1, "Remote Tone", 300f, 40, "", 0, 0, 1));
        // The new ringtone row is in the database before idle(), while the snackbar text needs
        // idle() to change.
        assertEquals("Remote Tone", RingtoneDatabase.getRingtoneByNumber(2000).getTitle());
        idle();
        assertEquals("New Madani Ringtones have been arrived!", text(main.findViewById(R.id.main_content), R.id.snackbar_text));

        remote.child("artistsList/a10/name").setValue("Renamed Artist");
        assertEquals("Renamed Artist", RingtoneDatabase.getArtistByNumber(110).getName());
        remote.child("ringtonesList/r2000").setValue(null);
        // Removing the remote node deletes the local row; the lookup then returns an object whose
        // id is 0.
        assertEquals(0, RingtoneDatabase.getRingtoneByNumber(2000).getId());

        // a stopped screen hears no changes, and catches up when it starts again
        RecyclerView.Adapter shown = grid.getAdapter();
        // While stopped, a new remote artist must not rebuild the grid, so the same adapter object
        // stays.
        controller.pause().stop();
        remote.child("artistsList/a11").setValue(new Artist(11, 111, 11, "Later Artist", "-", ""));
        assertSame(shown, grid.getAdapter());
        controller.restart().start().resume();
        idle();
        // After restart the grid catches up and counts 11 artists.
        assertEquals(11, grid.getAdapter().getItemCount());

        // Topics are subscribed in order, global and then the version topic, and a preference
        // records the versioned subscription.
        assertEquals(Arrays.asList("global", "version_2.5"), new ArrayList<>(FirebaseMessaging.getInstance().getTopics()));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("subscribe_to_version_2.5", false));
    }

    @Test
    public void afterAnUpgradeRestoreTheRemoteFavoriteAndDownloadCountsRise() {
        AppState.restoring = true;
        AppState.restoreVersion = 2;
        // The local favourite for ringtone 1301 is what makes the restore raise that ringtone's
        // remote counter.
        RingtoneDatabase.insertFavorite(new RingtoneLink(1, RingtoneDatabase.getRingtoneByNumber(1301).getId()));
        FirebaseDatabase.getInstance().getReference().child("stateList/1301/favorites").setValue(4);

        launch(MainActivity.class);

        // The value is read through a listener into a one-element array, because the anonymous
        // class can only capture effectively final locals.
        final Object[] favorites = new Object[1];
        FirebaseDatabase.getInstance().getReference().child("stateList/1301/favorites").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                favorites[0] = snapshot.getValue(Long.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        assertEquals(5L, favorites[0]);
        assertFalse(AppState.restoring);
    }
}

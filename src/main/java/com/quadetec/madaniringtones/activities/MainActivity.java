/*
 * Main screen of the app: it shows a grid of artists read from the local RingtoneDatabase and
 * keeps that data in step with the Firebase Realtime Database lists "artistsList" and
 * "ringtonesList". onCreate sets up the intro, toolbar, drawer, local stores, anonymous sign-in,
 * the first grid, topic subscriptions and pending messages, while the auth state listener, added
 * in onStart and removed in onStop, attaches the remote child listeners once a user is signed in.
 * Each remote change goes through DataSync, and only certain results rebuild the grid from the
 * local database and show a snackbar. Drawer items, search and the artist grid open other screens
 * with request codes 1203, 1205, 1206 and 1207, after which onActivityResult reapplies the
 * stay-awake setting. Pressing back clears the Volley cache, closes RingtoneDatabase and clears
 * AppState.appRunning before finishing.
 */
package com.quadetec.madaniringtones.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.adapter.ArtistAdapter;
import com.quadetec.madaniringtones.adapter.NoConnectionAdapter;
import com.quadetec.madaniringtones.components.ActivityTransitions;
import com.quadetec.madaniringtones.components.SettingsPrefs;
import com.quadetec.madaniringtones.components.ThumbnailLoader;
import com.quadetec.madaniringtones.components.VolleyManager;
import com.quadetec.madaniringtones.data.AppState;
import com.quadetec.madaniringtones.database.MessageStore;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.fragments.ArtistBottomSheet;
import com.quadetec.madaniringtones.listener.ItemActionListener;
import com.quadetec.madaniringtones.listener.ItemDetailListener;
import com.quadetec.madaniringtones.listener.ItemMenuListener;
import com.quadetec.madaniringtones.model.Artist;
import com.quadetec.madaniringtones.model.MessageItem;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.TextMessage;
import com.quadetec.madaniringtones.sync.DataSync;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ItemActionListener, ItemDetailListener, ItemMenuListener
{
    /**
     * Tag for the Log.e calls made when anonymous sign-in fails or a remote listener is cancelled.
     */
    private static final String logTag = MainActivity.class.getSimpleName();

    /**
     * Default shared preferences, used here only for the topic subscription flags; the drawer flag
     * lives in the separate private "main_activity" file read by getPreference.
     */
    private SharedPreferences preferences;
    /**
     * In-memory copy of the "main_navigation_drawer_learned" string preference; false until the
     * drawer has been opened automatically once.
     */
    private boolean navigationDrawerLearned;
    private RecyclerView recyclerView;
    private CoordinatorLayout coordinatorLayout;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private FirebaseAuth firebaseAuth;
    private FirebaseAuth.AuthStateListener authStateListener;
    private DatabaseReference databaseReference;
    /**
     * These hold the exact listener objects returned by addChildEventListener, so onStop can
     * detach them; they are replaced each time the auth callback attaches new observers.
     */
    private ChildEventListener artistsListener, ringtonesListener;

    @Override
    public void onArtistClick(View view, Artist artist)
    {
        // Same result as the four-argument overload below: RingtoneActivity opens for this
        // artist's id with an empty library type.
        openArtist(view, artist);
    }

    /**
     * Rows of the placeholder list shown when there are no artists do nothing when tapped.
     */
    @Override
    public void onItemClick(View view, MessageItem messageItem)
    {
    }

    @Override
    public void onArtistClick(View view, Artist artist, ImageView thumbnail, TextView title)
    {
        openRingtoneActivity(view, artist.getId(), "");
    }

    @Override
    public void onArtistMenuClick(View view, Artist artist)
    {
        // The artist's menu button opens a bottom sheet instead of the ringtone list.
        showArtistSheet(view, artist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Intro screen
        boolean firstTime = Boolean.valueOf(SettingsPrefs.getString(MainActivity.this, "user_first_time", "true"));
        if (firstTime)
        {
            // The intro is started on top of this activity, which still goes on to build its own
            // layout below.
            Intent i = new Intent(MainActivity.this, IntroActivity.class);
            i.putExtra("user_first_time", firstTime);
            startActivity(i);
        }

        // Set layout
        setContentView(R.layout.activity_artist);

        // Set true here and set false only in onBackPressed within this class.
        AppState.appRunning = true;

        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_menu_white_48dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Views
        coordinatorLayout = findViewById(R.id.main_content);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes never resize the view itself, so it can skip a
        // full layout pass on item changes.
        recyclerView.setHasFixedSize(true);
        ImageView header = findViewById(R.id.backdrop);

        //  Header
        Glide.with(this).load(R.drawable.header_one).centerCrop().into(header);

        // Preferences
        navigationDrawerLearned = Boolean.valueOf(getPreference(this, "main_navigation_drawer_learned", "false"));

        // Drawer toggle
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        // Registering the toggle as drawer listener lets the toolbar icon follow the drawer as it
        // opens and closes; syncState then matches the icon to the drawer's current state.
        drawerLayout.setDrawerListener(drawerToggle);

        drawerToggle.syncState();

        // Instances
        firebaseAuth = FirebaseAuth.getInstance();

        // Each time this callback sees a signed-in user, it builds a fresh databaseReference and
        // attaches new observers for both lists, which onStop removes again.
        // databaseReference stays null until then; onStop checks for that, and every other method
        // that reads it must only be reached from here.
        authStateListener = new FirebaseAuth.AuthStateListener()
        {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth)
            {
                if (firebaseAuth.getCurrentUser() != null)
                {
                    // Root reference of the database; observeArtists, observeRingtones and
                    // incrementStateCounts all build their child paths from it.
                    databaseReference = FirebaseDatabase.getInstance()
                            .getReference();

                    observeArtists();
                    observeRingtones();

                    // Runs after the observers are attached and relies on databaseReference having
                    // just been set.
                    syncFavoritesAndDownloads();
                }
            }
        };

        // Must be assigned before subscribeToTopics, which reads it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Methods
        initDatabases();

        // Only failures are handled here; a successful sign-in reaches the auth state listener,
        // which is added in onStart, so the observers are attached after onCreate has finished.
        signInAnonymously();

        // The drawer is configured only when the layout contains a navigation view.
        if (navigationView != null)
            setupNavigationDrawer();

        // The grid is first drawn from whatever the local database already holds, before any
        // remote data arrives.
        populateRecyclerView();

        subscribeToTopics();

        // Each pending message is shown at most once, because showPendingMessages deletes every
        // message it reads.
        showPendingMessages();

        // Screen stay awake
        setKeepScreenOn(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes come from this class: 1203 RingtoneActivity, 1205 UpgradeActivity, 1206
        // SettingsActivity and 1207 SearchActivity; each reapplies the stay-awake setting only on
        // RESULT_OK, and any other code or result leaves the window flag as it is.
        switch (requestCode)
        {
            case 1203:

                // Re-apply screen keep awake setting
                if (resultCode == Activity.RESULT_OK)
                    setKeepScreenOn(false);

                break;

            case 1206:

                // Re-apply screen keep awake setting
                if (resultCode == Activity.RESULT_OK)
                    setKeepScreenOn(false);

                break;

            case 1207:

                // Re-apply screen keep awake setting
                if (resultCode == Activity.RESULT_OK)
                    setKeepScreenOn(false);

                break;

            case 1205:

                // Re-apply screen keep awake setting
                if (resultCode == Activity.RESULT_OK)
                    setKeepScreenOn(false);

                break;

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Keeps the drawer toggle in step with the new configuration, for example after a rotation
        // handled without recreating the activity.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed()
    {
        // Check if drawer is opened
        // If so, do not close activity
        if (drawerLayout.isDrawerOpen(navigationView))
        {
            drawerLayout.closeDrawers();
            return;
        }

        // This is the only place in this class that clears the Volley cache and closes
        // RingtoneDatabase; onDestroy only calls super.
        VolleyManager.getInstance(this).getRequestQueue().getCache()
                .clear();

        // Close database connection
        RingtoneDatabase.close();

        AppState.appRunning = false;

        super.onBackPressed();
        // Finishes with the shared element return transition where the platform supports it.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the search item and the toolbar home button, which carries the menu icon set in
        // onCreate, are handled here; any other item falls through to super.
        switch (item.getItemId())
        {
            case R.id.action_search:

                openSearch();
                return true;

            case android.R.id.home:

                // The home button opens the drawer directly rather than navigating up.
                drawerLayout.openDrawer(Gravity.START);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Syncs again after the state has been restored, so the icon matches a drawer that was
        // open before recreation.
        drawerToggle.syncState();
    }

    /**
     * The listener added here, and the list observers that it attaches, are removed in onStop, so
     * they follow the visible lifetime of the screen.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        firebaseAuth.addAuthStateListener(authStateListener);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (authStateListener != null)
            firebaseAuth.removeAuthStateListener(authStateListener);
        // databaseReference is still null if no signed-in callback has run yet, and then no child
        // listeners were ever added; otherwise removal uses new child references at the same paths
        // with the stored listener objects.
        if (databaseReference != null)
        {
            databaseReference.child("artistsList").removeEventListener(artistsListener);
            databaseReference.child("ringtonesList").removeEventListener(ringtonesListener);
        }
    }

    private static void savePreference(Context context, String key, String value)
    {
        // Values go into the private "main_activity" file, always as strings, which is why callers
        // parse booleans with Boolean.valueOf.
        SharedPreferences prefs = context.getSharedPreferences("main_activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply writes to disk in the background, but later reads in this process already see the
        // new value.
        editor.apply();
    }

    private static String getPreference(Context context, String key, String defaultValue)
    {
        SharedPreferences prefs = context.getSharedPreferences("main_activity", Context.MODE_PRIVATE);
        // Returns defaultValue when the key has never been saved.
        return prefs.getString(key, defaultValue);
    }

    private void subscribeToTopics()
    {
        // Example: if app_version is "2.1", the flag key is "subscribe_to_version_2.1" and the
        // topic "version_2.1", so a new version string yields a new key and one more subscription.
        String appVersion = getString(R.string.app_version),
                subscriptionKey = "subscribe_to_version_" + appVersion,
                topicName = "version_" + appVersion;

        boolean globalSubscribed = preferences.getBoolean("subscribe_to_global", false),
                versionSubscribed = preferences.getBoolean(subscriptionKey, false);

        // Subscribe to global topic
        if (!globalSubscribed)
        {
            // The flag is saved straight after the call without waiting for the returned task, so
            // from then on this branch is skipped whatever that task's outcome was.
            FirebaseMessaging.getInstance()
                    .subscribeToTopic("global");

            // Save state
            preferences.edit()
                    .putBoolean("subscribe_to_global", true)
                    .apply();
        }

        // Subscribe to this version topic
        if (!versionSubscribed)
        {
            // Same pattern as the global topic: one subscription per version string, remembered in
            // default preferences.
            FirebaseMessaging.getInstance()
                    .subscribeToTopic(topicName);

            // Save state
            preferences.edit()
                    .putBoolean(subscriptionKey, true)
                    .apply();
        }
    }

    private void showPendingMessages()
    {
        // The count check skips fetching the message list when the store is empty.
        int messageCount = MessageStore.getMessageCount();
        if (messageCount > 0)
        {
            for (TextMessage message : MessageStore.getAllMessages())
            {
                int messageId = message.getId();
                // Only "msg_type_info" messages produce a dialog, but every message is deleted
                // after the check, so other types are dropped silently; several info messages open
                // several dialogs at once.
                if (message.getType()
                        .equals("msg_type_info"))
                {
                    String summary = message.getSummary(),
                            content = message.getText();

                    showMessageDialog(summary, content);

                }

                // Delete
                MessageStore.deleteMessage(messageId);
            }
        }
    }

    private void showMessageDialog(String title, String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(true);
        // The dialog is cancelable, so it also closes on back or a tap outside without the button.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builder.create()
                .show();
    }

    private void showSnackbar(String message)
    {
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG)
                .setAction("Action", null)
                .show();
    }

    /**
     * Unlike showSnackbar, the action here opens the Recent list.
     */
    private void showNewRingtonesSnackbar(String message)
    {
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG)
                .setAction("View", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        openRecent();
                    }
                })
                .show();
    }

    private void initDatabases()
    {
        // Initialize
        if (!RingtoneDatabase.isInitialized())
            RingtoneDatabase.initialize(this);

        if (!MessageStore.isInitialized())
            MessageStore.init(this);
    }

    private void signInAnonymously()
    {
        // Passing this activity scopes the completion listener, so it is dropped when the activity
        // stops.
        firebaseAuth.signInAnonymously()
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
                {
                    @Override
                    public void onComplete(Task<AuthResult> task)
                    {
                        if (!task.isSuccessful())
                            Log.e(logTag, "signInAnonymously", task.getException());
                    }
                });
    }

    private void setupNavigationDrawer()
    {
        // Drawer Learning
        if (!navigationDrawerLearned)
        {
            drawerLayout.openDrawer(Gravity.START);
            navigationDrawerLearned = true;
            savePreference(this, "main_navigation_drawer_learned", "true");
        }

        // Listener
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(final MenuItem menuItem)
            {
                // Marks the tapped item as checked in the drawer menu.
                menuItem.setChecked(true);
                drawerLayout.closeDrawer(Gravity.START);

                // Delayed runnable
                drawerLayout.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        switch (menuItem.getItemId())
                        {
                            case R.id.discalimer:

                                showDisclaimer();
                                break;

                            case R.id.donate:

                                openUpgrade();
                                break;

                            case R.id.downloads:

                                openDownloads();
                                break;

                            case R.id.favorites:

                                openFavorites();
                                break;

                            case R.id.more_apps:

                                openMoreApps();
                                break;

                            case R.id.new_clips:

                                openRecent();
                                break;

                            case R.id.policy:

                                openPrivacyPolicy();
                                break;

                            case R.id.rate_app:

                                rateApp();
                                break;

                            case R.id.settings:

                                openSettings();
                                break;

                            case R.id.share_app:

                                shareApp();
                                break;

                            case R.id.shuffle:

                                openShuffle();
                                break;

                            case R.id.version:

                                showAppVersion();
                                break;
                        }
                    }
                }, 250);

                // Returning true keeps the item shown as selected.
                return true;
            }
        });
    }

    public void showAppVersion()
    {
        // Passing false selects the version layout of the about dialog rather than the disclaimer
        // one.
        showAboutDialog(getResources().getString(R.string.app_name), false);
    }

    private void populateRecyclerView()
    {
        RecyclerView.Adapter adapter;
        // Called at startup and on every accepted remote change, so it rereads all artists and
        // builds a new adapter and layout manager each time.
        ArrayList<Artist> artistList = RingtoneDatabase.getAllArtists();

        // An empty list gets a single placeholder row in a one-column list instead of the grid.
        if (artistList.isEmpty())
        {
            ArrayList<MessageItem> messageItems = new ArrayList<MessageItem>();
            messageItems.add(new MessageItem(1, "Contains no data!", "", R.mipmap.ic_crop_din_black_48dp));
            adapter = new NoConnectionAdapter(this, this, messageItems);

            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }
        else
        {
            adapter = new ArtistAdapter(this, this, artistList);
            // The column count comes from ThumbnailLoader, so the grid width follows that helper's
            // calculation.
            int columnCount = ThumbnailLoader.getColumnCount(this);
            GridLayoutManager mLayoutManager = new GridLayoutManager(recyclerView.getContext(), columnCount);
            recyclerView.setLayoutManager(mLayoutManager);
        }
        recyclerView.setAdapter(adapter);
    }

    private void openArtist(View view, Artist artist)
    {
        openRingtoneActivity(view, artist.getId(), "");
    }

    private void openSearch()
    {
        Intent intent = new Intent(this, SearchActivity.class);

        ActivityTransitions.startActivityAnimated(this, intent, 1207, coordinatorLayout);
    }

    private void openSettings()
    {
        Intent intent = new Intent(this, SettingsActivity.class);

        ActivityTransitions.startActivityAnimated(this, intent, 1206, coordinatorLayout);
    }

    private void showArtistSheet(View view, Artist artist)
    {
        BottomSheetDialogFragment bottomSheetDialogFragment = new ArtistBottomSheet();
        Bundle args = new Bundle();
        // The artist is handed to ArtistBottomSheet as a Serializable under "arg_artist_model".
        args.putSerializable("arg_artist_model", artist);
        bottomSheetDialogFragment.setArguments(args);

        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

    /**
     * Every RingtoneActivity launch uses request code 1203; single artists pass their id with an
     * empty type, while library lists pass -1 with a type name such as "Recent" or "Favorites".
     */
    private void openRingtoneActivity(View view, int artistId, String activityType)
    {
        Intent intent = new Intent(MainActivity.this, RingtoneActivity.class);
        intent.putExtra("arg_artist_id", artistId);
        intent.putExtra("arg_type_library", activityType);

        // The passed view is the origin of the animated transition, which is why drawer actions
        // use coordinatorLayout.
        ActivityTransitions.startActivityAnimated(this, intent, 1203, view);
    }

    private void openRecent()
    {
        openRingtoneActivity(coordinatorLayout, -1, "Recent");
    }

    private void openShuffle()
    {
        openRingtoneActivity(coordinatorLayout, -1, "Shuffle");
    }

    private void openFavorites()
    {
        openRingtoneActivity(coordinatorLayout, -1, "Favorites");
    }

    private void openDownloads()
    {
        openRingtoneActivity(coordinatorLayout, -1, "Downloads");
    }

    private void rateApp()
    {
        String marketString, packageName = getPackageName();

        try
        {
            // Check whether Google Play store is installed or not:
            getPackageManager()
                    .getPackageInfo("com.android.vending", 0);

            marketString = "market://details?id=" + packageName;
        }
        catch (Exception e)
        {
            marketString = "http://play.google.com/store/apps/details?id=" + packageName;
        }

        openUrl(marketString);
    }

    private void openUrl(String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK starts the viewer in its own task, and CLEAR_WHEN_TASK_RESET marks it to be
        // cleared from a task when that task is reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
    }

    /**
     * With disclaimer false the dialog shows the version and social lines and hides line1 to
     * line4; with true it shows the four lines and hides the version and both social lines; the
     * title always gets a trailing "!".
     */
    private void showAboutDialog(String titleText, boolean disclaimer)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_about, null);

        // Views
        TextView title = dialogView.findViewById(R.id.textViewAboutTitle);
        TextView version = dialogView.findViewById(R.id.textViewAboutVersion);
        TextView line1 = dialogView.findViewById(R.id.textViewAboutLine1);
        TextView line2 = dialogView.findViewById(R.id.textViewAboutLine2);
        TextView line3 = dialogView.findViewById(R.id.textViewAboutLine3);
        TextView line4 = dialogView.findViewById(R.id.textViewAboutLine4);
        TextView facebookTextView = dialogView.findViewById(R.id.textViewAboutFacebook);
        TextView twitterTextView = dialogView.findViewById(R.id.textViewAboutTwitter);

        title.setText(titleText + "!");
        if (!disclaimer)
        {
            version.setText("Version: " + getResources().getString(R.string.app_version));

            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }
        else
        {
            version.setVisibility(View.GONE);

            facebookTextView.setVisibility(View.GONE);
            twitterTextView.setVisibility(View.GONE);
        }

        builder.setView(dialogView);
        builder.setCancelable(true);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builder.create()
                .show();
    }

    private void shareApp()
    {
        String appName = getResources().getString(R.string.app_name),
                packageName = getPackageName();

        // The shared text always points to the web store URL built from this app's package name.
        String shareBody = "'" + appName + "' an Android App!\nPlease visit it on Play Store;\nhttp://play.google.com/store/apps/details?id=" + packageName;
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        // The chooser lets the user pick the target app each time instead of using a default.
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    private void openMoreApps()
    {
        openUrl("https://play.google.com/store/apps/dev?id=1234567890123456789");
    }

    private void openPrivacyPolicy()
    {
        openUrl(getString(R.string.url_privacy_policy));
    }

    /**
     * Uses the same store check as rateApp: without the Play Store a snackbar appears instead of
     * UpgradeActivity, which otherwise opens with request code 1205.
     */
    public void openUpgrade()
    {
        try
        {
            // Check whether Google Play store is installed or not:
            getPackageManager()
                    .getPackageInfo("com.android.vending", 0);

            Intent intent = new Intent(this, UpgradeActivity.class);

            ActivityTransitions.startActivityAnimated(this, intent, 1205, coordinatorLayout);
        }
        catch (Exception e)
        {
            showSnackbar("Could not connect to server");
        }
    }

    private void observeArtists()
    {
        DatabaseReference artistsQuery = databaseReference.child("artistsList");
        artistsListener = artistsQuery.addChildEventListener(new ChildEventListener()
        {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s)
            {
                // Maps the child snapshot onto Artist before handing it to DataSync.
                Artist item = dataSnapshot.getValue(Artist.class);
                // Only results 1 or 2 rebuild the grid and show the snackbar. Any other value
                // leaves the screen as it is. onChildAdded and onChildChanged both go through
                // applyChange, and onChildMoved does nothing.
                int action = DataSync.applyChange(item);
                if (action == 1 || action == 2)
                {
                    populateRecyclerView();
                    showSnackbar("Data has been updated!");
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s)
            {
                Artist item = dataSnapshot.getValue(Artist.class);
                int action = DataSync.applyChange(item);
                if (action == 1 || action == 2)
                {
                    populateRecyclerView();
                    showSnackbar("Data has been updated!");
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s)
            {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot)
            {
                Artist item = dataSnapshot.getValue(Artist.class);
                // Removals rebuild the grid only for result 2, while adds and changes also accept
                // 1.
                int action = DataSync.applyRemoval(item);
                if (action == 2)
                {
                    populateRecyclerView();
                    showSnackbar("Data has been updated!");
                }
            }

            @Override
            public void onCancelled(DatabaseError error)
            {
                // After onCancelled the listener gets no further events, and nothing here attaches
                // it again until the next signed-in callback.
                Log.e(logTag, "Artist:onCancelled", error.toException());
            }
        });
    }

    private void observeRingtones()
    {
        DatabaseReference ringtonesQuery = databaseReference.child("ringtonesList");
        ringtonesListener = ringtonesQuery.addChildEventListener(new ChildEventListener()
        {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s)
            {
                // Maps the snapshot onto RingtoneDetail before DataSync applies it to the local
                // store.
                RingtoneDetail item = dataSnapshot.getValue(RingtoneDetail.class);
                int action = DataSync.applyChange(item);

                // A ringtone change also rebuilds the artist grid, and this callback's snackbar
                // offers a "View" action that opens the Recent list. onChildChanged shows the
                // plain message instead.
                if (action == 1 || action == 2)
                {
                    populateRecyclerView();
                    // This is the only place that offers the "View" snackbar that jumps to the
                    // Recent list.
                    showNewRingtonesSnackbar("New Madani Ringtones have been arrived!");
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s)
            {
                RingtoneDetail item = dataSnapshot.getValue(RingtoneDetail.class);
                int action = DataSync.applyChange(item);

                if (action == 1 || action == 2)
                {
                    populateRecyclerView();
                    showSnackbar("Data has been updated!");
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s)
            {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot)
            {
                RingtoneDetail item = dataSnapshot.getValue(RingtoneDetail.class);
                int action = DataSync.applyRemoval(item);
                // As with artists, a removal refreshes the grid only for result 2.
                if (action == 2)
                {
                    populateRecyclerView();
                    showSnackbar("Data has been updated!");
                }
            }

            @Override
            public void onCancelled(DatabaseError error)
            {
                // The ringtone listener stops on cancellation just as the artist listener does.
                Log.e(logTag, "Ringtone:onCancelled", error.toException());
            }
        });
    }

    /**
     * Runs at most once per time AppState.restoring is set: the flag is cleared on the way out even
     * when restoreVersion is outside 1 to 3 and nothing is counted.
     */
    private void syncFavoritesAndDownloads()
    {
        if (AppState.restoring)
        {
            int restoreVersion = AppState.restoreVersion;
            if (restoreVersion == 1 || restoreVersion == 2 || restoreVersion == 3)
            {
                // Both lists are read from the local database, so the counts pushed reflect what
                // this device holds.
                ArrayList<RingtoneDetail> favoriteList = RingtoneDatabase.listRingtones("Favorites", "", 0),
                        downloadList = RingtoneDatabase.listRingtones("Downloads", "", 0);

                // Each ringtone adds one to its counter, so a ringtone that is both a favorite and
                // a download raises both of its counters.
                incrementStateCounts(favoriteList, "favorites");

                incrementStateCounts(downloadList, "downloads");
            }

            // Cleared outside the version check, so a restore with any other version is also
            // marked as handled.
            AppState.restoring = false;
        }
    }

    private void incrementStateCounts(final ArrayList<RingtoneDetail> ringtones, final String childKey)
    {
        for (RingtoneDetail ringtone : ringtones)
        {
            // The counter path is stateList/<number>/<childKey>; for ringtone number 42 and
            // "favorites" that is stateList/42/favorites.
            String num = String.valueOf(ringtone.getNumber());
            DatabaseReference ref = databaseReference.child("stateList")
                    .child(num)
                    .child(childKey);
            // A transaction is used so increments from many devices do not overwrite each other.
            ref.runTransaction(new Transaction.Handler()
            {
                @Override
                public Transaction.Result doTransaction(MutableData mutableData)
                {
                    // The handler may run more than once if the server value differs from the
                    // local guess; a missing node starts at 1, and an existing 5 becomes 6, read
                    // back as Long because the database returns whole numbers as Long.
                    if (mutableData.getValue() == null)
                        mutableData.setValue(1);
                    else
                        mutableData.setValue((Long) mutableData.getValue() + 1);

                    return Transaction.success(mutableData);
                }

                // The result of each transaction is not checked.
                @Override
                public void onComplete(DatabaseError error, boolean b,
                              DataSnapshot dataSnapshot)
                {
                }
            });
        }
    }

    private void setKeepScreenOn(boolean initial)
    {
        // Only the stored setting decides: "awake_yes" adds the keep-screen-on flag, and any other
        // value clears it.
        String settingStr = RingtoneDatabase.loadSettings()
                .getStayAwake();
        if (settingStr.equals("awake_yes"))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void showDisclaimer()
    {
        // Passing true selects the disclaimer layout, with the four text lines and no version or
        // social links.
        showAboutDialog(getResources().getString(R.string.action_disclaimer), true);
    }
}

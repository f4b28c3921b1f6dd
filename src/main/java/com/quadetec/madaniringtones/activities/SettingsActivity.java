/*
 * Shows a seven-row settings list built from the stored AppSettings and sends each tap, by item
 * id, to its action. The actions toggle keep-awake, show or clear the cache, delete favorites or
 * downloaded files, open the intro screen, or open the system sound and app-details screens. The
 * keep-awake setting is written to RingtoneDatabase and applied to this window at once, and the
 * changed flag makes the back press return RESULT_OK. Deleting downloads goes through permission
 * request 16, either directly or once onPermissionsGranted receives that code.
 */
package com.quadetec.madaniringtones.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Switch;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.base.BaseActivity;
import com.quadetec.madaniringtones.adapter.SettingsAdapter;
import com.quadetec.madaniringtones.listener.SwitchListener;
import com.quadetec.madaniringtones.components.ActivityTransitions;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.data.AppState;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.AppSettings;
import com.quadetec.madaniringtones.model.SettingItem;

import java.util.ArrayList;

public class SettingsActivity extends BaseActivity implements SwitchListener
{
    private CoordinatorLayout coordinatorLayout;
    private RecyclerView recyclerView;
    private ArrayList<SettingItem> items;
    /**
     * Set only by toggleKeepAwake, so deletions and cache clearing alone still return
     * RESULT_CANCELED.
     */
    private boolean changed;

    /**
     * Rebuilds the rows from the saved settings. The ids 1 to 7 given here are the values
     * handleItemAction switches on, and only row 1 carries a real switch state.
     */
    private void loadItems()
    {
        AppSettings settings = RingtoneDatabase.loadSettings();
        String keepAwake = settings.getStayAwake();
        boolean stayAwake = keepAwake.equals("awake_yes") ?  true: false;

        String autoUpdate = settings.getAutoUpdate();
        boolean update = autoUpdate.equals("update_yes") ?  true: false;

        items.clear();
        items.add(new SettingItem(1, "Keep Awake", "Prevent Phone/Tablet from sleeping.", stayAwake));
        items.add(new SettingItem(2, "Cache Usage", "Check for locally cached content size.", false));
        items.add(new SettingItem(3, "Delete Favorites", "Delete all favorites ringtones.", false));
        items.add(new SettingItem(4, "Delete Downloads", "Delete all downloaded ringtones.", false));
        items.add(new SettingItem(5, "Product Tour", "Here's a little introduction to help " +
                "you get familiar with navigation and other basics of the app.", false));
        items.add(new SettingItem(6, "Audio Settings", "View Audio Settings of your Phone/Tablet.", false));
        items.add(new SettingItem(7, "System Settings", "View system settings of " + getString(R.string.app_name) + " app.", false));

        // This activity passes itself as the SwitchListener, so every row tap arrives in onToggle.
        SettingsAdapter adapter = new SettingsAdapter(this, this, items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Flips the switch by reading its current state and saves the matching value: a checked switch
     * becomes unchecked and stores "awake_no", an unchecked one becomes checked and stores
     * "awake_yes".
     */
    private void toggleKeepAwake(Switch switchCompat)
    {
        AppSettings settings = RingtoneDatabase.loadSettings();

        String keepAwake = "awake_yes";
        if (switchCompat.isChecked()) {
            switchCompat.setChecked(false);
            keepAwake = "awake_no";
        }
        else {
            switchCompat.setChecked(true);
        }

        settings.setStayAwake(keepAwake);
        RingtoneDatabase.updateSetting(settings);

        changed = true;
        // Reapplied from the saved settings so the window flag matches the new value without
        // reopening the screen.
        applyKeepAwake();
    }

    private void showMessage(String text)
    {
        Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    private void showClearCacheDialog(String title, String message)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.dismiss();
            }
        });

        // The neutral CLEAR button deletes the cache and confirms with a snackbar; OK only closes
        // the dialog.
        alertDialogBuilder.setNeutralButton("CLEAR", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id)
            {
                FileUtils.deleteCache(SettingsActivity.this);
                showMessage("Cleared Successfully!");
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * One dialog serves both delete actions. isFavorite chooses between clearing favorite records
     * and removing the downloaded files.
     */
    private void showDeleteDialog(String title, String message, final boolean isFavorite)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (isFavorite) {
                    RingtoneDatabase.deleteAllFavorites();
                    showMessage("Removed successfully!");
                }
                else {
                    // Download records are cleared and success is shown only when removing the app
                    // directory returns true; otherwise the dialog closes with no message.
                    boolean removed = FileUtils.deleteRecursively(AppState.appDirectory);
                    if (removed) {
                        RingtoneDatabase.deleteAllDownloads();
                        showMessage("Removed successfully!");
                    }
                }
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void showCacheUsage()
    {
        String cacheSize = FileUtils.getCacheSize(this);
        String cacheText = "Size: " + cacheSize;
        showClearCacheDialog("Cache Usage!", cacheText);
    }

    /**
     * Dispatches on the row id from loadItems; ids outside 1 to 7 do nothing.
     */
    private void handleItemAction(SettingItem item, Switch compat)
    {
        switch (item.getId()) {
            case 1:
                toggleKeepAwake(compat);
                break;

            case 2:
                showCacheUsage();
                break;

            case 3:
                confirmDeleteFavorites();
                break;

            case 4:
                confirmDeleteDownloads();
                break;

            case 5:
                openIntro();
                break;

            case 6:
                openSoundSettings();
                break;

            case 7:
                openAppSettings();
                break;
        }
    }

    private void confirmDeleteFavorites()
    {
        showDeleteDialog("Delete Favorites!", "All favorites ringtones will be removed.", true);
    }

    private void confirmDeleteDownloads()
    {
        // Request code 16. The same dialog is also opened from onPermissionsGranted when it receives
        // 16.
        if (checkPermission(16)) {
            showDeleteDialog("Delete Downloads!", "All downloaded ringtones will be removed.", false);
        }
    }

    private void openIntro()
    {
        Intent intent = new Intent(this, IntroActivity.class);
        // Request code 0 is not handled by this activity.
        ActivityTransitions.startActivityAnimated(this, intent, 0, coordinatorLayout);
    }

    private void openSoundSettings()
    {
        startActivity(new Intent(android.provider.Settings.ACTION_SOUND_SETTINGS));
    }

    private void openAppSettings()
    {
        final Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package URI opens the system details page of this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        // A new task with no history and no recents entry keeps the settings page out of this
        // app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    private void applyKeepAwake()
    {
        AppSettings settings = RingtoneDatabase.loadSettings();
        String keepAwake = settings.getStayAwake();
        boolean stayAwake = keepAwake.equals("awake_yes") ?  true: false;
        if (stayAwake) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    //-----------------------------------------------------------------
    // Click Listeners
    //-----------------------------------------------------------------
    @Override
    public void onToggle(SettingItem item, Switch compat)
    {
        handleItemAction(item, compat);
    }

    @Override
    public void onPermissionsGranted(int requestId)
    {
        // Only request 16 from confirmDeleteDownloads is acted on; other granted codes are
        // ignored.
        if (requestId == 16) {
            showDeleteDialog("Delete Downloads!", "All downloaded ringtones will be removed.", false);
        }
    }

    @Override
    public void onBackPressed()
    {
        Intent resultIntent = new Intent();
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(changed ? RESULT_OK : RESULT_CANCELED, resultIntent);
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    //-----------------------------------------------------------------
    // LifeCycle Methods
    //-----------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_simple);

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.setTitle("Settings");

        coordinatorLayout = findViewById(R.id.main_content);
        recyclerView = findViewById(R.id.recyclerView);

        // The database has to be ready before loadItems and applyKeepAwake read the settings.
        if (!RingtoneDatabase.isInitialized()) {
            RingtoneDatabase.initialize(this);
        }

        changed = false;
        // The list must exist before loadItems, which clears it and refills it.
        items = new ArrayList<>();
        loadItems();

        applyKeepAwake();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // No menu is inflated, so only the up arrow enabled in onCreate reaches
        // onOptionsItemSelected.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

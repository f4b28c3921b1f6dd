/*
 * Checks that each of seven screens sets FLAG_KEEP_SCREEN_ON on its window exactly when the
 * stay-awake setting stored in RingtoneDatabase is awake_yes. The setting is written before each
 * round, awake_yes first and then awake_no. Every screen is launched anew, so each round's launch
 * runs after that round's setting is stored. The first-time flag is set to false up front, and the
 * detail screen gets its host and id extras.
 */
package com.quadetec.madaniringtones;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.quadetec.madaniringtones.activities.DetailActivity;
import com.quadetec.madaniringtones.activities.IntroActivity;
import com.quadetec.madaniringtones.activities.MainActivity;
import com.quadetec.madaniringtones.activities.RingtoneActivity;
import com.quadetec.madaniringtones.activities.SearchActivity;
import com.quadetec.madaniringtones.activities.SettingsActivity;
import com.quadetec.madaniringtones.activities.UpgradeActivity;
import com.quadetec.madaniringtones.components.SettingsPrefs;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.AppSettings;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class KeepScreenOnTest extends AppTest {

    @Test
    public void everyScreenFollowsTheStoredKeepAwakeSetting() {
        seedCatalogue();
        SettingsPrefs.putString(app, "user_first_time", "false");
        registerPlayerService();
        Intent[] screens = {
                new Intent(app, MainActivity.class),
                new Intent(app, RingtoneActivity.class).putExtra("arg_type_library", "Recent"),
                new Intent(app, SearchActivity.class),
                new Intent(app, SettingsActivity.class),
                new Intent(app, UpgradeActivity.class),
                new Intent(app, IntroActivity.class),
                new Intent(app, DetailActivity.class).putExtra("arg_host_type", "arg_host_ringtone").putExtra("arg_ringtone_id", 1)};
        for (String awake : new String[]{"awake_yes", "awake_no"}) {
            // Loaded, changed and written back, so only the stay-awake field changes between
            // rounds.
            AppSettings settings = RingtoneDatabase.loadSettings();
            settings.setStayAwake(awake);
            RingtoneDatabase.updateSetting(settings);
            for (Intent screen : screens) {
                Activity activity = launch(classOf(screen), screen);
                // Tests the single flag bit; other window flags do not affect the result.
                boolean on = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
                // The message names the screen and the mode, since one loop covers fourteen
                // launches.
                assertEquals(screen.getComponent().getShortClassName() + " " + awake, awake.equals("awake_yes"), on);
            }
        }
    }

    /**
     * Maps an intent's component back to its Activity class for launch; a missing class becomes an
     * AssertionError, so callers need no throws clause.
     */
    private static Class<? extends Activity> classOf(Intent screen) {
        try {
            return Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Runs the first-launch flow: on a first run, MainActivity starts IntroActivity, whose pager holds
 * seven pages. Pressing next six times reaches the last page. There the seventh indicator is
 * selected, next gives way to finish, and storage and contacts permissions are requested with code
 * 11. Finish ends the activity and stores user_first_time as the string false, so a later
 * MainActivity starts nothing.
 */
package com.quadetec.madaniringtones;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quadetec.madaniringtones.activities.IntroActivity;
import com.quadetec.madaniringtones.activities.MainActivity;
import com.quadetec.madaniringtones.components.SettingsPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IntroActivityTest extends AppTest {

    @Test
    public void firstRunShowsSevenPagesAsksPermissionsOnTheLastAndFinishEndsTheIntroForGood() {
        seedCatalogue();
        Intent intro = shadowOf(launch(MainActivity.class)).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        IntroActivity activity = launch(IntroActivity.class, intro);
        ViewPager pager = activity.findViewById(R.id.container);
        assertEquals(7, pager.getAdapter().getCount());
        // Six clicks move from page 0 to page 6, the last of seven; idle() lets each page change
        // settle before the next click.
        for (int page = 1; page < 7; page++) {
            activity.findViewById(R.id.intro_btn_next).performClick();
            idle();
        }
        assertEquals(6, pager.getCurrentItem());
        assertEquals(R.drawable.indicator_selected,
                shadowOf(activity.findViewById(R.id.intro_indicator_7).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.intro_btn_next).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.intro_btn_finish).getVisibility());
        // The permissions are requested on reaching the last page, before finish is pressed.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(11, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CONTACTS},
                asked.requestedPermissions);

        activity.findViewById(R.id.intro_btn_finish).performClick();
        assertTrue(activity.isFinishing());
        // The flag is stored as a string; the default passed here is true, so a missing value
        // would fail.
        assertEquals("false", SettingsPrefs.getString(app, "user_first_time", "true"));
        // Cleared so the next check sees only what the second MainActivity starts.
        shadowOf(app).clearNextStartedActivities();
        assertNull(shadowOf(launch(MainActivity.class)).getNextStartedActivity());
    }
}

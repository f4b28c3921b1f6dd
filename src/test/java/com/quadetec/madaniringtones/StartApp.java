package com.quadetec.madaniringtones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.quadetec.madaniringtones.activities.MainActivity;
import com.quadetec.madaniringtones.adapter.ArtistAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and prints what the main screen shows. Not part of the test
 * run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(context, launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        // The splash screen loads the catalogue on its own thread, then starts the main screen.
        Intent next = null;
        for (long end = System.currentTimeMillis() + 60000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        if (next == null) {
            throw new AssertionError("The splash screen did not open the main screen");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + main.getSupportActionBar().getTitle());
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        ArtistAdapter adapter = (ArtistAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ArtistAdapter.ArtistViewHolder card = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(card, i);
            System.out.println("  " + card.titleView.getText() + " -" + card.detailView.getText());
        }
    }
}

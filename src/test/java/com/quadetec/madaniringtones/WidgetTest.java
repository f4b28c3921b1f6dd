/*
 * Checks the small ringtone player widget from end to end. Ringtone 1301's media file is put in
 * place and stored as the last played id; tapping the widget's play button is then expected to
 * start MediaPlayerService with a service_update intent. Running that command once is expected to
 * start playback and show the pause icon, and running it again to stop playback and show play. A
 * tap elsewhere on the widget starts DetailActivity marked as hosted by the widget, which is
 * expected to open a dialog titled with the ringtone's name.
 */
package com.quadetec.madaniringtones;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.quadetec.madaniringtones.activities.DetailActivity;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.mediaplayer.MediaPlayerService;
import com.quadetec.madaniringtones.widget.RingtonePlayerWidget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WidgetTest extends AppTest {

    @Test
    public void widgetButtonTogglesTheLastRingtoneAndTheRestOpensItsDetail() throws Exception {
        seedCatalogue();
        grantStorage();
        String path = FileUtils.getMediaFilePath("Piyaray Raza");
        assertTrue(new File(path).createNewFile());
        // ShadowMediaPlayer needs media info for each data source it plays; this registers a 60000
        // ms duration and no preparation delay for the empty file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("pref_last_media_id", RingtoneDatabase.getRingtoneByNumber(1301).getId()).apply();

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(RingtonePlayerWidget.class, R.layout.widget_ringtone_player_small);
        widgets.getViewFor(widgetId).findViewById(R.id.imageButtonWidgetPlay).performClick();
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals("service_update", command.getAction());

        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class, command).create();
        service.startCommand(0, 1);
        idle();
        assertTrue(service.get().isPlaying());
        assertEquals(R.mipmap.ic_pause_white_48dp, widgetIcon(widgets, widgetId));

        // The same intent is started a second time, so one command is expected to toggle playback
        // off again.
        service.withIntent(command).startCommand(0, 2);
        assertFalse(service.get().isPlaying());
        assertEquals(R.mipmap.ic_play_arrow_white_48dp, widgetIcon(widgets, widgetId));

        widgets.getViewFor(widgetId).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("arg_host_widget", detail.getStringExtra("arg_host_type"));
        launch(DetailActivity.class, detail);
        assertEquals("Piyaray Raza", text(latestDialog(), R.id.alertTitle));
    }

    private static int widgetIcon(ShadowAppWidgetManager widgets, int widgetId) {
        View view = widgets.getViewFor(widgetId);
        // getCreatedFromResId reports which mipmap the button's drawable was inflated from, so the
        // play or pause state is read from the icon resource.
        return shadowOf(((ImageView) view.findViewById(R.id.imageButtonWidgetPlay)).getDrawable()).getCreatedFromResId();
    }
}

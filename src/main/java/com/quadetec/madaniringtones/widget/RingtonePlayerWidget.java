/*
 * Draws the small player layout for every widget id the host passes to onUpdate. Each widget gets
 * two pending intents: the play button sends MediaPlayerService an intent with action
 * "service_update" and the widget id, and the rest of the widget opens DetailActivity marked as
 * hosted by the widget.
 */
package com.quadetec.madaniringtones.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.activities.DetailActivity;
import com.quadetec.madaniringtones.mediaplayer.MediaPlayerService;

/**
 * Home-screen player: the play button toggles the last played ringtone through
 * MediaPlayerService, and the rest of the widget opens that ringtone's detail.
 */
public class RingtonePlayerWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            Intent play = new Intent(context, MediaPlayerService.class);
            play.setAction("service_update");
            // Tells the service which widget was tapped.
            play.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

            Intent detail = new Intent(context, DetailActivity.class);
            // Tells DetailActivity it was opened from the widget rather than from another screen.
            detail.putExtra("arg_host_type", "arg_host_widget");
            detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ringtone_player_small);
            // The widget id is the request code, so each widget gets its own PendingIntent;
            // intents that differ only in extras would otherwise be matched, and
            // FLAG_UPDATE_CURRENT would overwrite one widget's extras with another's.
            views.setOnClickPendingIntent(R.id.imageButtonWidgetPlay,
                    PendingIntent.getService(context, widgetId, play, PendingIntent.FLAG_UPDATE_CURRENT));
            views.setOnClickPendingIntent(R.id.linearLayoutWidget,
                    PendingIntent.getActivity(context, widgetId, detail, PendingIntent.FLAG_UPDATE_CURRENT));
            // Replaces the widget's whole view with this freshly built layout.
            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }
}

/*
 * Checks that four components that can report a ringtone as downloading follow one rule: the list,
 * search and detail activities and the media player service. For each, a download is enqueued and
 * its id stored in default shared preferences under ringtone number 1301. While the shadow
 * download manager reports it running, the check is true and the id is kept. Once it reports
 * success, the check is false, the key is removed, and later calls stay false.
 */
package com.quadetec.madaniringtones;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quadetec.madaniringtones.activities.DetailActivity;
import com.quadetec.madaniringtones.activities.RingtoneActivity;
import com.quadetec.madaniringtones.activities.SearchActivity;
import com.quadetec.madaniringtones.components.DownloadHelper;
import com.quadetec.madaniringtones.mediaplayer.MediaPlayerService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntPredicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DownloadStateTest extends AppTest {

    @Test
    public void aDownloadCountsUntilItEndsAndAFinishedIdIsForgotten() {
        seedCatalogue();
        registerPlayerService();
        final RingtoneActivity list = launch(RingtoneActivity.class, new Intent(app, RingtoneActivity.class).putExtra("arg_type_library", "Recent"));
        final SearchActivity search = launch(SearchActivity.class);
        final DetailActivity detail = launch(DetailActivity.class, new Intent(app, DetailActivity.class)
                .putExtra("arg_host_type", "arg_host_ringtone").putExtra("arg_ringtone_id", 1));
        final MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        // LinkedHashMap keeps insertion order, so the checks run, and can fail, in a fixed order.
        Map<String, IntPredicate> checks = new LinkedHashMap<>();
        checks.put("list", list::isDownloading);
        checks.put("search", search::isDownloading);
        checks.put("detail", detail::isDownloading);
        checks.put("service", service::isDownloading);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadHelper.initialize(app);
        for (Map.Entry<String, IntPredicate> check : checks.entrySet()) {
            // A fresh request on every pass, because the previous pass left its request marked
            // successful.
            long id = DownloadHelper.enqueueDownload("Piyaray Raza", "http://127.0.0.1/1301.mp3", "/tmp/1301.mp3");
            // commit() writes synchronously, so the id is stored before the check reads it.
            preferences.edit().putLong("1301", id).commit();
            shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
            assertTrue(check.getKey(), check.getValue().test(1301));
            // A running download must not clear its stored id.
            assertEquals(check.getKey(), id, preferences.getLong("1301", -1));

            shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            assertFalse(check.getKey(), check.getValue().test(1301));
            assertFalse(check.getKey(), preferences.contains("1301"));
            // Checked again after the key is gone: a forgotten id must not bring back the
            // downloading state.
            assertFalse(check.getKey(), check.getValue().test(1301));
        }
    }
}

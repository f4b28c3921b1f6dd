/*
 * Exercises the search screen: the empty-state rows with tag chips, live filtering as the query
 * changes, filling the query from a tag or a voice result, playing a result, and the search action
 * and back behaviour. Results and placeholders share one RecyclerView and are told apart by view
 * type, and assertions read them through resultTitles or fixed row positions. seed mirrors the
 * list tests, so storage is granted and a MediaPlayerService is registered for playback.
 */
package com.quadetec.madaniringtones;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quadetec.madaniringtones.activities.SearchActivity;
import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.mediaplayer.MediaPlayerService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTest {

    private MediaPlayerService player;

    @Before
    public void seed() {
        seedCatalogue();
        grantStorage();
        player = registerPlayerService();
    }

    /**
     * View type 0 is a ringtone row and any other type is a placeholder, so each row's title is
     * read with the id that its layout uses.
     */
    private static ArrayList<String> resultTitles(SearchActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), list.getAdapter().getItemViewType(i) == 0
                    ? R.id.textViewRingtoneItemTitle : R.id.textViewNoConnectionItemTitle));
        }
        return titles;
    }

    @Test
    public void typingShowsTitleMatchesTagsFillTheQueryAndTapPlays() throws Exception {
        SearchActivity activity = launch(SearchActivity.class);
        EditText query = activity.findViewById(R.id.editTextSearchToolbarSearch);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // With no input, row 0 holds the no-input message and row 1 holds the tag chips.
        assertEquals("No input!", text(row(list, 0), R.id.textViewNoConnectionItemTitle));
        ViewGroup tags = row(list, 1).findViewById(R.id.flowLayoutTags);
        assertTrue(tags.getChildCount() > 0);

        // setText alone refilters the list, so results follow the text without any submit step.
        query.setText("piyaray");
        assertEquals(Arrays.asList("Aaye Piyaray Mustafa", "Aqa kay Piyaray Hussain", "Meray Piyaray Hussain", "Piyaray Raza"),
                resultTitles(activity));

        // The first tag's word is read before clearing, and the chips are fetched again after the
        // clear, because the rows are rebuilt and the old views are replaced.
        View tag = tags.getChildAt(0);
        String word = text(tag, R.id.textViewTagTitle);
        query.setText("");
        tags = row(list, 1).findViewById(R.id.flowLayoutTags);
        // Clicking the chip's inner linearLayoutTag writes its word into the query, which
        // refilters the list, and every result must then contain that word, ignoring case.
        tags.getChildAt(0).findViewById(R.id.linearLayoutTag).performClick();
        assertEquals(word, query.getText().toString());
        for (String title : resultTitles(activity)) {
            assertTrue(title, title.toLowerCase().contains(word.toLowerCase()));
        }

        query.setText("Piyaray Raza");
        String path = FileUtils.getMediaFilePath("Piyaray Raza");
        // An empty file at the expected path makes the app play locally, and the media info gives
        // the file a four-second duration.
        assertTrue(new File(path).createNewFile());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(4000, 0));
        row(list, 0).findViewById(R.id.viewRingtoneItemClick).performClick();
        idleFor(1000);
        assertTrue(player.isPlaying());
        assertEquals("Piyaray Raza", text(activity.findViewById(R.id.ringtone_player_container), R.id.textViewRingtonePlayerTitle));
    }

    @Test
    public void searchActionRunsVoiceSearchOrClearsAndBackClearsBeforeLeaving() {
        SearchActivity activity = launch(SearchActivity.class);
        EditText query = activity.findViewById(R.id.editTextSearchToolbarSearch);

        // With no speech recognizer resolvable, the search action shows a not-found dialog.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("Could not find Google Voice Search", text(latestDialog(), android.R.id.message));

        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "com.example.speech";
        recognizer.activityInfo.name = "Recognizer";
        // A fake resolve entry for the recognizer action makes voice search available, so the same
        // action now starts it for a result.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        Intent voice = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
        // Only the first of the recognition results is put into the query.
        shadowOf(activity).receiveResult(voice, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("madani", "mandi"))));
        assertEquals("madani", query.getText().toString());

        // With text present, the same action clears the query instead of starting voice search.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("", query.getText().toString());

        query.setText("raza");
        // The first back press clears a non-empty query and keeps the screen open; only a back
        // press on an empty query finishes it.
        activity.onBackPressed();
        assertEquals("", query.getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

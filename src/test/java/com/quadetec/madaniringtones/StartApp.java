/*
 * Follows the intent the splash screen hands back into MainActivity, then prints the action bar
 * title and, for every grid position, the title and detail text of an ArtistAdapter card made and
 * bound for that position.
 */
package com.quadetec.madaniringtones;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quadetec.madaniringtones.activities.MainActivity;
import com.quadetec.madaniringtones.adapter.ArtistAdapter;

import org.junit.Test;

/**
 * Starts the app as the launcher does and prints what the main screen shows. Not part of the test
 * run: the README's start command runs it.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent next = startFromLauncher();
        // A null intent stops the run with a message rather than launching MainActivity without
        // one.
        if (next == null) {
            throw new AssertionError("The splash screen did not open the main screen");
        }
        MainActivity main = launch(MainActivity.class, next);

        System.out.println("Screen: " + main.getSupportActionBar().getTitle());
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        ArtistAdapter adapter = (ArtistAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each card is created and bound directly through the adapter, so every position is
            // printed whatever rows the list itself has laid out.
            ArtistAdapter.ArtistViewHolder card = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(card, i);
            System.out.println("  " + card.titleView.getText() + " -" + card.detailView.getText());
        }
    }
}

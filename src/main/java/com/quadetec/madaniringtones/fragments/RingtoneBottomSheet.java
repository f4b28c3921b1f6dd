/*
 * Shows a ringtone's details in a bottom-sheet dialog (title, artist name, duration, size,
 * favourite and download counts) and keeps the counts in step with a Firebase Realtime Database
 * node. setupDialog binds the local RingtoneDetail from the arguments, creates an auth listener
 * and starts an anonymous sign-in. onStart registers that listener; once a user is signed in, it
 * takes the database root, and listenForState watches stateList/<ringtone number>. Remote counts
 * above the local ones are written to RingtoneDatabase and the views are rebound. onStop detaches
 * the auth listener and the stats listener.
 */
package com.quadetec.madaniringtones.fragments;

import android.app.Dialog;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.components.DisplayFormat;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.Artist;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.RingtoneStats;

public class RingtoneBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = "RingtoneBottomSheet";

    /**
     * This is the child of the database root that holds the stats for each ringtone, keyed by
     * ringtone number.
     */
    private final String stateListKey = "stateList";
    private final String favoritesKey = "favorites";
    private final String downloadsKey = "downloads";

    private FirebaseAuth auth;
    private FirebaseAuth.AuthStateListener authListener;
    /**
     * This stays null until a signed-in user is seen, and listenForState does nothing while it is
     * null.
     */
    private DatabaseReference database;
    /**
     * The listener is kept so that onStop can remove it from the same path.
     */
    private ValueEventListener stateListener;

    /**
     * Read from the arguments in setupDialog, then changed in place by the stats listener and
     * written back to the local database.
     */
    private RingtoneDetail ringtone;

    private TextView titleView, artistView, durationView, sizeView;
    private TextView noFavoritesView, noDownloadsView;
    private LinearLayout noFavoritesLayout, noDownloadsLayout;

    private void bindRingtone() {

        int artistId = ringtone.getArtistId();
        // The artist is looked up locally by id, so RingtoneDatabase must be initialised and must
        // return a non-null Artist.
        Artist artist = RingtoneDatabase.getArtist(artistId);

        String artistName = artist.getName();
        String title = ringtone.getTitle();
        long duration = ringtone.getDuration();
        float size = ringtone.getSize();
        long favorites = ringtone.getFavorites();
        long downloads = ringtone.getDownloads();

        String sizeFormatted = DisplayFormat.formatSize(size);
        String durationFormatted = DisplayFormat.formatDuration(duration, true);
        String favoritesFormatted = DisplayFormat.formatCount(favorites);
        String downloadsFormatted = DisplayFormat.formatCount(downloads);

        titleView.setText(title);
        artistView.setText(artistName);
        durationView.setText(durationFormatted);
        sizeView.setText(sizeFormatted);
        noFavoritesView.setText(favoritesFormatted);
        noDownloadsView.setText(downloadsFormatted);

        // A count row is shown only above 10: 10 favourites hides it and 11 shows it.
        if (favorites > 10L) {
            noFavoritesLayout.setVisibility(View.VISIBLE);
        }
        else {
            noFavoritesLayout.setVisibility(View.GONE);
        }
        if (downloads > 10L) {
            noDownloadsLayout.setVisibility(View.VISIBLE);
        }
        else {
            noDownloadsLayout.setVisibility(View.GONE);
        }
    }

    private void listenForState() {

        if (database != null) {

            // The path uses the ringtone number, not its artist or database id, so the data is
            // read from stateList/<number>.
            String key = String.valueOf(ringtone.getNumber());

            stateListener = database.child(stateListKey).child(key).addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // A missing node maps to null and is ignored, which leaves the local counts as
                    // they are.
                    RingtoneStats ringtoneStats = dataSnapshot.getValue(RingtoneStats.class);

                    if (ringtoneStats != null) {

                        long favorites = ringtoneStats.getFavorites();
                        long downloads = ringtoneStats.getDownloads();
                        boolean updated = false;

                        // Only take remote counts that are higher than the local ones
                        if (favorites > ringtone.getFavorites()) {
                            ringtone.setFavorites(favorites);
                            updated = true;
                        }
                        if (downloads > ringtone.getDownloads()) {
                            ringtone.setDownloads(downloads);
                            updated = true;
                        }
                        // Only a rise in a count triggers one write and one rebind; for example,
                        // local 5/3 against remote 7/2 gives favourites 7, keeps downloads at 3
                        // and writes once.
                        if (updated) {
                            RingtoneDatabase.updateRingtone(ringtone);
                            bindRingtone();
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // A cancelled read is only logged, and the sheet keeps showing the local
                    // counts.
                    Log.e(TAG, "State:onCancelled", databaseError.toException());
                }
            });
        }
    }

    private void signInAnonymously() {

        // The completion listener is tied to the activity, and a failed sign-in is only logged, so
        // the stats are then never loaded.
        auth.signInAnonymously().addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    Log.e(TAG, "signInAnonymously", e);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Firebase also calls the listener with the current state when it is registered, so a user
        // who is already signed in gets the stats listener straight away.
        auth.addAuthStateListener(authListener);
    }

    /**
     * The stats listener that the auth listener attached is removed here too; onStart attaches a
     * new one.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (authListener != null) {
            auth.removeAuthStateListener(authListener);
        }
        if (stateListener != null) {
            // The removal must use the same stateList/<number> path that listenForState attached
            // to.
            database.child(stateListKey).child(String.valueOf(ringtone.getNumber())).removeEventListener(stateListener);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.fragment_bottom_sheet_ringtone, null);
        dialog.setContentView(view);

        titleView = view.findViewById(R.id.textViewBottomSheetRingtoneTitle);
        artistView = view.findViewById(R.id.textViewRingtoneArtist);
        durationView = view.findViewById(R.id.textViewRingtoneDuration);
        sizeView = view.findViewById(R.id.textViewRingtoneSize);
        noFavoritesView = view.findViewById(R.id.textViewRingtoneNoFavorites);
        noDownloadsView = view.findViewById(R.id.textViewRingtoneNoDownloads);
        noFavoritesLayout = view.findViewById(R.id.linearLayoutRingtoneNoFavorites);
        noDownloadsLayout = view.findViewById(R.id.linearLayoutRingtoneNoDownloads);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) { }
            });
        }

        auth = FirebaseAuth.getInstance();
        authListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth auth) {
                // The database reference is taken only once a user exists, so listenForState runs
                // signed in.
                if (auth.getCurrentUser() != null) {
                    database = FirebaseDatabase.getInstance().getReference();
                    listenForState();
                }
            }
        };

        // The local database must be ready before bindRingtone reads the artist and before any
        // stats update is written.
        if (!RingtoneDatabase.isInitialized()) {
            RingtoneDatabase.initialize(getActivity());
        }

        // The sign-in starts here, and its result reaches authListener once onStart has registered
        // it.
        signInAnonymously();

        // The arguments must hold a RingtoneDetail under this key; it is read after all the views
        // are found, so bindRingtone can fill them.
        ringtone = (RingtoneDetail) getArguments().getSerializable("arg_ringtone_model");
        bindRingtone();
    }
}

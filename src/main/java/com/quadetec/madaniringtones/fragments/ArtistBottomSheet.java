/*
 * Shows one artist in a bottom-sheet dialog: the name, a ringtone count read from the local
 * RingtoneDatabase, and a thumbnail. setupDialog inflates the layout and finds the views, makes a
 * swipe that hides the sheet dismiss it, then reads the Artist from the arguments under
 * "arg_artist_model" and binds it, so the views exist before bindArtist runs. The host activity
 * must implement ItemDetailListener, which onAttach checks. Tapping the image passes the artist
 * and its image and title views to that listener and closes the sheet. The "play all" row is
 * always hidden.
 */
package com.quadetec.madaniringtones.fragments;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.listener.ItemDetailListener;
import com.quadetec.madaniringtones.components.ThumbnailLoader;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.Artist;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtistBottomSheet extends BottomSheetDialogFragment {

    private Artist artist;
    private CircleImageView imageView;
    private ProgressBar progressBar;
    private RelativeLayout playAllLayout;
    private TextView titleView, detailView;

    private void bindArtist() {

        int artistId = artist.getId();
        int artistNumber = artist.getNumber();
        String name = artist.getName();
        String thumbnailUrl = artist.getThumbnailUrl();

        int ringtoneCount = RingtoneDatabase.getRingtoneCountByArtist(artistId);
        // The count picks the label: 0 or less gives "Contains no data!", 1 gives "1 Ringtone" and
        // 3 gives "3 Ringtones".
        String ringtones = "Contains no data!";
        if (ringtoneCount > 0) {
            ringtones = String.valueOf(ringtoneCount) + " Ringtone";
            if (ringtoneCount > 1) {
                ringtones = ringtones + "s";
            }
        }

        titleView.setText(name);
        detailView.setText(ringtones);

        // thumbnailUrl must be non-null here; an empty URL shows the placeholder drawable and
        // hides the progress bar, since nothing is loaded.
        if (thumbnailUrl.isEmpty()) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.thumbnail));
            progressBar.setVisibility(View.GONE);
        }
        else {
            // The progress bar, the artist number and the same placeholder go to ThumbnailLoader
            // along with the URL.
            ThumbnailLoader.loadThumbnail(getContext(), imageView, progressBar, artistNumber, thumbnailUrl, R.drawable.thumbnail);
        }
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment has no host.
     */
    private ItemDetailListener callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.callback = (ItemDetailListener) context;
        }
        catch (ClassCastException e) {
            // A host that does not implement ItemDetailListener fails at attach time rather than
            // on the first tap.
            throw new ClassCastException("Activity must implement FragmentBottomSheetArtistCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.fragment_bottom_sheet_artist, null);
        dialog.setContentView(view);

        imageView = view.findViewById(R.id.circleImageBottomSheetIcon);
        progressBar = view.findViewById(R.id.progressBarBottomSheet);
        playAllLayout = view.findViewById(R.id.relativeLayoutBottomSheetPlayAll);
        titleView = view.findViewById(R.id.textViewBottomSheetTitle);
        detailView = view.findViewById(R.id.textViewBottomSheetDetail);

        // setContentView must run first so the view has a parent; that parent's CoordinatorLayout
        // params hold the bottom-sheet behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // Once the sheet is swiped fully down, the fragment is dismissed so that no
                    // hidden dialog is left open.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) { }
            });
        }

        playAllLayout.setVisibility(View.GONE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers taps that arrive after onDetach; the sheet is dismissed
                // either way.
                if (callback != null) {
                  callback.onArtistClick(v, artist, imageView, titleView);
                }
                dismiss();
            }
        });

        // The arguments must hold an Artist under this key; the click listener reads the field
        // when tapped, so this assignment can follow the listener set-up.
        artist = (Artist) getArguments().getSerializable("arg_artist_model");
        bindArtist();
    }
}

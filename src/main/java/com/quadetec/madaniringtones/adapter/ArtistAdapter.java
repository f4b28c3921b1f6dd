/*
 * Shows a list of artists as RecyclerView rows, each with a name, a ringtone count looked up in
 * RingtoneDatabase, and a thumbnail that is either a bundled default or loaded by ThumbnailLoader.
 * The constructor resolves the theme's selectable background once, and onCreateViewHolder applies
 * it to every inflated row. onBindViewHolder fills the row, wires taps to ItemActionListener and
 * plays an entry animation. lastAnimatedPosition is shared by all bindings, so each position
 * animates at most once while this adapter lives.
 */
package com.quadetec.madaniringtones.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.listener.ItemActionListener;
import com.quadetec.madaniringtones.components.ThumbnailLoader;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.Artist;

import java.util.List;

public class ArtistAdapter extends RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder> {

    /**
     * Scratch holder for the theme lookup; only its resourceId is kept after the constructor.
     */
    private final TypedValue typedValue = new TypedValue();
    private ItemActionListener listener;
    private List<Artist> artists;
    private Context context;
    private int backgroundResId;
    /**
     * Starts at -1 so the first bound row, position 0, still passes the greater-than test in
     * animateItem.
     */
    private int lastAnimatedPosition = -1;

    public ArtistAdapter(Context context, ItemActionListener listener, List<Artist> artists) {

        // The lookup runs once here rather than per row, and every row then reuses backgroundResId
        // for its press feedback.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);

        this.listener = listener;
        this.backgroundResId = typedValue.resourceId;
        this.context = context;
        this.artists = artists;
    }

    private void animateItem(View rootView, int position) {

        // A row animates only when a position beyond lastAnimatedPosition is first bound, so
        // scrolling back up plays nothing.
        if (position > lastAnimatedPosition) {

            YoYo.with(Techniques.BounceInLeft)
                    .duration(500)
                    .playOn(rootView);

            lastAnimatedPosition = position;
        }
    }

    @Override
    public ArtistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // attaching it, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_artist, parent, false);
        view.setBackgroundResource(backgroundResId);

        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ArtistViewHolder holder, int position) {

        // The holder keeps the bound Artist so the click listeners below read whichever artist the
        // recycled row currently shows.
        holder.artist = artists.get(position);

        int categoryId = holder.artist.getId();
        int artistNumber = holder.artist.getNumber();

        String artistName = holder.artist.getName();
        String thumbnailURL = holder.artist.getThumbnailUrl();

        // A database query runs on every bind, keyed by the artist id, so scrolling re-counts each
        // row that comes into view.
        int ringtoneCount = RingtoneDatabase.getRingtoneCountByArtist(categoryId);
        String ringtoneCountText = " " + ringtoneCount + " Ringtones ";

        // Counts of 0 and 1 both take the singular, so 0 shows " 0 Ringtone " and 5 shows " 5
        // Ringtones "; the padding spaces are part of the text.
        if (ringtoneCount <= 1) {

            ringtoneCountText = " " + ringtoneCount + " Ringtone ";
        }

        holder.titleView.setText(artistName);
        holder.detailView.setText(ringtoneCountText);

        // Shown up front on every bind; the empty-URL branch below hides it again at once.
        holder.progressBar.setVisibility(View.VISIBLE);

        // thumbnailURL must not be null here, since isEmpty is called on it directly.
        if (thumbnailURL.isEmpty()) {
            // Use default thumbnail - no thumbnail URL available
            Drawable thumbnailDrawable = context.getResources().getDrawable(R.drawable.thumbnail);
            holder.thumbnailView.setImageDrawable(thumbnailDrawable);
            holder.progressBar.setVisibility(View.GONE);
        } else {
            // The artist number, the target views and the default drawable are all handed over; on
            // this path this adapter does not hide the progress bar itself.
            ThumbnailLoader.loadThumbnail(context,
                                          holder.thumbnailView,
                                          holder.progressBar,
                                          artistNumber,
                                          thumbnailURL,
                                          R.drawable.thumbnail);
        }
        holder.lockLayout.setVisibility(View.GONE);

        // Listeners are replaced on every bind, so a recycled row never reports the artist it
        // showed before.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                listener.onArtistClick(view, holder.artist);
            }
        });

        holder.clickArea.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {

                listener.onArtistMenuClick(view, holder.artist);

                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            }
        });

        animateItem(holder.rootView, position);
    }

    @Override
    public int getItemCount() {

        return artists.size();
    }

    public static class ArtistViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final ImageView thumbnailView;
        public final ProgressBar progressBar;
        public final RelativeLayout lockLayout;
        public final TextView titleView;
        public final TextView detailView;
        public final View clickArea;
        /**
         * Not final, because onBindViewHolder overwrites it each time the holder is reused.
         */
        public Artist artist;

        public ArtistViewHolder(View itemView) {

            super(itemView);

            rootView = itemView;
            clickArea = itemView.findViewById(R.id.viewClickItem);
            lockLayout = itemView.findViewById(R.id.relativeLayoutArtistLock);
            progressBar = itemView.findViewById(R.id.progressBarArtistThumbnail);
            titleView = itemView.findViewById(R.id.textViewArtistTitle);
            detailView = itemView.findViewById(R.id.textViewArtistDetail);
            thumbnailView = itemView.findViewById(R.id.imageViewArtistThumbnail);
        }

        @Override
        public String toString() {

            return super.toString() + ", " + titleView.getText() + ", " + detailView.getText();
        } // end method toString
    } // end ArtistViewHolder
} // end ArtistAdapter

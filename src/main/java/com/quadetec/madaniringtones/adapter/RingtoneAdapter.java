/*
 * Shows RingtoneDetail items as RecyclerView rows with a title, a duration formatted as hh:mm:ss
 * and a state icon. selectPosition marks one row, and onBindViewHolder picks that row's icon from
 * the item's state while every other row shows the play icon. notifyDataSetChanged rebinds all
 * rows, so only one row carries a state-dependent icon. Tap, long press and options tap on each
 * row go to ItemOptionsListener, and each position plays an entry animation the first time it is
 * bound past lastAnimatedPosition.
 */
package com.quadetec.madaniringtones.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.listener.ItemOptionsListener;
import com.quadetec.madaniringtones.model.RingtoneDetail;

import java.util.ArrayList;
import java.util.List;

public class RingtoneAdapter
        extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    private static final String TAG = "RingtoneAdapter";

    private final TypedValue typedValue = new TypedValue();
    private ItemOptionsListener listener;
    private List<RingtoneDetail> items;
    private Context context;
    private int backgroundResId;
    private int lastAnimatedPosition = -1;
    /**
     * Holds at most one position, because selectPosition clears it before adding. It is empty
     * until the first call, so at first every row shows the play icon.
     */
    private ArrayList<Integer> selectedPositions;

    public RingtoneAdapter(Context context,
                           ItemOptionsListener listener,
                           List<RingtoneDetail> items) {

        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);

        this.listener = listener;
        this.backgroundResId = typedValue.resourceId;
        this.context = context;
        this.items = items;

        selectedPositions = new ArrayList<>();
    }

    /**
     * Reads duration as whole seconds: 59 gives "00:00:59" and 3600 gives "01:00:00". For 3725,
     * the 62 minutes split into 1 hour and 2 minutes with 5 seconds left, so the result is
     * "01:02:05".
     */
    private String formatDuration(long duration) {

        int totalMinutes = (int) (duration / 60);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes - (hours * 60);
        // Seconds come from subtracting whole minutes, so they stay in 0 to 59 for non-negative
        // input.
        int seconds = (int) (duration - (totalMinutes * 60));

        String hoursValue = padTwoDigits(hours);
        String minutesValue = padTwoDigits(minutes);
        String secondsValue = padTwoDigits(seconds);

        return hoursValue + ":" + minutesValue + ":" + secondsValue;
    }

    /**
     * Starting at -1 lets position 0 animate. Later binds animate only for higher positions, so
     * the full rebind after selectPosition plays nothing for rows already seen.
     */
    private void animateItem(View rootView, int position) {

        if (position > lastAnimatedPosition) {

            YoYo.with(Techniques.BounceInLeft)
                    .duration(500)
                    .playOn(rootView);

            lastAnimatedPosition = position;
        }
    }

    /**
     * Adds a leading zero only to one-character values, so 7 becomes "07" while 100 stays "100".
     */
    private String padTwoDigits(int number) {

        String value = "" + number;
        if (value.length() < 2) {
            return "0" + value;
        }
        return value;
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone_list, parent, false);
        view.setBackgroundResource(backgroundResId);

        return new RingtoneViewHolder(view);
    }

    /**
     * Takes an adapter position. The full rebind is needed because the old selection's row must
     * also be reset.
     */
    public void selectPosition(int position) {

        selectedPositions.clear();

        selectedPositions.add(position);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RingtoneViewHolder holder, int position) {

        holder.item = items.get(position);

        String title = holder.item.getTitle();
        long duration = holder.item.getDuration();
        int state = holder.item.getState();

        String formattedDuration = formatDuration(duration);
        Drawable icon;

        holder.titleView.setText(title);
        holder.detailView.setText(formattedDuration);

        // For the selected row, state 1 shows the play icon, 2 a static equalizer icon, 3 the
        // equalizer animation, and any other value the launcher icon.
        if (selectedPositions.contains(position)) {

            switch (state) {

                case 1:

                    icon = context.getResources().getDrawable(R.mipmap.ic_play_arrow_black_36dp);
                    holder.iconView.setImageDrawable(icon);

                    break;

                case 2:

                    icon = context.getResources().getDrawable(R.mipmap.ic_equalizer1_white_36dp);
                    holder.iconView.setImageDrawable(icon);

                    break;

                case 3:

                    // The resource must be an animation-list for this cast, and the animation only
                    // runs after start is called.
                    AnimationDrawable equalizerAnimation =
                            (AnimationDrawable) context.getResources().getDrawable(R.drawable.ic_equalizer_white_36dp);
                    holder.iconView.setImageDrawable(equalizerAnimation);

                    if (equalizerAnimation != null) {

                        equalizerAnimation.start();
                    }

                    break;

                default:

                    icon = context.getResources().getDrawable(R.mipmap.ic_launcher);
                    holder.iconView.setImageDrawable(icon);

                    break;
            }
        } else {

            // Unselected rows ignore the item's state, which also resets a recycled row that
            // showed a state icon before.
            final Drawable icon1 = context.getResources().getDrawable(R.mipmap.ic_play_arrow_black_36dp);
            holder.iconView.setImageDrawable(icon1);
        }

        // All three listeners are set anew on every bind and read holder.item when an event fires,
        // so a recycled row reports its current item.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                listener.onRingtoneClick(view, holder.item);
            }
        });

        holder.clickArea.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                listener.onRingtoneOptionsClick(v, holder.item);

                // Returning true consumes the long press so onRingtoneClick is not also called.
                return true;
            }
        });

        // The options area is a separate view, so tapping it reports onRingtoneDetailClick without
        // going through the main area's listeners.
        holder.optionsClickArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                listener.onRingtoneDetailClick(view, holder.item);
            }
        });

        animateItem(holder.rootView, position);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public static class RingtoneViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final TextView titleView;
        public final TextView detailView;
        public final ImageView iconView;
        public final ImageView optionsIconView;
        public final View optionsClickArea;
        public final View clickArea;
        /**
         * Reassigned on every bind; the row listeners depend on it being current.
         */
        public RingtoneDetail item;

        public RingtoneViewHolder(View itemView) {

            super(itemView);

            rootView = itemView;
            clickArea = itemView.findViewById(R.id.viewRingtoneItemClick);
            optionsClickArea = itemView.findViewById(R.id.viewRingtoneItemOptionsClick);
            titleView = itemView.findViewById(R.id.textViewRingtoneItemTitle);
            detailView = itemView.findViewById(R.id.textViewRingtoneItemDetail);
            iconView = itemView.findViewById(R.id.imageViewRingtoneItemIcon);
            optionsIconView = itemView.findViewById(R.id.imageViewRingtoneItemOptions);
        }

        @Override
        public String toString() {

            return super.toString() + ", " + titleView.getText() + ", " + detailView.getText();
        } // end method toString
    } // end RingtoneViewHolder
} // end RingtoneAdapter

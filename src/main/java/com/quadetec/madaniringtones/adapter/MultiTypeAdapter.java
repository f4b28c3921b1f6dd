/*
 * Shows one RecyclerView list that mixes three row kinds: ringtone rows, a row of tag chips and
 * message rows. getItemViewType maps each item's class to a type number, and onCreateViewHolder
 * inflates the matching layout and holder for that number. onBindViewHolder routes by holder class
 * to bindRingtone, bindTags or bindNoConnection, then plays a shared entry animation. Ringtone and
 * tag taps are reported to one ItemOptionsWithNameListener. selectPosition marks a single ringtone
 * row whose icon then follows the item's state, while every other ringtone row shows the play
 * icon.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.listener.ItemOptionsWithNameListener;
import com.quadetec.madaniringtones.model.MessageItem;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.RingtoneTags;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Scratch holder used once in the constructor to resolve the theme's selectable background.
     */
    private final TypedValue typedValue = new TypedValue();
    private ItemOptionsWithNameListener listener;
    /**
     * Must hold only RingtoneDetail, RingtoneTags or MessageItem objects; any other class gets
     * type 2 and then fails the MessageItem cast in bindNoConnection.
     */
    private List< Object > items;
    private Context context;
    private int backgroundResId;
    private int lastAnimatedPosition = -1;
    /**
     * Holds at most one position, because selectPosition clears it before adding. Values are
     * Integer objects, so contains compares them by value.
     */
    private ArrayList<Integer> selectedPositions;

    public MultiTypeAdapter(Context context,
                            ItemOptionsWithNameListener listener,
                            List<Object> items) {

        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);

        this.listener = listener;
        this.backgroundResId = typedValue.resourceId;
        this.context = context;
        this.items = items;

        selectedPositions = new ArrayList<>();
    }

    /**
     * Treats duration as whole seconds. For example, 3725 gives 62 total minutes, which is 1 hour
     * and 2 minutes, and 3725 - 3720 = 5 seconds, so the result is "01:02:05". Hours are not
     * capped, so 360000 gives "100:00:00".
     */
    private String formatDuration(long duration) {

        int totalMinutes = (int) (duration / 60);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes - (hours * 60);
        // Seconds are what is left after removing whole minutes, so they stay in 0 to 59 for
        // non-negative input.
        int seconds = (int) (duration - (totalMinutes * 60));

        String hoursValue = padTwoDigits(hours);
        String minutesValue = padTwoDigits(minutes);
        String secondsValue = padTwoDigits(seconds);

        return hoursValue + ":" + minutesValue + ":" + secondsValue;
    }

    private void animateItem(View rootView, int position) {

        // lastAnimatedPosition is shared across all three row types. Only rows past it animate.
        if (position > lastAnimatedPosition) {

            YoYo.with(Techniques.BounceInLeft)
                    .duration(500)
                    .playOn(rootView);

            lastAnimatedPosition = position;
        }
    }

    /**
     * Only reached for type 0 holders, so the cast below relies on getItemViewType having seen a
     * RingtoneDetail at this position.
     */
    private void bindRingtone(final RingtoneViewHolder holder, int position) {

        holder.item = (RingtoneDetail) items.get(position);

        String title = holder.item.getTitle();
        long duration = holder.item.getDuration();
        int state = holder.item.getState();

        String formattedDuration = formatDuration(duration);
        Drawable icon;

        holder.titleView.setText(title);
        holder.detailView.setText(formattedDuration);

        // Only the selected row reflects state: 1 shows the play icon, 2 a static equalizer, 3 a
        // started equalizer animation, and any other value the launcher icon.
        if(selectedPositions.contains(position)) {

            switch(state) {

                case 1:

                    icon = context.getResources().getDrawable(R.mipmap.ic_play_arrow_black_36dp);
                    holder.iconView.setImageDrawable(icon);

                    break;

                case 2:

                    icon = context.getResources().getDrawable(R.mipmap.ic_equalizer1_white_36dp);
                    holder.iconView.setImageDrawable(icon);

                    break;

                case 3:

                    // The cast requires this drawable to be an animation-list resource, and the
                    // animation does not run until start is called.
                    AnimationDrawable equalizerAnimation =
                            (AnimationDrawable) context.getResources().getDrawable(R.drawable.ic_equalizer_white_36dp);
                    holder.iconView.setImageDrawable(equalizerAnimation);

                    if(equalizerAnimation != null){

                        equalizerAnimation.start();
                    }

                    break;

                default:

                    icon = context.getResources().getDrawable(R.mipmap.ic_launcher);
                    holder.iconView.setImageDrawable(icon);

                    break;
            }
        }
        else {

            // Unselected rows ignore state entirely, so a recycled row that was selected before is
            // reset to the play icon here.
            final Drawable icon1 = context.getResources().getDrawable(R.mipmap.ic_play_arrow_black_36dp);
            holder.iconView.setImageDrawable(icon1);
        }

        // Listeners are set on each bind and read holder.item when they fire, so they report the
        // item the row currently shows.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                listener.onRingtoneClick(view, holder.item);
            }
        });

        holder.clickArea.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                listener.onRingtoneOptions(v, holder.item);

                // Consuming the long press keeps onRingtoneClick from firing as well.
                return true;
            }
        });

        // The separate options area reports onRingtoneDetail, independent of the long press on the
        // main area.
        holder.optionsClickArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                listener.onRingtoneDetail(view, holder.item);
            }
        });
    }

    /**
     * Handles every item that is neither a RingtoneDetail nor a RingtoneTags. Unlike
     * NoConnectionAdapter, this method shows the bottom view.
     */
    private void bindNoConnection(NoConnectionViewHolder holder, int position) {

        holder.item = (MessageItem) items.get(position);

        String title = holder.item.getTitle();
        String detail = holder.item.getDetail();
        int iconId = holder.item.getIconId();
        // getIconId must return a valid drawable resource id, or the resource lookup fails.
        Drawable icon = context.getResources().getDrawable(iconId);

        holder.titleView.setText(title);
        holder.detailView.setText(detail);
        holder.iconView.setImageDrawable(icon);

        holder.bottomView.setVisibility(View.VISIBLE);

        // onBindViewHolder calls animateItem again for the same position. By then
        // lastAnimatedPosition already equals it, so the effect plays only once.
        animateItem(holder.rootView, position);
    }

    /**
     * Builds one inflated chip per tag string inside the FlowLayout, in list order; an empty list
     * leaves the layout empty.
     */
    private void bindTags(TagsViewHolder holder, int position) {

        holder.tags = (RingtoneTags) items.get(position);

        ArrayList<String> tagsList = holder.tags.getTagsList();

        // A recycled holder still contains the tag views of its previous binding
        holder.flowLayout.removeAllViews();

        for(int index = 0; index < tagsList.size(); index++) {

            // Copied into a final local so each click listener keeps its own tag text.
            final String tag = tagsList.get(index);

            // Inflated without a parent, so the view has no layout params; the FlowLayout params
            // set below are what size it to wrap its content.
            View tagView = LayoutInflater.from(context).inflate(R.layout.item_list_tag, null);

            LinearLayout linearLayout = tagView.findViewById(R.id.linearLayoutTag);

            TextView tagTextView = tagView.findViewById(R.id.textViewTagTitle);
            tagTextView.setText(tag);

            linearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // A tapped chip passes only its text to onRename.
                    listener.onRename(tag);
                }
            });

            tagView.setLayoutParams(new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                                                                FlowLayout.LayoutParams.WRAP_CONTENT));

            holder.flowLayout.addView(tagView);
        }
    }

    /**
     * Adds a leading zero only to one-character values, so 5 becomes "05", while 123 is returned
     * unchanged.
     */
    private String padTwoDigits(int number) {

        String value = "" + number;
        if (value.length() < 2) {
            return "0" + value;
        }
        return value;
    }

    /**
     * Replaces any earlier selection and rebinds every row, which is how the previously selected
     * row returns to the plain play icon.
     */
    public void selectPosition(int position) {

        selectedPositions.clear();

        selectedPositions.add(position);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * Returns 0 for RingtoneDetail, 1 for RingtoneTags and 2 for everything else;
     * onCreateViewHolder uses the same numbers.
     */
    @Override
    public int getItemViewType(int position) {

        if(items.get(position) instanceof RingtoneDetail) {

            return 0;
        }
        else if(items.get(position) instanceof RingtoneTags) {

            return 1;
        }
        else {

            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Set in each branch below; the else branch takes every holder that is neither a ringtone
        // holder nor a tags holder.
        View rootView = null;

        if(holder instanceof RingtoneViewHolder) {

            RingtoneViewHolder ringtoneViewHolder = (RingtoneViewHolder) holder;
            bindRingtone(ringtoneViewHolder, position);

            rootView = ringtoneViewHolder.rootView;
        }
        else if(holder instanceof TagsViewHolder) {

            TagsViewHolder tagsViewHolder = (TagsViewHolder) holder;
            bindTags(tagsViewHolder, position);

            rootView = tagsViewHolder.rootView;
        }
        else {

            NoConnectionViewHolder noConnectionViewHolder = (NoConnectionViewHolder) holder;
            bindNoConnection(noConnectionViewHolder, position);

            rootView = noConnectionViewHolder.rootView;
        }

        animateItem(rootView, position);
    }

    /**
     * All three layouts get the same selectable background resolved in the constructor.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == 0) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone_list, parent, false);
            view.setBackgroundResource(backgroundResId);

            return new RingtoneViewHolder(view);
        }
        else if(viewType == 1) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tags, parent, false);
            view.setBackgroundResource(backgroundResId);

            return new TagsViewHolder(view);
        }
        else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, parent, false);
            view.setBackgroundResource(backgroundResId);

            return new NoConnectionViewHolder(view);
        }
    }

    public static class RingtoneViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final TextView titleView;
        public final TextView detailView;
        public final ImageView iconView;
        public final View optionsClickArea;
        public final View clickArea;
        /**
         * Reassigned on every bind so the row's listeners follow recycling.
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
        }

        @Override
        public String toString() {

            return super.toString() + ", " + titleView.getText() + ", " + detailView.getText();
        }
    } // end RingtoneViewHolder

    public static class TagsViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final FlowLayout flowLayout;
        public RingtoneTags tags;

        public TagsViewHolder(View itemView) {

            super(itemView);

            rootView = itemView;

            flowLayout = itemView.findViewById(R.id.flowLayoutTags);
        }

        @Override
        public String toString() {

            return super.toString();
        }
    } // end TagsViewHolder

    public static class NoConnectionViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final View bottomView;
        public final TextView titleView;
        public final TextView detailView;
        public final ImageView iconView;
        public MessageItem item;

        public NoConnectionViewHolder(View itemView) {

            super(itemView);

            rootView = itemView;
            bottomView = itemView.findViewById(R.id.viewBottom);
            titleView = itemView.findViewById(R.id.textViewNoConnectionItemTitle);
            detailView = itemView.findViewById(R.id.textViewNoConnectionItemDetail);
            iconView = itemView.findViewById(R.id.imageViewNoConnectionItemIcon);
        }

        @Override
        public String toString() {

            return super.toString() + ", " + titleView.getText();
        } // end method toString
    } // end NoConnectionViewHolder
} // end MultiTypeAdapter

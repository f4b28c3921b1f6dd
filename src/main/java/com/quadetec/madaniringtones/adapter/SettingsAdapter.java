/*
 * Shows a list of SettingItem rows in a RecyclerView. onCreateViewHolder inflates a row and gives
 * it the theme's selectable-item background. onBindViewHolder fills the title, detail and switch
 * from the item at that position and routes taps on the row's click area to the SwitchListener.
 * The items list is held by reference, so the caller and the adapter share it. Each row bounces in
 * from the left only the first time a position higher than any earlier one is bound.
 */
package com.quadetec.madaniringtones.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.listener.SwitchListener;
import com.quadetec.madaniringtones.model.SettingItem;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter {
    /**
     * Used only in the constructor, as the output slot for the attribute lookup.
     */
    private final TypedValue mTypedValue = new TypedValue();
    private int mBackground;
    private Context context;
    private SwitchListener settingListener;
    private List<SettingItem> items;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public SettingsAdapter(Context context, SwitchListener listener, List<SettingItem> items) {
        // resolveAttribute fills mTypedValue, and mBackground reads its resourceId afterwards, so
        // this call must come first.
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        settingListener = listener;
        mBackground = mTypedValue.resourceId;
        this.context = context;
        this.items = items;
    }


    /**
     * Only positions past the highest one animated so far play the bounce. For example, binding 0,
     * 1 and 2 animates each, but rebinding 1 after scrolling back does not, because 1 is not above
     * 2.
     */
    private void animateItemIn(View view, int position) {
        if (position > lastAnimatedPosition) {
            YoYo.with(Techniques.BounceInLeft).duration(500).playOn(view);
            lastAnimatedPosition = position;
        }
    }

    public SettingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_settings, parent, false);
        // Every inflated row gets the same themed background drawable.
        view.setBackgroundResource(mBackground);
        return new SettingViewHolder(view);
    }

    public void bindSetting(final SettingViewHolder holder, int position) {
        final SettingItem item = items.get(position);
        // Stored on the holder so the click listener reads the item bound most recently, not one
        // from an earlier bind of a recycled view.
        holder.item = item;
        final String title = item.getTitle();
        final String detail = item.getDetail();
        final boolean isSelected = item.isSelected();

        holder.titleView.setText(title);
        holder.detailView.setText(detail);
        holder.toggleSwitch.setChecked(isSelected);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change the switch or the item itself; any toggling is left
                // to the listener.
                settingListener.onToggle(holder.item, holder.toggleSwitch);
            }
        };
        holder.clickArea.setOnClickListener(listener);

        // Only the first row shows its switch. GONE on every other row also removes the switch
        // from the layout space.
        if (position == 0)
            holder.toggleSwitch.setVisibility(View.VISIBLE);
        else
            holder.toggleSwitch.setVisibility(View.GONE);

        animateItemIn(holder.rootView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SettingViewHolder.
        SettingsAdapter.SettingViewHolder item = (SettingsAdapter.SettingViewHolder) holder;
        bindSetting(item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Holds the row's subviews, looked up once when the row is inflated and reused on every bind.
     */
    public static class SettingViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView titleView;
        public final TextView detailView;
        public final Switch toggleSwitch;
        public final View clickArea;
        /**
         * Set by bindSetting on each bind, and read when the row is clicked.
         */
        public SettingItem item;

        public SettingViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            clickArea = itemView.findViewById(R.id.viewClickItem);
            titleView = itemView.findViewById(R.id.textViewSettingItemTitle);
            detailView = itemView.findViewById(R.id.textViewSettingItemDetail);
            toggleSwitch = itemView.findViewById(R.id.switchSettingItem);
        }

        @Override
        public String toString() {
            return super.toString() + ", " + titleView.getText() + ", " + detailView.getText() + ", " + toggleSwitch.isChecked();
        }
    }


}

/*
 * Shows a list of MessageItem rows, each with a title, detail text and an icon taken from the
 * item's resource id, and reports taps on a row's container to an ItemMenuListener. Rows share the
 * theme's selectable background, which the constructor resolves once. Each position plays a
 * RubberBand animation the first time it is bound past lastAnimatedPosition.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.listener.ItemMenuListener;
import com.quadetec.madaniringtones.model.MessageItem;

import java.util.List;

public class NoConnectionAdapter extends RecyclerView.Adapter<NoConnectionAdapter.NoConnectionViewHolder> {

    private final TypedValue typedValue = new TypedValue();
    private ItemMenuListener listener;
    private List<MessageItem> items;
    private Context context;
    private int backgroundResId;
    /**
     * Starting at -1 lets position 0 animate on its first bind; after that only higher positions
     * animate, so scrolling back plays nothing.
     */
    private int lastAnimatedPosition = -1;

    public NoConnectionAdapter(Context context,
                               ItemMenuListener listener,
                               List<MessageItem> items) {

        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);

        this.listener = listener;
        this.backgroundResId = typedValue.resourceId;
        this.context = context;
        this.items = items;
    }

    private void animateItem(View rootView, int position) {

        if (position > lastAnimatedPosition) {

            YoYo.with(Techniques.RubberBand)
                    .duration(500)
                    .playOn(rootView);

            lastAnimatedPosition = position;
        }
    }

    @Override
    public NoConnectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent without attaching, so RecyclerView adds the row itself and it
        // keeps the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_data, parent, false);
        view.setBackgroundResource(backgroundResId);

        return new NoConnectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NoConnectionViewHolder holder, int position) {

        holder.item = items.get(position);

        final String title = holder.item.getTitle();
        final String detail = holder.item.getDetail();
        int iconId = holder.item.getIconId();
        // iconId must name a valid drawable resource; it is resolved on every bind rather than
        // cached.
        final Drawable icon = context.getResources().getDrawable(iconId);

        holder.titleView.setText(title);
        holder.detailView.setText(detail);
        holder.iconView.setImageDrawable(icon);

        // MultiTypeAdapter shows this view in the same item_no_data layout, but here it is always
        // hidden.
        holder.bottomView.setVisibility(View.GONE);

        // The listener is replaced on each bind and reads holder.item at tap time, so it reports
        // the item the recycled row now shows.
        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The row's root view is passed on rather than the tapped container, so callers
                // get the whole row.
                listener.onItemClick(holder.rootView, holder.item);
            }
        });

        animateItem(holder.rootView, position);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public static class NoConnectionViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public final View bottomView;
        public final TextView titleView;
        public final TextView detailView;
        public final ImageView iconView;
        public final LinearLayout container;
        /**
         * Reassigned on each bind.
         */
        public MessageItem item;

        public NoConnectionViewHolder(View itemView) {

            super(itemView);

            rootView = itemView;
            container = itemView.findViewById(R.id.linearLayoutNoConnectionItem);
            titleView = itemView.findViewById(R.id.textViewNoConnectionItemTitle);
            detailView = itemView.findViewById(R.id.textViewNoConnectionItemDetail);
            iconView = itemView.findViewById(R.id.imageViewNoConnectionItemIcon);
            bottomView = itemView.findViewById(R.id.viewBottom);
        }

        @Override
        public String toString() {

            return super.toString() + ", " + titleView.getText();
        } // end method toString
    } // end NoConnectionViewHolder
} // end NoConnectionAdapter

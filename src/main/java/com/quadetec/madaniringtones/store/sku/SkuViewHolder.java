package com.quadetec.madaniringtones.store.sku;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadetec.madaniringtones.R;

/**
 * Sku view holder
 */
public final class SkuViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView titleView;
    public TextView priceView;
    public TextView descriptionView;
    public ImageView iconView;
    public Button buyButton;

    /**
     * With view type 0 the detail layout is hidden and only the title shows.
     */
    public SkuViewHolder(View v, final OnSkuClickListener listener, int viewType) {
        super(v);

        layout = v.findViewById(R.id.linearLayoutSkuDetail);
        titleView = v.findViewById(R.id.textViewSkuTitle);
        priceView = v.findViewById(R.id.textViewSkuPrice);
        descriptionView = v.findViewById(R.id.textViewSkuDescription);
        iconView = v.findViewById(R.id.imageViewSkuIcon);
        buyButton = v.findViewById(R.id.buttonSkuBuy);

        // The layout may lack a buy button, so the click listener is attached only when one is
        // found.
        if (buyButton != null) {
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The position is read at click time, so it reflects the row's current place
                    // after list changes. Until the new list is laid out the row has none.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSkuBuy(position);
                    }
                }
            });
        }

        // linearLayoutSkuDetail must exist in the inflated view. It is used without a null check.
        layout.setVisibility(viewType == 0 ? View.GONE : View.VISIBLE);
    }

    public interface OnSkuClickListener {
        void onSkuBuy(int position);
    }
}

/*
 * Connects list rows to product handlers. It inflates rows with itself as the buy listener and
 * binds each item's title, plus details for non-zero view types. On a buy click it looks up the
 * item by position through the provider and hands it to the registry for purchase.
 */
package com.quadetec.madaniringtones.store.sku;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.store.billing.BillingStore;

public class SkuPresenter implements SkuViewHolder.OnSkuClickListener {
    private final SkuProvider provider;
    private final SkuHandlerRegistry handlers;

    public SkuPresenter(SkuProvider provider, BillingStore billingStore) {
        this.provider = provider;
        this.handlers = new SkuHandlerRegistry(billingStore);
    }

    public final SkuViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_sku_details, parent, false);

        // The view type goes into the holder so that type 0 rows hide their detail part.
        return new SkuViewHolder(view, this, viewType);
    }

    public SkuHandlerRegistry getHandlers() {
        return handlers;
    }

    @Override
    public void onSkuBuy(final int position) {
        // The provider returns null when it holds no list, and then the click is ignored.
        SkuItem sku = provider.getSku(position);

        if (sku != null) {
            handlers.purchase(sku);
        }
    }

    public void bindSku(SkuItem sku, SkuViewHolder holder) {
        if (sku == null) {
            return;
        }

        holder.titleView.setText(sku.getTitle());

        // view type 0 only shows the title
        if (sku.getViewType() != 0) {
            handlers.bindView(sku, holder);
        }
    }
}

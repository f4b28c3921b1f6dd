/*
 * Base for per-type product handlers. It starts a purchase through the billing store's helper with
 * the item's id and payload, and fills the row's description and price. Subclasses give the type
 * string and may extend both steps.
 */
package com.quadetec.madaniringtones.store.sku;

import com.quadetec.madaniringtones.store.billing.BillingStore;

/**
 * An abstract class for handling a sku type
 */
public abstract class SkuHandler {
    protected final BillingStore billing;

    public SkuHandler(BillingStore billing) {
        this.billing = billing;
    }

    public abstract String getType();

    public void purchase(SkuItem sku) {
        billing.getHelper().purchase(sku.getProductId(), sku.getPayload());
    }

    public void bindView(SkuItem sku, SkuViewHolder holder) {
        holder.descriptionView.setText(sku.getDescription());
        holder.priceView.setText(sku.getPrice());

        // Recycled holders are re-enabled on every bind.
        holder.buyButton.setEnabled(true);
    }
}

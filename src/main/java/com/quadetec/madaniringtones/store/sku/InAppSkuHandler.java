/*
 * Handles the "inapp" product type. Purchases are skipped once the billing store reports a
 * purchase, and bound rows show a purchased or buy label and the launcher icon.
 */
package com.quadetec.madaniringtones.store.sku;

import android.widget.Button;

import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.store.billing.BillingStore;

/**
 * This is for in-app billing type handling
 */
public class InAppSkuHandler extends SkuHandler {
    private String productId = "";

    public InAppSkuHandler(BillingStore billing, String productId) {
        super(billing);
        this.productId = productId;
    }

    @Override
    public String getType() {
        return "inapp";
    }

    @Override
    public void purchase(SkuItem sku) {
        // isPurchased takes no product id, so one purchase blocks every product handled this way.
        if (billing.isPurchased()) {
            return;
        }

        super.purchase(sku);
    }

    @Override
    public void bindView(SkuItem sku, SkuViewHolder holder) {
        super.bindView(sku, holder);

        // show the full tank or the buy label depending on purchased state
        Button buyButton = holder.buyButton;
        // The label switches on the store-wide purchased flag.
        buyButton.setText(billing.isPurchased() ?
                R.string.button_full_tank : R.string.button_buy);
        holder.iconView.setImageResource(R.mipmap.ic_launcher);
    }
}

/*
 * Wraps one store product for a list row: the title, description, price and product id are read
 * from the SkuDetails on every call, while the view type and billing type are fixed at
 * construction.
 */
package com.quadetec.madaniringtones.store.sku;

import com.android.billingclient.api.SkuDetails;

/**
 * One product row: the store's details, the row's view type and the billing type it is bought
 * under.
 */
public class SkuItem {
    private final SkuDetails details;
    private final int viewType;
    private final String billingType;

    /**
     * details must not be null, since every product getter dereferences it.
     */
    public SkuItem(SkuDetails details, int viewType, String billingType) {
        this.details = details;
        this.viewType = viewType;
        this.billingType = billingType;
    }

    public String getProductId() {
        return details.getSku();
    }

    public String getTitle() {
        return details.getTitle();
    }

    public String getDescription() {
        return details.getDescription();
    }

    public String getPrice() {
        return details.getPrice();
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * The billing type, which BillingManager.purchase needs to start the flow.
     */
    public String getPayload() {
        return billingType;
    }
}

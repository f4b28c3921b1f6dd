/*
 * Stand-in for the Play Billing library's product details (see BillingClient). Only the product
 * id is known here, so it is also the title; description and price are empty.
 */
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;

    /**
     * The library's constructor takes the product's JSON instead.
     */
    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return sku;
    }

    public String getDescription() {
        return "";
    }

    public String getPrice() {
        return "";
    }
}

/*
 * Maps four donation product ids to their handlers and routes purchase and row binding by each
 * item's product id. getSkuIdsByType collects the ids whose handler reports the given type.
 */
package com.quadetec.madaniringtones.store.sku;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.quadetec.madaniringtones.store.billing.BillingStore;

public class SkuHandlerRegistry {
    private final Map<String, SkuHandler> handlers = new HashMap<>();

    public SkuHandlerRegistry(BillingStore billing) {
        // All four handlers report "inapp". That type yields all four ids in HashMap order, which
        // is unspecified, and any other type yields an empty list.
        handlers.put("madani_ringtones_donate_01", new InAppSkuHandler(billing, "madani_ringtones_donate_01"));
        handlers.put("madani_ringtones_donate_02", new InAppSkuHandler(billing, "madani_ringtones_donate_02"));
        handlers.put("madani_ringtones_donate_03", new InAppSkuHandler(billing, "madani_ringtones_donate_03"));
        handlers.put("madani_ringtones_donate_04", new InAppSkuHandler(billing, "madani_ringtones_donate_04"));
    }

    public final List<String> getSkuIdsByType(String type) {
        List<String> ids = new ArrayList<>();

        for (String productId : handlers.keySet()) {
            if (handlers.get(productId).getType().equals(type)) {
                ids.add(productId);
            }
        }

        return ids;
    }

    public void purchase(SkuItem sku) {
        // An item whose product id is not among the four finds no handler and throws a
        // NullPointerException.
        handlers.get(sku.getProductId()).purchase(sku);
    }

    public void bindView(SkuItem sku, SkuViewHolder holder) {
        handlers.get(sku.getProductId()).bindView(sku, holder);
    }
}

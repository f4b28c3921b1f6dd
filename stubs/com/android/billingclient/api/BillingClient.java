/*
 * Stand-in for the Play Billing library, 1.x API (not served by any registry here; a billing
 * service is not rebuilt). It answers unpaid: setup succeeds, products are described by their ids
 * alone while the device is online, and every billing flow ends cancelled by the user. Only
 * deliverPurchase, which a test calls itself, puts a purchase into it. Answers arrive on the main
 * thread, as the real service's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    private static final List<BillingClient> connected = new ArrayList<>();
    private static final Map<String, Purchase> owned = new HashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * No listener check here; the library's build() throws IllegalArgumentException when no
         * listener was set.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        connected.add(this);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // This stub never calls onBillingServiceDisconnected; the library's client does
                // when its connection to the Play service is lost.
                stateListener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    public void endConnection() {
        connected.remove(this);
    }

    /**
     * Details for each requested id; offline the store can't be reached.
     */
    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!online) {
                    responseListener.onSkuDetailsResponse(BillingResponse.SERVICE_UNAVAILABLE, null);
                    return;
                }
                List<SkuDetails> details = new ArrayList<>();
                for (String sku : params.getSkusList()) {
                    details.add(new SkuDetails(sku));
                }
                responseListener.onSkuDetailsResponse(BillingResponse.OK, details);
            }
        });
    }

    /**
     * The flow opens and the user leaves it without paying.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // activity and params are ignored; the library's client opens the store's purchase
                // screen for the given sku.
                listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            }
        });
        return BillingResponse.OK;
    }

    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener consumeListener) {
        final int code = owned.remove(purchaseToken) != null ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                consumeListener.onConsumeResponse(code, purchaseToken);
            }
        });
    }

    /**
     * For tests only: a purchase of sku completes and every connected client hears of it.
     */
    public static Purchase deliverPurchase(String sku) {
        Purchase purchase = new Purchase(sku, UUID.randomUUID().toString());
        owned.put(purchase.getPurchaseToken(), purchase);
        for (BillingClient client : new ArrayList<>(connected)) {
            client.listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase));
        }
        return purchase;
    }
}

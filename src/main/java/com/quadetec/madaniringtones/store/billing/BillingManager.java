/*
 * Wraps the Play billing client for one activity. The constructor builds the client with this
 * object as its purchase listener and starts connecting; the setup answer is stored in
 * responseCode and, when it is OK, announced through onBillingReady. Queries, purchase flows and
 * consumptions go straight to the client, and their answers come back asynchronously: purchase
 * results through onPurchasesUpdated, consume results through onPurchaseConsumed. Calls made
 * before onBillingReady reach a client that is not connected yet.
 */
package com.quadetec.madaniringtones.store.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Connects the billing client on creation and passes its answers on to one BillingListener.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";

    /**
     * Kept because launchBillingFlow needs the activity that shows the purchase screen.
     */
    private final Activity activity;
    private final BillingListener listener;
    private final BillingClient client;

    /**
     * -1 until the billing setup has answered, then the setup's response code.
     */
    private int responseCode = -1;

    public interface BillingListener {

        void onBillingReady();

        void onPurchaseConsumed(String token, int responseCode);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    public BillingManager(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;

        // setListener(this) routes every purchase result to onPurchasesUpdated below.
        client = BillingClient.newBuilder(activity).setListener(this).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int code) {
                // Stored even when setup fails, so getResponseCode tells callers both "not
                // answered yet" (-1) and the exact failure code.
                responseCode = code;
                if (code == BillingClient.BillingResponse.OK) {
                    BillingManager.this.listener.onBillingReady();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Back to -1 so getResponseCode reads as not ready again; nothing here reconnects.
                responseCode = -1;
            }
        });
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * The answer goes to responseListener asynchronously, not to the BillingListener.
     */
    public void querySkuDetails(String type, List<String> skus, SkuDetailsResponseListener responseListener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build();
        client.querySkuDetailsAsync(params, responseListener);
    }

    /**
     * payload is the product's billing type, such as "inapp".
     */
    public void purchase(String productId, String payload) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSku(productId).setType(payload).build();
        // The outcome is not returned here; it arrives later at onPurchasesUpdated.
        client.launchBillingFlow(activity, params);
    }

    public void consume(String token) {
        client.consumeAsync(token, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(int code, String purchaseToken) {
                // Passes on the token the client reports and the response code, whether or not the
                // consumption succeeded.
                listener.onPurchaseConsumed(purchaseToken, code);
            }
        });
    }

    public void destroy() {
        // Ends the connection; the client built in the constructor is not rebuilt here.
        client.endConnection();
    }

    @Override
    public void onPurchasesUpdated(int code, List<Purchase> purchases) {
        // A non-OK code or a null list (for example a cancelled purchase) is only logged; the
        // listener hears about successful updates only.
        if (code == BillingClient.BillingResponse.OK && purchases != null) {
            listener.onPurchasesUpdated(purchases);
        } else {
            Log.i(TAG, "onPurchasesUpdated: response " + code);
        }
    }
}

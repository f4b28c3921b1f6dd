/*
 * Drives UpgradeActivity against the BillingClient stub, whose answers are posted to the main
 * looper, so the test calls idle() before checking them. The first test expects the retry row
 * while offline. After going online and tapping that row, it expects one Buy row per donation
 * product. A Buy tap ends unpaid, so no tank is counted and BillingManager logs the cancel code.
 * The second test hands a purchase to the running activity through deliverPurchase and expects a
 * completion dialog and one tank in the activity's private preferences.
 */
package com.quadetec.madaniringtones;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.quadetec.madaniringtones.activities.UpgradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class UpgradeActivityTest extends AppTest {

    @Before
    public void seed() {
        seedCatalogue();
    }

    private static int tanks(UpgradeActivity activity) {
        return activity.getPreferences(Context.MODE_PRIVATE).getInt("tank", 0);
    }

    @Test
    public void offlineOffersRetryOnlineListsDonationsAndBuyingEndsUnpaid() {
        UpgradeActivity activity = launch(UpgradeActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("No Internet Connection!", text(row(list, 0), R.id.textViewNoConnectionItemTitle));
        assertEquals("Try again?", text(row(list, 0), R.id.textViewNoConnectionItemDetail));

        setOnline(true);
        row(list, 0).findViewById(R.id.linearLayoutNoConnectionItem).performClick();
        idle();
        ArrayList<String> products = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            products.add(text(row(list, i), R.id.textViewSkuTitle));
            assertEquals("Buy", text(row(list, i), R.id.buttonSkuBuy));
        }
        // Sorting makes the comparison independent of the order in which the store answers list
        // the products.
        Collections.sort(products);
        assertEquals(Arrays.asList("madani_ringtones_donate_01", "madani_ringtones_donate_02",
                "madani_ringtones_donate_03", "madani_ringtones_donate_04"), products);

        // a tap while a new list waits for its layout has no row to buy
        View buy = row(list, 0).findViewById(R.id.buttonSkuBuy);
        list.getAdapter().notifyDataSetChanged();
        buy.performClick();
        // The fresh row's button is the one expected to open the purchase flow that the stub ends
        // with USER_CANCELED, which is the first BillingManager log entry checked below.
        row(list, 0).findViewById(R.id.buttonSkuBuy).performClick();
        idle();
        assertEquals(0, tanks(activity));
        assertEquals("onPurchasesUpdated: response " + BillingClient.BillingResponse.USER_CANCELED,
                ShadowLog.getLogsForTag("BillingManager").get(0).msg);
    }

    @Test
    public void aPurchaseTheStoreDeliversIsConsumedAndCounted() {
        setOnline(true);
        UpgradeActivity activity = launch(UpgradeActivity.class);

        BillingClient.deliverPurchase("madani_ringtones_donate_03");
        idle();
        assertEquals("Donation Complete!", text(latestDialog(), R.id.alertTitle));
        assertEquals(1, tanks(activity));
    }
}

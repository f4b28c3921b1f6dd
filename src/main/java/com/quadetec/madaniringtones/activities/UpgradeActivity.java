/*
 * Donation screen that lists Google Play Billing products through BillingManager. When billing
 * reports ready, loadProducts queries subscription SKUs and then in-app SKUs into one list that
 * SkuAdapter shows. A purchase of any of the four donation SKUs is consumed and answered with a
 * thank-you dialog that closes the screen on OK. Each successful consumption raises tankCount,
 * which is written to this activity's preferences. Progress and errors appear as a single list row
 * through NoConnectionAdapter, and tapping a "Try again?" row reruns checkConnection.
 */
package com.quadetec.madaniringtones.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.quadetec.madaniringtones.R;
import com.quadetec.madaniringtones.adapter.NoConnectionAdapter;
import com.quadetec.madaniringtones.components.ConnectionChecker;
import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.listener.ItemMenuListener;
import com.quadetec.madaniringtones.model.MessageItem;
import com.quadetec.madaniringtones.store.billing.BillingManager;
import com.quadetec.madaniringtones.store.billing.BillingStore;
import com.quadetec.madaniringtones.store.ui.SkuAdapter;
import com.quadetec.madaniringtones.store.ui.SkuSpacingDecoration;
import com.quadetec.madaniringtones.store.sku.SkuPresenter;
import com.quadetec.madaniringtones.store.sku.SkuItem;

import java.util.ArrayList;
import java.util.List;

public class UpgradeActivity extends AppCompatActivity implements ItemMenuListener,
        BillingStore {
    private static final String TAG = "UpgradeActivity";

    private CoordinatorLayout mainLayout;
    private RecyclerView recyclerView;

    private boolean donated;
    private int tankCount;

    private BillingManager billingManager;

    /**
     * Billing events arrive here: readiness loads the product list, consumption results update the
     * donation count, and purchase updates trigger consumption.
     */
    BillingManager.BillingListener billingListener = new BillingManager.BillingListener() {
        @Override
        public void onBillingReady() {
            loadProducts();
        }

        @Override
        public void onPurchaseConsumed(String token, int responseCode) {
            if (responseCode == BillingClient.BillingResponse.OK) {
                // Handle a success.
                tankCount += 1;
                saveDonationCount();
            }
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            // Purchases of other SKUs are skipped. Each donation SKU is consumed, with the result
            // arriving later in onPurchaseConsumed, and gets its own dialog, so several purchases
            // in one update open several dialogs.
            for (Purchase purchase : purchases) {
                String sku = purchase.getSku();
                if (!TextUtils.equals(sku, "madani_ringtones_donate_01") &&
                        !TextUtils.equals(sku, "madani_ringtones_donate_02") &&
                        !TextUtils.equals(sku, "madani_ringtones_donate_03") &&
                        !TextUtils.equals(sku, "madani_ringtones_donate_04")) {
                    continue;
                }

                billingManager.consume(purchase.getPurchaseToken());

                // false maps to RESULT_CANCELED in setResultCode.
                setResultCode(false);

                showDialog("Donation Complete!",
                        "Thanks a lot for your donation. " +
                                "May Almighty ALLAH bless your (+ our) heart with Madina!  Ameen.",
                        true);

            }
        }
    };

    private SkuAdapter adapter;

    private void showSnackbar(String msg) {
        Snackbar.make(mainLayout, msg, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    private void showMessage(String title, String msg) {
        // An empty message is replaced by text chosen from the billing response code: OK means no
        // SKUs were found, BILLING_UNAVAILABLE gets its own text, and any other code gets a
        // default.
        if (msg.isEmpty() && billingManager != null) {
            switch (billingManager.getResponseCode()) {
                case BillingClient.BillingResponse.OK:
                    msg = getString(R.string.error_no_skus);
                    break;
                case BillingClient.BillingResponse.BILLING_UNAVAILABLE:
                    msg = getString(R.string.error_billing_unavailable);
                    break;
                default:
                    msg = getString(R.string.error_billing_default);
                    break;
            }
        }

        // A message equal to the title is blanked so the row does not show the same text twice;
        // checkConnection relies on this by passing identical strings.
        if (TextUtils.equals(title, msg)) {
            msg = "";
        }

        ArrayList<MessageItem> msgItems = new ArrayList<>();
        msgItems.add(new MessageItem(1, title, msg, R.mipmap.ic_crop_din_black_48dp));

        // A fresh adapter and layout manager replace whatever the list showed, including any SKU
        // list.
        NoConnectionAdapter adapter = new NoConnectionAdapter(this, this, msgItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out; finishOnOk decides whether OK
     * also closes the activity.
     */
    private void showDialog(String title, String msg, final boolean finishOnOk) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle(title);

        // set dialog message
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        if (finishOnOk) {
                            finish();
                        }
                    }
                });

        // create alert dialog
        android.support.v7.app.AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Results are appended to the shared allSkus list, and the SKU adapter is installed only on an
     * OK, non-empty response. executeWhenFinished runs whatever the response, so the in-app query
     * still follows a failed subscription query.
     */
    private void querySkus(final List<SkuItem> allSkus, final List<String> skuList, final String billingType,
                           final Runnable executeWhenFinished) {
        billingManager.querySkuDetails(billingType, skuList, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        for (SkuDetails details : skuDetailsList) {
                            allSkus.add(new SkuItem(details, 1, billingType));
                        }
                        if (allSkus.size() == 0) {
                            showMessage("Contains no data!", "");
                        } else {
                            recyclerView.setAdapter(adapter);
                            Resources res = getResources();
                            recyclerView.addItemDecoration(new SkuSpacingDecoration(adapter,
                                    (int) res.getDimension(R.dimen.header_gap), (int) res.getDimension(R.dimen.row_gap)));
                            recyclerView.setLayoutManager(new LinearLayoutManager(UpgradeActivity.this));
                            adapter.setItems(allSkus);
                        }
                    }
                }

                if (executeWhenFinished != null) {
                    executeWhenFinished.run();
                }
            }
        });
    }

    private void setResultCode(boolean resultCode) {
        Intent resultIntent = new Intent();

        setResult((resultCode? Activity.RESULT_OK : Activity.RESULT_CANCELED),
                resultIntent);
    }

    /**
     * Each call starts with a new list and adapter. The subscription query runs first and chains
     * the in-app query, so subscription items come before in-app ones.
     */
    private void loadProducts() {
        final List<SkuItem> allSkus = new ArrayList<>();
        adapter = new SkuAdapter();
        final SkuPresenter presenter = new SkuPresenter(adapter, this);
        adapter.setPresenter(presenter);
        querySkus(allSkus, presenter.getHandlers().getSkuIdsByType("subs"), "subs", new Runnable() {
            @Override
            public void run() {
                querySkus(allSkus, presenter.getHandlers().getSkuIdsByType("inapp"), "inapp", null);
            }
        });
    }

    private void saveDonationCount() {
        // getPreferences uses a file private to this activity, and apply writes it in the
        // background.
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("tank", tankCount);
        editor.apply();
    }

    private void updateKeepAwake() {
        // Keeps the screen on only when the stored setting is "awake_yes"; any other value clears
        // the flag.
        if (RingtoneDatabase.loadSettings().getStayAwake().equals("awake_yes")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_simple);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        mainLayout = findViewById(R.id.main_content);

        recyclerView = findViewById(R.id.recyclerView);

        // make sure database is initialized
        if (!RingtoneDatabase.isInitialized()) {
            RingtoneDatabase.initialize(this);
        }

        donated = false;

        // Creating the manager starts the billing connection; its listener loads products once
        // onBillingReady fires.
        billingManager = new BillingManager(this, billingListener);

        if (supportActionBar != null) {
            supportActionBar.setTitle("Support Us");
        }

        checkConnection();

        // Keep screen on if enabled in settings
        updateKeepAwake();
    }

    @Override
    public void onDestroy() {
        if (billingManager != null) {
            billingManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the toolbar shows no menu entries.
        return true;
    }

    @Override
    public BillingManager getHelper() {
        return billingManager;
    }

    @Override
    public void onItemClick(View view, MessageItem data) {
        // Only a row whose detail is exactly "Try again?", as set by the offline branch of
        // checkConnection, reacts to a tap.
        if (TextUtils.equals(data.getDetail(), "Try again?")) {
            checkConnection();
        }
    }

    @Override
    public boolean isPurchased() {
        // Always false.
        return false;
    }

    public void checkConnection() {
        showMessage("Connecting to server, please wait!",
                "Connecting to server, please wait!");

        if (ConnectionChecker.notifyIfOffline(this, false, false)) {
            // When the manager is missing or its response code is negative, nothing is loaded
            // here; products then arrive only through onBillingReady.
            if (billingManager == null || billingManager.getResponseCode() < 0){
                return;
            }

            loadProducts();
        } else {
            showSnackbar("No Internet Connection!");
            // The "Try again?" detail is the string onItemClick matches to retry.
            showMessage("No Internet Connection!", "Try again?");
        }
    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();

        int resultCode = Activity.RESULT_CANCELED;
        // The result is OK only when donated is true; otherwise the caller receives
        // RESULT_CANCELED.
        if (donated) {
            resultCode = Activity.RESULT_OK;
        }

        setResult(resultCode, resultIntent);

        super.onBackPressed();
        // finishAfterTransition runs after the default back handling, letting any shared-element
        // exit transition finish the activity.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

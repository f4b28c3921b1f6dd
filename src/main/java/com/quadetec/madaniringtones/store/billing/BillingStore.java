/*
 * Lets SKU handlers reach the selling screen's BillingManager and ask whether a purchase already
 * stands.
 */
package com.quadetec.madaniringtones.store.billing;

/**
 * What the SKU handlers need from the screen that sells: its billing manager, and whether a
 * purchase already stands.
 */
public interface BillingStore {

    BillingManager getHelper();

    boolean isPurchased();
}

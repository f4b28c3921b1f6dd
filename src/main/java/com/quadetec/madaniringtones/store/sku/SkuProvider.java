/*
 * Supplies the product item at a list position, or null when no list is held.
 */
package com.quadetec.madaniringtones.store.sku;

public interface SkuProvider {
    SkuItem getSku(int position);
}

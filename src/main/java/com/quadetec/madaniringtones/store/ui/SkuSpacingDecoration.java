/*
 * Adds vertical gaps around product rows. Rows of view type 0 get the top spacing above them. Each
 * row gets the bottom spacing below it, except the last row, which gets the top spacing.
 */
package com.quadetec.madaniringtones.store.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quadetec.madaniringtones.store.sku.SkuItem;
import com.quadetec.madaniringtones.store.sku.SkuProvider;

public class SkuSpacingDecoration extends RecyclerView.ItemDecoration {
    private final SkuProvider skuProvider;
    private final int topSpacing;
    private final int bottomSpacing;

    public SkuSpacingDecoration(SkuProvider provider, int top, int bottom) {
        skuProvider = provider;
        topSpacing = top;
        bottomSpacing = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        SkuItem sku = skuProvider.getSku(position);
        // For example, with top 16 and bottom 8 on three rows where only row 0 is type 0, row 0
        // gets 16 above and 8 below, row 1 gets 8 below and row 2 gets 16 below.
        if (sku.getViewType() == 0) {
            outRect.top = topSpacing;
        }
        outRect.bottom = position == parent.getAdapter().getItemCount() - 1 ? topSpacing : bottomSpacing;
    }
}

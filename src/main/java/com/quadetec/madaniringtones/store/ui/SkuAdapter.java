/*
 * RecyclerView adapter that holds the product list and serves it as a SkuProvider to the presenter
 * and the spacing decoration. Holder creation and binding go to the presenter, so setPresenter
 * must come before the list is shown. A null list counts as empty. Each row bound at a position
 * beyond all earlier ones plays a rubber-band animation once.
 */
package com.quadetec.madaniringtones.store.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.quadetec.madaniringtones.store.sku.SkuItem;
import com.quadetec.madaniringtones.store.sku.SkuPresenter;
import com.quadetec.madaniringtones.store.sku.SkuProvider;
import com.quadetec.madaniringtones.store.sku.SkuViewHolder;

import java.util.List;

/**
 * Adapter for displaying the list of SKUs
 */
public class SkuAdapter extends RecyclerView.Adapter implements SkuProvider {
    private SkuPresenter presenter;
    private List<SkuItem> items;
    
    /**
     * Stores the highest position animated so far. Starting at -1 lets row 0 animate, and
     * scrolling back never replays a row.
     */
    private int lastAnimatedPosition = -1;

    private void animateItem(final View item, final int position) {
        if (position > lastAnimatedPosition) {
            YoYo.with(Techniques.RubberBand).duration(500L).playOn(item);
            lastAnimatedPosition = position;
        }
    }

    public SkuViewHolder createHolder(ViewGroup parent, int viewType) {
        return presenter.createViewHolder(parent, viewType);
    }

    /**
     * Returns the {@link SkuItem} at the specified
     * position in the list
     *
     * @param position of the item
     * @return the item at the position
     */
    @Override
    public SkuItem getSku(int position) {
        // Returns null until a list is set.
        return items == null ? null : items.get(position);
    }

    public void bindHolder(SkuViewHolder holder, final int position) {
        presenter.bindSku(getSku(position), holder);

        // animate item at the adapter position
        animateItem(holder.itemView, position);
    }

    public void setPresenter(SkuPresenter presenter) {
        this.presenter = presenter;
    }

    public void setItems(List<SkuItem> items) {
        // Every row is rebound, but the animation marker is not reset, so only rows past the
        // previous maximum animate.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's view type reaches the holder; 0 collapses the detail part.
        return items == null ? 0 : items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates SkuViewHolder through the
        // presenter.
        bindHolder((SkuViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}

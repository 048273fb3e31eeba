// Stand-in for com.xwray.groupie.Item (Groupie, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * One row of a {@link GroupAdapter}: its layout gives the view type, and {@link #bind} fills the
 * inflated view. An item is a group of one row.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    public Item() {
    }

    /** Makes the holder for a view inflated from {@link #getLayout()}. */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Fills the holder's views for this item, shown at the given adapter position. */
    public abstract void bind(@NonNull VH viewHolder, int position);

    @LayoutRes
    public abstract int getLayout();

    /** Items with the same layout share view holders. */
    public int getViewType() {
        return getLayout();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    /** An item does not change its row count, so it has nothing to tell. */
    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
    }
}

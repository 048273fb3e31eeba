package com.velvadex.android.activity.components;

import android.view.View;

/**
 * One row of a {@link MmfListAdapter}: it names its layout and fills the inflated (or recycled)
 * view in {@link #customizeView(View)}.
 */
public abstract class AbstractItemBase {

    /**
     * Told when an item's data changed so its row is drawn again.
     */
    public interface ItemDataChangedObserver {
        void notifyItemDataChanged(AbstractItemBase item);
    }

    private ItemDataChangedObserver dataChangedObserver;

    public abstract int getLayoutId();

    public abstract void customizeView(View v);

    /**
     * Whether tapping the row does something; rows that are not selectable are drawn disabled.
     */
    public boolean isSelectable() {
        return true;
    }

    /**
     * Handles a tap on the row at window coordinates x, y.
     *
     * @return true when the tap was used
     */
    public boolean onClick(View v, int x, int y) {
        return false;
    }

    /**
     * Handles a long press on the row.
     *
     * @return true when the press was used
     */
    public boolean onLongClick(View v) {
        return false;
    }

    public void setDataChangedObserver(ItemDataChangedObserver observer) {
        this.dataChangedObserver = observer;
    }

    protected void notifyItemDataChanged() {
        if (dataChangedObserver != null) {
            dataChangedObserver.notifyItemDataChanged(this);
        }
    }
}

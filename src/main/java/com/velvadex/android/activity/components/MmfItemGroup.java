/*
 * A header item that holds a list of child items. customizeView writes only the header text,
 * hiding the view when no header was given. addItem appends a child and calls
 * notifyItemDataChanged, and the group itself is never selectable.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.velvadex.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A section header; items added to it are listed under it.
 */
public class MmfItemGroup extends AbstractItemBase {
    protected String headerText;
    /**
     * getItems returns this list itself, so changes made through it do not call
     * notifyItemDataChanged.
     */
    protected final List<AbstractItemBase> children = new ArrayList<>();

    /**
     * Leaves headerText null, so the header view is hidden.
     */
    public MmfItemGroup(Context c) {
    }

    public MmfItemGroup(Context c, @StringRes int headerId) {
        this.headerText = c.getString(headerId);
    }

    public MmfItemGroup(Context c, String headerText) {
        this.headerText = headerText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmfitemgroup;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void customizeView(View v) {
        TextView tvItem = (TextView) v.findViewById(R.id.tvMmfItem);
        if (tvItem != null) {
            tvItem.setText(headerText != null ? headerText : "");
            tvItem.setVisibility(headerText != null ? View.VISIBLE : View.GONE);
        }
    }

    public void addItem(AbstractItemBase item) {
        children.add(item);
        notifyItemDataChanged();
    }

    public List<AbstractItemBase> getItems() {
        return children;
    }

    /** The number of items added to the group. */
    public int size() {
        // Counts only direct children; items inside a nested group are not included.
        return children.size();
    }

    public String getHeaderText() {
        return headerText;
    }
}

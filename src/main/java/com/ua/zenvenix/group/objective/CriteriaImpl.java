/*
 * Ordered list of criteria items that keeps at most one item per getName() value, finds items by
 * linear scan, and is parcelled as one list.
 */
package com.ua.zenvenix.group.objective;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conditions of a group objective, in the order they were added.
 */
public class CriteriaImpl implements Criteria {

    private final List<CriteriaItem> items = new ArrayList<>();

    public CriteriaImpl() {
    }

    @Override
    public void addCriteriaItem(CriteriaItem item) {
        // Null items are ignored rather than stored.
        if (item == null) {
            return;
        }
        // A match is replaced in place, so the item keeps its original position; for example,
        // adding a second "sort" item swaps out the first without moving it.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().equals(item.getName())) {
                items.set(i, item);
                return;
            }
        }
        items.add(item);
    }

    @Override
    public CriteriaItem getCriteriaItem(String name) {
        for (CriteriaItem item : items) {
            // A null name never matches, so the lookup returns null.
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public List<CriteriaItem> getCriteriaItems() {
        // Read-only view over the live list: later adds show through it, but callers cannot change
        // it.
        return Collections.unmodifiableList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(items);
    }

    @SuppressWarnings("unchecked")
    private CriteriaImpl(Parcel in) {
        // The loader resolves each item's concrete Parcelable class when reading back.
        in.readList(items, CriteriaImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<CriteriaImpl> CREATOR = new Parcelable.Creator<CriteriaImpl>() {
        @Override
        public CriteriaImpl createFromParcel(Parcel source) {
            return new CriteriaImpl(source);
        }

        @Override
        public CriteriaImpl[] newArray(int size) {
            return new CriteriaImpl[size];
        }
    };
}

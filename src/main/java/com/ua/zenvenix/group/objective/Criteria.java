package com.ua.zenvenix.group.objective;

import android.os.Parcelable;

import java.util.List;

/**
 * The conditions of a group objective; at most one item per name.
 */
public interface Criteria extends Parcelable {

    /**
     * Adds the item, replacing an item of the same name.
     */
    void addCriteriaItem(CriteriaItem item);

    /**
     * @return the item of the given name, or null.
     */
    CriteriaItem getCriteriaItem(String name);

    List<CriteriaItem> getCriteriaItems();
}

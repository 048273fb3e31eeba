// Stand-in for com.xwray.groupie.Group (Groupie, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** A run of one or more items, shown as consecutive rows of a {@link GroupAdapter}. */
public interface Group {

    /** The number of rows this group shows now. */
    int getItemCount();

    /** The item at a row of this group, 0 being its first row. */
    @NonNull
    Item getItem(int position);

    /** The row of this group at which the item is shown, or -1 if it is not shown here. */
    int getPosition(@NonNull Item item);

    /** Starts telling the observer (the adapter or an enclosing group) of changes in this group. */
    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}

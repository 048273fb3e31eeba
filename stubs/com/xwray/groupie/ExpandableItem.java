// Stand-in for com.xwray.groupie.ExpandableItem (Groupie, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** The header of an {@link ExpandableGroup}; the group hands itself over when it is made. */
public interface ExpandableItem {

    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}

// Stand-in for com.xwray.groupie.GroupDataObserver (Groupie, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Told of changes in a group; positions are rows within that group. */
public interface GroupDataObserver {

    void onChanged(@NonNull Group group);

    void onItemChanged(@NonNull Group group, int position);

    void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);
}

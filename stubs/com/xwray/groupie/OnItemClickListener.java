// Stand-in for com.xwray.groupie.OnItemClickListener (Groupie, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/** Told when a row of a {@link GroupAdapter} is clicked. */
public interface OnItemClickListener {

    void onItemClick(@NonNull Item item, @NonNull View view);
}

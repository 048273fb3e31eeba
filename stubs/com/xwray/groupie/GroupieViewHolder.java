// Stand-in for com.xwray.groupie.GroupieViewHolder (Groupie, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The view holder of a Groupie row; it remembers the item last bound to it. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;
    private boolean hasItemClickListener;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    void bind(@NonNull final Item item, final OnItemClickListener onItemClickListener) {
        this.item = item;
        hasItemClickListener = onItemClickListener != null;
        if (hasItemClickListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(item, view);
                }
            });
        }
    }

    void unbind() {
        if (hasItemClickListener) {
            itemView.setOnClickListener(null);
            hasItemClickListener = false;
        }
        item = null;
    }

    /** The item bound to this holder, or null while it is not bound. */
    public Item getItem() {
        return item;
    }
}

// Stand-in for com.xwray.groupie.GroupAdapter (Groupie, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of groups, each showing one or more item rows in turn. An
 * item's layout is its view type; the item makes the holder for the inflated view and binds it.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    private Item lastItemForViewTypeLookup;
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = getItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        holder.bind(item, onItemClickListener);
        item.bind(holder, position);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        holder.unbind();
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    /** Called with the item and view of a clicked row; rows bound from now on use it. */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The number of top-level groups. */
    public int getGroupCount() {
        return groups.size();
    }

    /** The item shown at an adapter position. */
    @NonNull
    public Item getItem(int position) {
        int offset = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group.getItem(position - offset);
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + offset + " items");
    }

    /** The adapter position of an item, or -1 if it is not shown. */
    public int getAdapterPosition(@NonNull Item item) {
        int offset = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    /** The top-level group whose rows include an adapter position. */
    @NonNull
    public Group getGroupAtAdapterPosition(int position) {
        int offset = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group;
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + offset + " items");
    }

    /** The top-level group at an index among the groups. */
    @NonNull
    public Group getGroup(int index) {
        return groups.get(index);
    }

    /** The top-level group that shows the item. */
    @NonNull
    public Group getGroup(@NonNull Item item) {
        for (Group group : groups) {
            if (group.getPosition(item) >= 0) {
                return group;
            }
        }
        throw new IndexOutOfBoundsException("Item is not in any group of this adapter");
    }

    public void add(@NonNull Group group) {
        add(groups.size(), group);
    }

    /** Inserts a top-level group at an index among the groups. */
    public void add(int index, @NonNull Group group) {
        int positionStart = getItemCountBeforeGroup(index);
        groups.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(positionStart, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        int positionStart = getItemCount();
        int itemCount = 0;
        for (Group group : newGroups) {
            groups.add(group);
            group.registerGroupDataObserver(this);
            itemCount += group.getItemCount();
        }
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void remove(@NonNull Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int positionStart = getItemCountBeforeGroup(index);
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(positionStart, group.getItemCount());
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the groups, telling the RecyclerView which rows moved, came or went: rows are the
     * same when they show the same item instance.
     */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        final List<Item> oldItems = flatten(groups);
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        final List<Item> newItems = flatten(groups);

        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        }, true).dispatchUpdatesTo(this);
    }

    /** Rebinds every row of a top-level group. */
    @Override
    public void onChanged(@NonNull Group group) {
        int positionStart = getGroupStart(group);
        if (positionStart >= 0) {
            notifyItemRangeChanged(positionStart, group.getItemCount());
        }
    }

    /** Rebinds one row of a top-level group, given by its row within the group. */
    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        int positionStart = getGroupStart(group);
        if (positionStart >= 0) {
            notifyItemChanged(positionStart + position);
        }
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        int groupStart = getGroupStart(group);
        if (groupStart >= 0) {
            notifyItemRangeChanged(groupStart + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int groupStart = getGroupStart(group);
        if (groupStart >= 0) {
            notifyItemRangeInserted(groupStart + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int groupStart = getGroupStart(group);
        if (groupStart >= 0) {
            notifyItemRangeRemoved(groupStart + positionStart, itemCount);
        }
    }

    /** The adapter position of a top-level group's first row, or -1 if it is not in the adapter. */
    private int getGroupStart(Group group) {
        int index = groups.indexOf(group);
        return index < 0 ? -1 : getItemCountBeforeGroup(index);
    }

    private int getItemCountBeforeGroup(int groupIndex) {
        int count = 0;
        for (int i = 0; i < groupIndex; i++) {
            count += groups.get(i).getItemCount();
        }
        return count;
    }

    /** The item to make a holder for: the one whose view type was asked last, else any with it. */
    private Item getItemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find the item for view type " + viewType);
    }

    private static List<Item> flatten(List<Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }
}

// Stand-in for com.xwray.groupie.ExpandableGroup (Groupie, com.github.lisawray.groupie, not served by any registry here).
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A header group followed by child groups that show only while the group is expanded. Rows are
 * counted header first, then the children in order.
 */
public class ExpandableGroup implements Group, GroupDataObserver {

    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private final List<GroupDataObserver> observers = new ArrayList<>();
    private boolean isExpanded;

    /** The header must also be an {@link ExpandableItem}; it is handed this group. */
    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        parent.registerGroupDataObserver(this);
    }

    /**
     * This stub can only add children, while the library's group can also remove children and add
     * a whole collection of them.
     */
    public void add(@NonNull Group group) {
        add(children.size(), group);
    }

    /** Inserts a child at an index among the children (the header not counted). */
    public void add(int index, @NonNull Group group) {
        children.add(index, group);
        group.registerGroupDataObserver(this);
        if (isExpanded) {
            notifyItemRangeInserted(getItemCountBeforeGroup(group), group.getItemCount());
        }
    }

    /** The group at an index where 0 is the header and 1.. are the children. */
    @NonNull
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    /** The number of children, whether shown or not. */
    public int getChildCount() {
        return children.size();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** Shows or hides the children's rows, telling the adapter which rows came or went. */
    public void setExpanded(boolean isExpanded) {
        // The library also offers onToggleExpanded, which flips this flag and sends the same
        // insert or remove notices, but this stub has only this setter.
        if (this.isExpanded == isExpanded) {
            return;
        }
        int childRows = getChildRowCount();
        this.isExpanded = isExpanded;
        if (childRows > 0) {
            if (isExpanded) {
                notifyItemRangeInserted(parent.getItemCount(), childRows);
            } else {
                notifyItemRangeRemoved(parent.getItemCount(), childRows);
            }
        }
    }

    @Override
    public int getItemCount() {
        return parent.getItemCount() + (isExpanded ? getChildRowCount() : 0);
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int offset = 0;
        for (Group group : visibleGroups()) {
            int count = group.getItemCount();
            if (position < offset + count) {
                return group.getItem(position - offset);
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int offset = 0;
        for (Group group : visibleGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (!observers.contains(groupDataObserver)) {
            observers.add(groupDataObserver);
        }
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        observers.remove(groupDataObserver);
    }

    @Override
    public void onChanged(@NonNull Group group) {
        if (isShown(group)) {
            notifyItemRangeChanged(getItemCountBeforeGroup(group), group.getItemCount());
        }
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position) {
        if (isShown(group)) {
            notifyItemRangeChanged(getItemCountBeforeGroup(group) + position, 1);
        }
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        if (isShown(group)) {
            notifyItemRangeChanged(getItemCountBeforeGroup(group) + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        if (isShown(group)) {
            notifyItemRangeInserted(getItemCountBeforeGroup(group) + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        if (isShown(group)) {
            notifyItemRangeRemoved(getItemCountBeforeGroup(group) + positionStart, itemCount);
        }
    }

    private List<Group> visibleGroups() {
        List<Group> groups = new ArrayList<>(children.size() + 1);
        groups.add(parent);
        if (isExpanded) {
            groups.addAll(children);
        }
        return groups;
    }

    private boolean isShown(Group group) {
        return group == parent || (isExpanded && children.contains(group));
    }

    private int getChildRowCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    /** The rows of this group before the header or a child. */
    private int getItemCountBeforeGroup(Group group) {
        if (group == parent) {
            return 0;
        }
        int count = parent.getItemCount();
        for (Group child : children) {
            if (child == group) {
                break;
            }
            count += child.getItemCount();
        }
        return count;
    }

    private void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeChanged(this, positionStart, itemCount);
        }
    }

    private void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    private void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }
}

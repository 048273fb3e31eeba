/*
 * Keeps two lists: items holds the top-level entries that callers change, and rows is a flattened
 * copy rebuilt by notifyDataSetChanged, with each group followed by its children. All positions
 * the list view uses index rows. Every row gets this adapter as its change observer, so any row
 * reporting a change rebuilds the whole list. A touch listener records where the last touch fell
 * in window coordinates, and the click handler passes that point to the tapped row.
 */
package com.velvadex.android.activity.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.velvadex.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * List adapter over {@link AbstractItemBase} rows. It puts itself on the given list view, passes
 * taps and long presses to the tapped row, and lists the rows added to a group under the group.
 */
public class MmfListAdapter extends BaseAdapter implements AbstractItemBase.ItemDataChangedObserver,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    protected final Context context;
    protected final ListView listView;
    protected final LayoutInflater inflater;
    /**
     * The rows; subclasses fill it and call notifyDataSetChanged.
     */
    protected final List<AbstractItemBase> items = new ArrayList<>();

    /**
     * Flattened rows shown by the list; every getView, getItem, isEnabled and click position
     * indexes this list, not items.
     */
    private final List<AbstractItemBase> rows = new ArrayList<>();
    /**
     * Records the layout id each row view was inflated with, so getView knows whether a recycled
     * view fits; weak keys let dropped views be collected.
     */
    private final Map<View, Integer> rowLayouts = new WeakHashMap<>();
    /**
     * Written by the touch listener before the list reports the click, so onItemClick passes the
     * point of the tap that caused it.
     */
    private int lastTouchX;
    private int lastTouchY;

    /**
     * @param dividerHeightDp height of the divider between rows
     */
    public MmfListAdapter(Context context, ListView listView, int dividerHeightDp) {
        this(context, listView, dividerHeightDp, false);
    }

    /**
     * @param itemsCanFocus whether views inside the rows (e.g. buttons) take focus and taps
     */
    @SuppressLint("ClickableViewAccessibility")
    public MmfListAdapter(Context context, ListView listView, int dividerHeightDp, boolean itemsCanFocus) {
        this.context = context;
        this.listView = listView;
        this.inflater = LayoutInflater.from(context);
        // Converts dp to pixels and rounds, e.g. 1 dp at density 2.75 gives 2.75, rounded to 3 px.
        listView.setDividerHeight(Math.round(dividerHeightDp * context.getResources().getDisplayMetrics().density));
        listView.setItemsCanFocus(itemsCanFocus);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // rows hit-test taps in window coordinates (e.g. a secondary button inside the row)
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int[] location = new int[2];
                v.getLocationInWindow(location);
                lastTouchX = location[0] + (int) event.getX();
                lastTouchY = location[1] + (int) event.getY();
                // Returning false leaves the touch to the list view, so its normal tap and
                // long-press handling still fires.
                return false;
            }
        });
        // The adapter is attached only after the listeners are set, and rows is still empty, so
        // the list first sees a count of 0.
        listView.setAdapter(this);
    }

    public MmfListAdapter(Context context, ListView listView, int dividerHeightDp, List<? extends AbstractItemBase> items) {
        this(context, listView, dividerHeightDp);
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A container holding a list (R.id.listView) and, centered over it, a progress spinner
     * (R.id.progressBar) for adapters that load their rows.
     */
    public static View getDefaultListView(Context context) {
        FrameLayout container = new FrameLayout(context);
        ListView list = new ListView(context);
        list.setId(R.id.listView);
        container.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(context);
        progress.setId(R.id.progressBar);
        container.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return container;
    }

    public void addItem(AbstractItemBase item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Puts the item at the index, replacing what is there or appending at the end; the caller
     * calls notifyDataSetChanged when done.
     */
    public void setItem(int index, AbstractItemBase item, boolean animate) {
        // An index at or past the end appends, so setItem(7, x) on a 3-item list puts x at index
        // 3.
        if (index < items.size()) {
            items.set(index, item);
        } else {
            items.add(item);
        }
    }

    public void removeItem(int index) {
        // The index refers to items, so removing a group also drops all its child rows.
        items.remove(index);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        rows.clear();
        for (AbstractItemBase item : items) {
            addRow(item);
        }
        super.notifyDataSetChanged();
    }

    private void addRow(AbstractItemBase item) {
        // Registers on every row, including group children, so a change anywhere reaches
        // notifyItemDataChanged.
        item.setDataChangedObserver(this);
        rows.add(item);
        // Depth-first order, group before its children: items [A, G(B, C), D] become rows [A, G,
        // B, C, D]; nested groups expand the same way.
        if (item instanceof MmfItemGroup) {
            for (AbstractItemBase child : ((MmfItemGroup) item).getItems()) {
                addRow(child);
            }
        }
    }

    @Override
    public void notifyItemDataChanged(AbstractItemBase item) {
        // Rebuilds all rows rather than one view, so a change to a group's children also changes
        // the row count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public AbstractItemBase getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a row when rows shift after a
        // rebuild.
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows that are not selectable are disabled, so the list view reports no clicks for them.
        return rows.get(position).isSelectable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbstractItemBase item = rows.get(position);
        int layoutId = item.getLayoutId();
        View view = convertView;
        Integer convertLayout = convertView != null ? rowLayouts.get(convertView) : null;
        // Re-inflates when the recycled view is unknown to rowLayouts or was built for a different
        // layout, so customizeView always gets a matching view.
        if (convertLayout == null || convertLayout != layoutId) {
            view = inflater.inflate(layoutId, parent, false);
            rowLayouts.put(view, layoutId);
        }
        item.customizeView(view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the last row are ignored, so only adapter rows receive the tap.
        if (position < rows.size()) {
            rows.get(position).onClick(view, lastTouchX, lastTouchY);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A position past the rows returns false, leaving the long press unhandled.
        return position < rows.size() && rows.get(position).onLongClick(view);
    }
}

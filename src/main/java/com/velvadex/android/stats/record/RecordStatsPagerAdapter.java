/*
 * Feeds a ViewPager one new RecordStatView per stat item, rotating the list so that the item at
 * the start index is shown first. Each change of data, start index or listener calls
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the pager then rebuilds
 * every page, so each item is linked to a fresh view.
 */
package com.velvadex.android.stats.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the compact stats panel, one stat a page; the page at the start index comes first and
 * the others follow in order, wrapping round.
 */
public class RecordStatsPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<RecordStatItem> items = new ArrayList<>();
    private RecordStatView.RecordStatListener statListener;
    private int startIndex = 0;

    public RecordStatsPagerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RecordStatItem> statItems) {
        items.clear();
        if (statItems != null) {
            items.addAll(statItems);
        }
        notifyDataSetChanged();
    }

    public void setStartIndex(int index) {
        startIndex = index;
        notifyDataSetChanged();
    }

    public void setStatListener(RecordStatView.RecordStatListener statListener) {
        this.statListener = statListener;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Rotates the positions by the start index: with 4 items and startIndex 2, positions 0, 1,
        // 2 and 3 show items 2, 3, 0 and 1. The view's position is the item's index, not the
        // page's.
        int index = (position + startIndex) % items.size();
        RecordStatView statView = new RecordStatView(context);
        statView.setPosition(index);
        statView.setListener(statListener);
        // The method returns the view itself, so isViewFromObject's identity check matches the
        // page to this view.
        items.get(index).setStatView(statView);
        container.addView(statView);
        return statView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt whenever the data changes, as a page's stat may have moved.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}

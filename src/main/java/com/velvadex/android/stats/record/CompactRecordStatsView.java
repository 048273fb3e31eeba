/*
 * Wraps a lockable view pager in a relative layout and forwards paging calls to it, while stat
 * items, start index and stat listener go to the one pager adapter built in the constructor.
 * Callers supply items and listeners after construction.
 */
package com.velvadex.android.stats.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.LockableViewPager;

import java.util.List;

public class CompactRecordStatsView extends RelativeLayout {

    LockableViewPager pager;
    RecordStatsPagerAdapter adapter;
    StatsActionCallback statsActionCallback;

    public CompactRecordStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaches the layout's views as children of this view, so the pager lookup below must
        // come after it.
        RelativeLayout.inflate(context, R.layout.compact_record_stats_view, this);
        
        pager = (LockableViewPager) findViewById(R.id.pager);

        // The setters below change this adapter's content rather than replacing the adapter.
        adapter = new RecordStatsPagerAdapter(context);
        pager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public LockableViewPager getPager() {
        return pager;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setOnPagerTouchListener(View.OnTouchListener pagerTouchListener) {
        // Replaces any earlier touch listener on the pager, since a view keeps only one.
        pager.setOnTouchListener(pagerTouchListener);
    }

    public void setStartIndex(int index) {
        adapter.setStartIndex(index);
    }

    public void setStatItems(List<RecordStatItem> statItems) {
        adapter.setData(statItems);
    }

    public void setStatListener(RecordStatView.RecordStatListener raceStatListener) {
        adapter.setStatListener(raceStatListener);
    }

    public void setStatsActionCallback(StatsActionCallback statsActionCallback) {
        this.statsActionCallback = statsActionCallback;
    }
}

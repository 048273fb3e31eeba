/*
 * The dots are plain ImageViews rebuilt from the adapter's count, and updateSelection is the only
 * place they get a drawable. Three listeners keep them current. A page change only redraws the
 * selection. An adapter swap moves the data observer to the new adapter and rebuilds. A data
 * change rebuilds. setUiPageViewController must be called before any dots appear, and it unhooks
 * the previous pager and adapter first, so the listeners stay on one pager at a time.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a {@link ViewPager}, one per page, the current page's dot drawn with the
 * selected drawable. It follows page changes and adapter changes by itself.
 */
public class CircularPageIndicator extends LinearLayout {

    /**
     * Applied on both sides of each dot, so neighbouring dots sit 8dp apart.
     */
    private static final int DOT_MARGIN_DP = 4;

    private ViewPager viewPager;
    /**
     * Kept separately from the pager so that, after an adapter swap, the observer is unregistered
     * from the adapter it was actually added to.
     */
    private PagerAdapter observedAdapter;
    private int selectedDrawable;
    private int unselectedDrawable;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            // The observer is moved before the rebuild, so later data changes on the new adapter
            // are heard.
            observeAdapter(newAdapter);
            buildDots();
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any notifyDataSetChanged rebuilds every dot, which picks up added or removed pages.
            buildDots();
        }
    };

    public CircularPageIndicator(Context context) {
        this(context, null);
    }

    public CircularPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Binds the indicator to a pager; calling it again (e.g. with another pager or new drawables)
     * drops the earlier binding.
     */
    public void setUiPageViewController(@Nullable ViewPager viewPager, @DrawableRes int selectedDrawable,
                                        @DrawableRes int unselectedDrawable) {
        // The old pager's listeners are removed before the field is replaced. Otherwise the old
        // pager would keep driving this indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        this.viewPager = viewPager;
        this.selectedDrawable = selectedDrawable;
        this.unselectedDrawable = unselectedDrawable;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            viewPager.addOnAdapterChangeListener(adapterChangeListener);
            observeAdapter(viewPager.getAdapter());
        } else {
            // A null pager also stops observing the last adapter.
            observeAdapter(null);
        }
        buildDots();
    }

    private void observeAdapter(@Nullable PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    private void buildDots() {
        removeAllViews();
        // With no pager or adapter, the row is left empty.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Rounded to pixels: at density 2.625, 4dp gives 10.5, which rounds to 11px.
        int margin = Math.round(DOT_MARGIN_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        // Selection is applied after the dots exist. With zero pages the loop finds no dots to
        // mark.
        updateSelection(viewPager.getCurrentItem());
    }

    private void updateSelection(int position) {
        // A position outside 0 to count-1 leaves every dot unselected.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? selectedDrawable : unselectedDrawable);
        }
    }
}

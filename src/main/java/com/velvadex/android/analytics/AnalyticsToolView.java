/*
 * A full-screen overlay that shows a list of log strings in a scrolling column and can swap itself
 * for a snackbar. Callers hand it strings with logs(), then overlay() makes it visible, rebuilds
 * one white text row per string and scrolls to the bottom. snackbar() hides the overlay and shows
 * a long snackbar anchored to this view, with an optional "View" action. Every public method
 * returns this, so calls can be chained. While the view is visible it takes every touch for
 * itself, so the rows inside never get touches.
 */
package com.velvadex.android.analytics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsToolView extends RelativeLayout {
    private final List<String> items = new ArrayList<>();
    private ScrollView scrollView;
    private LinearLayout logs;
    private Snackbar snackbar;

    public AnalyticsToolView(Context context) {
        this(context, null);
    }

    public AnalyticsToolView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalyticsToolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int hPadding = context.getResources().getDimensionPixelOffset(R.dimen.fragment_margin);
        int vPadding = context.getResources().getDimensionPixelOffset(R.dimen.big_margin);

        setBackgroundColor(getContext().getResources().getColor(R.color.transparentBlack));
        setPadding(hPadding, vPadding, hPadding, vPadding);
        // Starts as GONE, so it takes no layout space until first shown; hide() later uses
        // INVISIBLE, which keeps the space.
        setVisibility(GONE);

        inflate(context, R.layout.layout_analytics_tool, this);

        scrollView = (ScrollView) findViewById(R.id.root);
        logs = (LinearLayout) findViewById(R.id.logs);
    }

    public AnalyticsToolView hide() {
        setVisibility(INVISIBLE);

        return this;
    }

    public AnalyticsToolView show() {
        setVisibility(VISIBLE);

        return this;
    }

    /**
     * Copies the strings into this view's own list, so later changes to the caller's list do not
     * show up; the rows only change on the next overlay() call.
     */
    public AnalyticsToolView logs(List<String> items) {
        this.items.clear();
        this.items.addAll(items);

        return this;
    }

    public AnalyticsToolView overlay() {
        show();

        // The same LayoutParams object is handed to every row, so all rows share full width,
        // wrapped height and the same bottom margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.fragment_margin);
        // Drops the rows from any earlier overlay() call so repeated calls do not pile up
        // duplicates.
        logs.removeAllViews();

        for (String item: items) {
            TextView tv = new TextView(getContext());

            tv.setLayoutParams(lp);
            tv.setText(item);
            tv.setTextColor(getResources().getColor(R.color.white));

            logs.addView(tv);
        }

        // Posting runs the scroll after the new rows have been laid out; scrolling at once would
        // use the old content height and could stop short of the last row.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });

        return this;
    }

    public AnalyticsToolView snackbar(String message, View.OnClickListener listener) {
        hide();

        // Dismisses the snackbar from an earlier call so only one is on screen at a time.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

        snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG);

        if (listener != null) {
            snackbar.setAction("View", listener);
        }

        snackbar.show();

        return this;
    }

    /**
     * Returning true for every event sends all touches to this layout's own onTouchEvent, so the
     * child scroll view and rows never receive them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }
}

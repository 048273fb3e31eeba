/*
 * Shows up and down arrows over a GridViewPager to signal whether rows exist above or below the
 * selected page, then fades them out after a pause. The pager's page callbacks record the current
 * row and column and call updateArrows. updateArrows asks the adapter for row and column counts,
 * sets each arrow's visibility and reschedules the hide task on a shared Handler. setAdapter must
 * be called before the first callback.
 */
package com.velvadex.android.view.widget;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.support.wearable.view.GridViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvano.android2.R;

public class NavigationOverlay extends FrameLayout implements  GridViewPager.OnPageChangeListener {

    /**
     * System short animation duration in milliseconds, read once at construction and used for
     * every arrow fade.
     */
    private int shortAnimTime;

    /**
     * Supplies the grid shape: the number of rows, and the number of columns in a given row.
     */
    public abstract static class OverlayAdapter {
        public abstract int getRowCount();
        public abstract int getColumnCount(int row);
    }

    private class FadeOutListener implements Animator.AnimatorListener {
        private View target;

        private FadeOutListener(View targetView) {
            target = targetView;
        }
        @Override
        public void onAnimationStart(Animator animation) {}

        @Override
        public void onAnimationEnd(Animator animation) {
            // Restoring full alpha after hiding means the arrow is opaque the next time
            // updateArrows sets it VISIBLE; without this it would come back at alpha 0 and stay
            // invisible.
            target.setVisibility(GONE);
            target.setAlpha(1.0F);
        }

        @Override
        public void onAnimationCancel(Animator animation) {}
        @Override
        public void onAnimationRepeat(Animator animation) {}
    }

    private class HideArrowsRunnable implements Runnable {

        @Override
        public void run() {
            fadeOut(upArrow);
            fadeOut(downArrow);
        }
    }

    private ImageView upArrow;
    private ImageView downArrow;
    private OverlayAdapter adapter;

    private Handler handler = new Handler();
    private HideArrowsRunnable hideRunnable = new HideArrowsRunnable();

    private int currentCol;
    private int currentRow;

    public NavigationOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void updateArrows(){
        // Any page callback that arrives before setAdapter reaches this throw.
        if(adapter == null){
            throw new IllegalStateException("An adapter must be set on the NavigationOverlay class");
        }

        // A column at or past the row's column count hides both arrows; otherwise, with 3 rows,
        // row 0 shows only the down arrow, row 1 shows both and row 2 shows only the up arrow.
        if(currentCol < adapter.getColumnCount(currentRow)){
            if(currentRow > 0){
                upArrow.setVisibility(VISIBLE);
            }
            else {
                upArrow.setVisibility(GONE);
            }

            if(currentRow < adapter.getRowCount() -1){
                downArrow.setVisibility(VISIBLE);
            }
            else{
                downArrow.setVisibility(GONE);
            }
        }
        else {
            upArrow.setVisibility(GONE);
            downArrow.setVisibility(GONE);
        }
        // fade the arrows out again one second after the last page change
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 1000);
    }

    private void initViews(Context context){
        View views =  LayoutInflater.from(context).inflate(R.layout.nav_overlay, this, true);
        upArrow = views.findViewById(R.id.up_arrow);
        downArrow = views.findViewById(R.id.down_arrow);

        shortAnimTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    private void fadeOut(final View v) {
        // Each call sets a new FadeOutListener on this view's animator, replacing the previous
        // one, so the end callback hides the view that was faded.
        v.animate()
                .alpha(0.0f)
                .setDuration(shortAnimTime)
                .setListener(new FadeOutListener(v));
    }

    public void setAdapter(OverlayAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int row, int col) {
        currentRow = row;
        currentCol = col;

        updateArrows();
    }

    @Override
    public void onPageScrolled(int row, int col, float rowOffset, float colOffset, int rowOffsetPixels, int colOffsetPixels) {
        // Uses the row and column from the last onPageSelected, so during a scroll it reapplies
        // the same visibility and pushes the hide timer back another second.
        updateArrows();
    }

    /**
     * Row and column last reported by onPageSelected; both start at 0.
     */
    public int getCurrentCol() {
        return currentCol;
    }

    public int getCurrentRow() {
        return currentRow;
    }
}

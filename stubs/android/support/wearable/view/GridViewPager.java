// Stand-in for android.support.wearable.view.GridViewPager (old Wearable Support Library com.google.android.support:wearable, not served by any registry here).
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows one page of a grid at a time; pages change through setCurrentItem, without swipe gestures. */
public class GridViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels,
                int columnOffsetPixels);

        void onPageSelected(int row, int column);

        void onPageScrollStateChanged(int state);
    }

    public static final int SCROLL_STATE_IDLE = 0;

    private GridPagerAdapter adapter;
    private OnPageChangeListener listener;
    private int currentRow;
    private int currentColumn;

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(GridPagerAdapter adapter) {
        this.adapter = adapter;
        currentRow = 0;
        currentColumn = 0;
        if (adapter != null && adapter.getRowCount() > 0 && adapter.getColumnCount(0) > 0) {
            adapter.showPage(this, 0, 0);
            setBackground(adapter.getBackgroundForPage(0, 0));
        }
    }

    public GridPagerAdapter getAdapter() {
        return adapter;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Switches the page at once and reports onPageSelected, then SCROLL_STATE_IDLE; onPageScrolled
     * is never called, whereas the Wearable Support Library's pager scrolls to the new page and
     * reports offsets as it moves.
     */
    public void setCurrentItem(int row, int column) {
        if (adapter == null || row < 0 || row >= adapter.getRowCount() || column < 0
                || column >= adapter.getColumnCount(row)) {
            return;
        }
        currentRow = row;
        currentColumn = column;
        adapter.showPage(this, row, column);
        setBackground(adapter.getBackgroundForPage(row, column));
        if (listener != null) {
            listener.onPageSelected(row, column);
            listener.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public int getCurrentRow() {
        return currentRow;
    }

    public int getCurrentColumn() {
        return currentColumn;
    }
}

// Stand-in for android.support.wearable.view.GridPagerAdapter (old Wearable Support Library com.google.android.support:wearable, not served by any registry here).
package android.support.wearable.view;

import android.graphics.drawable.Drawable;

public abstract class GridPagerAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public Drawable getBackgroundForPage(int row, int column) {
        return null;
    }

    abstract void showPage(GridViewPager pager, int row, int column);
}

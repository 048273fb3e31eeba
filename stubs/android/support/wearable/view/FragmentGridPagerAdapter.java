// Stand-in for android.support.wearable.view.FragmentGridPagerAdapter (old Wearable Support Library com.google.android.support:wearable, not served by any registry here).
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

/** Shows each page's fragment in the pager by replacing the previous one. */
public abstract class FragmentGridPagerAdapter extends GridPagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentGridPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getFragment(int row, int column);

    @Override
    void showPage(GridViewPager pager, int row, int column) {
        fragmentManager.beginTransaction().replace(pager.getId(), getFragment(row, column))
                .commitAllowingStateLoss();
    }
}

package com.velvadex.android.config;

import android.view.MenuItem;

/**
 * What HostActivity asks of the screen it hosts.
 */
public interface IBaseFragment {
    /**
     * @return true if the screen consumed the back press.
     */
    boolean onBackPressed();

    /**
     * @return true if the screen can only be shown to a signed-in user.
     */
    boolean isAuthRequired();

    boolean onOptionsItemSelectedSafe(MenuItem item);
}

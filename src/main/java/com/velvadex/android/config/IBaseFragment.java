package com.velvadex.android.config;

import android.view.MenuItem;

import com.velvadex.android.activity.core.FragmentLifecycleListener;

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

    /**
     * Adds a listener that is told of each later lifecycle callback of the screen.
     */
    void addLifecycleListener(FragmentLifecycleListener listener);
}

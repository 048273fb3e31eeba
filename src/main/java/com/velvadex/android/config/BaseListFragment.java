package com.velvadex.android.config;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockListFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.config.qualifier.ForApplication;

import javax.inject.Inject;

/**
 * The list twin of BaseFragment for the older list screens: they put their work in the *Safe
 * hooks, which the matching lifecycle methods call.
 */
public abstract class BaseListFragment extends SherlockListFragment {

    @Inject
    @ForApplication
    protected Context appContext;

    public HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    /**
     * The screen name analytics events of this screen carry.
     */
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreatedSafe(view, savedInstanceState);
    }

    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeSafe();
    }

    public void onResumeSafe() {
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseSafe();
    }

    public void onPauseSafe() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        onCreateOptionsMenuSafe(menu, inflater);
    }

    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
    }
}

/*
 * Fragment that inflates the splash layout, sets the host activity's title to a fixed text and
 * reports no analytics key.
 */
package com.velvadex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;

public class TestBlank extends BaseFragment {

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the inflated view unattached, because the fragment framework adds
        // the returned view to the container itself.
        View rootView = inflater.inflate(R.layout.splash, container, false);
        getHostActivity().setContentTitle("TESTING");
        return rootView;
    }

    @Override
    public String getAnalyticsKey() {
        // Returns null as the analytics key.
        return null;
    }
}

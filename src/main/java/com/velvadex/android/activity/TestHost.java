/*
 * Minimal activity that shows the loading layout and title, sets up no views and reports a null
 * analytics key.
 */
package com.velvadex.android.activity;

import android.os.Bundle;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFBaseActivity;

public class TestHost extends MMFBaseActivity {

    public TestHost() {
        super(R.layout.loading, R.string.loading);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

}

package com.velvadex.android.activity.core;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the lifecycle callbacks of the fragment it was added to with
 * {@link com.velvadex.android.config.IBaseFragment#addLifecycleListener}, after the fragment's own
 * handling.
 */
public interface FragmentLifecycleListener {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveInstanceState(Bundle outState);
}

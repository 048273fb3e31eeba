/*
 * Listener with a single empty hook for when the app finishes loading; a subclass overrides it to
 * react.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;

@StabilityInferred(parameters = 1)
public class CoreAppDataListener extends DataListener {
    public static final int $stable = 0;

    /**
     * The boolean is passed through unread here; only an override uses it.
     */
    public void onAppLoaded(boolean isDirectAppLoad) {
    }
}

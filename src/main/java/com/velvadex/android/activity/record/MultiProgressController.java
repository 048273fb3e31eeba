package com.velvadex.android.activity.record;

import android.content.Context;
import android.content.ContextWrapper;

import com.velvadex.android.activity.core.HostActivity;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * One progress indicator for several loads of a screen: each load begins and ends under its own
 * key, and the host's toolbar spinner shows while any key is still running.
 */
public class MultiProgressController {
    private final Context context;
    private final Set<String> running = new HashSet<>();

    @Inject
    public MultiProgressController(@ActivityContext Context context) {
        this.context = context;
    }

    public synchronized void beginProgress(String key) {
        if (running.add(key) && running.size() == 1) {
            showProgress(true);
        }
    }

    /**
     * Ending a key that is not running does nothing.
     */
    public synchronized void endProgress(String key) {
        if (running.remove(key) && running.isEmpty()) {
            showProgress(false);
        }
    }

    private void showProgress(boolean show) {
        HostActivity hostActivity = findHostActivity(context);
        if (hostActivity != null) {
            hostActivity.showToolbarLoadingSpinner(show);
        }
    }

    private static HostActivity findHostActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof HostActivity) {
                return (HostActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}

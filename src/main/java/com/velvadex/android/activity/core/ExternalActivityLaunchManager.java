package com.velvadex.android.activity.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Lets objects that live outside any screen (devices, in-app messages) start an activity for a result.
 * The launch goes through the HostActivity currently on screen, and the result comes back from
 * HostActivity.onActivityResult to the callback given for that request code.
 */
@Singleton
public class ExternalActivityLaunchManager implements Application.ActivityLifecycleCallbacks {

    public interface ResultCallback {
        void onActivityResult(Intent data, int requestCode, int resultCode);
    }

    private final SparseArray<ResultCallback> callbacks = new SparseArray<>();
    private HostActivity currentHostActivity;
    private final ArrayDeque<PendingLaunch> pendingLaunches = new ArrayDeque<>();

    @Inject
    public ExternalActivityLaunchManager() {
    }

    /**
     * The HostActivity on screen, or null when none is.
     */
    @Nullable
    public HostActivity getCurrentHostActivity() {
        return currentHostActivity;
    }

    /**
     * Starts activityClass for a result from the current HostActivity; with none on screen, the launch
     * waits until one resumes.
     */
    public void startActivityForResult(Class<? extends Activity> activityClass, int requestCode,
            @Nullable ResultCallback callback, @Nullable Bundle extras) {
        if (callback != null) {
            callbacks.put(requestCode, callback);
        }
        PendingLaunch launch = new PendingLaunch(activityClass, requestCode, extras);
        if (currentHostActivity != null) {
            launch.start(currentHostActivity);
        } else {
            pendingLaunches.add(launch);
        }
    }

    /**
     * Hands a result that reached HostActivity to the callback registered for its request code, once.
     */
    public void activityForResultReturned(int requestCode, int resultCode, @Nullable Intent data) {
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            callbacks.remove(requestCode);
            callback.onActivityResult(data, requestCode, resultCode);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity instanceof HostActivity) {
            currentHostActivity = (HostActivity) activity;
            while (!pendingLaunches.isEmpty()) {
                pendingLaunches.poll().start(currentHostActivity);
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (activity == currentHostActivity) {
            currentHostActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity == currentHostActivity) {
            currentHostActivity = null;
        }
    }

    private static final class PendingLaunch {
        private final Class<? extends Activity> activityClass;
        private final int requestCode;
        private final Bundle extras;

        PendingLaunch(Class<? extends Activity> activityClass, int requestCode, Bundle extras) {
            this.activityClass = activityClass;
            this.requestCode = requestCode;
            this.extras = extras;
        }

        void start(Activity host) {
            Intent intent = new Intent(host, activityClass);
            if (extras != null) {
                intent.putExtras(extras);
            }
            host.startActivityForResult(intent, requestCode);
        }
    }
}

package com.velvadex.android.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import com.velvadex.android.record.prefs.RecordSettingsStorage;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ActivityContext;

/**
 * Keeps the screen of the record screens on while the user's "screen on" setting asks for it.
 */
public class ScreenOnManager {

    @Inject
    @ActivityContext
    Context testContext;

    @Inject
    RecordSettingsStorage recordSettingsStorage;

    @Inject
    public ScreenOnManager() {
    }

    /**
     * Sets or clears the keep-screen-on flag of the screen's window from the setting; a context
     * without a window is left alone.
     */
    public void setScreenOnFromSettings() {
        Activity activity = findActivity(testContext);
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (recordSettingsStorage.isScreenOn()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

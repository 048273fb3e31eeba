/*
 * Reports, at most once per exit, why the app's previous process ended. readLastExitReason asks
 * ActivityManager for the newest recorded exit of this package and compares its timestamp with the
 * one saved in private SharedPreferences. When the exit is newer, reasonName turns the reason code
 * into a lowercase name, and both the timestamp and the name are saved before the name is
 * returned. The saved timestamp alone decides whether a result is returned.
 */
package com.velvadex.android.record.prefs;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Remembers the last process exit the app has looked at, so each exit the system reports is
 * read once.
 */
@Singleton
public class ApplicationExitInfoStorage {
    private static final String PREFS_NAME = "ApplicationExitInfoStorage";
    private static final String LAST_EXIT_TIMESTAMP = "lastExitTimestamp";
    private static final String LAST_EXIT_REASON = "lastExitReason";

    private final Context context;
    private final SharedPreferences prefs;

    @Inject
    public ApplicationExitInfoStorage(@ApplicationContext Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The reason of the newest process exit not read before, as a name like "crash" or
     * "low_memory", and stores it; null when there is none or the system keeps no exit history
     * (before Android 11).
     */
    @Nullable
    public String readLastExitReason() {
        // getHistoricalProcessExitReasons exists only from API 30 (Android R), so older devices
        // return null and the saved timestamp is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        // Process id 0 asks for exits of any of the package's processes, and 1 caps the list at
        // one entry; the platform lists exits newest first, so index 0 is the latest.
        List<ApplicationExitInfo> exits = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 1);
        if (exits.isEmpty()) {
            return null;
        }
        ApplicationExitInfo exit = exits.get(0);
        // This check makes each read one-shot; the default 0 means nothing has been saved yet.
        // Example: with 1000 saved, an exit stamped 1000 returns null, while one stamped 1500
        // returns its reason and saves 1500.
        if (exit.getTimestamp() <= prefs.getLong(LAST_EXIT_TIMESTAMP, 0L)) {
            return null;
        }
        String reason = reasonName(exit.getReason());
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate second call already sees the new timestamp and returns null.
        prefs.edit()
                .putLong(LAST_EXIT_TIMESTAMP, exit.getTimestamp())
                .putString(LAST_EXIT_REASON, reason)
                .apply();
        return reason;
    }

    /**
     * Turns an ApplicationExitInfo.REASON_* code into a fixed lowercase name; any code not listed
     * becomes "unknown".
     */
    private static String reasonName(int reason) {
        switch (reason) {
            case ApplicationExitInfo.REASON_EXIT_SELF:
                return "exit_self";
            case ApplicationExitInfo.REASON_SIGNALED:
                return "signaled";
            case ApplicationExitInfo.REASON_LOW_MEMORY:
                return "low_memory";
            case ApplicationExitInfo.REASON_CRASH:
                return "crash";
            case ApplicationExitInfo.REASON_CRASH_NATIVE:
                return "crash_native";
            case ApplicationExitInfo.REASON_ANR:
                return "anr";
            case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE:
                return "initialization_failure";
            case ApplicationExitInfo.REASON_PERMISSION_CHANGE:
                return "permission_change";
            case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE:
                return "excessive_resource_usage";
            case ApplicationExitInfo.REASON_USER_REQUESTED:
                return "user_requested";
            case ApplicationExitInfo.REASON_USER_STOPPED:
                return "user_stopped";
            case ApplicationExitInfo.REASON_DEPENDENCY_DIED:
                return "dependency_died";
            case ApplicationExitInfo.REASON_OTHER:
                return "other";
            default:
                return "unknown";
        }
    }
}

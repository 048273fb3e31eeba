/*
 * Keeps the logged-in user's stored time zone ID in step with the device's default time zone, at
 * most once every two hours. checkUserTimeZone is the cheap entry point: it reads NTP-based time
 * and starts a MyTimeZoneCheckTask when the in-memory lastChecked is unset or stale. The task runs
 * checkTimeZoneBlocking, which reloads the last check time from the timeZoneChecker preferences
 * and repeats the interval test. It then saves the user only when the IDs differ, ignoring case.
 * The time of each finished check goes into both the field and preferences, so the limit also
 * holds across new instances.
 */
package com.velvadex.android.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.format.DateUtils;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.User;
import com.velvadex.mmdk.UserManager;

import java.util.TimeZone;

import javax.inject.Inject;

@SuppressLint("CommitPrefEdits")
public class UserTimeZoneChecker {

    /**
     * 2 × 3,600,000 = 7,200,000 ms. With lastChecked at 1,000,000, the next check is due once now
     * reaches 8,200,000.
     */
    private static final long TIME_BETWEEN_TIMEZONE_CHECK = 2 * DateUtils.HOUR_IN_MILLIS;

    @Inject
    Context context;
    @Inject
    UserManager userManager;
    @Inject
    NtpSystemTime ntpSystemTime;

    /**
     * 0 means no check has been recorded. checkTimeZoneBlocking replaces this value with the
     * persisted one, so after the first task it mirrors preferences.
     */
    private long lastChecked = 0;

    public void checkUserTimeZone() {
        if (UserInfo.getIsLoggedIn()) {
            long now = ntpSystemTime.currentTimeMillis();
            // On a new instance this test always passes, because lastChecked is 0. The task then
            // makes the real decision against the persisted time.
            if (lastChecked == 0 || (lastChecked + TIME_BETWEEN_TIMEZONE_CHECK) <= now) {
                // execute the check async - on a background thread
                MyTimeZoneCheckTask task = new MyTimeZoneCheckTask(now);
                task.execute();
            }
        }
    }

    private class MyTimeZoneCheckTask extends ExecutorTask<Void, Void, Void> {
        private long now;
        public MyTimeZoneCheckTask(long now) {
            this.now = now;
        }
        @Override
        protected Void onExecute(Void... params) {
            try {
                // now is the time captured when the task was created, not when it runs, so that
                // moment is what gets saved as lastCheck.
                checkTimeZoneBlocking(now);
            } catch (Exception e) {
                // Any exception, including a NullPointerException from a null stored time zone, is
                // logged and swallowed here. lastCheck is then left unchanged and the check runs
                // again on a later call.
                MmfLogger.error("Exception during UserTimeZoneChecker. abort.", e);
            }
            return null;
        }
    }

    /**
     * This can be expensive, should be run asynchronously
     *
     */
    private void checkTimeZoneBlocking(long now) {
        // Login is checked again because the user may have logged out between scheduling and
        // running.
        if (UserInfo.getIsLoggedIn()) {

            final SharedPreferences preferences = getPreferences();
            // The persisted value takes precedence over the in-memory one, so a check made by
            // another instance or an earlier process is honoured.
            lastChecked = preferences.getLong("lastCheck", 0);
            if (lastChecked == 0 || (lastChecked + TIME_BETWEEN_TIMEZONE_CHECK) <= now) {

                try {
                    User currentUser = userManager.getCurrentUser();
                    if (currentUser != null) {
                        final TimeZone timeZone = TimeZone.getDefault();
                        final String deviceTimeZoneId = timeZone.getID();
                        // The comparison ignores case, so "europe/paris" and "Europe/Paris" count
                        // as a match and trigger no save.
                        if (!currentUser.getTimeZone().equalsIgnoreCase(deviceTimeZoneId)) {
                            currentUser.setTimeZone(deviceTimeZoneId);

                            userManager.saveUser(currentUser);
                            MmfLogger.debug("UserTimeZoneChecker updated user timezone. " + deviceTimeZoneId);
                        } else {
                            MmfLogger.debug("UserTimeZoneChecker timezone matches. " + deviceTimeZoneId);
                        }

                        // The time is recorded on both the update path and the match path. It is
                        // not recorded when the user is null or MmdkError is thrown, so those
                        // cases retry on the next call.
                        lastChecked = now;
                        final Editor editor = preferences.edit();
                        editor.putLong("lastCheck", now);
                        editor.apply();
                    } else {
                        MmfLogger.warn("UserTimeZoneChecker unable to get current user. abort.");
                    }
                } catch (MmdkError e) {
                    MmfLogger.error("UserTimeZoneChecker failed to check users device TimeZone.", e);
                }
            }
        }

    }

    private SharedPreferences getPreferences() {
        // This is a private preferences file whose only key is lastCheck.
        return context.getSharedPreferences("timeZoneChecker", Context.MODE_PRIVATE);
    }

}

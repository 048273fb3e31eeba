/*
 * Base for background jobs that run at most once per interval and persist when they last ran. A
 * subclass supplies the blocking work, a preferences file name, a recheck interval in milliseconds
 * and whether a signed-in user is needed. check() runs the job when it has never run or the
 * interval has passed and the registry accepts this checker; forceCheck() skips the interval test
 * but still needs the registry. The job runs through an ExecutorTask, and its post-execute step
 * unregisters the checker and calls postExecuteTask().
 */
package com.velvadex.android.checker;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public abstract class Checker {
    private static final String TAG = "Checker";
    private static final String PREF_LAST_STATUS_CHECK = "lastCheck";

    /**
     * Milliseconds from ntpSystemTime, where zero means never run; check() reloads it from
     * preferences before comparing.
     */
    protected long lastChecked = 0;

    @ForApplication @Inject protected BaseApplication context;
    @ForApplication @Inject UserManager userManager;
    @Inject CheckerRegistry checkerRegistry;
    @Inject NtpSystemTime ntpSystemTime;

    protected abstract void blockingTask();

    protected abstract String getPreferencesName();
    protected abstract long getRecheckDurationInMillis();
    protected abstract boolean isUserAuthenticationRequired();

    /**
     * Optional method used to perform tasks on the UI thread after executing the task.
     */
    public void postExecuteTask() {}

    /**
     * Identifies the type of this checker.
     */
    public String getType() {
        return getClass().getName();
    }

    /**
     * Force a check regardless of when the last one ran.
     */
    public void forceCheck() {
        if(isUserAuthenticationRequired() && !userManager.isAuthenticated()){
            MmfLogger.debug("Checker bailing out, user not authenticated");
            return;
        }

        // The job only starts when register returns true; it is unregistered again in the task's
        // post-execute step.
        if(checkerRegistry.register(this)) {
            executeChecker(ntpSystemTime.currentTimeMillis());
        }
    }

    /**
     * Run a check if it has never run or the recheck duration has elapsed.
     */
    public void check() {

        if(isUserAuthenticationRequired() && !userManager.isAuthenticated()){
            MmfLogger.debug("Checker bailing out, user not authenticated");
            return;
        }

        long now = ntpSystemTime.currentTimeMillis();

        // Reading from preferences means the last run time survives process restarts and is shared
        // by every instance using the same preferences name.
        lastChecked = getPreferences().getLong(PREF_LAST_STATUS_CHECK, 0);

        MmfLogger.debug("Checker prefName=" +getPreferencesName()+ " lastChecked=" + lastChecked);
        // A zero value runs the job at once without asking the registry. Otherwise, with a 7-day
        // interval and lastChecked = T, the job runs once now >= T + 604,800,000.
        if (lastChecked == 0 || (lastChecked + getRecheckDurationInMillis() <= now && checkerRegistry.register(this))) {
            executeChecker(now);
        }
    }

    /**
     * Reset all data.
     */
    public void clear() {
        lastChecked = 0;
        // Clears the whole preferences file, which also removes any other keys a subclass keeps
        // there.
        getPreferences().edit().clear().apply();
    }

    protected SharedPreferences getPreferences() {
        return context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
    }

    private void executeChecker(Long currentTime) {
        CheckerExecutorTask task = new CheckerExecutorTask();
        task.executeSerial();
        // The time is saved right after the task is started, not when it finishes, so a run whose
        // work fails still counts until the next interval passes.
        setLastChecked(currentTime);
    }

    private void setLastChecked(long now) {
        lastChecked = now;
        getPreferences().edit().putLong(PREF_LAST_STATUS_CHECK, now).apply();
    }

    //region CheckerExecutorTask

    /**
     * Runs the blocking task in a background thread.
     */
    private class CheckerExecutorTask extends ExecutorTask<Void, Void, Void> {
        @Override
        protected Void onExecute(Void... nothings) {
            blockingTask();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Unregistering first lets a later check() or forceCheck() register this checker
            // again, then the subclass's post-execute step runs.
            checkerRegistry.unregister(Checker.this);
            postExecuteTask();
        }

    }

    //endregion
}

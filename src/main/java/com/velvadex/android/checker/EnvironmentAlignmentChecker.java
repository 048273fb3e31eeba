/*
 * Fetches the server environment alignment list once every seven days, whether or not a user is
 * signed in. The fetch runs in the background task and stores its result in a field. The
 * post-execute step then passes any non-null result to the alignment helper so it can update its
 * cache. An IOException is only logged, which leaves the field as it was.
 */
package com.velvadex.android.checker;

import android.text.format.DateUtils;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.jalriro.api.environment.ServerEnvironmentManager;
import com.ua.jalriro.api.environment.model.EnvironmentAlignment;

import java.io.IOException;

import javax.inject.Inject;

public class EnvironmentAlignmentChecker extends Checker {

    public static final String TAG = "EnvironmentAlignmentChecker";

    /**
     * Seven days is 7 × 86,400,000 = 604,800,000 ms.
     */
    private static final long RECHECK_DURATION_MS = DateUtils.DAY_IN_MILLIS * 7;
    private static final String PREF_NAME = "alignmentChecker";

    @ForApplication @Inject ServerEnvironmentManager serverEnvironmentManager;
    @Inject EnvironmentAlignmentHelper alignmentHelper;

    /**
     * Written on the background thread by blockingTask and read afterwards in postExecuteTask;
     * after a failed fetch it still holds any earlier result, which is then passed to the helper
     * again.
     */
    private EnvironmentAlignment alignment;

    @Inject
    EnvironmentAlignmentChecker(){}

    @Override
    protected void blockingTask() {
        try {
            alignment = serverEnvironmentManager.getAlignmentList();
        } catch (IOException e) {
            MmfLogger.error("Failed to fetch environment alignment from server ", e);
        }
    }

    @Override
    public void postExecuteTask() {
        if (alignment != null) {
            alignmentHelper.updateCacheFromNetwork(alignment);
        }
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected boolean isUserAuthenticationRequired() {
        return false;
    }
}

/*
 * Periodic checker for signed-in users that does its work only while the rollout flag allows it.
 * It fetches community metrics, stores the entry named community_total_distance and asks for the
 * community metrics popup. It overrides Checker hooks for the authentication requirement, the
 * recheck interval and the preferences name, puts the fetch in blockingTask and sets the popup
 * flag in postExecuteTask.
 */
package com.velvadex.android.checker;

import android.text.format.DateUtils;

import com.velvadex.android.common.CommunityMetricStorage;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.jalriro.api.communityMetrics.CommunityMetricsManager;
import com.ua.jalriro.api.communityMetrics.model.CommunityMetricsTO;
import com.ua.jalriro.api.communityMetrics.model.MetricListTO;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class CommunityMetricsChecker extends Checker {
    /**
     * Half a day: 86,400,000 / 2 = 43,200,000 ms, that is 12 hours between checks.
     */
    private static final long RECHECK_DURATION_MS = DateUtils.DAY_IN_MILLIS / 2;

    private static final String PREF_NAME = "community_metrics_checker";
    private static final String COMMUNITY_METRICS_TAG = "community_total_distance";

    @Inject
    CommunityMetricsManager communityMetricsManager;
    @Inject
    CommunityMetricStorage communityMetricStorage;
    @Inject
    RolloutManager rolloutManager;
    @Inject
    PopupSettings popupSettings;

    @Override
    protected boolean isUserAuthenticationRequired() {
        return true;
    }

    @Override
    protected long getRecheckDurationInMillis() {
        return RECHECK_DURATION_MS;
    }

    @Override
    protected String getPreferencesName() {
        return PREF_NAME;
    }

    @Override
    protected void blockingTask() {
        if (rolloutManager.shouldShowCommunityMetrics()) {
            try {
                Response<MetricListTO> response = communityMetricsManager.getCommunityMetrics();
                // A non-2xx status or a null body is logged with the HTTP code and leaves the
                // stored metric unchanged.
                if (!response.isSuccessful() || response.body() == null) {
                    MmfLogger.error("CommunityMetricsChecker api failure: " + response.code());
                    return;
                }
                for (CommunityMetricsTO metricsTO : response.body().getMetrics()) {
                    // Every matching entry is stored in turn, so if the list held two, the later
                    // one is the one that remains.
                    if (metricsTO.getMetricName().equals(COMMUNITY_METRICS_TAG)) {
                        communityMetricStorage.setCommunityObject(metricsTO);
                    }
                }
            } catch (IOException e) {
                MmfLogger.error("CommunityMetricsChecker api failure: " + e.getMessage());
            }


        }
    }

    @Override
    public void postExecuteTask() {
        // The popup is requested whenever the rollout flag is on, whether or not blockingTask
        // stored anything.
        if (rolloutManager.shouldShowCommunityMetrics()) {
            popupSettings.setShouldShowPopup(PopupSettings.PopupType.SHOW_COMMUNITY_METRICS);
        }
    }
}

/*
 * Declares the injected controller, analytics, recent search cache and popup coordinator of the
 * exercise search screen, and names that screen for analytics.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.record.popups.PopupCoordinator;

import javax.inject.Inject;

/**
 * Older screen of the exercise search. The search now runs in
 * io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchFragment.
 */
public class ActivitiesSearchFragment extends BaseFragment {

    @Inject ActivitiesSearchController activitiesSearchController;
    @Inject AnalyticsManager analyticsManager;
    @Inject RecentSearchCacheHelper recentSearchCacheHelper;
    @Inject PopupCoordinator popupCoordinator;

    @Override
    public String getAnalyticsKey() {
        // The key this screen is reported under in analytics.
        return "activities_search";
    }
}

package com.velvadex.android.gymworkouts.activitysearch;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Inject;

/**
 * Older controller of the exercise search: holds the fitness session service it searches and the
 * recent search cache.
 */
public class ActivitiesSearchController {

    @Inject FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject RecentSearchCacheHelper recentSearchCacheHelper;

    @Inject
    public ActivitiesSearchController() {
    }
}

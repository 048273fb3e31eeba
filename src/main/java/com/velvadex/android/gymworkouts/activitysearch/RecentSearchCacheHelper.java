package com.velvadex.android.gymworkouts.activitysearch;

import com.velvadex.android.config.BaseApplication;

import javax.inject.Inject;

/**
 * Older helper of the exercise search that kept the recent searches. The search now lives in
 * io.uacf.gymworkouts.ui.internal.activitysearch (RecentSearchCacheHelper there).
 */
public class RecentSearchCacheHelper {

    @Inject BaseApplication context;

    @Inject
    public RecentSearchCacheHelper() {
    }
}

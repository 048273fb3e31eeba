/*
 * Builds ActivitiesSearchController objects for Dagger. get() first makes a bare controller with
 * the no-argument constructor, then fills its two injected fields through the static setters of
 * ActivitiesSearchController_MembersInjector, taking one value from each provider. Callers of
 * get() therefore always receive a controller whose SDK and cache helper fields are already set.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ActivitiesSearchController_Factory implements Factory<ActivitiesSearchController> {
    private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

    private final Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider;

    public ActivitiesSearchController_Factory(Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {

        this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
        this.recentSearchCacheHelperProvider = recentSearchCacheHelperProvider;
    }

    /**
     * Every call builds a new controller and asks both providers again, so whether controllers
     * share one SDK or cache helper depends only on how those providers are bound.
     */
    @Override
    public ActivitiesSearchController get() {
        ActivitiesSearchController instance = newInstance();
        ActivitiesSearchController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
        ActivitiesSearchController_MembersInjector.injectRecentSearchCacheHelper(instance, recentSearchCacheHelperProvider.get());
        return instance;
    }

    public static ActivitiesSearchController_Factory create(Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {
        return new ActivitiesSearchController_Factory(fitnessSessionServiceSdkProvider, recentSearchCacheHelperProvider);
    }

    /**
     * The returned controller still has both injected fields unset, so any caller using it
     * directly must inject them before the controller is used.
     */
    public static ActivitiesSearchController newInstance() {
        return new ActivitiesSearchController();
    }
}

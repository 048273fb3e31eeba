/*
 * Sets the two injectable fields of an existing ActivitiesSearchController. injectMembers reads
 * one value from each stored provider and writes it through static helpers that assign the
 * controller's fields directly. ActivitiesSearchController_Factory reuses those same static
 * helpers right after construction. The helpers therefore take both the instance and the value as
 * arguments and do not touch this object's providers.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ActivitiesSearchController_MembersInjector implements MembersInjector<ActivitiesSearchController> {
    private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

    private final Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider;

    public ActivitiesSearchController_MembersInjector(Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {

        this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
        this.recentSearchCacheHelperProvider = recentSearchCacheHelperProvider;
    }

    public static MembersInjector<ActivitiesSearchController> create(Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider) {
        return new ActivitiesSearchController_MembersInjector(fitnessSessionServiceSdkProvider, recentSearchCacheHelperProvider);
    }

    /**
     * The SDK is set before the cache helper. Calling this again on the same controller overwrites
     * both fields with fresh values from the providers.
     */
    @Override
    public void injectMembers(ActivitiesSearchController instance) {
        injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
        injectRecentSearchCacheHelper(instance, recentSearchCacheHelperProvider.get());
    }

    /**
     * Writing the field from another class only compiles if the field is not private. There is no
     * null check, so a null argument simply leaves the field null.
     */
    @InjectedFieldSignature("com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchController.fitnessSessionServiceSdk")
    public static void injectFitnessSessionServiceSdk(ActivitiesSearchController instance, FitnessSessionServiceSdk fitnessSessionServiceSdk) {
        instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
    }

    /**
     * Same direct assignment as above, for the cache helper field; a second call replaces the
     * earlier helper.
     */
    @InjectedFieldSignature("com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchController.recentSearchCacheHelper")
    public static void injectRecentSearchCacheHelper(ActivitiesSearchController instance, RecentSearchCacheHelper recentSearchCacheHelper) {
        instance.recentSearchCacheHelper = recentSearchCacheHelper;
    }
}

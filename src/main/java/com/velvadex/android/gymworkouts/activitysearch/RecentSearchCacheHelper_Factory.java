/*
 * Builds RecentSearchCacheHelper objects. get() constructs one with the no-argument constructor
 * and then sets its context field through RecentSearchCacheHelper_MembersInjector.injectContext,
 * using the BaseApplication from the provider.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchCacheHelper_Factory implements Factory<RecentSearchCacheHelper> {
    private final Provider<BaseApplication> contextProvider;

    public RecentSearchCacheHelper_Factory(Provider<BaseApplication> contextProvider) {

        this.contextProvider = contextProvider;
    }

    /**
     * Each call returns a new helper, but the context comes from whatever the provider yields.
     */
    @Override
    public RecentSearchCacheHelper get() {
        RecentSearchCacheHelper instance = newInstance();
        RecentSearchCacheHelper_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static RecentSearchCacheHelper_Factory create(Provider<BaseApplication> contextProvider) {
        return new RecentSearchCacheHelper_Factory(contextProvider);
    }

    /**
     * The helper returned here has no context yet; it stays null until injectContext runs.
     */
    public static RecentSearchCacheHelper newInstance() {
        return new RecentSearchCacheHelper();
    }
}

/*
 * Writes a BaseApplication into a RecentSearchCacheHelper's context field. injectMembers takes one
 * value from the provider and passes it to the static injectContext.
 * RecentSearchCacheHelper_Factory also calls injectContext right after building a helper.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import com.velvadex.android.config.BaseApplication;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecentSearchCacheHelper_MembersInjector implements MembersInjector<RecentSearchCacheHelper> {
    private final Provider<BaseApplication> contextProvider;

    public RecentSearchCacheHelper_MembersInjector(Provider<BaseApplication> contextProvider) {

        this.contextProvider = contextProvider;
    }

    public static MembersInjector<RecentSearchCacheHelper> create(Provider<BaseApplication> contextProvider) {
        return new RecentSearchCacheHelper_MembersInjector(contextProvider);
    }

    /**
     * Reads the provider on every call, so injecting the same helper twice replaces its context
     * with the provider's current value.
     */
    @Override
    public void injectMembers(RecentSearchCacheHelper instance) {
        injectContext(instance, contextProvider.get());
    }

    /**
     * Plain field assignment with no checks: the field must be non-private, a repeated call
     * replaces the earlier context, and a null argument leaves it null.
     */
    @InjectedFieldSignature("com.velvadex.android.gymworkouts.activitysearch.RecentSearchCacheHelper.context")
    public static void injectContext(RecentSearchCacheHelper instance, BaseApplication context) {
        instance.context = context;
    }
}

/*
 * Fills every injected field of an ActivitiesSearchFragment. injectMembers first passes six values
 * to the static setters of BaseFragment_MembersInjector. It then sets the four fields the fragment
 * declares itself through this class's own static setters. Each value is read from its provider at
 * the moment of injection, so the fragment must be injected before any code reads these fields.
 * AnalyticsManager is requested through two separate providers, one for the base setter and one
 * for the fragment's own analyticsManager field. Whether both fields end up holding the same
 * object depends on the bindings.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.popups.PopupCoordinator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ActivitiesSearchFragment_MembersInjector implements MembersInjector<ActivitiesSearchFragment> {
    private final Provider<BaseApplication> appContextProvider;

    /**
     * Feeds the AnalyticsManager handed to BaseFragment_MembersInjector.injectAnalytics, not the
     * fragment's own analyticsManager field.
     */
    private final Provider<AnalyticsManager> analyticsProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<MultiProgressController> progressControllerProvider;

    private final Provider<BellIconManager> bellIconManagerProvider;

    private final Provider<ActivitiesSearchController> activitiesSearchControllerProvider;

    /**
     * Feeds the fragment's own analyticsManager field. It is kept apart from analyticsProvider
     * even though both have the same type.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider;

    private final Provider<PopupCoordinator> popupCoordinatorProvider;

    /**
     * The argument order must match the field order. analyticsProvider and
     * analyticsManagerProvider share a type, so swapping them still compiles but fills the wrong
     * fields.
     */
    public ActivitiesSearchFragment_MembersInjector(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<ActivitiesSearchController> activitiesSearchControllerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider, Provider<PopupCoordinator> popupCoordinatorProvider) {

        this.appContextProvider = appContextProvider;
        this.analyticsProvider = analyticsProvider;
        this.appConfigProvider = appConfigProvider;
        this.eventBusProvider = eventBusProvider;
        this.progressControllerProvider = progressControllerProvider;
        this.bellIconManagerProvider = bellIconManagerProvider;
        this.activitiesSearchControllerProvider = activitiesSearchControllerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.recentSearchCacheHelperProvider = recentSearchCacheHelperProvider;
        this.popupCoordinatorProvider = popupCoordinatorProvider;
    }

    /**
     * Takes the providers in exactly the constructor's order and only forwards them; it adds no
     * checks or caching.
     */
    public static MembersInjector<ActivitiesSearchFragment> create(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<ActivitiesSearchController> activitiesSearchControllerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider, Provider<PopupCoordinator> popupCoordinatorProvider) {
        return new ActivitiesSearchFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, activitiesSearchControllerProvider, analyticsManagerProvider, recentSearchCacheHelperProvider, popupCoordinatorProvider);
    }

    /**
     * Base setters run first, then the fragment's own fields. Each provider's get() is called once
     * per injection, so a second call on the same fragment replaces all ten fields with fresh
     * values.
     */
    @Override
    public void injectMembers(ActivitiesSearchFragment instance) {
        BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
        BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
        // When this provider is backed by ActivitiesSearchController_Factory, the controller
        // arrives with its own SDK and cache helper already injected.
        injectActivitiesSearchController(instance, activitiesSearchControllerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        // The fragment gets its own RecentSearchCacheHelper from this provider, separate from the
        // one injected into the controller. The two are only the same object if the binding makes
        // them so.
        injectRecentSearchCacheHelper(instance, recentSearchCacheHelperProvider.get());
        injectPopupCoordinator(instance, popupCoordinatorProvider.get());
    }

    /**
     * Assigns the fragment field directly with no checks, which requires the field to be
     * non-private. Other injectors can call this static setter without an instance of this class.
     */
    @InjectedFieldSignature("com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment.activitiesSearchController")
    public static void injectActivitiesSearchController(ActivitiesSearchFragment instance, ActivitiesSearchController activitiesSearchController) {
        instance.activitiesSearchController = activitiesSearchController;
    }

    @InjectedFieldSignature("com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment.analyticsManager")
    public static void injectAnalyticsManager(ActivitiesSearchFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    @InjectedFieldSignature("com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment.recentSearchCacheHelper")
    public static void injectRecentSearchCacheHelper(ActivitiesSearchFragment instance, RecentSearchCacheHelper recentSearchCacheHelper) {
        instance.recentSearchCacheHelper = recentSearchCacheHelper;
    }

    /**
     * Last step of injectMembers. Like the other setters, a null argument leaves the field null.
     */
    @InjectedFieldSignature("com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment.popupCoordinator")
    public static void injectPopupCoordinator(ActivitiesSearchFragment instance, PopupCoordinator popupCoordinator) {
        instance.popupCoordinator = popupCoordinator;
    }
}

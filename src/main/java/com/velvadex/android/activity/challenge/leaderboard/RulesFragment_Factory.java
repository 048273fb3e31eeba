/*
 * Builds RulesFragment instances with all twelve of their dependency fields filled. get() creates
 * a fragment through the no-argument constructor, then passes six values to
 * BaseFragment_MembersInjector for the fields RulesFragment inherits and six to
 * RulesFragment_MembersInjector for its own fields, resolving each provider exactly once per call.
 * The base-class fields are always set before the subclass fields. Providers are stored at
 * construction and reused for every fragment the factory produces.
 */
package com.velvadex.android.activity.challenge.leaderboard;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.group.GroupManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesFragment_Factory implements Factory<RulesFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<GroupManager> groupManagerProvider;

  private final Provider<GroupUserManager> groupUserManagerProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  /**
   * Parameters follow the same order as the fields and as the injection steps in get(), and create
   * passes them through in that order.
   */
  public RulesFragment_Factory(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<GroupManager> groupManagerProvider,
      Provider<GroupUserManager> groupUserManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.groupManagerProvider = groupManagerProvider;
    this.groupUserManagerProvider = groupUserManagerProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
  }

  @Override
  public RulesFragment get() {
    // newInstance returns a fresh object each call, so two get() calls never share a fragment,
    // though they may share dependencies if the providers return the same objects.
    RulesFragment instance = newInstance();
    // Inherited fields come first, in the order appContext, analytics, appConfig, eventBus,
    // progressController, bellIconManager; the fragment's constructor ran before any of them, so
    // it cannot rely on them.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here the fragment's own fields are set; if a provider throws, the exception leaves
    // get() and the half-filled fragment is discarded.
    RulesFragment_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    RulesFragment_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    RulesFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RulesFragment_MembersInjector.injectGroupManager(instance, groupManagerProvider.get());
    RulesFragment_MembersInjector.injectGroupUserManager(instance, groupUserManagerProvider.get());
    RulesFragment_MembersInjector.injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same twelve providers in the same order.
   */
  public static RulesFragment_Factory create(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<GroupManager> groupManagerProvider,
      Provider<GroupUserManager> groupUserManagerProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider) {
    return new RulesFragment_Factory(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, userManagerProvider, groupManagerProvider, groupUserManagerProvider, uaExceptionHandlerProvider);
  }

  /**
   * Constructs a fragment with no dependencies set; callers using it directly must fill the twelve
   * fields themselves, for example through the static inject methods used in get().
   */
  public static RulesFragment newInstance() {
    return new RulesFragment();
  }
}

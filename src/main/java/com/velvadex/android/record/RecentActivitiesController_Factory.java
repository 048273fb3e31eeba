/*
 * Creates a RecentActivitiesController for Dagger. It holds five providers, and each get() builds
 * a controller with its no-argument constructor and then sets each injected field through
 * RecentActivitiesController_MembersInjector. The controller's own setView and register calls are
 * left to whoever receives the instance.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentActivitiesController_Factory implements Factory<RecentActivitiesController> {
  /**
   * Each provider is read once per get(), so its scoping decides whether controllers share a
   * value.
   */
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RecentActivitiesController_Factory(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RecentActivitiesController get() {
    // Fields are set only after construction, so the controller must not use them in its
    // constructor. The context and analytics manager must be in place before register or any
    // click.
    RecentActivitiesController instance = newInstance();
    RecentActivitiesController_MembersInjector.injectActivityTypeManagerHelper(
        instance, activityTypeManagerHelperProvider.get());
    RecentActivitiesController_MembersInjector.injectContext(instance, contextProvider.get());
    RecentActivitiesController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    RecentActivitiesController_MembersInjector.injectRolloutManager(
        instance, rolloutManagerProvider.get());
    RecentActivitiesController_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    return instance;
  }

  public static RecentActivitiesController_Factory create(
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecentActivitiesController_Factory(
        activityTypeManagerHelperProvider,
        contextProvider,
        eventBusProvider,
        rolloutManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Returns a controller whose injected fields are all null. Use get() or inject it before calling
   * register.
   */
  public static RecentActivitiesController newInstance() {
    return new RecentActivitiesController();
  }
}

/*
 * Fills five fields of a RecentActivitiesController: a context, an event bus, an activity type
 * helper, a rollout manager and an analytics manager. Unlike the injectors beside it, which use
 * dagger.internal.Provider, it takes javax.inject.Provider values. It also has a public
 * constructor, so it can be built directly or through create with the same five providers.
 * injectMembers resolves the providers in declaration order and passes each result to a public
 * static setter, which writes the field without any check.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the fields of a RecentActivitiesController, resolving each provider every time
 * injectMembers runs.
 */
public final class RecentActivitiesController_MembersInjector implements MembersInjector<RecentActivitiesController> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Arguments are stored by position. Because all five have different types, swapping a pair fails
   * to compile instead of crossing two fields.
   */
  public RecentActivitiesController_MembersInjector(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Gives the same result as calling the public constructor with the same five providers in the
   * same order.
   */
  public static MembersInjector<RecentActivitiesController> create(
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecentActivitiesController_MembersInjector(contextProvider, eventBusProvider, activityTypeManagerHelperProvider, rolloutManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RecentActivitiesController instance) {
    // The context comes first, so if its provider throws, none of the five fields is set. A
    // failure further down leaves the earlier fields already assigned.
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecentActivitiesController.context")
  public static void injectContext(RecentActivitiesController instance, Context context) {
    // Assigns straight into the controller's field, so the field must be visible to this package.
    // A null context is stored as is.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecentActivitiesController.eventBus")
  public static void injectEventBus(RecentActivitiesController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecentActivitiesController.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(RecentActivitiesController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecentActivitiesController.rolloutManager")
  public static void injectRolloutManager(RecentActivitiesController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.RecentActivitiesController.analyticsManager")
  public static void injectAnalyticsManager(RecentActivitiesController instance,
      AnalyticsManager analyticsManager) {
    // The last setter that injectMembers calls. When it returns, all five fields hold the values
    // the providers gave for this call.
    instance.analyticsManager = analyticsManager;
  }
}

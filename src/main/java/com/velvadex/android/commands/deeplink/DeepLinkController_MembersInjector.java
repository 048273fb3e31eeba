/*
 * Fills the five injected fields of a DeepLinkController from five providers. create wraps the
 * providers in an injector, and injectMembers pulls one value from each provider and passes it to
 * the matching static setter. The setters are public and static, so callers can also set a single
 * field without the injector. Two providers both yield Context and are told apart by qualifier:
 * one supplies the application context and the other the activity context.
 */
package com.velvadex.android.commands.deeplink;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.WorkoutManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the qualifier annotations that appear on the injected fields, so that the two Context
 * bindings resolve to different sources.
 */
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ApplicationContext",
  "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
public final class DeepLinkController_MembersInjector implements MembersInjector<DeepLinkController> {
  // Supplies the Context bound under the application qualifier; its value goes to the controller's
  // context field.
  private final Provider<Context> contextProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  // Supplies the Context bound under the activity qualifier; its value goes to activityContext and
  // is kept apart from contextProvider even though both have the same type.
  private final Provider<Context> activityContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider;

  // Private, so create is the only way to build an injector.
  private DeepLinkController_MembersInjector(Provider<Context> contextProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<Context> activityContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider) {
    this.contextProvider = contextProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityContextProvider = activityContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deepLinkRoutesProvider = deepLinkRoutesProvider;
  }

  public static MembersInjector<DeepLinkController> create(
      Provider<Context> contextProvider, Provider<WorkoutManager> workoutManagerProvider,
      Provider<Context> activityContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeepLinkRoutesProvider> deepLinkRoutesProvider) {
    return new DeepLinkController_MembersInjector(contextProvider, workoutManagerProvider, activityContextProvider, analyticsManagerProvider, deepLinkRoutesProvider);
  }

  @Override
  public void injectMembers(DeepLinkController instance) {
    // Each provider's get() runs once per call, in the order the fields are set here; whether two
    // injected controllers share an instance depends on how each provider is scoped, not on this
    // class.
    injectContext(instance, contextProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDeepLinkRoutesProvider(instance, deepLinkRoutesProvider.get());
  }

  // Assigns the field directly, so the context field on DeepLinkController must be visible from
  // this package.
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkController.context")
  @ApplicationContext
  public static void injectContext(DeepLinkController instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkController.workoutManager")
  public static void injectWorkoutManager(DeepLinkController instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkController.activityContext")
  @ActivityContext
  public static void injectActivityContext(DeepLinkController instance, Context activityContext) {
    instance.activityContext = activityContext;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkController.analyticsManager")
  public static void injectAnalyticsManager(DeepLinkController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.DeepLinkController.deepLinkRoutesProvider")
  public static void injectDeepLinkRoutesProvider(DeepLinkController instance,
      DeepLinkRoutesProvider deepLinkRoutesProvider) {
    instance.deepLinkRoutesProvider = deepLinkRoutesProvider;
  }
}

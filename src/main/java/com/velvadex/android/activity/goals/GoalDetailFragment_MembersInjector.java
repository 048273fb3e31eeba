/*
 * Fills the six injected fields of a GoalDetailFragment from providers. create stores one provider
 * per field; injectMembers then asks each provider for a value and passes it to a matching static
 * setter, in a fixed order: duration format, distance format, exception handler, goal manager,
 * goal progress manager, goal helper. The setters write the fields directly, so those fields must
 * be visible from this package, and each setter carries an InjectedFieldSignature naming the field
 * it sets.
 */
package com.velvadex.android.activity.goals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalDetailFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.goals.GoalDetailFragment> {
  // Each provider is asked once per injectMembers call; whether it hands back a fresh or a shared
  // instance depends on the binding's scope, not on this class.
  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private final Provider<com.velvadex.android.common.UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<com.ua.zenvenix.internal.usergoal.UserGoalManager> goalManagerProvider;

  private final Provider<com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager> goalProgressManagerProvider;

  private final Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider;

  // Private, so instances come only from create; it only stores the providers and asks none of
  // them for a value.
  private GoalDetailFragment_MembersInjector(Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.common.UaExceptionHandler> exceptionHandlerProvider, Provider<com.ua.zenvenix.internal.usergoal.UserGoalManager> goalManagerProvider, Provider<com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager> goalProgressManagerProvider, Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider) {
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.goalManagerProvider = goalManagerProvider;
    this.goalProgressManagerProvider = goalProgressManagerProvider;
    this.goalHelperProvider = goalHelperProvider;
  }

  // The six providers all have different types, and generics are invariant, so passing them in the
  // wrong order fails to compile.
  public static MembersInjector<com.velvadex.android.activity.goals.GoalDetailFragment> create(Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider, Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider, Provider<com.velvadex.android.common.UaExceptionHandler> exceptionHandlerProvider, Provider<com.ua.zenvenix.internal.usergoal.UserGoalManager> goalManagerProvider, Provider<com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager> goalProgressManagerProvider, Provider<com.velvadex.android.activity.goals.GoalHelper> goalHelperProvider) {
    return new GoalDetailFragment_MembersInjector(durationFormatProvider, distanceFormatProvider, exceptionHandlerProvider, goalManagerProvider, goalProgressManagerProvider, goalHelperProvider);
  }

  // A null instance fails in the first setter, after only the duration-format provider has been
  // asked.
  @Override
  public void injectMembers(com.velvadex.android.activity.goals.GoalDetailFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectDurationFormat(instance, durationFormatProvider.get());
    // Each get() happens just before its setter, so if a provider throws, the fields set earlier
    // stay set and the later ones are left untouched.
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectGoalManager(instance, goalManagerProvider.get());
    injectGoalProgressManager(instance, goalProgressManagerProvider.get());
    injectGoalHelper(instance, goalHelperProvider.get());
  }

  // Public and static, so generated code can set this one field without an injector instance; the
  // direct write needs the field to be non-private.
  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalDetailFragment.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.goals.GoalDetailFragment instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalDetailFragment.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.goals.GoalDetailFragment instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalDetailFragment.exceptionHandler")
  public static void injectExceptionHandler(com.velvadex.android.activity.goals.GoalDetailFragment instance, com.velvadex.android.common.UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalDetailFragment.goalManager")
  public static void injectGoalManager(com.velvadex.android.activity.goals.GoalDetailFragment instance, com.ua.zenvenix.internal.usergoal.UserGoalManager goalManager) {
    instance.goalManager = goalManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalDetailFragment.goalProgressManager")
  public static void injectGoalProgressManager(com.velvadex.android.activity.goals.GoalDetailFragment instance, com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager goalProgressManager) {
    instance.goalProgressManager = goalProgressManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.goals.GoalDetailFragment.goalHelper")
  public static void injectGoalHelper(com.velvadex.android.activity.goals.GoalDetailFragment instance, com.velvadex.android.activity.goals.GoalHelper goalHelper) {
    // A plain field write with no null check, so whatever the provider returns, null included,
    // lands in the field.
    instance.goalHelper = goalHelper;
  }
}

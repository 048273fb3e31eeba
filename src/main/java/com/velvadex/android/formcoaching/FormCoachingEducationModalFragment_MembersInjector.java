/*
 * Fills the six injected fields of a FormCoachingEducationModalFragment. create stores one
 * provider per field without calling any of them. Each later injectMembers call asks every
 * provider for a value and writes it straight into the matching field, in a fixed order. The
 * static inject methods each write a single field and can also be called on their own, so one
 * field can be set without going through the providers.
 */
package com.velvadex.android.formcoaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata records no qualifier, so the Context written here comes from the
 * unqualified Context binding, not from an application-context one.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormCoachingEducationModalFragment_MembersInjector implements MembersInjector<com.velvadex.android.formcoaching.FormCoachingEducationModalFragment> {
  // Providers are held rather than values, so each injection gets whatever the binding supplies at
  // that moment, not one value fixed when the injector was made.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.workout.coaching.FormCoachingCalculatorController> formCoachingCalculatorControllerProvider;

  private final Provider<com.velvadex.android.formcoaching.FormCoachingManager> formCoachingManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // Private, so instances come only from create.
  private FormCoachingEducationModalFragment_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingCalculatorController> formCoachingCalculatorControllerProvider, Provider<com.velvadex.android.formcoaching.FormCoachingManager> formCoachingManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
    this.formCoachingCalculatorControllerProvider = formCoachingCalculatorControllerProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  // Takes the six providers in the same order as the fields and keeps them as passed; no provider
  // is called until injectMembers runs.
  public static MembersInjector<com.velvadex.android.formcoaching.FormCoachingEducationModalFragment> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingCalculatorController> formCoachingCalculatorControllerProvider, Provider<com.velvadex.android.formcoaching.FormCoachingManager> formCoachingManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    return new FormCoachingEducationModalFragment_MembersInjector(analyticsManagerProvider, contextProvider, formCoachingCalculatorControllerProvider, formCoachingManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  // Order matters on failure: if a provider throws, the fields after it in this sequence stay
  // unset, while those before it are already written.
  @Override
  public void injectMembers(com.velvadex.android.formcoaching.FormCoachingEducationModalFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectFormCoachingCalculatorController(instance, formCoachingCalculatorControllerProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  // The annotation names the field this method writes. The direct assignment below needs that
  // field to be visible within this package, so it cannot be private.
  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingEducationModalFragment.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.formcoaching.FormCoachingEducationModalFragment instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    // Writes the value as given; a null from the caller is stored without a check.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingEducationModalFragment.context")
  public static void injectContext(com.velvadex.android.formcoaching.FormCoachingEducationModalFragment instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingEducationModalFragment.formCoachingCalculatorController")
  public static void injectFormCoachingCalculatorController(com.velvadex.android.formcoaching.FormCoachingEducationModalFragment instance, com.velvadex.android.workout.coaching.FormCoachingCalculatorController formCoachingCalculatorController) {
    instance.formCoachingCalculatorController = formCoachingCalculatorController;
  }

  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingEducationModalFragment.formCoachingManager")
  public static void injectFormCoachingManager(com.velvadex.android.formcoaching.FormCoachingEducationModalFragment instance, com.velvadex.android.formcoaching.FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingEducationModalFragment.userManager")
  public static void injectUserManager(com.velvadex.android.formcoaching.FormCoachingEducationModalFragment instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingEducationModalFragment.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.formcoaching.FormCoachingEducationModalFragment instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    // Last of the six writes, so once injectMembers returns normally, this field and every one
    // before it have been set.
    instance.rolloutManager = rolloutManager;
  }
}

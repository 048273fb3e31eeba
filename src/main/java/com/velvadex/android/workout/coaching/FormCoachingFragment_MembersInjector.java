/*
 * Fills every injected field of a FormCoachingFragment from seventeen providers. The constructor
 * is private, so create is the only way to build one. injectMembers calls get() on each provider
 * in a fixed order and passes the result to a matching public static setter, which assigns the
 * fragment's field directly. Values are fetched at injection time, not at creation, so one
 * injector can fill several fragments. A get() that throws leaves the fields already written in
 * place and the later ones unset.
 */
package com.velvadex.android.workout.coaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one injected field, the context set by injectContext, carries the ActivityContext
 * qualifier, so the context provider must supply the activity's Context, not the application's.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormCoachingFragment_MembersInjector implements MembersInjector<com.velvadex.android.workout.coaching.FormCoachingFragment> {
  // Supplies the fragment's recycler adapter. Like every provider here, it is asked once per
  // injectMembers call, and whether two fragments share one instance depends on the binding's
  // scope.
  private final Provider<com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter> adapterProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  // The target range graph controller also takes a CadenceFormat, through its own provider;
  // whether both hold the same object depends on the binding's scope.
  private final Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider;

  // Must be the ActivityContext-qualified binding; its value ends up in the fragment's context
  // field.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.activity.format.DateTimeFormat> dateTimeFormatProvider;

  // Supplies the eligibility helper, whose workoutAttributionHelper field is set by
  // FormCoachingEligibilityHelper_MembersInjector.
  private final Provider<com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper> eligibilityHelperProvider;

  private final Provider<com.velvadex.android.workout.coaching.FormCoachingCalculatorController> formCoachingCalculatorControllerProvider;

  private final Provider<com.velvadex.android.formcoaching.FormCoachingManager> formCoachingManagerProvider;

  private final Provider<com.velvadex.android.workout.coaching.FormCoachingProgressGraphController> formCoachingProgressGraphControllerProvider;

  private final Provider<com.velvadex.android.workout.coaching.FormCoachingRepository> formCoachingRepositoryProvider;

  private final Provider<com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController> formCoachingTargetRangeGraphControllerProvider;

  private final Provider<com.ua.jalriro.api.gaitCoaching.GaitCoachingManager> gaitCoachingManagerProvider;

  private final Provider<com.ua.jalriro.api.workout.InsightConfigManager> insightConfigManagerProvider;

  private final Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  // Private; it stores the providers unchanged, in the same order as its parameters.
  private FormCoachingFragment_MembersInjector(Provider<com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter> adapterProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.activity.format.DateTimeFormat> dateTimeFormatProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper> eligibilityHelperProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingCalculatorController> formCoachingCalculatorControllerProvider, Provider<com.velvadex.android.formcoaching.FormCoachingManager> formCoachingManagerProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingProgressGraphController> formCoachingProgressGraphControllerProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingRepository> formCoachingRepositoryProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController> formCoachingTargetRangeGraphControllerProvider, Provider<com.ua.jalriro.api.gaitCoaching.GaitCoachingManager> gaitCoachingManagerProvider, Provider<com.ua.jalriro.api.workout.InsightConfigManager> insightConfigManagerProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.contextProvider = contextProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.eligibilityHelperProvider = eligibilityHelperProvider;
    this.formCoachingCalculatorControllerProvider = formCoachingCalculatorControllerProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.formCoachingProgressGraphControllerProvider = formCoachingProgressGraphControllerProvider;
    this.formCoachingRepositoryProvider = formCoachingRepositoryProvider;
    this.formCoachingTargetRangeGraphControllerProvider = formCoachingTargetRangeGraphControllerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Builds the injector from the seventeen providers. Parameters follow the alphabetical order of
  // the field names and match the constructor one for one, so a new field needs its provider
  // inserted at the same position in both.
  public static MembersInjector<com.velvadex.android.workout.coaching.FormCoachingFragment> create(Provider<com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter> adapterProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.activity.format.CadenceFormat> cadenceFormatProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.activity.format.DateTimeFormat> dateTimeFormatProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper> eligibilityHelperProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingCalculatorController> formCoachingCalculatorControllerProvider, Provider<com.velvadex.android.formcoaching.FormCoachingManager> formCoachingManagerProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingProgressGraphController> formCoachingProgressGraphControllerProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingRepository> formCoachingRepositoryProvider, Provider<com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController> formCoachingTargetRangeGraphControllerProvider, Provider<com.ua.jalriro.api.gaitCoaching.GaitCoachingManager> gaitCoachingManagerProvider, Provider<com.ua.jalriro.api.workout.InsightConfigManager> insightConfigManagerProvider, Provider<com.velvadex.android.premium.PremiumManager> premiumManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.activity.format.StrideLengthFormat> strideLengthFormatProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    return new FormCoachingFragment_MembersInjector(adapterProvider, analyticsManagerProvider, cadenceFormatProvider, contextProvider, dateTimeFormatProvider, eligibilityHelperProvider, formCoachingCalculatorControllerProvider, formCoachingManagerProvider, formCoachingProgressGraphControllerProvider, formCoachingRepositoryProvider, formCoachingTargetRangeGraphControllerProvider, gaitCoachingManagerProvider, insightConfigManagerProvider, premiumManagerProvider, rolloutManagerProvider, strideLengthFormatProvider, userManagerProvider);
  }

  // Resolves each provider exactly once and writes the result into the fragment. A null instance
  // fails with NullPointerException at the first setter, after adapterProvider.get() has already
  // run.
  @Override
  public void injectMembers(com.velvadex.android.workout.coaching.FormCoachingFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectAdapter(instance, adapterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectContext(instance, contextProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    injectFormCoachingCalculatorController(instance, formCoachingCalculatorControllerProvider.get());
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
    injectFormCoachingProgressGraphController(instance, formCoachingProgressGraphControllerProvider.get());
    injectFormCoachingRepository(instance, formCoachingRepositoryProvider.get());
    injectFormCoachingTargetRangeGraphController(instance, formCoachingTargetRangeGraphControllerProvider.get());
    injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Public and static, so one field can be set without an injector instance; the direct write
  // needs the adapter field to be non-private and reachable from this package.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.adapter")
  public static void injectAdapter(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  // No null check: whatever the provider returned, null included, is stored, and a second call
  // overwrites the earlier value.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // The InjectedFieldSignature string names the exact field written, so renaming cadenceFormat in
  // the fragment means changing this method too.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.cadenceFormat")
  public static void injectCadenceFormat(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.activity.format.CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  // The only setter in this class with a qualifier. Its ActivityContext annotation matches the
  // class-level QualifierMetadata, so the Context passed in should be the activity's, not the
  // application's.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.workout.coaching.FormCoachingFragment instance, android.content.Context context) {
    instance.context = context;
  }

  // Assigns the reference it is given; the DateTimeFormat is neither copied nor wrapped.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.dateTimeFormat")
  public static void injectDateTimeFormat(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.activity.format.DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  // Receives the helper whose workoutAttributionHelper field is filled by its own injector in this
  // package.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.eligibilityHelper")
  public static void injectEligibilityHelper(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper eligibilityHelper) {
    instance.eligibilityHelper = eligibilityHelper;
  }

  // Writes formCoachingCalculatorController; like the other setters, it runs on whatever thread
  // calls injectMembers and does no synchronization.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.formCoachingCalculatorController")
  public static void injectFormCoachingCalculatorController(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.workout.coaching.FormCoachingCalculatorController formCoachingCalculatorController) {
    instance.formCoachingCalculatorController = formCoachingCalculatorController;
  }

  // FormCoachingManager comes from the formcoaching package, not from the coaching package that
  // the controllers set next to it belong to.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.formCoachingManager")
  public static void injectFormCoachingManager(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.formcoaching.FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }

  // Sets the progress graph controller; the fragment gets both this controller and the target
  // range controller, each through its own provider.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.formCoachingProgressGraphController")
  public static void injectFormCoachingProgressGraphController(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.workout.coaching.FormCoachingProgressGraphController formCoachingProgressGraphController) {
    instance.formCoachingProgressGraphController = formCoachingProgressGraphController;
  }

  // Calling this again after injectMembers replaces the repository the fragment holds.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.formCoachingRepository")
  public static void injectFormCoachingRepository(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.workout.coaching.FormCoachingRepository formCoachingRepository) {
    instance.formCoachingRepository = formCoachingRepository;
  }

  // FormCoachingTargetRangeGraphController_MembersInjector fills this controller's own context and
  // formatter fields in the same provider-then-setter way.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.formCoachingTargetRangeGraphController")
  public static void injectFormCoachingTargetRangeGraphController(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.workout.coaching.FormCoachingTargetRangeGraphController formCoachingTargetRangeGraphController) {
    instance.formCoachingTargetRangeGraphController = formCoachingTargetRangeGraphController;
  }

  // GaitCoachingManager comes from the com.ua.jalriro.api package; only the reference is stored.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.gaitCoachingManager")
  public static void injectGaitCoachingManager(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.ua.jalriro.api.gaitCoaching.GaitCoachingManager gaitCoachingManager) {
    instance.gaitCoachingManager = gaitCoachingManager;
  }

  // Also from the com.ua.jalriro.api package; it is set like the others, with no check on the
  // value.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.insightConfigManager")
  public static void injectInsightConfigManager(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.ua.jalriro.api.workout.InsightConfigManager insightConfigManager) {
    instance.insightConfigManager = insightConfigManager;
  }

  // Writes premiumManager; the InjectedFieldSignature ties this method to that exact field.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.premiumManager")
  public static void injectPremiumManager(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.premium.PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  // FormCoachingHelper also takes a RolloutManager; whether both hold one object depends on the
  // binding's scope.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  // The target range graph controller takes a StrideLengthFormat too, through a separate provider.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.strideLengthFormat")
  public static void injectStrideLengthFormat(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.velvadex.android.activity.format.StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  // The last field injectMembers writes; once this returns, all seventeen fields are set.
  @InjectedFieldSignature("com.velvadex.android.workout.coaching.FormCoachingFragment.userManager")
  public static void injectUserManager(com.velvadex.android.workout.coaching.FormCoachingFragment instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }
}

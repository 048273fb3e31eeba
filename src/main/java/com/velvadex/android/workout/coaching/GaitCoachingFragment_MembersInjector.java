/*
 * Fills every injectable field of a GaitCoachingFragment from twenty-five javax.inject providers,
 * following Dagger's MembersInjector contract. The constructor, or the static create that forwards
 * to it, only stores the providers. injectMembers then asks each provider for one value and writes
 * it into the fragment: first the six fields owned by the base fragment, through
 * BaseFragment_MembersInjector, then the nineteen coaching fields, through this class's own static
 * setters. The setters are public and static, so a single field can also be set without building
 * an injector. Until injectMembers runs, the fragment's fields keep whatever it set itself, which
 * is null by default.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider field is final and set once in the constructor, so one injector holds no
 * per-fragment state and can inject any number of fragments in turn.
 */
@SuppressWarnings("DanglingJavadoc")
public final class GaitCoachingFragment_MembersInjector implements MembersInjector<GaitCoachingFragment> {
  /**
   * The six providers from here through bellIconManagerProvider feed fields of the base fragment,
   * so their values go to BaseFragment_MembersInjector rather than to this class's setters.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * From here on, each provider feeds one of the fragment's own fields through the matching static
   * setter further down.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<GaitCoachingHelper> coachingHelperProvider;

  private final Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<InsightConfigManager> insightConfigManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  /**
   * The adapter and module providers are typed to their concrete classes, yet most of their
   * setters accept Object and cast the value back to that class.
   */
  private final Provider<GaitCoachingRecyclerAdapter> adapterProvider;

  private final Provider<GaitCoachingHeaderModule> headerModuleProvider;

  private final Provider<GaitCoachingInsightModule> insightModuleProvider;

  private final Provider<GaitCoachingFocusOnThisModule> focusOnThisModuleProvider;

  private final Provider<GaitCoachingTargetRangeModule> targetRangeModuleProvider;

  private final Provider<GaitCoachingProgressGraphModule> progressGraphModuleProvider;

  private final Provider<GaitCoachingCalculatorModule> calculatorModuleProvider;

  private final Provider<GaitCoachingLearnMoreModule> learnMoreModuleProvider;

  private final Provider<GaitCoachingFooterModule> footerModuleProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * surfaces later, as a NullPointerException when injectMembers calls its get().
   */
  public GaitCoachingFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<GaitCoachingHelper> coachingHelperProvider,
      Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<GaitCoachingRecyclerAdapter> adapterProvider,
      Provider<GaitCoachingHeaderModule> headerModuleProvider,
      Provider<GaitCoachingInsightModule> insightModuleProvider,
      Provider<GaitCoachingFocusOnThisModule> focusOnThisModuleProvider,
      Provider<GaitCoachingTargetRangeModule> targetRangeModuleProvider,
      Provider<GaitCoachingProgressGraphModule> progressGraphModuleProvider,
      Provider<GaitCoachingCalculatorModule> calculatorModuleProvider,
      Provider<GaitCoachingLearnMoreModule> learnMoreModuleProvider,
      Provider<GaitCoachingFooterModule> footerModuleProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.coachingHelperProvider = coachingHelperProvider;
    this.eligibilityHelperProvider = eligibilityHelperProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.adapterProvider = adapterProvider;
    this.headerModuleProvider = headerModuleProvider;
    this.insightModuleProvider = insightModuleProvider;
    this.focusOnThisModuleProvider = focusOnThisModuleProvider;
    this.targetRangeModuleProvider = targetRangeModuleProvider;
    this.progressGraphModuleProvider = progressGraphModuleProvider;
    this.calculatorModuleProvider = calculatorModuleProvider;
    this.learnMoreModuleProvider = learnMoreModuleProvider;
    this.footerModuleProvider = footerModuleProvider;
  }

  /**
   * Static entry point that forwards the same providers in the same order to the constructor.
   * Every parameter has a distinct Provider type, so swapping two arguments fails to compile
   * instead of cross-wiring fields.
   */
  public static MembersInjector<GaitCoachingFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<GaitCoachingHelper> coachingHelperProvider,
      Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<GaitCoachingRecyclerAdapter> adapterProvider,
      Provider<GaitCoachingHeaderModule> headerModuleProvider,
      Provider<GaitCoachingInsightModule> insightModuleProvider,
      Provider<GaitCoachingFocusOnThisModule> focusOnThisModuleProvider,
      Provider<GaitCoachingTargetRangeModule> targetRangeModuleProvider,
      Provider<GaitCoachingProgressGraphModule> progressGraphModuleProvider,
      Provider<GaitCoachingCalculatorModule> calculatorModuleProvider,
      Provider<GaitCoachingLearnMoreModule> learnMoreModuleProvider,
      Provider<GaitCoachingFooterModule> footerModuleProvider) {
    return new GaitCoachingFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, contextProvider, userManagerProvider, dateTimeFormatProvider, coachingHelperProvider, eligibilityHelperProvider, strideLengthFormatProvider, cadenceFormatProvider, insightConfigManagerProvider, rolloutManagerProvider, gaitCoachingManagerProvider, adapterProvider, headerModuleProvider, insightModuleProvider, focusOnThisModuleProvider, targetRangeModuleProvider, progressGraphModuleProvider, calculatorModuleProvider, learnMoreModuleProvider, footerModuleProvider);
  }

  /**
   * Calls get() on each provider exactly once per call and writes the result straight into the
   * instance. Nothing is cached, so injecting two fragments queries every provider twice. If a
   * get() throws, the fields written before it stay set and the later ones keep their previous
   * values.
   */
  @Override
  public void injectMembers(GaitCoachingFragment instance) {
    // Base-class fields are written first, so the superclass state is complete before any of the
    // fragment's own fields are touched.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields follow. This Context comes from its own provider, which is a
    // separate binding from the BaseApplication handed to the base class above.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectCoachingHelper(instance, coachingHelperProvider.get());
    injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    // The setters from here on, except injectFocusOnThisModule, take Object, so the typed provider
    // value is widened here and cast back inside the setter.
    injectAdapter(instance, adapterProvider.get());
    injectHeaderModule(instance, headerModuleProvider.get());
    injectInsightModule(instance, insightModuleProvider.get());
    injectFocusOnThisModule(instance, focusOnThisModuleProvider.get());
    injectTargetRangeModule(instance, targetRangeModuleProvider.get());
    injectProgressGraphModule(instance, progressGraphModuleProvider.get());
    injectCalculatorModule(instance, calculatorModuleProvider.get());
    injectLearnMoreModule(instance, learnMoreModuleProvider.get());
    injectFooterModule(instance, footerModuleProvider.get());
  }

  /**
   * Each static setter from here down writes one field directly, with no check. A null value is
   * stored as given, and a second call simply overwrites the first.
   */
  public static void injectContext(GaitCoachingFragment instance, Context context) {
    instance.context = context;
  }

  /**
   * Plain assignment, with the same rules as injectContext.
   */
  public static void injectUserManager(GaitCoachingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores the DateTimeFormat as given, with no copy or validation.
   */
  public static void injectDateTimeFormat(GaitCoachingFragment instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  /**
   * The helper stored here is whatever the provider returned, typically one built by
   * GaitCoachingHelper_Factory with its own three fields already set.
   */
  public static void injectCoachingHelper(GaitCoachingFragment instance,
      GaitCoachingHelper coachingHelper) {
    instance.coachingHelper = coachingHelper;
  }

  /**
   * Plain assignment of the eligibility helper.
   */
  public static void injectEligibilityHelper(GaitCoachingFragment instance,
      GaitCoachingEligibilityHelper eligibilityHelper) {
    instance.eligibilityHelper = eligibilityHelper;
  }

  /**
   * Plain assignment of the stride length formatter.
   */
  public static void injectStrideLengthFormat(GaitCoachingFragment instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  /**
   * Plain assignment of the cadence formatter.
   */
  public static void injectCadenceFormat(GaitCoachingFragment instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  /**
   * Plain assignment of the insight configuration manager.
   */
  public static void injectInsightConfigManager(GaitCoachingFragment instance,
      InsightConfigManager insightConfigManager) {
    instance.insightConfigManager = insightConfigManager;
  }

  /**
   * Plain assignment; this RolloutManager comes from the fragment's provider, independent of the
   * one the coaching helper receives.
   */
  public static void injectRolloutManager(GaitCoachingFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Plain assignment of the gait coaching manager.
   */
  public static void injectGaitCoachingManager(GaitCoachingFragment instance,
      GaitCoachingManager gaitCoachingManager) {
    instance.gaitCoachingManager = gaitCoachingManager;
  }

  /**
   * Casts the argument to GaitCoachingRecyclerAdapter. Any other non-null type throws
   * ClassCastException before the field changes, while null passes the cast and is stored.
   */
  public static void injectAdapter(GaitCoachingFragment instance, Object adapter) {
    instance.adapter = (GaitCoachingRecyclerAdapter) adapter;
  }

  /**
   * Same cast pattern: an argument that is not a GaitCoachingHeaderModule throws before
   * assignment, and null is stored.
   */
  public static void injectHeaderModule(GaitCoachingFragment instance, Object headerModule) {
    instance.headerModule = (GaitCoachingHeaderModule) headerModule;
  }

  /**
   * Casts to GaitCoachingInsightModule, with the same failure and null behaviour as the adapter
   * setter.
   */
  public static void injectInsightModule(GaitCoachingFragment instance, Object insightModule) {
    instance.insightModule = (GaitCoachingInsightModule) insightModule;
  }

  /**
   * Unlike its neighbours, this setter takes the concrete GaitCoachingFocusOnThisModule type, so a
   * wrong type is rejected at compile time rather than by a cast at run time.
   */
  public static void injectFocusOnThisModule(GaitCoachingFragment instance,
      GaitCoachingFocusOnThisModule focusOnThisModule) {
    instance.focusOnThisModule = focusOnThisModule;
  }

  /**
   * Casts to GaitCoachingTargetRangeModule; a wrong type throws ClassCastException and leaves the
   * field unchanged.
   */
  public static void injectTargetRangeModule(GaitCoachingFragment instance,
      Object targetRangeModule) {
    instance.targetRangeModule = (GaitCoachingTargetRangeModule) targetRangeModule;
  }

  /**
   * Casts to GaitCoachingProgressGraphModule, with the same cast rules.
   */
  public static void injectProgressGraphModule(GaitCoachingFragment instance,
      Object progressGraphModule) {
    instance.progressGraphModule = (GaitCoachingProgressGraphModule) progressGraphModule;
  }

  /**
   * Casts to GaitCoachingCalculatorModule, with the same cast rules.
   */
  public static void injectCalculatorModule(GaitCoachingFragment instance,
      Object calculatorModule) {
    instance.calculatorModule = (GaitCoachingCalculatorModule) calculatorModule;
  }

  /**
   * Casts to GaitCoachingLearnMoreModule, with the same cast rules.
   */
  public static void injectLearnMoreModule(GaitCoachingFragment instance,
      Object learnMoreModule) {
    instance.learnMoreModule = (GaitCoachingLearnMoreModule) learnMoreModule;
  }

  /**
   * Casts to GaitCoachingFooterModule; this is the last field injectMembers writes.
   */
  public static void injectFooterModule(GaitCoachingFragment instance, Object footerModule) {
    instance.footerModule = (GaitCoachingFooterModule) footerModule;
  }
}

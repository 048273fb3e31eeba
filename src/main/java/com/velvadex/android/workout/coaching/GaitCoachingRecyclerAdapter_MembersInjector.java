/*
 * Implements Dagger's MembersInjector for the coaching adapter. Given an adapter that already
 * exists, injectMembers pulls one value from each of eleven providers and writes it into the
 * matching field. The two inherited fields go through the parent classes' injectors first, then
 * the adapter's own helper and eight card modules go through the static inject methods here. The
 * adapter's factory also calls those static methods, so both ways of building an adapter end with
 * the same fields set. The methods can reach the package-private fields only because this class is
 * in the adapter's package.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingRecyclerAdapter_MembersInjector implements MembersInjector<GaitCoachingRecyclerAdapter> {
  /**
   * These providers mirror the factory's, one per injected field, including the two fields the
   * adapter inherits.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<GaitCoachingHelper> coachingHelperProvider;

  private final Provider<GaitCoachingHeaderModule> gaitCoachingHeaderModuleProvider;

  private final Provider<GaitCoachingInsightModule> gaitCoachingInsightModuleProvider;

  private final Provider<GaitCoachingFocusOnThisModule> gaitCoachingFocusOnThisModuleProvider;

  private final Provider<GaitCoachingTargetRangeModule> gaitCoachingTargetRangeModuleProvider;

  private final Provider<GaitCoachingProgressGraphModule> gaitCoachingProgressGraphModuleProvider;

  private final Provider<GaitCoachingCalculatorModule> gaitCoachingCalculatorModuleProvider;

  private final Provider<GaitCoachingLearnMoreModule> gaitCoachingLearnMoreModuleProvider;

  private final Provider<GaitCoachingFooterModule> gaitCoachingFooterModuleProvider;

  /**
   * Stores the providers without calling them. Values are fetched only when injectMembers runs.
   */
  public GaitCoachingRecyclerAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GaitCoachingHelper> coachingHelperProvider,
      Provider<GaitCoachingHeaderModule> gaitCoachingHeaderModuleProvider,
      Provider<GaitCoachingInsightModule> gaitCoachingInsightModuleProvider,
      Provider<GaitCoachingFocusOnThisModule> gaitCoachingFocusOnThisModuleProvider,
      Provider<GaitCoachingTargetRangeModule> gaitCoachingTargetRangeModuleProvider,
      Provider<GaitCoachingProgressGraphModule> gaitCoachingProgressGraphModuleProvider,
      Provider<GaitCoachingCalculatorModule> gaitCoachingCalculatorModuleProvider,
      Provider<GaitCoachingLearnMoreModule> gaitCoachingLearnMoreModuleProvider,
      Provider<GaitCoachingFooterModule> gaitCoachingFooterModuleProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.coachingHelperProvider = coachingHelperProvider;
    this.gaitCoachingHeaderModuleProvider = gaitCoachingHeaderModuleProvider;
    this.gaitCoachingInsightModuleProvider = gaitCoachingInsightModuleProvider;
    this.gaitCoachingFocusOnThisModuleProvider = gaitCoachingFocusOnThisModuleProvider;
    this.gaitCoachingTargetRangeModuleProvider = gaitCoachingTargetRangeModuleProvider;
    this.gaitCoachingProgressGraphModuleProvider = gaitCoachingProgressGraphModuleProvider;
    this.gaitCoachingCalculatorModuleProvider = gaitCoachingCalculatorModuleProvider;
    this.gaitCoachingLearnMoreModuleProvider = gaitCoachingLearnMoreModuleProvider;
    this.gaitCoachingFooterModuleProvider = gaitCoachingFooterModuleProvider;
  }

  /**
   * Static builder that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<GaitCoachingRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GaitCoachingHelper> coachingHelperProvider,
      Provider<GaitCoachingHeaderModule> gaitCoachingHeaderModuleProvider,
      Provider<GaitCoachingInsightModule> gaitCoachingInsightModuleProvider,
      Provider<GaitCoachingFocusOnThisModule> gaitCoachingFocusOnThisModuleProvider,
      Provider<GaitCoachingTargetRangeModule> gaitCoachingTargetRangeModuleProvider,
      Provider<GaitCoachingProgressGraphModule> gaitCoachingProgressGraphModuleProvider,
      Provider<GaitCoachingCalculatorModule> gaitCoachingCalculatorModuleProvider,
      Provider<GaitCoachingLearnMoreModule> gaitCoachingLearnMoreModuleProvider,
      Provider<GaitCoachingFooterModule> gaitCoachingFooterModuleProvider) {
    return new GaitCoachingRecyclerAdapter_MembersInjector(imageCacheProvider, viewTrackingAnalyticsHelperProvider, coachingHelperProvider, gaitCoachingHeaderModuleProvider, gaitCoachingInsightModuleProvider, gaitCoachingFocusOnThisModuleProvider, gaitCoachingTargetRangeModuleProvider, gaitCoachingProgressGraphModuleProvider, gaitCoachingCalculatorModuleProvider, gaitCoachingLearnMoreModuleProvider, gaitCoachingFooterModuleProvider);
  }

  /**
   * Each call takes a fresh get from every provider. Injecting the same adapter twice therefore
   * overwrites all eleven fields with whatever the providers return the second time. Parent-class
   * fields are written before the adapter's own.
   */
  @Override
  public void injectMembers(GaitCoachingRecyclerAdapter instance) {
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    injectCoachingHelper(instance, coachingHelperProvider.get());
    injectGaitCoachingHeaderModule(instance, gaitCoachingHeaderModuleProvider.get());
    injectGaitCoachingInsightModule(instance, gaitCoachingInsightModuleProvider.get());
    injectGaitCoachingFocusOnThisModule(instance, gaitCoachingFocusOnThisModuleProvider.get());
    injectGaitCoachingTargetRangeModule(instance, gaitCoachingTargetRangeModuleProvider.get());
    injectGaitCoachingProgressGraphModule(instance, gaitCoachingProgressGraphModuleProvider.get());
    injectGaitCoachingCalculatorModule(instance, gaitCoachingCalculatorModuleProvider.get());
    injectGaitCoachingLearnMoreModule(instance, gaitCoachingLearnMoreModuleProvider.get());
    injectGaitCoachingFooterModule(instance, gaitCoachingFooterModuleProvider.get());
  }

  /**
   * Takes the adapter as Object and casts it, so passing any other type fails with
   * ClassCastException. The helper argument is already typed, so it needs no cast.
   */
  public static void injectCoachingHelper(Object instance, GaitCoachingHelper coachingHelper) {
    ((GaitCoachingRecyclerAdapter) instance).coachingHelper = coachingHelper;
  }

  /**
   * Both arguments arrive as Object. The module is cast to GaitCoachingHeaderModule before
   * assignment, so a value of the wrong type throws ClassCastException here rather than failing
   * later when onCreateViewHolder uses it.
   */
  public static void injectGaitCoachingHeaderModule(Object instance,
      Object gaitCoachingHeaderModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingHeaderModule = (GaitCoachingHeaderModule) gaitCoachingHeaderModule;
  }

  /**
   * Sets the module used for TYPE_INSIGHT cards, casting both the adapter and the module.
   */
  public static void injectGaitCoachingInsightModule(Object instance,
      Object gaitCoachingInsightModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingInsightModule = (GaitCoachingInsightModule) gaitCoachingInsightModule;
  }

  /**
   * Unlike its neighbours, this method takes the module already typed, so only the adapter
   * argument needs a cast.
   */
  public static void injectGaitCoachingFocusOnThisModule(Object instance,
      GaitCoachingFocusOnThisModule gaitCoachingFocusOnThisModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingFocusOnThisModule = gaitCoachingFocusOnThisModule;
  }

  /**
   * Same Object-and-cast pattern as the header module, so a mismatched value fails at the cast.
   */
  public static void injectGaitCoachingTargetRangeModule(Object instance,
      Object gaitCoachingTargetRangeModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingTargetRangeModule = (GaitCoachingTargetRangeModule) gaitCoachingTargetRangeModule;
  }

  /**
   * Sets the module onCreateViewHolder uses for TYPE_PROGRESS_GRAPH, casting both arguments.
   */
  public static void injectGaitCoachingProgressGraphModule(Object instance,
      Object gaitCoachingProgressGraphModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingProgressGraphModule = (GaitCoachingProgressGraphModule) gaitCoachingProgressGraphModule;
  }

  public static void injectGaitCoachingCalculatorModule(Object instance,
      Object gaitCoachingCalculatorModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingCalculatorModule = (GaitCoachingCalculatorModule) gaitCoachingCalculatorModule;
  }

  public static void injectGaitCoachingLearnMoreModule(Object instance,
      Object gaitCoachingLearnMoreModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingLearnMoreModule = (GaitCoachingLearnMoreModule) gaitCoachingLearnMoreModule;
  }

  /**
   * Sets the module used for TYPE_FOOTER cards, again casting both arguments.
   */
  public static void injectGaitCoachingFooterModule(Object instance,
      Object gaitCoachingFooterModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingFooterModule = (GaitCoachingFooterModule) gaitCoachingFooterModule;
  }
}

/*
 * Implements Dagger's Factory for the coaching adapter. It holds one Provider per dependency and,
 * on each get, builds a new adapter with its no-argument constructor and then fills its fields.
 * The inherited image cache and view-tracking analytics helper are set through the parent classes'
 * injectors before the helper and the eight card modules are set through the adapter's own
 * injector. Providers are read only at get time, never in the constructor, so each adapter gets
 * whatever its providers return at that moment.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingRecyclerAdapter_Factory implements Factory<GaitCoachingRecyclerAdapter> {
  /**
   * Used for the image-cache field inherited from BaseRecyclerAdapter. That field is set through
   * BaseRecyclerAdapter's injector rather than the adapter's own.
   */
  private final Provider<ImageCache> imageCacheProvider;

  /**
   * Supplies the analytics helper field inherited from ViewTrackingRecyclerAdapter.
   */
  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  /**
   * Supplies the helper that onCreateViewHolder passes to each module when a card holder is built.
   */
  private final Provider<GaitCoachingHelper> coachingHelperProvider;

  /**
   * This provider and the seven module providers below supply the objects onCreateViewHolder
   * chooses among by view type, one per TYPE_ code.
   */
  private final Provider<GaitCoachingHeaderModule> gaitCoachingHeaderModuleProvider;

  private final Provider<GaitCoachingInsightModule> gaitCoachingInsightModuleProvider;

  private final Provider<GaitCoachingFocusOnThisModule> gaitCoachingFocusOnThisModuleProvider;

  private final Provider<GaitCoachingTargetRangeModule> gaitCoachingTargetRangeModuleProvider;

  private final Provider<GaitCoachingProgressGraphModule> gaitCoachingProgressGraphModuleProvider;

  private final Provider<GaitCoachingCalculatorModule> gaitCoachingCalculatorModuleProvider;

  private final Provider<GaitCoachingLearnMoreModule> gaitCoachingLearnMoreModuleProvider;

  private final Provider<GaitCoachingFooterModule> gaitCoachingFooterModuleProvider;

  /**
   * Only stores the eleven providers. No get is called here, so building the factory resolves no
   * dependency.
   */
  public GaitCoachingRecyclerAdapter_Factory(Provider<ImageCache> imageCacheProvider,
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

  @Override
  public GaitCoachingRecyclerAdapter get() {
    // Each call delegates to provideInstance and so returns a separate adapter instance.
    return provideInstance(imageCacheProvider, viewTrackingAnalyticsHelperProvider, coachingHelperProvider, gaitCoachingHeaderModuleProvider, gaitCoachingInsightModuleProvider, gaitCoachingFocusOnThisModuleProvider, gaitCoachingTargetRangeModuleProvider, gaitCoachingProgressGraphModuleProvider, gaitCoachingCalculatorModuleProvider, gaitCoachingLearnMoreModuleProvider, gaitCoachingFooterModuleProvider);
  }

  public static GaitCoachingRecyclerAdapter provideInstance(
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
    // Parent-class fields are injected before the adapter's own, in the same order the members
    // injector uses. Each provider's get runs once per adapter, so whether adapters share a module
    // object depends on how that provider is bound.
    GaitCoachingRecyclerAdapter instance = new GaitCoachingRecyclerAdapter();
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    // Reuses the adapter injector's static methods, so construction here and member injection
    // elsewhere write the same fields in the same way.
    GaitCoachingRecyclerAdapter_MembersInjector.injectCoachingHelper(instance, coachingHelperProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingHeaderModule(instance, gaitCoachingHeaderModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingInsightModule(instance, gaitCoachingInsightModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingFocusOnThisModule(instance, gaitCoachingFocusOnThisModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingTargetRangeModule(instance, gaitCoachingTargetRangeModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingProgressGraphModule(instance, gaitCoachingProgressGraphModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingCalculatorModule(instance, gaitCoachingCalculatorModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingLearnMoreModule(instance, gaitCoachingLearnMoreModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingFooterModule(instance, gaitCoachingFooterModuleProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory without calling any of
   * them.
   */
  public static GaitCoachingRecyclerAdapter_Factory create(Provider<ImageCache> imageCacheProvider,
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
    return new GaitCoachingRecyclerAdapter_Factory(imageCacheProvider, viewTrackingAnalyticsHelperProvider, coachingHelperProvider, gaitCoachingHeaderModuleProvider, gaitCoachingInsightModuleProvider, gaitCoachingFocusOnThisModuleProvider, gaitCoachingTargetRangeModuleProvider, gaitCoachingProgressGraphModuleProvider, gaitCoachingCalculatorModuleProvider, gaitCoachingLearnMoreModuleProvider, gaitCoachingFooterModuleProvider);
  }

  /**
   * Returns an adapter with none of its injected fields set. They stay null until something
   * injects them, while the module list is already created and empty.
   */
  public static GaitCoachingRecyclerAdapter newGaitCoachingRecyclerAdapter() {
    return new GaitCoachingRecyclerAdapter();
  }
}

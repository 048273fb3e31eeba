/*
 * Constructs a BrandRoutineRecyclerAdapter with its no-argument constructor and then sets seven
 * fields using three injectors: those of BaseRecyclerAdapter and ViewTrackingRecyclerAdapter for
 * an image cache and the view-tracking helper, and BrandRoutineRecyclerAdapter_MembersInjector in
 * this package for the rest. All seven providers are stored at construction; values are requested
 * only when get() runs, in the same order that injector's injectMembers() uses.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandRoutineRecyclerAdapter_Factory implements Factory<BrandRoutineRecyclerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * A second ImageCache provider, distinct from imageCacheProvider: the first feeds the field set
   * by BaseRecyclerAdapter_MembersInjector, this one the imageCache field of
   * BrandRoutineRecyclerAdapter, so the two fields can receive different caches if their bindings
   * differ.
   */
  private final Provider<ImageCache> imageCacheProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Kept as a Provider and passed on unresolved, unlike the other six.
   */
  private final Provider<BrandRoutineCardPagerAdapter> brandRoutineCardPagerAdapterProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  public BrandRoutineRecyclerAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrandRoutineCardPagerAdapter> brandRoutineCardPagerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.contextProvider = contextProvider;
    this.imageCacheProvider2 = imageCacheProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.brandRoutineCardPagerAdapterProvider = brandRoutineCardPagerAdapterProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
  }

  @Override
  public BrandRoutineRecyclerAdapter get() {
    BrandRoutineRecyclerAdapter instance = newInstance();
    // Fields reached through BaseRecyclerAdapter_MembersInjector and
    // ViewTrackingRecyclerAdapter_MembersInjector are set before this class's own, matching
    // injectMembers(), so both construction paths leave the adapter in the same state.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    BrandRoutineRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    BrandRoutineRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider2.get());
    BrandRoutineRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Hands over the Provider itself rather than calling get(), so no pager adapter is built here;
    // when the binding is BrandRoutineCardPagerAdapter_Factory, each later get() by the recycler
    // adapter constructs a fresh one with its own image cache and duration format.
    BrandRoutineRecyclerAdapter_MembersInjector.injectBrandRoutineCardPagerAdapterProvider(instance, brandRoutineCardPagerAdapterProvider);
    BrandRoutineRecyclerAdapter_MembersInjector.injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    return instance;
  }

  public static BrandRoutineRecyclerAdapter_Factory create(Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrandRoutineCardPagerAdapter> brandRoutineCardPagerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider) {
    return new BrandRoutineRecyclerAdapter_Factory(imageCacheProvider, viewTrackingAnalyticsHelperProvider, contextProvider, imageCacheProvider2, analyticsManagerProvider, brandRoutineCardPagerAdapterProvider, gymWorkoutTemplateModelManagerProvider);
  }

  public static BrandRoutineRecyclerAdapter newInstance() {
    return new BrandRoutineRecyclerAdapter();
  }
}

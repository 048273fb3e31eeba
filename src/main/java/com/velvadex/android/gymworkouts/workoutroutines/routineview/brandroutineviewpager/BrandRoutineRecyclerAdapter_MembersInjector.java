/*
 * Sets the dependencies of a BrandRoutineRecyclerAdapter that has already been constructed.
 * injectMembers() resolves six of the seven stored providers, delegates the image cache and
 * view-tracking helper fields to the injectors of BaseRecyclerAdapter and
 * ViewTrackingRecyclerAdapter, and writes the remaining five fields through the static helpers
 * here. Those helpers are also called one by one from BrandRoutineRecyclerAdapter_Factory.get() on
 * a freshly built adapter, so the assignment order below is shared by both paths.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrandRoutineRecyclerAdapter_MembersInjector implements MembersInjector<BrandRoutineRecyclerAdapter> {
  /**
   * Feeds the image cache field set through BaseRecyclerAdapter_MembersInjector, separate from
   * imageCacheProvider2, which feeds this adapter's own imageCache field.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stored and forwarded as a Provider, never resolved in this class.
   */
  private final Provider<BrandRoutineCardPagerAdapter> brandRoutineCardPagerAdapterProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  public BrandRoutineRecyclerAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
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

  /**
   * Wraps the seven providers in a new injector typed as MembersInjector; nothing is resolved
   * until injectMembers() runs.
   */
  public static MembersInjector<BrandRoutineRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrandRoutineCardPagerAdapter> brandRoutineCardPagerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider) {
    return new BrandRoutineRecyclerAdapter_MembersInjector(imageCacheProvider, viewTrackingAnalyticsHelperProvider, contextProvider, imageCacheProvider2, analyticsManagerProvider, brandRoutineCardPagerAdapterProvider, gymWorkoutTemplateModelManagerProvider);
  }

  @Override
  public void injectMembers(BrandRoutineRecyclerAdapter instance) {
    // Each call asks every provider except the pager adapter one for a value again, so repeated
    // injection of one adapter overwrites the fields with whatever the providers return at that
    // moment.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    injectContext(instance, contextProvider.get());
    injectImageCache(instance, imageCacheProvider2.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Only the Provider is stored, so the adapter can ask for pager adapters later, at the time
    // and as often as it chooses, rather than receiving one fixed instance now.
    injectBrandRoutineCardPagerAdapterProvider(instance, brandRoutineCardPagerAdapterProvider);
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
  }

  /**
   * Injects the given field with
   * {@link com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter#context}.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter.context")
  public static void injectContext(BrandRoutineRecyclerAdapter instance, Context context) {
    // Plain field assignment: it compiles because the field is visible from this package, and it
    // stores the value as given, including null.
    instance.context = context;
  }

  /**
   * Injects the given field with
   * {@link com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter#imageCache}.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter.imageCache")
  public static void injectImageCache(BrandRoutineRecyclerAdapter instance, ImageCache imageCache) {
    // Writes the imageCache field declared in BrandRoutineRecyclerAdapter, per the signature
    // above; the value from imageCacheProvider goes through BaseRecyclerAdapter_MembersInjector
    // instead.
    instance.imageCache = imageCache;
  }

  /**
   * Injects the given field with
   * {@link com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter#analyticsManager}.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter.analyticsManager")
  public static void injectAnalyticsManager(BrandRoutineRecyclerAdapter instance,
      AnalyticsManager analyticsManager) {
    // Receives the value resolved once per injection; the adapter keeps that same AnalyticsManager
    // until it is injected again.
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Injects the given field with
   * {@link com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter#brandRoutineCardPagerAdapterProvider}.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter.brandRoutineCardPagerAdapterProvider")
  public static void injectBrandRoutineCardPagerAdapterProvider(
      BrandRoutineRecyclerAdapter instance,
      Provider<BrandRoutineCardPagerAdapter> brandRoutineCardPagerAdapterProvider) {
    // Stores the provider object unchanged; what each get() on it returns depends on its binding,
    // such as a new adapter per call through BrandRoutineCardPagerAdapter_Factory.
    instance.brandRoutineCardPagerAdapterProvider = brandRoutineCardPagerAdapterProvider;
  }

  /**
   * Injects the given field with
   * {@link com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter#gymWorkoutTemplateModelManager}.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter.gymWorkoutTemplateModelManager")
  public static void injectGymWorkoutTemplateModelManager(BrandRoutineRecyclerAdapter instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    // Last assignment in both injectMembers() and the factory path, made after the Context, caches
    // and analytics manager are already in place.
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }
}

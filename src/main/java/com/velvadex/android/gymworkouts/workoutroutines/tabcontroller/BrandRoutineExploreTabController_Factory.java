/*
 * Builds a BrandRoutineExploreTabController for the dependency graph. get() constructs the
 * controller from a Context supplied by its provider. It then sets four fields through the static
 * setters of BrandRoutineExploreTabController_MembersInjector. The five providers are kept from
 * construction and queried again on each get(), and newInstance always calls new, so each call
 * returns a new controller. Whether the objects placed inside it are fresh or shared depends on
 * how the providers are scoped. The recycler adapter is handed over as its provider rather than as
 * an instance.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.BrandRoutineView;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class BrandRoutineExploreTabController_Factory implements Factory<BrandRoutineExploreTabController> {
  private final Provider<Context> contextProvider;

  private final Provider<BrandRoutineView> brandRoutineViewProvider;

  private final Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BrandRoutineExploreTabController_Factory(Provider<Context> contextProvider,
      Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.brandRoutineViewProvider = brandRoutineViewProvider;
    this.brandRoutineRecyclerAdapterProvider = brandRoutineRecyclerAdapterProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BrandRoutineExploreTabController get() {
    // Context is the only constructor argument. The other dependencies are assigned only after the
    // constructor returns, so the controller's constructor cannot use them.
    BrandRoutineExploreTabController instance = newInstance(contextProvider.get());
    BrandRoutineExploreTabController_MembersInjector.injectBrandRoutineView(instance, brandRoutineViewProvider.get());
    // The provider itself is passed, without get(), so no adapter is created while the controller
    // is built. The controller's field holds a Provider<BrandRoutineRecyclerAdapter> and obtains
    // adapters from it later.
    BrandRoutineExploreTabController_MembersInjector.injectBrandRoutineRecyclerAdapterProvider(instance, brandRoutineRecyclerAdapterProvider);
    // Each get() on these providers runs once per built controller, in the order written here.
    BrandRoutineExploreTabController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    BrandRoutineExploreTabController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers. Nothing is resolved until get() is called on the returned
   * factory.
   */
  public static BrandRoutineExploreTabController_Factory create(
      Provider<Context> contextProvider, Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BrandRoutineExploreTabController_Factory(contextProvider, brandRoutineViewProvider, brandRoutineRecyclerAdapterProvider, fitnessSessionServiceSdkProvider, analyticsManagerProvider);
  }

  /**
   * Runs the constructor alone and sets none of the injected fields. A caller using it directly
   * must fill brandRoutineView, the adapter provider, fitnessSessionServiceSdk and
   * analyticsManager itself, for example through the members injector.
   */
  public static BrandRoutineExploreTabController newInstance(Context context) {
    return new BrandRoutineExploreTabController(context);
  }
}

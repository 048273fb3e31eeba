/*
 * Sets the injectable fields of a BrandRoutineExploreTabController that has already been
 * constructed. injectMembers resolves three providers with get() and passes the fourth, the
 * recycler adapter provider, through unchanged. It writes each value with the matching static
 * setter. The setters are public and static, so the factory reuses them right after building the
 * controller itself. Each setter assigns one controller field directly, so those fields must be
 * visible from this package and cannot be final. The @InjectedFieldSignature on each setter names
 * the fully qualified field it writes.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.BrandRoutineView;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class BrandRoutineExploreTabController_MembersInjector implements MembersInjector<BrandRoutineExploreTabController> {
  private final Provider<BrandRoutineView> brandRoutineViewProvider;

  /**
   * Stored and forwarded as a provider. injectMembers never calls get() on it.
   */
  private final Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BrandRoutineExploreTabController_MembersInjector(
      Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.brandRoutineViewProvider = brandRoutineViewProvider;
    this.brandRoutineRecyclerAdapterProvider = brandRoutineRecyclerAdapterProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers see only injectMembers and not the stored
   * providers.
   */
  public static MembersInjector<BrandRoutineExploreTabController> create(
      Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BrandRoutineExploreTabController_MembersInjector(brandRoutineViewProvider, brandRoutineRecyclerAdapterProvider, fitnessSessionServiceSdkProvider, analyticsManagerProvider);
  }

  /**
   * Calling this again on the same controller overwrites all four fields with values from a new
   * round of provider calls. Fields not listed here are left as they are.
   */
  @Override
  public void injectMembers(BrandRoutineExploreTabController instance) {
    injectBrandRoutineView(instance, brandRoutineViewProvider.get());
    // The provider is handed over instead of an adapter, so the controller decides when an adapter
    // is obtained.
    injectBrandRoutineRecyclerAdapterProvider(instance, brandRoutineRecyclerAdapterProvider);
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.BrandRoutineExploreTabController.brandRoutineView")
  public static void injectBrandRoutineView(BrandRoutineExploreTabController instance,
      BrandRoutineView brandRoutineView) {
    // This is a plain assignment with no null check. Whatever the provider returned, null
    // included, is stored as is.
    instance.brandRoutineView = brandRoutineView;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.BrandRoutineExploreTabController.brandRoutineRecyclerAdapterProvider")
  public static void injectBrandRoutineRecyclerAdapterProvider(
      BrandRoutineExploreTabController instance,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider) {
    // The provider object is stored, so each later get() the controller makes on it goes to the
    // graph's binding for BrandRoutineRecyclerAdapter.
    instance.brandRoutineRecyclerAdapterProvider = brandRoutineRecyclerAdapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.BrandRoutineExploreTabController.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(BrandRoutineExploreTabController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    // Replaces any SDK instance the controller already held. Nothing else on the controller is
    // touched.
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.workoutroutines.tabcontroller.BrandRoutineExploreTabController.analyticsManager")
  public static void injectAnalyticsManager(BrandRoutineExploreTabController instance,
      AnalyticsManager analyticsManager) {
    // Replaces any analytics manager the controller already held.
    instance.analyticsManager = analyticsManager;
  }
}

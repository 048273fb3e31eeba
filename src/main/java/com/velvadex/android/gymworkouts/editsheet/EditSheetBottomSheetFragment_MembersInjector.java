/*
 * Fills the injectable fields of an EditSheetBottomSheetFragment from thirteen providers that are
 * held since construction. injectMembers first hands six values to the
 * BaseDialogFragment_MembersInjector helpers for the inherited fields, then sets the seven
 * fragment-specific fields through this class's static inject methods. Each provider is read with
 * get() at injection time, except the recycler adapter provider, which is stored on the fragment
 * itself so that adapters are obtained later. The static setters assign fields directly and need
 * no injector instance, so they can be called on their own.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.view.LayoutInflater;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * One instance can inject any number of fragments; it keeps only providers and holds no
 * per-fragment state.
 */
public final class EditSheetBottomSheetFragment_MembersInjector implements MembersInjector<EditSheetBottomSheetFragment> {
  /**
   * The first six providers supply fields declared on the base dialog fragment and are passed to
   * that class's injector helpers.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  /**
   * The remaining seven providers supply fields declared on EditSheetBottomSheetFragment itself.
   */
  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  /**
   * Kept as a Provider and never resolved here, because the fragment receives the provider itself
   * rather than an adapter.
   */
  private final Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is created until
   * injectMembers runs.
   */
  public EditSheetBottomSheetFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.editSheetRecyclerAdapterProvider = editSheetRecyclerAdapterProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
  }

  /**
   * Static factory whose parameters follow the constructor's order exactly; because the arguments
   * are positional, adding a dependency means updating the fields, the constructor and this call
   * together.
   */
  public static MembersInjector<EditSheetBottomSheetFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider) {
    // Each call returns a new injector wrapping the same provider objects that were passed in.
    return new EditSheetBottomSheetFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, layoutInflaterProvider, progressControllerProvider, distanceFormatProvider, durationFormatProvider, weightFormatProvider, fitnessSessionServiceSdkProvider, gymWorkoutsFormatterProvider, editSheetRecyclerAdapterProvider, templateModelManagerProvider);
  }

  @Override
  public void injectMembers(EditSheetBottomSheetFragment instance) {
    // Inherited fields are set before the subclass fields, so by the time the fragment-specific
    // setters run, the base dialog state is already filled. Whether get() returns a shared or a
    // fresh object depends on how each binding is scoped, not on this class.
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    // The three format objects are resolved in turn, each by its own get() call, and stored as
    // they are.
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    // Passes the provider unresolved, so no adapter is built during injection; every later get()
    // the fragment makes on it goes back to the adapter binding.
    injectEditSheetRecyclerAdapterProvider(instance, editSheetRecyclerAdapterProvider);
    // The template model manager is resolved last, after every other field has been set.
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment.distanceFormat")
  public static void injectDistanceFormat(EditSheetBottomSheetFragment instance,
      DistanceFormat distanceFormat) {
    // Plain assignment with no null check: whatever value the provider returned is stored,
    // replacing any earlier value.
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment.durationFormat")
  public static void injectDurationFormat(EditSheetBottomSheetFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment.weightFormat")
  public static void injectWeightFormat(EditSheetBottomSheetFragment instance,
      WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment.fitnessSessionServiceSdk")
  public static void injectFitnessSessionServiceSdk(EditSheetBottomSheetFragment instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    // Same direct assignment, here for the fitness session SDK client.
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment.gymWorkoutsFormatter")
  public static void injectGymWorkoutsFormatter(EditSheetBottomSheetFragment instance,
      GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment.editSheetRecyclerAdapterProvider")
  public static void injectEditSheetRecyclerAdapterProvider(EditSheetBottomSheetFragment instance,
      Provider<EditSheetRecyclerAdapter> editSheetRecyclerAdapterProvider) {
    // Stores the Provider object itself, so the fragment field's type is
    // Provider<EditSheetRecyclerAdapter> rather than the adapter.
    instance.editSheetRecyclerAdapterProvider = editSheetRecyclerAdapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment.templateModelManager")
  public static void injectTemplateModelManager(EditSheetBottomSheetFragment instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    // Last setter called by injectMembers; after it returns, all thirteen fields have been set.
    instance.templateModelManager = templateModelManager;
  }
}

/*
 * Wires the gym workouts UI to its dependencies: every binding comes from one SdkModule, and the
 * component writes those bindings into activities, fragments, view models and the feedback view
 * holder. Builder takes an optional module, defaults to a new SdkModule, and hands it to
 * SdkComponentImpl, whose constructor creates all providers once in initialize. Providers wrapped
 * in DoubleCheck return one instance for the life of the component. The other providers, and the
 * config helper methods, go back to the module on each request. The inject methods only write
 * fields, and the constructor has set every provider before any of them can run.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig;
import io.uacf.gymworkouts.ui.config.screen.FeedbackPromptConfig;
import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig;
import io.uacf.gymworkouts.ui.config.screen.PlansRoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.screen.PrivacyDialogConfig;
import io.uacf.gymworkouts.ui.config.screen.RecommendedRoutinesConfig;
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.screen.RoutinesConfig;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchActivity;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchFragment;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchViewModel;
import io.uacf.gymworkouts.ui.internal.activitysearch.RecentSearchCacheHelper;
import io.uacf.gymworkouts.ui.internal.base.BaseActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesFragment;
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesViewModel;
import io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsFragment;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsViewModel;
import io.uacf.gymworkouts.ui.internal.routinedetails.EditEstimatedDurationFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter;
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsPrivacyCoachmarkDialogActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.ModifyStatsFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsFragment;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsViewModel;
import io.uacf.gymworkouts.ui.internal.routines.FeedbackViewHolder;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesFragment;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesRecyclerAdapter;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel;
import io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel_MembersInjector;
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat;
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat;
import io.uacf.gymworkouts.ui.internal.util.DurationFormat;
import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat;
import io.uacf.gymworkouts.ui.internal.util.WeightFormat;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

/**
 * The SdkComponent implementation, written in the form Dagger generates: module bindings come from the
 * committed SdkModule factories (scoped ones wrapped in DoubleCheck), members from the committed
 * MembersInjectors where they exist and by direct field writes otherwise.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSdkComponent {
  // No instances of this class; components come from builder() or create().
  private DaggerSdkComponent() {
  }

  // Use this to supply a configured SdkModule.
  public static Builder builder() {
    return new Builder();
  }

  public static SdkComponent create() {
    // Equivalent to builder().build(), so the component uses a default SdkModule.
    return new Builder().build();
  }

  public static final class Builder {
    /**
     * Stays null unless sdkModule() is called; build() then supplies a default.
     */
    private SdkModule sdkModule;

    private Builder() {
    }

    public Builder sdkModule(SdkModule sdkModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so this field
      // is null only when sdkModule() was never called.
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    public SdkComponent build() {
      if (sdkModule == null) {
        // Fallback when no module was passed; it relies on SdkModule's no-argument constructor.
        this.sdkModule = new SdkModule();
      }
      // Each build() creates a separate component, so scoped instances are not shared between two
      // components.
      return new SdkComponentImpl(sdkModule);
    }
  }

  private static final class SdkComponentImpl implements SdkComponent {
    /**
     * Kept for the config helpers, which call the module directly instead of going through a
     * provider.
     */
    private final SdkModule sdkModule;

    private final SdkComponentImpl sdkComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize and only read afterwards.
     */
    private Provider<UacfGymWorkoutsUiSdkCallback> provideUiSdkCallbackProvider;

    private Provider<UacfStyleProvider> provideStyleProvider;

    private Provider<GymWorkoutsRolloutManager> provideRolloutManagerProvider;

    private Provider<RoutineDetailsConfig> provideRoutineDetailsConfigProvider;

    private Provider<WeightFormat> provideWeightFormatProvider;

    private Provider<DurationFormat> provideDurationFormatProvider;

    private Provider<DistanceFormat> provideDistanceFormatProvider;

    private Provider<PaceSpeedFormat> providePaceSpeedFormatProvider;

    private Provider<CaloriesFormat> provideCaloriesFormatProvider;

    private Provider<GymWorkoutsFormatter> provideGymWorkoutsFormatterProvider;

    private Provider<PlansRoutineDetailsConfig> providePlansRoutineDetailsConfigProvider;

    private Provider<RecentSearchCacheHelper> provideActivitySearchHelperProvider;

    private Provider<GymWorkoutsUserProvider> provideUserProvider;

    private Provider<FitnessSessionServiceSdk> provideFitnessSessionSdkProvider;

    private Provider<GymWorkoutsCurrentUserPreferences> provideUserPrefsProvider;

    private Provider<UacfClientEventsCallback> provideClientEventsProvider;

    /**
     * Hands out a new RoutinesRecyclerAdapter on every get(); RoutinesFragment receives this
     * provider itself.
     */
    private Provider<RoutinesRecyclerAdapter> routinesRecyclerAdapterProvider;

    private SdkComponentImpl(SdkModule sdkModuleParam) {
      this.sdkModule = sdkModuleParam;
      // Runs inside the constructor, so no inject method can see an unset provider.
      initialize(sdkModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SdkModule sdkModuleParam) {
      // Unscoped: each get() calls the module's provide method again, so whether callers share an
      // instance is up to SdkModule.
      this.provideUiSdkCallbackProvider = SdkModule_ProvideUiSdkCallbackFactory.create(sdkModuleParam);
      this.provideStyleProvider = SdkModule_ProvideStyleProviderFactory.create(sdkModuleParam);
      this.provideRolloutManagerProvider = SdkModule_ProvideRolloutManagerFactory.create(sdkModuleParam);
      this.provideRoutineDetailsConfigProvider = SdkModule_ProvideRoutineDetailsConfigFactory.create(sdkModuleParam);
      // DoubleCheck caches the first result, so every injection within this component gets the
      // same WeightFormat; the next four formats work the same way.
      this.provideWeightFormatProvider = DoubleCheck.provider(SdkModule_ProvideWeightFormatFactory.create(sdkModuleParam));
      this.provideDurationFormatProvider = DoubleCheck.provider(SdkModule_ProvideDurationFormatFactory.create(sdkModuleParam));
      this.provideDistanceFormatProvider = DoubleCheck.provider(SdkModule_ProvideDistanceFormatFactory.create(sdkModuleParam));
      this.providePaceSpeedFormatProvider = DoubleCheck.provider(SdkModule_ProvidePaceSpeedFormatFactory.create(sdkModuleParam));
      this.provideCaloriesFormatProvider = DoubleCheck.provider(SdkModule_ProvideCaloriesFormatFactory.create(sdkModuleParam));
      // Must come after the four format providers it takes as arguments. Because those are the
      // scoped ones, the formatter shares its format objects with everything else injected here;
      // the calories format is not passed.
      this.provideGymWorkoutsFormatterProvider = DoubleCheck.provider(SdkModule_ProvideGymWorkoutsFormatterFactory.create(sdkModuleParam, provideWeightFormatProvider, provideDurationFormatProvider, provideDistanceFormatProvider, providePaceSpeedFormatProvider));
      // Scoped, unlike provideRoutineDetailsConfigProvider, so plans screens share one config
      // while routine details screens ask the module each time.
      this.providePlansRoutineDetailsConfigProvider = DoubleCheck.provider(SdkModule_ProvidePlansRoutineDetailsConfigFactory.create(sdkModuleParam));
      // Scoped, so every search view model of this component receives the same
      // RecentSearchCacheHelper.
      this.provideActivitySearchHelperProvider = DoubleCheck.provider(SdkModule_ProvideActivitySearchHelperFactory.create(sdkModuleParam));
      // This provider and the next three are unscoped: the user provider, the SDK, the preferences
      // and the events callback are fetched from the module on each get().
      this.provideUserProvider = SdkModule_ProvideUserProviderFactory.create(sdkModuleParam);
      this.provideFitnessSessionSdkProvider = SdkModule_ProvideFitnessSessionSdkFactory.create(sdkModuleParam);
      this.provideUserPrefsProvider = SdkModule_ProvideUserPrefsFactory.create(sdkModuleParam);
      this.provideClientEventsProvider = SdkModule_ProvideClientEventsFactory.create(sdkModuleParam);
      // Built without the module: each get() constructs a new adapter with its no-argument
      // constructor.
      this.routinesRecyclerAdapterProvider = new Provider<RoutinesRecyclerAdapter>() {
        @Override
        public RoutinesRecyclerAdapter get() {
          return new RoutinesRecyclerAdapter();
        }
      };
    }

    private GymWorkoutsConfig gymWorkoutsConfig() {
      // No provider field: each call asks the module afresh, and the five helpers below work the
      // same way.
      return SdkModule_ProvideGymWorkoutsConfigFactory.provideGymWorkoutsConfig(sdkModule);
    }

    private RoutinesConfig routinesConfig() {
      return SdkModule_ProvideRoutinesConfigFactory.provideRoutinesConfig(sdkModule);
    }

    private RecommendedRoutinesConfig recommendedRoutinesConfig() {
      return SdkModule_ProvideRecommendedRoutinesConfigFactory.provideRecommendedRoutinesConfig(sdkModule);
    }

    private ActivitySearchConfig activitySearchConfig() {
      return SdkModule_ProvideActivitySearchConfigFactory.provideActivitySearchConfig(sdkModule);
    }

    private PrivacyDialogConfig privacyDialogConfig() {
      return SdkModule_ProvidePrivacyDialogConfigFactory.providePrivacyDialogConfig(sdkModule);
    }

    private FeedbackPromptConfig feedbackPromptConfig() {
      return SdkModule_ProvideFeedbackConfigFactory.provideFeedbackConfig(sdkModule);
    }

    @Override
    public void injectActivity(ActivitySearchActivity activity) {
      // The overload is chosen by the argument's static type; each one delegates to a private
      // helper that writes the fields.
      injectActivitySearchActivity(activity);
    }

    @Override
    public void injectActivity(GymWorkoutsTabsActivity activity) {
      injectGymWorkoutsTabsActivity(activity);
    }

    @Override
    public void injectActivity(RoutineDetailsActivity activity) {
      injectRoutineDetailsActivity(activity);
    }

    @Override
    public void injectActivity(GymWorkoutsPrivacyCoachmarkDialogActivity activity) {
      injectGymWorkoutsPrivacyCoachmarkDialogActivity(activity);
    }

    @Override
    public void injectFragment(GymWorkoutsTabsFragment fragment) {
      // Fragment fields are written directly, with one get() per field at injection time.
      fragment.styleProvider = provideStyleProvider.get();
      fragment.config = gymWorkoutsConfig();
      fragment.userProvider = provideUserProvider.get();
    }

    @Override
    public void injectFragment(RoutinesFragment fragment) {
      fragment.styleProvider = provideStyleProvider.get();
      fragment.config = routinesConfig();
      // The provider itself is passed, not an adapter, so the fragment can create as many adapters
      // as it needs, each one new.
      fragment.adapterProvider = routinesRecyclerAdapterProvider;
      fragment.rolloutManager = provideRolloutManagerProvider.get();
    }

    @Override
    public void injectFragment(BrandRoutinesFragment fragment) {
      // Brand routines take the recommended routines config, fetched from the module on each
      // injection.
      fragment.styleProvider = provideStyleProvider.get();
      fragment.rolloutManager = provideRolloutManagerProvider.get();
      fragment.config = recommendedRoutinesConfig();
    }

    @Override
    public void injectFragment(ActivitySearchFragment fragment) {
      fragment.styleProvider = provideStyleProvider.get();
      fragment.rolloutManager = provideRolloutManagerProvider.get();
      fragment.config = activitySearchConfig();
    }

    @Override
    public void injectFragment(RoutineDetailsFragment fragment) {
      fragment.styleProvider = provideStyleProvider.get();
      // Unscoped config, read from the module on each injection; ModifyStatsFragment gets it the
      // same way.
      fragment.config = provideRoutineDetailsConfigProvider.get();
    }

    @Override
    public void injectFragment(PlansRoutineDetailsFragment fragment) {
      fragment.styleProvider = provideStyleProvider.get();
      fragment.config = providePlansRoutineDetailsConfigProvider.get();
      // PlansRoutineDetailsFragment is the only fragment here that receives the UI SDK callback.
      fragment.gymWorkoutsUiSdkCallback = provideUiSdkCallbackProvider.get();
      fragment.gymWorkoutsRolloutManager = provideRolloutManagerProvider.get();
    }

    @Override
    public void injectFragment(ModifyStatsFragment fragment) {
      fragment.styleProvider = provideStyleProvider.get();
      fragment.config = provideRoutineDetailsConfigProvider.get();
    }

    @Override
    public void injectFragment(EditEstimatedDurationFragment fragment) {
      fragment.styleProvider = provideStyleProvider.get();
    }

    @Override
    public void injectViewModel(RoutinesViewModel viewModel) {
      // RoutinesViewModel is filled through its members injector: eight members in all, with the
      // formats taken from the scoped providers.
      RoutinesViewModel_MembersInjector.injectUserProvider(viewModel, provideUserProvider.get());
      RoutinesViewModel_MembersInjector.injectFitnessSessionSdk(viewModel, provideFitnessSessionSdkProvider.get());
      RoutinesViewModel_MembersInjector.injectGymWorkoutsCurrentUserPreferences(viewModel, provideUserPrefsProvider.get());
      RoutinesViewModel_MembersInjector.injectGymWorkoutsUiSdkCallback(viewModel, provideUiSdkCallbackProvider.get());
      RoutinesViewModel_MembersInjector.injectClientEventsCallback(viewModel, provideClientEventsProvider.get());
      RoutinesViewModel_MembersInjector.injectWeightFormat(viewModel, provideWeightFormatProvider.get());
      RoutinesViewModel_MembersInjector.injectDurationFormat(viewModel, provideDurationFormatProvider.get());
      RoutinesViewModel_MembersInjector.injectCaloriesFormat(viewModel, provideCaloriesFormatProvider.get());
    }

    @Override
    public void injectViewModel(RoutineDetailsActivityViewModel viewModel) {
      // The shared helper sets the nine members common to all routine details view models.
      injectRoutineDetailsActivityViewModelMembers(viewModel);
    }

    @Override
    public void injectViewModel(RoutineDetailsFragmentViewModel viewModel) {
      // Passing this view model to the helper requires it to be assignable to
      // RoutineDetailsActivityViewModel; beyond that, the fragment view model adds only the UI SDK
      // callback.
      injectRoutineDetailsActivityViewModelMembers(viewModel);
      RoutineDetailsFragmentViewModel_MembersInjector.injectGymWorkoutsUiSdkCallback(viewModel, provideUiSdkCallbackProvider.get());
    }

    @Override
    public void injectViewModel(PlansRoutineDetailsViewModel viewModel) {
      // Takes the same two steps as the fragment view model, so the plans view model must be
      // accepted by both the helper and the fragment view model's members injector.
      injectRoutineDetailsActivityViewModelMembers(viewModel);
      RoutineDetailsFragmentViewModel_MembersInjector.injectGymWorkoutsUiSdkCallback(viewModel, provideUiSdkCallbackProvider.get());
    }

    @Override
    public void injectViewModel(ActivitySearchViewModel viewModel) {
      // These view models have no members injector, so their fields are written directly.
      viewModel.fitnessSessionSdk = provideFitnessSessionSdkProvider.get();
      viewModel.clientEventsCallback = provideClientEventsProvider.get();
      viewModel.recentSearchCacheHelper = provideActivitySearchHelperProvider.get();
    }

    @Override
    public void injectViewModel(BrandRoutinesViewModel viewModel) {
      viewModel.fitnessSessionSdk = provideFitnessSessionSdkProvider.get();
      viewModel.clientEventsCallback = provideClientEventsProvider.get();
      // The scoped duration format, the same instance that RoutinesViewModel and the routine
      // details view models receive.
      viewModel.durationFormat = provideDurationFormatProvider.get();
    }

    @Override
    public void injectViewModel(GymWorkoutsViewModel viewModel) {
      // The tabs view model gets the SDK, the events callback, the user provider and the
      // preferences, all from unscoped providers.
      viewModel.fitnessSessionSdk = provideFitnessSessionSdkProvider.get();
      viewModel.clientEventsCallback = provideClientEventsProvider.get();
      viewModel.userProvider = provideUserProvider.get();
      viewModel.gymWorkoutsCurrentUserPreferences = provideUserPrefsProvider.get();
    }

    @Override
    public void injectFeedbackViewHolder(FeedbackViewHolder viewHolder) {
      // The feedback config comes straight from the module for each view holder injected.
      viewHolder.config = feedbackPromptConfig();
      viewHolder.styleProvider = provideStyleProvider.get();
    }

    @Override
    public GymWorkoutsFormatter gymWorkoutsFormatter() {
      // Exposes the scoped formatter, the same instance injected into the routine details view
      // models.
      return provideGymWorkoutsFormatterProvider.get();
    }

    @Override
    public DistanceFormat distanceFormat() {
      // Returns the same DistanceFormat the formatter was built with.
      return provideDistanceFormatProvider.get();
    }

    /**
     * Holds the member writes shared by the three routine details view models, so a new shared
     * member needs adding only here.
     */
    private void injectRoutineDetailsActivityViewModelMembers(RoutineDetailsActivityViewModel viewModel) {
      RoutineDetailsActivityViewModel_MembersInjector.injectFitnessSessionSdk(viewModel, provideFitnessSessionSdkProvider.get());
      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsCurrentUserPreferences(viewModel, provideUserPrefsProvider.get());
      RoutineDetailsActivityViewModel_MembersInjector.injectClientEventsCallback(viewModel, provideClientEventsProvider.get());
      RoutineDetailsActivityViewModel_MembersInjector.injectUserProvider(viewModel, provideUserProvider.get());
      // The scoped formatter, so every routine details view model shares it with
      // gymWorkoutsFormatter().
      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsFormatter(viewModel, provideGymWorkoutsFormatterProvider.get());
      RoutineDetailsActivityViewModel_MembersInjector.injectDurationFormat(viewModel, provideDurationFormatProvider.get());
      RoutineDetailsActivityViewModel_MembersInjector.injectCaloriesFormat(viewModel, provideCaloriesFormatProvider.get());
      RoutineDetailsActivityViewModel_MembersInjector.injectWeightFormat(viewModel, provideWeightFormatProvider.get());
      // The rollout manager is unscoped and is fetched from the module for each view model.
      RoutineDetailsActivityViewModel_MembersInjector.injectGymWorkoutsRolloutManager(viewModel, provideRolloutManagerProvider.get());
    }

    private ActivitySearchActivity injectActivitySearchActivity(ActivitySearchActivity instance) {
      // Writes the base activity member first, then the two video hosting members;
      // RoutineDetailsActivity gets the same three plus its config.
      BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(instance, provideUiSdkCallbackProvider.get());
      BrightcoveVideoHostingActivity_MembersInjector.injectStyleProvider(instance, provideStyleProvider.get());
      BrightcoveVideoHostingActivity_MembersInjector.injectGymWorkoutsRolloutManager(instance, provideRolloutManagerProvider.get());
      return instance;
    }

    private GymWorkoutsTabsActivity injectGymWorkoutsTabsActivity(GymWorkoutsTabsActivity instance) {
      BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(instance, provideUiSdkCallbackProvider.get());
      // The tabs activity gets no rollout manager, and its config comes from the module on each
      // injection.
      instance.config = gymWorkoutsConfig();
      instance.styleProvider = provideStyleProvider.get();
      return instance;
    }

    private RoutineDetailsActivity injectRoutineDetailsActivity(RoutineDetailsActivity instance) {
      BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(instance, provideUiSdkCallbackProvider.get());
      BrightcoveVideoHostingActivity_MembersInjector.injectStyleProvider(instance, provideStyleProvider.get());
      BrightcoveVideoHostingActivity_MembersInjector.injectGymWorkoutsRolloutManager(instance, provideRolloutManagerProvider.get());
      // Config from the unscoped provider, the same source the routine details fragments use.
      RoutineDetailsActivity_MembersInjector.injectConfig(instance, provideRoutineDetailsConfigProvider.get());
      return instance;
    }

    private GymWorkoutsPrivacyCoachmarkDialogActivity injectGymWorkoutsPrivacyCoachmarkDialogActivity(
        GymWorkoutsPrivacyCoachmarkDialogActivity instance) {
      // Unlike the other three activities, this one receives no UI SDK callback.
      instance.privacyConfig = privacyDialogConfig();
      instance.styleProvider = provideStyleProvider.get();
      return instance;
    }
  }
}

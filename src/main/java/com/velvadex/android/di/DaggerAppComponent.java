/*
 * Builds the application's object graph. builder() returns a builder that needs an Application,
 * and build() constructs this component, whose constructor wires every provider in initialize().
 * inject() gives BaseApplication a DispatchingAndroidInjector keyed by eleven activity and
 * fragment classes, plus the static INSTANCE values of MetricPreferences and WorkoutHolder. When
 * one of those classes is injected, the dispatcher looks up its provider and gets a new inner
 * builder. That builder's subcomponent then writes fields into the instance. All screens except
 * SplashFragment receive one cached ViewModelFactory, backed by a map from eleven classes to view
 * model providers.
 */
package com.velvadex.android.di;

import android.app.Application;
import android.content.Context;
import android.hardware.SensorManager;

import androidx.lifecycle.ViewModel;

import com.velvadex.android.BaseApplication;
import com.velvadex.android.data.MetricPreferences;
import com.velvadex.android.data.WorkoutHolder;
import com.velvadex.android.livestats.ActivityProvider;
import com.velvadex.android.livestats.ActivityTypeViewModel;
import com.velvadex.android.livestats.DefaultProvider;
import com.velvadex.android.livestats.DeviceProvider;
import com.velvadex.android.livestats.EmptyProvider;
import com.velvadex.android.livestats.GoalProvider;
import com.velvadex.android.livestats.HeartRateTextViewModel;
import com.velvadex.android.livestats.LiveStatsViewModel;
import com.velvadex.android.livestats.PaceStatsViewModel;
import com.velvadex.android.livestats.RecordProvider;
import com.velvadex.android.livestats.SettingsProvider;
import com.velvadex.android.livestats.StatusProvider;
import com.velvadex.android.livestats.SummaryProvider;
import com.velvadex.android.livestats.UserProvider;
import com.velvadex.android.livestats.WearRemoteViewModel;
import com.velvadex.android.livestats.WearSessionViewModel;
import com.velvadex.android.livestats.WearStatusViewModel;
import com.velvadex.android.livestats.WorkoutProvider;
import com.velvadex.android.livestats.WorkoutStatsViewModel;
import com.velvadex.android.livestats.WorkoutSummaryTextViewModel;
import com.velvadex.android.livestats.WorkoutSummaryViewModel;
import com.velvadex.android.remote.WearRemoteManager;
import com.velvadex.android.sensor.HeartRateSensor;
import com.velvadex.android.view.MainActivity;
import com.velvadex.android.view.fragment.ActivityPickerFragment;
import com.velvadex.android.view.fragment.ConfirmationFragment;
import com.velvadex.android.view.fragment.ErrorScreenFragment;
import com.velvadex.android.view.fragment.HeartRateFragment;
import com.velvadex.android.view.fragment.RecordFragment;
import com.velvadex.android.view.fragment.SplashFragment;
import com.velvadex.android.view.fragment.StartFragment;
import com.velvadex.android.view.fragment.StatsFragment;
import com.velvadex.android.view.fragment.StatsTwoFragment;
import com.velvadex.android.view.fragment.WkoSummaryFragment;
import com.velvadex.viewmodel.ViewModelFactory;
import com.velvadex.common.ui.viewmodel.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements ApplicationInjector {
  final AppModule appModule;

  // Read by the subcomponents to derive the Context written into fragment fields on each
  // injection.
  final Application application;

  // These eleven builder providers are paired with screen classes by position in
  // getMapOfClassOfAndProviderOfFactoryOf; for example, SplashFragment maps to
  // tabSubcomponentBuilderProvider.
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentBuilderProvider;

  private Provider<TabSubcomponent.TabSubcomponentBuilder> tabSubcomponentBuilderProvider;

  private Provider<ReceiverSubcomponent.ReceiverSubcomponentBuilder> receiverSubcomponentBuilderProvider;

  private Provider<DialogSubcomponent.DialogSubcomponentBuilder> dialogSubcomponentBuilderProvider;

  private Provider<SettingsSubcomponent.SettingsSubcomponentBuilder> settingsSubcomponentBuilderProvider;

  private Provider<ListSubcomponent.ListSubcomponentBuilder> listSubcomponentBuilderProvider;

  private Provider<ServiceSubcomponent.ServiceSubcomponentBuilder> serviceSubcomponentBuilderProvider;

  private Provider<MapSubcomponent.MapSubcomponentBuilder> mapSubcomponentBuilderProvider;

  private Provider<WorkoutSubcomponent.WorkoutSubcomponentBuilder> workoutSubcomponentBuilderProvider;

  private Provider<FragmentSubcomponent.FragmentSubcomponentBuilder> fragmentSubcomponentBuilderProvider;

  private Provider<ActivitySubcomponent.ActivitySubcomponentBuilder> activitySubcomponentBuilderProvider;

  // Wraps the Application given to the builder; it is the root of the context, Wear client and
  // sensor provider chain.
  private Provider<Application> applicationProvider;

  private Provider<Context> applicationContextProvider;

  // The three Wear clients are each derived from the application context and together feed
  // wearRemoteManagerProvider.
  private Provider<com.google.android.gms.wearable.MessageClient> messageClientProvider;

  private Provider<com.google.android.gms.wearable.CapabilityClient> capabilityClientProvider;

  private Provider<com.google.android.gms.wearable.DataClient> dataClientProvider;

  private Provider<WearRemoteManager> wearRemoteManagerProvider;

  private Provider<SensorManager> sensorManagerProvider;

  private Provider<HeartRateSensor> wearSensorProvider;

  // Each field here is typed by what it yields rather than by its name. For example, userProvider
  // holds a UserProvider that supplies WorkoutSummaryTextViewModel and is keyed under that class
  // in the view model map.
  private Provider<WorkoutSummaryTextViewModel> userProvider;

  private Provider<WearRemoteViewModel> workoutProvider;

  private Provider<ActivityTypeViewModel> activityProvider;

  // Supplies WorkoutHolder.INSTANCE; sessionProvider2, settingsProvider, goalProvider and
  // summaryProvider all receive it.
  private Provider<WorkoutHolder> sessionProvider;

  // Holds the livestats SessionProvider, a different class from this package's SessionProvider,
  // and yields WorkoutStatsViewModel.
  private Provider<WorkoutStatsViewModel> sessionProvider2;

  private Provider<MetricPreferences> configProvider;

  private Provider<PaceStatsViewModel> settingsProvider;

  private Provider<WearStatusViewModel> deviceProvider;

  private Provider<WorkoutSummaryViewModel> goalProvider;

  private Provider<RecordProvider> statusProvider;

  private Provider<WearSessionViewModel> summaryProvider;

  // Class-to-provider map that ViewModelFactory consumes; it is built once in initialize and has
  // eleven entries.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> getMapOfClassOfAndProviderOfViewModelProvider;

  // Package-visible so the inner subcomponents can read it through DaggerAppComponent.this.
  Provider<ViewModelFactory> viewModelFactoryProvider;

  // Reachable only through AppComponentBuilder.build(). initialize must finish before any inject
  // call, because every subcomponent except SplashFragment's reads viewModelFactoryProvider.
  private DaggerAppComponent(final AppModule appModuleParam, final Application applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam,applicationParam);

  }

  // Callers must call application(...) and then build(); build() throws IllegalStateException if
  // application was never set.
  public static ApplicationInjectorBuilder builder() {
    return new AppComponentBuilder();
  }

  // Order matters: each provider is built from providers assigned earlier in this method, so using
  // one before its assignment would pass null into the constructor. For example,
  // wearSensorProvider needs sensorManagerProvider and wearRemoteManagerProvider, and both are set
  // just before it.
  private void initialize(
      final AppModule appModuleParam, final Application applicationParam) {
    // Each anonymous provider creates a new inner builder on every get(), so every dispatched
    // injection starts from a fresh builder.
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>(){

      @Override
        public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
          return new MainActivitySubcomponentBuilderImpl();
        }};
    this.tabSubcomponentBuilderProvider = new Provider<TabSubcomponent.TabSubcomponentBuilder>(){

      @Override
        public TabSubcomponent.TabSubcomponentBuilder get() {
          return new TabSubcomponentBuilderImpl();
        }};
    this.receiverSubcomponentBuilderProvider = new Provider<ReceiverSubcomponent.ReceiverSubcomponentBuilder>(){

      @Override
        public ReceiverSubcomponent.ReceiverSubcomponentBuilder get() {
          return new ReceiverSubcomponentBuilderImpl();
        }};
    this.dialogSubcomponentBuilderProvider = new Provider<DialogSubcomponent.DialogSubcomponentBuilder>(){

      @Override
        public DialogSubcomponent.DialogSubcomponentBuilder get() {
          return new DialogSubcomponentBuilderImpl();
        }};
    this.settingsSubcomponentBuilderProvider = new Provider<SettingsSubcomponent.SettingsSubcomponentBuilder>(){

      @Override
        public SettingsSubcomponent.SettingsSubcomponentBuilder get() {
          return new SettingsSubcomponentBuilderImpl();
        }};
    this.listSubcomponentBuilderProvider = new Provider<ListSubcomponent.ListSubcomponentBuilder>(){

      @Override
        public ListSubcomponent.ListSubcomponentBuilder get() {
          return new ListSubcomponentBuilderImpl();
        }};
    this.serviceSubcomponentBuilderProvider = new Provider<ServiceSubcomponent.ServiceSubcomponentBuilder>(){

      @Override
        public ServiceSubcomponent.ServiceSubcomponentBuilder get() {
          return new ServiceSubcomponentBuilderImpl();
        }};
    this.mapSubcomponentBuilderProvider = new Provider<MapSubcomponent.MapSubcomponentBuilder>(){

      @Override
        public MapSubcomponent.MapSubcomponentBuilder get() {
          return new MapSubcomponentBuilderImpl();
        }};
    this.workoutSubcomponentBuilderProvider = new Provider<WorkoutSubcomponent.WorkoutSubcomponentBuilder>(){

      @Override
        public WorkoutSubcomponent.WorkoutSubcomponentBuilder get() {
          return new WorkoutSubcomponentFactory();
        }};
    this.fragmentSubcomponentBuilderProvider = new Provider<FragmentSubcomponent.FragmentSubcomponentBuilder>(){

      @Override
        public FragmentSubcomponent.FragmentSubcomponentBuilder get() {
          return new FragmentSubcomponentBuilderImpl();
        }};
    this.activitySubcomponentBuilderProvider = new Provider<ActivitySubcomponent.ActivitySubcomponentBuilder>(){

      @Override
        public ActivitySubcomponent.ActivitySubcomponentBuilder get() {
          return new ActivitySubcomponentBuilderImpl();
        }};
    // InstanceFactory returns this same Application object on every get().
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Provides the application Context from the Application provider; the Wear clients and
    // SensorManager below depend on it.
    this.applicationContextProvider = new ApplicationContextProvider(appModuleParam, applicationProvider);
    this.messageClientProvider = new MessageClientProvider(appModuleParam, applicationContextProvider);
    this.capabilityClientProvider = new CapabilityClientProvider(appModuleParam, applicationContextProvider);
    this.dataClientProvider = new DataClientProvider(appModuleParam, applicationContextProvider);
    // Combines the message, capability and data clients; the sensor provider and most view model
    // providers below depend on it.
    this.wearRemoteManagerProvider = new WearRemoteManagerProvider(appModuleParam, messageClientProvider, capabilityClientProvider, dataClientProvider);
    this.sensorManagerProvider = new SensorManagerProvider(appModuleParam, applicationContextProvider);
    this.wearSensorProvider = new WearSensorProvider(appModuleParam, sensorManagerProvider, wearRemoteManagerProvider);
    this.userProvider = new UserProvider(wearRemoteManagerProvider, wearSensorProvider);
    this.workoutProvider = new WorkoutProvider(wearRemoteManagerProvider);
    this.activityProvider = new ActivityProvider(wearRemoteManagerProvider);
    // This package's SessionProvider and ConfigProvider, whose get() returns the static INSTANCE
    // values.
    this.sessionProvider = new SessionProvider(appModuleParam);
    this.sessionProvider2 = new com.velvadex.android.livestats.SessionProvider(wearSensorProvider, wearRemoteManagerProvider, sessionProvider);
    this.configProvider = new ConfigProvider(appModuleParam);
    this.settingsProvider = new SettingsProvider(sessionProvider, configProvider);
    this.deviceProvider = new DeviceProvider(wearRemoteManagerProvider);
    this.goalProvider = new GoalProvider(wearRemoteManagerProvider, sessionProvider);
    this.statusProvider = new StatusProvider(wearRemoteManagerProvider);
    this.summaryProvider = new SummaryProvider(wearRemoteManagerProvider, sessionProvider);
    // Expected size is 11, matching the put calls. HeartRateTextViewModel and LiveStatsViewModel
    // take providers from DefaultProviderHolder.getInstance() and
    // EmptyProviderHolder.getInstance() rather than from fields. The raw Provider casts are needed
    // because a typed provider such as Provider<PaceStatsViewModel> is not a Provider<ViewModel>
    // under Java generics.
    this.getMapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).put(WorkoutSummaryTextViewModel.class, (Provider)userProvider).put(WearRemoteViewModel.class, (Provider)workoutProvider).put(ActivityTypeViewModel.class, (Provider)activityProvider).put(WorkoutStatsViewModel.class, (Provider)sessionProvider2).put(HeartRateTextViewModel.class, (Provider)DefaultProvider.DefaultProviderHolder.getInstance()).put(LiveStatsViewModel.class, (Provider)EmptyProvider.EmptyProviderHolder.getInstance()).put(PaceStatsViewModel.class, (Provider)settingsProvider).put(WearStatusViewModel.class, (Provider)deviceProvider).put(WorkoutSummaryViewModel.class, (Provider)goalProvider).put(RecordProvider.class, (Provider)statusProvider).put(WearSessionViewModel.class, (Provider)summaryProvider).build();
    // DoubleCheck makes the first get() create the ViewModelFactory, and every later get() returns
    // that same instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(getMapOfClassOfAndProviderOfViewModelProvider));
  }

  // BaseApplication is the only class injected directly; every other screen reaches its
  // subcomponent through the dispatcher stored on it.
  @Override
  public void inject(BaseApplication arg0) {
    injectBaseApplication(arg0);
  }

  // Sets the dispatcher first, then config and session. The last two come straight from the static
  // provide methods, not through configProvider or sessionProvider, but they yield the same
  // INSTANCE values.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    instance.androidInjector = getDispatchingAndroidInjectorOfObject();
    instance.config = ConfigProvider.provideConfig();
    instance.session = SessionProvider.provideSession();
    return instance;
  }

  // Each call builds a new DispatchingAndroidInjector over a newly built map, so the application
  // and MainActivity hold separate dispatchers. The empty string-keyed map means lookups go only
  // by class.
  DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Pairs each screen class with its builder provider. If a class absent from this map is passed
  // to the dispatcher's inject(), that call throws.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(MainActivity.class, (Provider)mainActivitySubcomponentBuilderProvider).put(SplashFragment.class, (Provider)tabSubcomponentBuilderProvider).put(StartFragment.class, (Provider)receiverSubcomponentBuilderProvider).put(RecordFragment.class, (Provider)dialogSubcomponentBuilderProvider).put(StatsFragment.class, (Provider)settingsSubcomponentBuilderProvider).put(StatsTwoFragment.class, (Provider)listSubcomponentBuilderProvider).put(HeartRateFragment.class, (Provider)serviceSubcomponentBuilderProvider).put(ConfirmationFragment.class, (Provider)mapSubcomponentBuilderProvider).put(WkoSummaryFragment.class, (Provider)workoutSubcomponentBuilderProvider).put(ErrorScreenFragment.class, (Provider)fragmentSubcomponentBuilderProvider).put(ActivityPickerFragment.class, (Provider)activitySubcomponentBuilderProvider).build();
  }

  // Collects the only required input; build() creates the AppModule itself, since this builder has
  // no setter for one.
  static final class AppComponentBuilder implements ApplicationInjectorBuilder {
    private Application application;

    private AppComponentBuilder() {
    }

    @Override
    public ApplicationInjectorBuilder application(Application application) {
      // Rejects null immediately with NullPointerException, so the null check in build() only
      // catches a missing application() call.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationInjector build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  // Inner, non-static class, so its subcomponent can read the outer component's providers through
  // DaggerAppComponent.this. create() rejects a null activity but does not keep it, and the
  // subcomponent it returns holds no state.
  final class MainActivitySubcomponentBuilderImpl implements MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    private MainActivitySubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl();
    }

    final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
      private MainActivitySubcomponentImpl() {

      }


      @Override
      public void inject(MainActivity arg0) {
        injectMainActivity(arg0);
      }

      /**
       * MainActivity gets the cached ViewModelFactory and a new dispatcher built over the same
       * eleven-entry map as the application's.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        instance.androidInjector = DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject();
        return instance;
      }
    }
  }

  // Registered under ErrorScreenFragment in the dispatcher map. It follows the same pattern as the
  // other builders: a null check, then a new stateless subcomponent.
  final class FragmentSubcomponentBuilderImpl implements FragmentSubcomponent.FragmentSubcomponentBuilder {
    private FragmentSubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<ErrorScreenFragment> create(ErrorScreenFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FragmentSubcomponentImpl();
    }

    final class FragmentSubcomponentImpl implements FragmentSubcomponent {
      private FragmentSubcomponentImpl() {

      }


      @Override
      public void inject(ErrorScreenFragment arg0) {
        injectErrorScreenFragment(arg0);
      }

      /**
       * appContext is derived again from the stored Application on each injection, rather than
       * taken from applicationContextProvider.
       */
      private ErrorScreenFragment injectErrorScreenFragment(ErrorScreenFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        instance.appContext = ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application);
        return instance;
      }
    }
  }

  // Serves RecordFragment, which receives the same two fields as ErrorScreenFragment.
  final class DialogSubcomponentBuilderImpl implements DialogSubcomponent.DialogSubcomponentBuilder {
    private DialogSubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<RecordFragment> create(RecordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DialogSubcomponentImpl();
    }

    final class DialogSubcomponentImpl implements DialogSubcomponent {
      private DialogSubcomponentImpl() {

      }


      @Override
      public void inject(RecordFragment arg0) {
        injectRecordFragment(arg0);
      }

      private RecordFragment injectRecordFragment(RecordFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        instance.appContext = ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application);
        return instance;
      }
    }
  }

  // Serves SplashFragment; create() still null-checks the fragment before returning the
  // subcomponent.
  final class TabSubcomponentBuilderImpl implements TabSubcomponent.TabSubcomponentBuilder {
    private TabSubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<SplashFragment> create(SplashFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TabSubcomponentImpl();
    }

    final class TabSubcomponentImpl implements TabSubcomponent {
      private TabSubcomponentImpl() {

      }


      // SplashFragment has no members to inject.
      @Override
      public void inject(SplashFragment arg0) {
      }
    }
  }

  // Serves StatsFragment.
  final class SettingsSubcomponentBuilderImpl implements SettingsSubcomponent.SettingsSubcomponentBuilder {
    private SettingsSubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<StatsFragment> create(StatsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsSubcomponentImpl();
    }

    final class SettingsSubcomponentImpl implements SettingsSubcomponent {
      private SettingsSubcomponentImpl() {

      }


      @Override
      public void inject(StatsFragment arg0) {
        injectStatsFragment(arg0);
      }

      /**
       * Among the fragments, only StatsFragment receives MetricPreferences as its own field; it is
       * the same INSTANCE the application holds as config.
       */
      private StatsFragment injectStatsFragment(StatsFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        instance.baseContext = ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application);
        instance.metricPreferences = ConfigProvider.provideConfig();
        return instance;
      }
    }
  }

  // Serves StatsTwoFragment, which gets the factory and baseContext but, unlike StatsFragment, no
  // preferences.
  final class ListSubcomponentBuilderImpl implements ListSubcomponent.ListSubcomponentBuilder {
    private ListSubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<StatsTwoFragment> create(StatsTwoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ListSubcomponentImpl();
    }

    final class ListSubcomponentImpl implements ListSubcomponent {
      private ListSubcomponentImpl() {

      }


      @Override
      public void inject(StatsTwoFragment arg0) {
        injectStatsTwoFragment(arg0);
      }

      private StatsTwoFragment injectStatsTwoFragment(StatsTwoFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        instance.baseContext = ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application);
        return instance;
      }
    }
  }

  // Serves HeartRateFragment with the view model factory and baseContext.
  final class ServiceSubcomponentBuilderImpl implements ServiceSubcomponent.ServiceSubcomponentBuilder {
    private ServiceSubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<HeartRateFragment> create(HeartRateFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ServiceSubcomponentImpl();
    }

    final class ServiceSubcomponentImpl implements ServiceSubcomponent {
      private ServiceSubcomponentImpl() {

      }


      @Override
      public void inject(HeartRateFragment arg0) {
        injectHeartRateFragment(arg0);
      }

      private HeartRateFragment injectHeartRateFragment(HeartRateFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        instance.baseContext = ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application);
        return instance;
      }
    }
  }

  // Serves ConfirmationFragment with the view model factory and appContext.
  final class MapSubcomponentBuilderImpl implements MapSubcomponent.MapSubcomponentBuilder {
    private MapSubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<ConfirmationFragment> create(ConfirmationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MapSubcomponentImpl();
    }

    final class MapSubcomponentImpl implements MapSubcomponent {
      private MapSubcomponentImpl() {

      }


      @Override
      public void inject(ConfirmationFragment arg0) {
        injectConfirmationFragment(arg0);
      }

      private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        instance.appContext = ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application);
        return instance;
      }
    }
  }

  // Serves WkoSummaryFragment; it is registered through workoutSubcomponentBuilderProvider like
  // the other builders.
  final class WorkoutSubcomponentFactory implements WorkoutSubcomponent.WorkoutSubcomponentBuilder {
    private WorkoutSubcomponentFactory() {
    }

    @Override
    public AndroidInjector<WkoSummaryFragment> create(WkoSummaryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WorkoutSubcomponentImpl();
    }

    final class WorkoutSubcomponentImpl implements WorkoutSubcomponent {
      private WorkoutSubcomponentImpl() {

      }


      @Override
      public void inject(WkoSummaryFragment arg0) {
        injectWkoSummaryFragment(arg0);
      }

      private WkoSummaryFragment injectWkoSummaryFragment(WkoSummaryFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        // The adapter comes from UserActivityViewProvider, called with the application context,
        // MetricPreferences.INSTANCE and WorkoutHolder.INSTANCE. Nothing here caches the adapter,
        // so each injection calls that provider again.
        instance.summaryRecyclerViewAdapter = UserActivityViewProvider.provideUserActivityView(ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application), ConfigProvider.provideConfig(), SessionProvider.provideSession());
        instance.appContext = ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application);
        return instance;
      }
    }
  }

  // Serves StartFragment, which receives only the view model factory.
  final class ReceiverSubcomponentBuilderImpl implements ReceiverSubcomponent.ReceiverSubcomponentBuilder {
    private ReceiverSubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<StartFragment> create(StartFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReceiverSubcomponentImpl();
    }

    final class ReceiverSubcomponentImpl implements ReceiverSubcomponent {
      private ReceiverSubcomponentImpl() {

      }


      @Override
      public void inject(StartFragment arg0) {
        injectStartFragment(arg0);
      }

      private StartFragment injectStartFragment(StartFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        return instance;
      }
    }
  }

  // Serves ActivityPickerFragment.
  final class ActivitySubcomponentBuilderImpl implements ActivitySubcomponent.ActivitySubcomponentBuilder {
    private ActivitySubcomponentBuilderImpl() {
    }

    @Override
    public AndroidInjector<ActivityPickerFragment> create(ActivityPickerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivitySubcomponentImpl();
    }

    final class ActivitySubcomponentImpl implements ActivitySubcomponent {
      private ActivitySubcomponentImpl() {

      }


      @Override
      public void inject(ActivityPickerFragment arg0) {
        injectActivityPickerFragment(arg0);
      }

      private ActivityPickerFragment injectActivityPickerFragment(ActivityPickerFragment instance) {
        instance.viewModelFactory = DaggerAppComponent.this.viewModelFactoryProvider.get();
        // The adapter comes from ActivityTypeViewProvider with the application context and
        // WorkoutHolder.INSTANCE but no preferences. It is requested again on every injection.
        instance.activityPickerAdapter = ActivityTypeViewProvider.provideActivityTypeView(ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application), SessionProvider.provideSession());
        instance.appContext = ApplicationContextProvider.provideApplicationContext(DaggerAppComponent.this.application);
        return instance;
      }
    }
  }
}

package com.velvadex.android.config;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The app's Hilt components, written in the form Dagger generates: each component implementation calls the
 * committed factories and members injectors, or the constructors and @Provides methods where none is committed.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public GeneratedComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    private final FragmentCImpl fragmentCImpl;
    final View view;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;



    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.view = view;
      initialize();
    }

    private void initialize() {

    }


  }

  private static final class FragmentCImpl implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent, com.velvadex.android.config.component.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    final Fragment fragment;

    private final FragmentCImpl fragmentCImpl = this;



    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
      initialize();
    }

    private void initialize() {

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  private static final class ViewCImpl implements ViewComponent, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    final View view;

    private final ViewCImpl viewCImpl = this;



    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
      initialize();
    }

    private void initialize() {

    }


  }

  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent, com.pelritor.routes.presentation.RoutesActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    final Activity activity;

    private final ActivityCImpl activityCImpl = this;



    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
      initialize();
    }

    private void initialize() {

    }

    private com.pelritor.routes.presentation.RoutesActivity injectRoutesActivity2(com.pelritor.routes.presentation.RoutesActivity instance) {
      com.pelritor.routes.presentation.RoutesActivity_MembersInjector.injectFeatureLogger(instance, singletonCImpl.featureLogger());
      return instance;
    }

    @Override
    public void injectRoutesActivity(com.pelritor.routes.presentation.RoutesActivity routesActivity) {
      injectRoutesActivity2(routesActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(2).put(com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.TRUE).put("com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel", Boolean.TRUE).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    final SavedStateHandle savedStateHandle;
    final ViewModelLifecycle viewModelLifecycle;

    private final ViewModelCImpl viewModelCImpl = this;



    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
      initialize();
    }

    private void initialize() {

    }

    com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel routeFiltersViewModel() {
      return com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel_Factory.newInstance(singletonCImpl.getSavedRouteFilterUseCase());
    }

    Provider<com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel> routeFiltersViewModelProvider() {
      return new SwitchingProvider<com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel feedParentViewModel() {
      return new com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel();
    }

    Provider<com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel> feedParentViewModelProvider() {
      return new SwitchingProvider<com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(2).put(com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, (Provider) viewModelCImpl.routeFiltersViewModelProvider()).put("com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel", (Provider) viewModelCImpl.feedParentViewModelProvider()).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.pelritor.routes.presentation.viewmodel.RouteFiltersViewModel
          return (T) viewModelCImpl.routeFiltersViewModel();

          case 1: // com.velvadex.android.activity.feed.list.viewmodel.FeedParentViewModel
          return (T) viewModelCImpl.feedParentViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonCImpl singletonCImpl;
    final SavedStateHandleHolder savedStateHandleHolder;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandleHolder = savedStateHandleHolder;
      initialize();
    }

    private void initialize() {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    dagger.hilt.android.ActivityRetainedLifecycle activityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider() {
      return activityRetainedLifecycleProvider;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedCImpl.activityRetainedLifecycle();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;
    final Service service;

    private final ServiceCImpl serviceCImpl = this;



    ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
      this.service = service;
      initialize();
    }

    private void initialize() {

    }


  }

  private static final class SingletonCImpl implements GeneratedComponent, com.pelritor.mapping.presentation.di.MappingPresentationEntryPoint, com.velvadex.android.config.component.ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper> routeMapRenderSpecMapper2Provider;

    private Provider<com.pelritor.mapping.data.mapper.RouteMapPathMapper> routeMapPathMapperProvider;

    private Provider<com.pelritor.routes.domain.usecase.RouteFilterStore> routeFilterStoreProvider;

    private Provider<com.pelritor.routes.data.RouteFilterStoreImpl> routeFilterStoreImplProvider;

    SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;

      initialize();
    }

    private void initialize() {
      this.routeMapRenderSpecMapper2Provider = DoubleCheck.provider(new SwitchingProvider<com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper>(singletonCImpl, 0));
      this.routeMapPathMapperProvider = DoubleCheck.provider(new SwitchingProvider<com.pelritor.mapping.data.mapper.RouteMapPathMapper>(singletonCImpl, 1));
      this.routeFilterStoreProvider = DoubleCheck.provider(new SwitchingProvider<com.pelritor.routes.domain.usecase.RouteFilterStore>(singletonCImpl, 4));
      this.routeFilterStoreImplProvider = DoubleCheck.provider(new SwitchingProvider<com.pelritor.routes.data.RouteFilterStoreImpl>(singletonCImpl, 5));
    }

    com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper routeMapRenderSpecMapper2() {
      return routeMapRenderSpecMapper2Provider.get();
    }

    Provider<com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper> routeMapRenderSpecMapper2Provider() {
      return routeMapRenderSpecMapper2Provider;
    }

    com.pelritor.mapping.data.mapper.RouteMapPathMapper routeMapPathMapper() {
      return routeMapPathMapperProvider.get();
    }

    Provider<com.pelritor.mapping.data.mapper.RouteMapPathMapper> routeMapPathMapperProvider() {
      return routeMapPathMapperProvider;
    }

    com.velvadex.core.logging.FeatureLogger featureLogger() {
      return com.velvadex.android.config.module.FeatureLoggerModule.INSTANCE.provideFeatureLogger();
    }

    Provider<com.velvadex.core.logging.FeatureLogger> featureLoggerProvider() {
      return new SwitchingProvider<com.velvadex.core.logging.FeatureLogger>(singletonCImpl, 2);
    }

    com.pelritor.routes.domain.usecase.RouteFilterStore routeFilterStore() {
      return routeFilterStoreProvider.get();
    }

    Provider<com.pelritor.routes.domain.usecase.RouteFilterStore> routeFilterStoreProvider() {
      return routeFilterStoreProvider;
    }

    com.pelritor.routes.data.RouteFilterStoreImpl routeFilterStoreImpl() {
      return routeFilterStoreImplProvider.get();
    }

    Provider<com.pelritor.routes.data.RouteFilterStoreImpl> routeFilterStoreImplProvider() {
      return routeFilterStoreImplProvider;
    }

    android.content.Context applicationContextContext() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
    }

    Provider<android.content.Context> applicationContextContextProvider() {
      return new SwitchingProvider<android.content.Context>(singletonCImpl, 6);
    }

    com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase getSavedRouteFilterUseCase() {
      return com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase_Factory.newInstance(singletonCImpl.routeFilterStore());
    }

    Provider<com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase> getSavedRouteFilterUseCaseProvider() {
      return new SwitchingProvider<com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase>(singletonCImpl, 3);
    }

    @Override
    public com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper routeMapRenderSpecMapper() {
      return singletonCImpl.routeMapRenderSpecMapper2();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper
          return (T) com.pelritor.mapping.data.mapper.RouteMapRenderSpecMapper_Factory.newInstance(singletonCImpl.routeMapPathMapper());

          case 1: // com.pelritor.mapping.data.mapper.RouteMapPathMapper
          return (T) com.pelritor.mapping.data.mapper.RouteMapPathMapper_Factory.newInstance();

          case 2: // com.velvadex.core.logging.FeatureLogger
          return (T) singletonCImpl.featureLogger();

          case 3: // com.pelritor.routes.domain.usecase.GetSavedRouteFilterUseCase
          return (T) singletonCImpl.getSavedRouteFilterUseCase();

          case 4: // com.pelritor.routes.domain.usecase.RouteFilterStore
          return (T) singletonCImpl.routeFilterStoreImpl();

          case 5: // com.pelritor.routes.data.RouteFilterStoreImpl
          return (T) com.pelritor.routes.data.RouteFilterStoreImpl_Factory.newInstance(singletonCImpl.applicationContextContext());

          case 6: // dagger.hilt.android.qualifiers.ApplicationContext android.content.Context
          return (T) singletonCImpl.applicationContextContext();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

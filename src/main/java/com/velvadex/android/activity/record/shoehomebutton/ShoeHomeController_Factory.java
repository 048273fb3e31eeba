/*
 * Builds a fully wired ShoeHomeController for Dagger: get() creates the controller with its
 * no-argument constructor, then fills its eleven dependency fields one by one through the static
 * setters of ShoeHomeController_MembersInjector. The factory holds providers rather than resolved
 * objects, so every get() asks each provider again. Callers obtain the factory only through
 * create(), which takes the providers in a fixed order matching the controller's fields.
 */
package com.velvadex.android.activity.record.shoehomebutton;

import android.content.Context;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.support.SupportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() call yields a separate controller; whether the dependencies inside it are shared
 * between controllers is decided by the providers, not here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoeHomeController_Factory implements Factory<ShoeHomeController> {
  // The eleven provider fields match the controller's injected fields one to one and are used in
  // the same order by the constructor, create and get.
  private final Provider<Context> contextProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  private final Provider<ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider;

  private final Provider<DeviceDataConsumer> deviceDataConsumerProvider;

  private final Provider<AtlasDataConsumer> atlasDataConsumerProvider;

  private final Provider<SensorDataConsumer> sensorDataConsumerProvider;

  // Private, so create() is the only way to build the factory; it only stores the providers and
  // does not call any of them.
  private ShoeHomeController_Factory(Provider<Context> contextProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider,
      Provider<DeviceDataConsumer> deviceDataConsumerProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider,
      Provider<SensorDataConsumer> sensorDataConsumerProvider) {
    this.contextProvider = contextProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.atlasSupportHelperProvider = atlasSupportHelperProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
    this.shoeConnectionDrawerControllerProvider = shoeConnectionDrawerControllerProvider;
    this.deviceDataConsumerProvider = deviceDataConsumerProvider;
    this.atlasDataConsumerProvider = atlasDataConsumerProvider;
    this.sensorDataConsumerProvider = sensorDataConsumerProvider;
  }

  @Override
  public ShoeHomeController get() {
    // The controller is constructed before any dependency is fetched, so its constructor cannot
    // rely on these fields being set.
    ShoeHomeController instance = newInstance();
    // Each provider is called just before its field is written; if one throws, the partly filled
    // controller is never returned.
    ShoeHomeController_MembersInjector.injectContext(instance, contextProvider.get());
    ShoeHomeController_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    ShoeHomeController_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    ShoeHomeController_MembersInjector.injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    ShoeHomeController_MembersInjector.injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    ShoeHomeController_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    ShoeHomeController_MembersInjector.injectPopupCoordinator(instance, popupCoordinatorProvider.get());
    ShoeHomeController_MembersInjector.injectShoeConnectionDrawerController(instance, shoeConnectionDrawerControllerProvider.get());
    ShoeHomeController_MembersInjector.injectDeviceDataConsumer(instance, deviceDataConsumerProvider.get());
    ShoeHomeController_MembersInjector.injectAtlasDataConsumer(instance, atlasDataConsumerProvider.get());
    ShoeHomeController_MembersInjector.injectSensorDataConsumer(instance, sensorDataConsumerProvider.get());
    // Returned only after all eleven assignments have run, so callers of get() never see a
    // half-injected controller.
    return instance;
  }

  // Every provider has a distinct type argument, so passing them in the wrong order fails to
  // compile instead of wiring the wrong dependency.
  public static ShoeHomeController_Factory create(Provider<Context> contextProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<AtlasSupportHelper> atlasSupportHelperProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider,
      Provider<ShoeConnectionDrawerController> shoeConnectionDrawerControllerProvider,
      Provider<DeviceDataConsumer> deviceDataConsumerProvider,
      Provider<AtlasDataConsumer> atlasDataConsumerProvider,
      Provider<SensorDataConsumer> sensorDataConsumerProvider) {
    return new ShoeHomeController_Factory(contextProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, atlasSupportHelperProvider, atlasShoeManagerProvider, supportManagerProvider, popupCoordinatorProvider, shoeConnectionDrawerControllerProvider, deviceDataConsumerProvider, atlasDataConsumerProvider, sensorDataConsumerProvider);
  }

  // Skips field injection entirely; a controller from here has none of its dependencies set until
  // injectMembers or the individual inject methods are applied.
  public static ShoeHomeController newInstance() {
    return new ShoeHomeController();
  }
}

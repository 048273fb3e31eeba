/*
 * Writes dependencies into the fields of an existing ShoeHomeController. injectMembers fetches one
 * value from each of eleven stored providers and hands it to a matching public static setter that
 * assigns the controller field directly. The static setters are also called on their own by
 * ShoeHomeController_Factory.get(), so both construction paths share the same assignments. The
 * context field is marked with Hilt's ActivityContext qualifier, so the Context it receives is the
 * one bound for the activity.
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

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier listed here matches the ActivityContext annotation on injectContext, recording
 * that the context dependency is resolved through that qualified binding rather than an
 * unqualified Context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoeHomeController_MembersInjector implements MembersInjector<ShoeHomeController> {
  // Providers are kept rather than values, so every injectMembers call fetches fresh results;
  // whether those are new objects or shared ones depends on the bindings behind each provider.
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

  // Private; instances come only from create(), and the constructor just stores the providers
  // without calling them.
  private ShoeHomeController_MembersInjector(Provider<Context> contextProvider,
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

  // Returns the general MembersInjector type, so callers depend only on injectMembers and not on
  // this class.
  public static MembersInjector<ShoeHomeController> create(
      Provider<Context> contextProvider,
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
    return new ShoeHomeController_MembersInjector(contextProvider, deviceManagerWrapperProvider, selectedGearManagerProvider, atlasSupportHelperProvider, atlasShoeManagerProvider, supportManagerProvider, popupCoordinatorProvider, shoeConnectionDrawerControllerProvider, deviceDataConsumerProvider, atlasDataConsumerProvider, sensorDataConsumerProvider);
  }

  // Used for a controller that already exists, for example one built with a plain constructor;
  // calling it again replaces every field with a newly fetched value.
  @Override
  public void injectMembers(ShoeHomeController instance) {
    // Assignments run in a fixed order, context first; if a provider throws, fields assigned
    // before it keep their new values and later ones stay as they were.
    injectContext(instance, contextProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectAtlasSupportHelper(instance, atlasSupportHelperProvider.get());
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
    injectShoeConnectionDrawerController(instance, shoeConnectionDrawerControllerProvider.get());
    injectDeviceDataConsumer(instance, deviceDataConsumerProvider.get());
    injectAtlasDataConsumer(instance, atlasDataConsumerProvider.get());
    // The last of the eleven assignments; a new field on the controller needs its own provider,
    // setter and call here, and a matching change in the factory.
    injectSensorDataConsumer(instance, sensorDataConsumerProvider.get());
  }

  // The annotation names the target field by its full path; the field must be reachable from this
  // package because the setter writes it directly.
  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.context")
  @ActivityContext
  public static void injectContext(ShoeHomeController instance, Context context) {
    // Plain assignment with no check, so whatever the provider returned, including null, is
    // stored.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(ShoeHomeController instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    // Same pattern as every setter below: one field, one direct write, nothing returned.
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.selectedGearManager")
  public static void injectSelectedGearManager(ShoeHomeController instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.atlasSupportHelper")
  public static void injectAtlasSupportHelper(ShoeHomeController instance,
      AtlasSupportHelper atlasSupportHelper) {
    instance.atlasSupportHelper = atlasSupportHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.atlasShoeManager")
  public static void injectAtlasShoeManager(ShoeHomeController instance,
      AtlasShoeManagerImpl atlasShoeManager) {
    // The parameter type is the concrete AtlasShoeManagerImpl, so the binding that feeds it must
    // supply that class itself, not only an interface it implements.
    instance.atlasShoeManager = atlasShoeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.supportManager")
  public static void injectSupportManager(ShoeHomeController instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.popupCoordinator")
  public static void injectPopupCoordinator(ShoeHomeController instance,
      PopupCoordinator popupCoordinator) {
    instance.popupCoordinator = popupCoordinator;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.shoeConnectionDrawerController")
  public static void injectShoeConnectionDrawerController(ShoeHomeController instance,
      ShoeConnectionDrawerController shoeConnectionDrawerController) {
    // Public and static so ShoeHomeController_Factory can call it without building an injector
    // instance.
    instance.shoeConnectionDrawerController = shoeConnectionDrawerController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.deviceDataConsumer")
  public static void injectDeviceDataConsumer(ShoeHomeController instance,
      DeviceDataConsumer deviceDataConsumer) {
    instance.deviceDataConsumer = deviceDataConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.atlasDataConsumer")
  public static void injectAtlasDataConsumer(ShoeHomeController instance,
      AtlasDataConsumer atlasDataConsumer) {
    instance.atlasDataConsumer = atlasDataConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController.sensorDataConsumer")
  public static void injectSensorDataConsumer(ShoeHomeController instance,
      SensorDataConsumer sensorDataConsumer) {
    // Final setter; after it runs through injectMembers or the factory, all eleven dependency
    // fields of the controller hold provider results.
    instance.sensorDataConsumer = sensorDataConsumer;
  }
}

/*
 * Fills the two @Inject fields of DeviceWrapper, appContext and deviceDataEmitter, from the
 * providers it is built with. injectMembers calls get() on each provider once per instance and
 * assigns the values through the static helpers. The helpers write the package-private fields
 * directly, which is why this class sits in the same package. Until injectMembers runs, both
 * fields are null, and the heart rate wrapper's callbacks read both of them.
 */
package com.velvadex.android.device.data;

import com.velvadex.android.config.BaseApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.uacf.studio.data.DeviceDataEmitter;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceWrapper_MembersInjector implements MembersInjector<DeviceWrapper> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<DeviceDataEmitter> deviceDataEmitterProvider;

  public DeviceWrapper_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceDataEmitterProvider = deviceDataEmitterProvider;
  }

  public static MembersInjector<DeviceWrapper> create(Provider<BaseApplication> appContextProvider,
      Provider<DeviceDataEmitter> deviceDataEmitterProvider) {
    return new DeviceWrapper_MembersInjector(appContextProvider, deviceDataEmitterProvider);
  }

  /**
   * Each call asks the providers again; whether two wrappers get the same object depends on how
   * the providers are scoped.
   */
  @Override
  public void injectMembers(DeviceWrapper instance) {
    injectAppContext(instance, appContextProvider.get());
    injectDeviceDataEmitter(instance, deviceDataEmitterProvider.get());
  }

  /**
   * The annotation names the field this helper sets.
   */
  @InjectedFieldSignature("com.velvadex.android.device.data.DeviceWrapper.appContext")
  public static void injectAppContext(DeviceWrapper instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("com.velvadex.android.device.data.DeviceWrapper.deviceDataEmitter")
  public static void injectDeviceDataEmitter(DeviceWrapper instance,
      DeviceDataEmitter deviceDataEmitter) {
    instance.deviceDataEmitter = deviceDataEmitter;
  }
}

/*
 * Sets the receiver's injected SensorDataEmitter field: create() captures a provider, and each
 * injectMembers() call takes a value from it and assigns it through injectSensorDataEmitter(),
 * which can also be called directly with a ready value.
 */
package com.velvadex.android.device;

import com.velvadex.android.sensor.SensorDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothBroadcastReceiver_MembersInjector implements MembersInjector<BluetoothBroadcastReceiver> {
  private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

  // Private; instances come only from create().
  private BluetoothBroadcastReceiver_MembersInjector(
      Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    this.sensorDataEmitterProvider = sensorDataEmitterProvider;
  }

  @Override
  public void injectMembers(BluetoothBroadcastReceiver instance) {
    // The provider is asked on every call, so whether receivers share one emitter depends on that
    // provider's scope.
    injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
  }

  public static MembersInjector<BluetoothBroadcastReceiver> create(
      Provider<SensorDataEmitter> sensorDataEmitterProvider) {
    return new BluetoothBroadcastReceiver_MembersInjector(sensorDataEmitterProvider);
  }

  @InjectedFieldSignature("com.velvadex.android.device.BluetoothBroadcastReceiver.sensorDataEmitter")
  public static void injectSensorDataEmitter(BluetoothBroadcastReceiver instance,
      SensorDataEmitter sensorDataEmitter) {
    instance.sensorDataEmitter = sensorDataEmitter;
  }
}

/*
 * Entry-point interface in the singleton component; Hilt_BluetoothBroadcastReceiver casts the
 * application's component to it to inject the receiver's fields on the first broadcast.
 */
package com.velvadex.android.device;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BluetoothBroadcastReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface BluetoothBroadcastReceiver_GeneratedInjector {
  void injectBluetoothBroadcastReceiver(BluetoothBroadcastReceiver bluetoothBroadcastReceiver);
}

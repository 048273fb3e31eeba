/*
 * Hilt entry point in the fragment component whose injectBatteryOptimizationFragment method lets
 * the component fill the injected fields of a BatteryOptimizationFragment.
 */
package com.velvadex.android.common.battery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryOptimizationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryOptimizationFragment_GeneratedInjector {
  void injectBatteryOptimizationFragment(BatteryOptimizationFragment batteryOptimizationFragment);
}

/*
 * Sets the two injected fields of BatteryOptimizationPopup, a battery optimization manager and an
 * activity context, from providers handed once to create. injectMembers asks each provider once
 * per call and writes the result through a static setter, first the manager, then the context;
 * neither write reads the other field, so the order does not change the outcome.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier recorded here belongs to the context field, so the context provider must supply
 * the ActivityContext binding rather than any plain Context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatteryOptimizationPopup_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.BatteryOptimizationPopup> {
  private final Provider<com.velvadex.android.common.battery.BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private final Provider<android.content.Context> contextProvider;

  // Providers are taken in field order, manager first and context second, and create forwards them
  // in that same order.
  private BatteryOptimizationPopup_MembersInjector(Provider<com.velvadex.android.common.battery.BatteryOptimizationManager> batteryOptimizationManagerProvider, Provider<android.content.Context> contextProvider) {
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.record.popups.BatteryOptimizationPopup> create(Provider<com.velvadex.android.common.battery.BatteryOptimizationManager> batteryOptimizationManagerProvider, Provider<android.content.Context> contextProvider) {
    return new BatteryOptimizationPopup_MembersInjector(batteryOptimizationManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.popups.BatteryOptimizationPopup instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectBatteryOptimizationManager(instance, batteryOptimizationManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.BatteryOptimizationPopup.batteryOptimizationManager")
  public static void injectBatteryOptimizationManager(com.velvadex.android.record.popups.BatteryOptimizationPopup instance, com.velvadex.android.common.battery.BatteryOptimizationManager batteryOptimizationManager) {
    // Writes the field directly, so the field must stay reachable from this package under exactly
    // the name that the signature annotation above records.
    instance.batteryOptimizationManager = batteryOptimizationManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.BatteryOptimizationPopup.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.record.popups.BatteryOptimizationPopup instance, android.content.Context context) {
    // The activity context lands here unchecked; whatever the provider returned is what the popup
    // uses.
    instance.context = context;
  }
}

/*
 * Fills the three injected fields of AtlasAutoDetectPopup: the activity context, the device
 * manager wrapper and the shoe gear callback. The popup's showPopup hands the wrapper's base
 * device manager and the callback to AtlasUiManager, then starts the pairing activity from the
 * context, so all three must be set before the popup launches. create keeps one provider per
 * field, and injectMembers pulls a value from each and writes it through the matching static
 * setter.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that the context field carries the ActivityContext qualifier, so the context provider
 * must be the one bound under that qualifier, the context the pairing activity is started from.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasAutoDetectPopup_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.AtlasAutoDetectPopup> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<com.velvadex.android.device.oobe.ShoeOobeGearCallback> atlasOobeGearCallbackProvider;

  // Private, so create is the only way to build one; the three providers stay in final fields and
  // are reused by every injectMembers call.
  private AtlasAutoDetectPopup_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.device.oobe.ShoeOobeGearCallback> atlasOobeGearCallbackProvider) {
    this.contextProvider = contextProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.atlasOobeGearCallbackProvider = atlasOobeGearCallbackProvider;
  }

  public static MembersInjector<com.velvadex.android.record.popups.AtlasAutoDetectPopup> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.device.DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<com.velvadex.android.device.oobe.ShoeOobeGearCallback> atlasOobeGearCallbackProvider) {
    return new AtlasAutoDetectPopup_MembersInjector(contextProvider, deviceManagerWrapperProvider, atlasOobeGearCallbackProvider);
  }

  // Each call asks every provider once, in field order, so injecting the same popup twice fetches
  // from all three providers again.
  @Override
  public void injectMembers(com.velvadex.android.record.popups.AtlasAutoDetectPopup instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectContext(instance, contextProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectAtlasOobeGearCallback(instance, atlasOobeGearCallbackProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.AtlasAutoDetectPopup.context")
  @dagger.hilt.android.qualifiers.ActivityContext
  public static void injectContext(com.velvadex.android.record.popups.AtlasAutoDetectPopup instance, android.content.Context context) {
    // A direct write to the property's backing field; renaming the Kotlin property or moving the
    // class breaks this line and the field signature recorded above it.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.AtlasAutoDetectPopup.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(com.velvadex.android.record.popups.AtlasAutoDetectPopup instance, com.velvadex.android.device.DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.AtlasAutoDetectPopup.atlasOobeGearCallback")
  public static void injectAtlasOobeGearCallback(com.velvadex.android.record.popups.AtlasAutoDetectPopup instance, com.velvadex.android.device.oobe.ShoeOobeGearCallback atlasOobeGearCallback) {
    // Once this runs, showPopup can pass the callback to AtlasUiManager without hitting an unset
    // lateinit property.
    instance.atlasOobeGearCallback = atlasOobeGearCallback;
  }
}

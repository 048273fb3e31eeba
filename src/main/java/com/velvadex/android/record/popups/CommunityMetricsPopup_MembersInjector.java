/*
 * Sets the rollout manager and the popup data emitter on a CommunityMetricsPopup. Its shouldShow
 * asks the rollout manager, after the base settings check, and its showPopup reports the popup
 * finished through the emitter, so both fields must be written before the popup is checked or
 * launched. injectMembers pulls one value from each provider per call and writes it through the
 * matching static setter.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty qualifier metadata: neither field is qualified, so plain bindings of both types satisfy
 * them.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMetricsPopup_MembersInjector implements MembersInjector<com.velvadex.android.record.popups.CommunityMetricsPopup> {
  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  private final Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider;

  private CommunityMetricsPopup_MembersInjector(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
  }

  public static MembersInjector<com.velvadex.android.record.popups.CommunityMetricsPopup> create(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider) {
    return new CommunityMetricsPopup_MembersInjector(rolloutManagerProvider, popupDataEmitterProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.popups.CommunityMetricsPopup instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.CommunityMetricsPopup.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.record.popups.CommunityMetricsPopup instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    // Until this runs, shouldShow would throw on reading the lateinit rolloutManager property,
    // once the settings check has passed.
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.CommunityMetricsPopup.popupDataEmitter")
  public static void injectPopupDataEmitter(com.velvadex.android.record.popups.CommunityMetricsPopup instance, com.velvadex.android.record.popups.PopupDataEmitter popupDataEmitter) {
    // The emitter written here is the one showPopup tells, by the popup type's name, that this
    // popup is done.
    instance.popupDataEmitter = popupDataEmitter;
  }
}

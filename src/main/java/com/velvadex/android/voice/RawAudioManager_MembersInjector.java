/*
 * Fills RawAudioManager's five injected fields. The class keeps one provider per field, and
 * injectMembers asks each for a value and writes it into the manager in the order rollout manager,
 * audio stream manager, system settings, dispatcher provider, context. Each static inject method
 * sets one field alone. Values come from the providers on every call, so an unscoped binding gives
 * a fresh value each time, while AudioStreamManager, marked Singleton, comes back as its one
 * instance within its component.
 */
package com.velvadex.android.voice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records the ApplicationContext qualifier of the context field, matching the annotation on
 * injectContext, so the binding looked up is the application context and not any other Context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RawAudioManager_MembersInjector implements MembersInjector<com.velvadex.android.voice.RawAudioManager> {
  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // Supplies the singleton audio stream manager, so every manager filled here works with the same
  // focus and volume state.
  private final Provider<com.velvadex.android.voice.AudioStreamManager> audioStreamManagerProvider;

  private final Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // Supplies the Context bound under the ApplicationContext qualifier.
  private final Provider<android.content.Context> contextProvider;

  // Private; create is the one way in, taking the providers in the same order as the fields.
  private RawAudioManager_MembersInjector(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.voice.AudioStreamManager> audioStreamManagerProvider, Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<android.content.Context> contextProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.audioStreamManagerProvider = audioStreamManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.voice.RawAudioManager> create(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.voice.AudioStreamManager> audioStreamManagerProvider, Provider<com.velvadex.android.common.SystemSettings> systemSettingsProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<android.content.Context> contextProvider) {
    return new RawAudioManager_MembersInjector(rolloutManagerProvider, audioStreamManagerProvider, systemSettingsProvider, dispatcherProviderProvider, contextProvider);
  }

  // Writes the fields in this fixed order with one get each; a provider that throws leaves the
  // later fields unset.
  @Override
  public void injectMembers(com.velvadex.android.voice.RawAudioManager instance) {
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAudioStreamManager(instance, audioStreamManagerProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // Like the other static setters here, this sets one field directly and asks no provider.
  @InjectedFieldSignature("com.velvadex.android.voice.RawAudioManager.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.voice.RawAudioManager instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.RawAudioManager.audioStreamManager")
  public static void injectAudioStreamManager(com.velvadex.android.voice.RawAudioManager instance, com.velvadex.android.voice.AudioStreamManager audioStreamManager) {
    instance.audioStreamManager = audioStreamManager;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.RawAudioManager.systemSettings")
  public static void injectSystemSettings(com.velvadex.android.voice.RawAudioManager instance, com.velvadex.android.common.SystemSettings systemSettings) {
    instance.systemSettings = systemSettings;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.RawAudioManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.voice.RawAudioManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  // Keeps the ApplicationContext qualifier beside the field name, as the class annotation above
  // lists it.
  @InjectedFieldSignature("com.velvadex.android.voice.RawAudioManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.voice.RawAudioManager instance, android.content.Context context) {
    // A direct write, so context must be visible to this package and not final in RawAudioManager.
    instance.context = context;
  }
}

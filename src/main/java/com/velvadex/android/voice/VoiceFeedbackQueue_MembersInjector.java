/*
 * Sets the two injected fields of a VoiceFeedbackQueue from providers. The create factory stores
 * one provider per field. Each injectMembers call asks both providers for a value and writes them
 * through the static helpers, the text-to-speech manager first and the raw audio manager second.
 * The static helpers can also be called on their own to set one field on an existing instance.
 */
package com.velvadex.android.voice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceFeedbackQueue_MembersInjector implements MembersInjector<VoiceFeedbackQueue> {
  // Asked for a value on every injectMembers call, so each injection receives whatever instance
  // this provider returns at that moment.
  private final Provider<TextToSpeechManager> textToSpeechManagerProvider;

  private final Provider<RawAudioManager> rawAudioManagerProvider;

  private VoiceFeedbackQueue_MembersInjector(
      Provider<TextToSpeechManager> textToSpeechManagerProvider,
      Provider<RawAudioManager> rawAudioManagerProvider) {
    this.textToSpeechManagerProvider = textToSpeechManagerProvider;
    this.rawAudioManagerProvider = rawAudioManagerProvider;
  }

  public static MembersInjector<VoiceFeedbackQueue> create(
      Provider<TextToSpeechManager> textToSpeechManagerProvider,
      Provider<RawAudioManager> rawAudioManagerProvider) {
    return new VoiceFeedbackQueue_MembersInjector(textToSpeechManagerProvider, rawAudioManagerProvider);
  }

  @Override
  public void injectMembers(VoiceFeedbackQueue instance) {
    injectTextToSpeechManager(instance, textToSpeechManagerProvider.get());
    injectRawAudioManager(instance, rawAudioManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackQueue.textToSpeechManager")
  public static void injectTextToSpeechManager(VoiceFeedbackQueue instance,
      TextToSpeechManager textToSpeechManager) {
    // Assigns the field directly, so the field in VoiceFeedbackQueue must not be private.
    instance.textToSpeechManager = textToSpeechManager;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.VoiceFeedbackQueue.rawAudioManager")
  public static void injectRawAudioManager(VoiceFeedbackQueue instance,
      RawAudioManager rawAudioManager) {
    instance.rawAudioManager = rawAudioManager;
  }
}

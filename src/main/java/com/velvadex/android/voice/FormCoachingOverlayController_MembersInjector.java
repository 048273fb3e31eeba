/*
 * Fills the five injected fields of FormCoachingOverlayController. The class keeps one provider
 * per field, and injectMembers asks each provider for a value and writes it straight into the
 * matching field, in the order record emitter, dispatcher provider, studio data emitter, debug
 * cache, record timer. Each static inject method sets one field alone, so a caller can set any
 * single field without the others. Providers are asked again on every injectMembers call, so
 * whether two controllers share a value depends on how each provider is bound.
 */
package com.velvadex.android.voice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The list is empty because none of these five fields asks for a qualified binding;
 * RawAudioManager's injector below lists one for its context.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormCoachingOverlayController_MembersInjector implements MembersInjector<com.velvadex.android.voice.FormCoachingOverlayController> {
  // Each field keeps the provider for one injected field of the controller; none is asked for a
  // value until injectMembers runs.
  private final Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  private final Provider<io.uacf.studio.data.CoreStudioDataEmitter> coreStudioDataEmitterProvider;

  private final Provider<com.velvadex.android.voice.VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider;

  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  // Private, so instances come only from create, which passes the five providers through in the
  // same order.
  private FormCoachingOverlayController_MembersInjector(Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<io.uacf.studio.data.CoreStudioDataEmitter> coreStudioDataEmitterProvider, Provider<com.velvadex.android.voice.VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider) {
    this.recordEmitterProvider = recordEmitterProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.coreStudioDataEmitterProvider = coreStudioDataEmitterProvider;
    this.voiceFeedbackDebugCacheProvider = voiceFeedbackDebugCacheProvider;
    this.recordTimerProvider = recordTimerProvider;
  }

  public static MembersInjector<com.velvadex.android.voice.FormCoachingOverlayController> create(Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<io.uacf.studio.data.CoreStudioDataEmitter> coreStudioDataEmitterProvider, Provider<com.velvadex.android.voice.VoiceFeedbackDebugCache> voiceFeedbackDebugCacheProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider) {
    return new FormCoachingOverlayController_MembersInjector(recordEmitterProvider, dispatcherProviderProvider, coreStudioDataEmitterProvider, voiceFeedbackDebugCacheProvider, recordTimerProvider);
  }

  // Asks each provider in turn and writes its value at once; if a get throws, the fields after it
  // in this order stay unset on the instance.
  @Override
  public void injectMembers(com.velvadex.android.voice.FormCoachingOverlayController instance) {
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    injectCoreStudioDataEmitter(instance, coreStudioDataEmitterProvider.get());
    injectVoiceFeedbackDebugCache(instance, voiceFeedbackDebugCacheProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
  }

  // The annotation records the field this method writes; each static setter like this one sets a
  // single field and asks no provider.
  @InjectedFieldSignature("com.velvadex.android.voice.FormCoachingOverlayController.recordEmitter")
  public static void injectRecordEmitter(com.velvadex.android.voice.FormCoachingOverlayController instance, com.velvadex.android.dataconsumer.consumers.RecordEmitter recordEmitter) {
    // A direct field write, so recordEmitter must be visible to this package and not final in the
    // controller; the same holds for the four fields below.
    instance.recordEmitter = recordEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.FormCoachingOverlayController.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.voice.FormCoachingOverlayController instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.FormCoachingOverlayController.coreStudioDataEmitter")
  public static void injectCoreStudioDataEmitter(com.velvadex.android.voice.FormCoachingOverlayController instance, io.uacf.studio.data.CoreStudioDataEmitter coreStudioDataEmitter) {
    instance.coreStudioDataEmitter = coreStudioDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.FormCoachingOverlayController.voiceFeedbackDebugCache")
  public static void injectVoiceFeedbackDebugCache(com.velvadex.android.voice.FormCoachingOverlayController instance, com.velvadex.android.voice.VoiceFeedbackDebugCache voiceFeedbackDebugCache) {
    instance.voiceFeedbackDebugCache = voiceFeedbackDebugCache;
  }

  @InjectedFieldSignature("com.velvadex.android.voice.FormCoachingOverlayController.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.voice.FormCoachingOverlayController instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }
}

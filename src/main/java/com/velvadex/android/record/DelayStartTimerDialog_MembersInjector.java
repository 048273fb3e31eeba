/*
 * Fills the three injectable fields of a DelayStartTimerDialog: a record manager, a record emitter
 * and a duration format. create wraps three providers in an instance. Each injectMembers call asks
 * every provider for one value, in that order, and passes it to a static setter that assigns the
 * field directly. The setters are public and static, so a caller that already holds a value can
 * set one field without a provider.
 */
package com.velvadex.android.record;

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
public final class DelayStartTimerDialog_MembersInjector implements MembersInjector<com.velvadex.android.record.DelayStartTimerDialog> {
  // Kept for the injector's lifetime and asked again on every injectMembers call. Whether that
  // gives the same RecordManager each time is up to the provider, not this class.
  private final Provider<com.velvadex.android.record.RecordManager> recordManagerProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider;

  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  // Private, so create is the only way to get an instance. The three arguments are stored in the
  // same order that injectMembers later reads them.
  private DelayStartTimerDialog_MembersInjector(Provider<com.velvadex.android.record.RecordManager> recordManagerProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    this.recordManagerProvider = recordManagerProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.record.DelayStartTimerDialog> create(Provider<com.velvadex.android.record.RecordManager> recordManagerProvider, Provider<com.velvadex.android.dataconsumer.consumers.RecordEmitter> recordEmitterProvider, Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    return new DelayStartTimerDialog_MembersInjector(recordManagerProvider, recordEmitterProvider, durationFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.record.DelayStartTimerDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectRecordManager(instance, recordManagerProvider.get());
    injectRecordEmitter(instance, recordEmitterProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.DelayStartTimerDialog.recordManager")
  public static void injectRecordManager(com.velvadex.android.record.DelayStartTimerDialog instance, com.velvadex.android.record.RecordManager recordManager) {
    // This is a plain field assignment, so the target field cannot be private. A null value is
    // stored as is, and any earlier value is overwritten.
    instance.recordManager = recordManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.DelayStartTimerDialog.recordEmitter")
  public static void injectRecordEmitter(com.velvadex.android.record.DelayStartTimerDialog instance, com.velvadex.android.dataconsumer.consumers.RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.DelayStartTimerDialog.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.record.DelayStartTimerDialog instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}

/*
 * Supplies a RecordQualityDataEmitter to the Dagger graph by calling the module's
 * providesRecordQualityDataEmitter method on every get(). No qualifier is recorded, so this
 * binding is matched by its type alone. The singleton scope recorded below is not enforced in this
 * class, because get() keeps nothing between calls.
 */
package io.uacf.studio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.studio.data.RecordQualityDataEmitter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StudioModule_ProvidesRecordQualityDataEmitterFactory implements Factory<RecordQualityDataEmitter> {
  private final StudioModule module;

  private StudioModule_ProvidesRecordQualityDataEmitterFactory(StudioModule module) {
    this.module = module;
  }

  @Override
  public RecordQualityDataEmitter get() {
    return providesRecordQualityDataEmitter(module);
  }

  public static StudioModule_ProvidesRecordQualityDataEmitterFactory create(StudioModule module) {
    return new StudioModule_ProvidesRecordQualityDataEmitterFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, so a null never reaches an injection
   * site.
   */
  public static RecordQualityDataEmitter providesRecordQualityDataEmitter(StudioModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecordQualityDataEmitter());
  }
}

/*
 * Supplies SpeedRecordMapper instances to Dagger; the mapper takes no dependencies, so one shared
 * factory serves every request and each get or newInstance call builds a new mapper.
 */
package com.velvadex.android.sync.healthconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpeedRecordMapper_Factory implements Factory<SpeedRecordMapper> {
  @Override
  public SpeedRecordMapper get() {
    return newInstance();
  }

  public static SpeedRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedRecordMapper newInstance() {
    return new SpeedRecordMapper();
  }

  // Defers creating the shared factory until create first reads INSTANCE; class initialization
  // makes that creation happen once.
  public static final class InstanceHolder {
    static final SpeedRecordMapper_Factory INSTANCE = new SpeedRecordMapper_Factory();

    private InstanceHolder() {
    }
  }
}

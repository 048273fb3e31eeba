/*
 * Supplies HeartRateRecordMapper instances to Dagger; the mapper takes no dependencies, so one
 * shared factory serves every request and each get or newInstance call builds a new mapper.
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
public final class HeartRateRecordMapper_Factory implements Factory<HeartRateRecordMapper> {
  @Override
  public HeartRateRecordMapper get() {
    return newInstance();
  }

  public static HeartRateRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeartRateRecordMapper newInstance() {
    return new HeartRateRecordMapper();
  }

  // Defers creating the shared factory until create first reads INSTANCE; class initialization
  // makes that creation happen once.
  public static final class InstanceHolder {
    static final HeartRateRecordMapper_Factory INSTANCE = new HeartRateRecordMapper_Factory();

    private InstanceHolder() {
    }
  }
}

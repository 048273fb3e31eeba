/*
 * Supplies StepsRecordMapper instances to Dagger; the mapper takes no dependencies, so one shared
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
public final class StepsRecordMapper_Factory implements Factory<StepsRecordMapper> {
  @Override
  public StepsRecordMapper get() {
    return newInstance();
  }

  public static StepsRecordMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StepsRecordMapper newInstance() {
    return new StepsRecordMapper();
  }

  // Defers creating the shared factory until create first reads INSTANCE; class initialization
  // makes that creation happen once.
  public static final class InstanceHolder {
    static final StepsRecordMapper_Factory INSTANCE = new StepsRecordMapper_Factory();

    private InstanceHolder() {
    }
  }
}

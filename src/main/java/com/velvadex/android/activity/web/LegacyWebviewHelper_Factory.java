/*
 * Dagger factory for LegacyWebviewHelper, which has no dependencies. create returns one shared
 * factory held in InstanceHolder, and get builds a new helper on every call.
 */
package com.velvadex.android.activity.web;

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
public final class LegacyWebviewHelper_Factory implements Factory<LegacyWebviewHelper> {
  @Override
  public LegacyWebviewHelper get() {
    return newInstance();
  }

  public static LegacyWebviewHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyWebviewHelper newInstance() {
    return new LegacyWebviewHelper();
  }

  public static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder, which is the JVM's lazy class initialization, and
     * shared by every create call.
     */
    static final LegacyWebviewHelper_Factory INSTANCE = new LegacyWebviewHelper_Factory();

    private InstanceHolder() {}
  }
}

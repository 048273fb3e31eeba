/*
 * Dagger factory for RecentSearchCacheHelper. get() delegates to the module method, and
 * checkNotNullFromProvides rejects a null result with an exception.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.uacf.gymworkouts.ui.internal.activitysearch.RecentSearchCacheHelper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class SdkModule_ProvideActivitySearchHelperFactory implements Factory<RecentSearchCacheHelper> {
  private final SdkModule module;

  private SdkModule_ProvideActivitySearchHelperFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RecentSearchCacheHelper get() {
    return provideActivitySearchHelper(module);
  }

  public static SdkModule_ProvideActivitySearchHelperFactory create(SdkModule module) {
    return new SdkModule_ProvideActivitySearchHelperFactory(module);
  }

  public static RecentSearchCacheHelper provideActivitySearchHelper(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivitySearchHelper());
  }
}

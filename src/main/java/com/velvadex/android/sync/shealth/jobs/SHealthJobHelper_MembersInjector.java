/*
 * Fills the one injected field of an SHealthJobHelper. create keeps a provider of the activity
 * type mapper, and injectMembers asks it for a value and assigns it through the static
 * injectActivityTypeMapper.
 */
package com.velvadex.android.sync.shealth.jobs;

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
public final class SHealthJobHelper_MembersInjector implements MembersInjector<com.velvadex.android.sync.shealth.jobs.SHealthJobHelper> {
  private final Provider<com.velvadex.android.sync.mapper.ActivityTypeMapper> activityTypeMapperProvider;

  // Only stores the provider; nothing is resolved until injectMembers runs.
  private SHealthJobHelper_MembersInjector(Provider<com.velvadex.android.sync.mapper.ActivityTypeMapper> activityTypeMapperProvider) {
    this.activityTypeMapperProvider = activityTypeMapperProvider;
  }

  public static MembersInjector<com.velvadex.android.sync.shealth.jobs.SHealthJobHelper> create(Provider<com.velvadex.android.sync.mapper.ActivityTypeMapper> activityTypeMapperProvider) {
    return new SHealthJobHelper_MembersInjector(activityTypeMapperProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sync.shealth.jobs.SHealthJobHelper instance) {
    // The provider is asked on every call, so injecting the same helper twice replaces the mapper
    // with whatever the provider returns then.
    injectActivityTypeMapper(instance, activityTypeMapperProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.sync.shealth.jobs.SHealthJobHelper.activityTypeMapper")
  public static void injectActivityTypeMapper(com.velvadex.android.sync.shealth.jobs.SHealthJobHelper instance, com.velvadex.android.sync.mapper.ActivityTypeMapper activityTypeMapper) {
    instance.activityTypeMapper = activityTypeMapper;
  }
}

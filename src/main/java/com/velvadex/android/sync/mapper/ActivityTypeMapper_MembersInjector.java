/*
 * Sets the context field of ActivityTypeMapper. The provider is stored at create and not called
 * until injectMembers, which calls get() once per injection and passes the value to injectContext.
 * injectContext only assigns the field, so it can also be called with an explicit context. The
 * context is bound under the ApplicationContext qualifier.
 */
package com.velvadex.android.sync.mapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityTypeMapper_MembersInjector implements MembersInjector<com.velvadex.android.sync.mapper.ActivityTypeMapper> {
  private final Provider<android.content.Context> contextProvider;

  // The constructor is private, so create is the only way to build one.
  private ActivityTypeMapper_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.sync.mapper.ActivityTypeMapper> create(Provider<android.content.Context> contextProvider) {
    return new ActivityTypeMapper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.sync.mapper.ActivityTypeMapper instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.sync.mapper.ActivityTypeMapper.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.sync.mapper.ActivityTypeMapper instance, android.content.Context context) {
    instance.context = context;
  }
}

/*
 * Sets the context field of a SystemFeatures instance from a Context provider. create wraps the
 * provider, injectMembers reads it once per call, and the static injectContext writes the value,
 * which code holding a Context can also call directly.
 */
package com.velvadex.android.common;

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
public final class SystemFeatures_MembersInjector implements MembersInjector<com.velvadex.android.common.SystemFeatures> {
  // Read again on every injectMembers call, so each instance gets whatever the provider returns at
  // that moment.
  private final Provider<android.content.Context> contextProvider;

  private SystemFeatures_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.common.SystemFeatures> create(Provider<android.content.Context> contextProvider) {
    return new SystemFeatures_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.common.SystemFeatures instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.common.SystemFeatures.context")
  public static void injectContext(com.velvadex.android.common.SystemFeatures instance, android.content.Context context) {
    instance.context = context;
  }
}

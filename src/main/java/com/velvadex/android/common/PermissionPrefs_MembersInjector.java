/*
 * Writes the application Context into the context field of a PermissionPrefs instance after
 * construction. create stores a provider of the context. Each injectMembers call takes one context
 * from it and passes it to the static injectContext, which performs the assignment and can also be
 * called on its own.
 */
package com.velvadex.android.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The ApplicationContext qualifier here selects the application-wide context binding for the
 * field.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionPrefs_MembersInjector implements MembersInjector<com.velvadex.android.common.PermissionPrefs> {
  private final Provider<android.content.Context> contextProvider;

  private PermissionPrefs_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.common.PermissionPrefs> create(Provider<android.content.Context> contextProvider) {
    return new PermissionPrefs_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.common.PermissionPrefs instance) {
    injectContext(instance, contextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.common.PermissionPrefs.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.common.PermissionPrefs instance, android.content.Context context) {
    // Plain field assignment. The field must be visible from this package.
    instance.context = context;
  }
}

/*
 * Sets the context field of a UserLogoutPreferencesManager from a Context provider. create wraps
 * the provider, injectMembers reads it once per call, and the static injectContext writes the
 * value.
 */
package com.velvadex.android.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Lists the application-context qualifier, the only qualifier used by the field this class writes.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLogoutPreferencesManager_MembersInjector implements MembersInjector<com.velvadex.android.common.UserLogoutPreferencesManager> {
  private final Provider<android.content.Context> contextProvider;

  private UserLogoutPreferencesManager_MembersInjector(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<com.velvadex.android.common.UserLogoutPreferencesManager> create(Provider<android.content.Context> contextProvider) {
    return new UserLogoutPreferencesManager_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.common.UserLogoutPreferencesManager instance) {
    injectContext(instance, contextProvider.get());
  }

  // Carries the same application-context qualifier as the field it writes, so the Context passed
  // here should be the one bound under that qualifier, not any Context.
  @InjectedFieldSignature("com.velvadex.android.common.UserLogoutPreferencesManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.common.UserLogoutPreferencesManager instance, android.content.Context context) {
    instance.context = context;
  }
}

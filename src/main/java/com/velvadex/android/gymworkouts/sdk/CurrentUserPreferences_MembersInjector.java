/*
 * Fills the user manager field of a CurrentUserPreferences object that already exists. A caller
 * makes the injector once through create, passing a provider, and then calls injectMembers for
 * each instance. Each call asks the provider again, so whether two instances share one user
 * manager depends on how that provider is scoped.
 */
package com.velvadex.android.gymworkouts.sdk;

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
public final class CurrentUserPreferences_MembersInjector implements MembersInjector<com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences> {
  // Read only inside injectMembers, never at construction, so the provider may be bound after this
  // injector is built.
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private CurrentUserPreferences_MembersInjector(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences> create(Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider) {
    return new CurrentUserPreferences_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences.userManager")
  public static void injectUserManager(com.velvadex.android.gymworkouts.sdk.CurrentUserPreferences instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // The field is assigned directly, so CurrentUserPreferences must keep userManager non-private
    // for this to compile.
    instance.userManager = userManager;
  }
}

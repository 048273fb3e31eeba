/*
 * Sets the authentication manager field of an Oauth2WebViewHelper from a provider. create wraps
 * the provider in an injector, and each injectMembers call asks the provider for a manager and
 * writes it into the instance's field.
 */
package com.velvadex.android.auth;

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
public final class Oauth2WebViewHelper_MembersInjector implements MembersInjector<com.velvadex.android.auth.Oauth2WebViewHelper> {
  private final Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider;

  private Oauth2WebViewHelper_MembersInjector(Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.auth.Oauth2WebViewHelper> create(Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider) {
    return new Oauth2WebViewHelper_MembersInjector(authenticationManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.auth.Oauth2WebViewHelper instance) {
    // The provider is asked once for each instance injected.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
  }

  // Static, so the field can also be set without an injector; it must be set before
  // loadUrlWithAuth runs, because reading an unset lateinit field throws.
  @InjectedFieldSignature("com.velvadex.android.auth.Oauth2WebViewHelper.authenticationManager")
  public static void injectAuthenticationManager(com.velvadex.android.auth.Oauth2WebViewHelper instance, com.velvadex.android.auth.AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }
}

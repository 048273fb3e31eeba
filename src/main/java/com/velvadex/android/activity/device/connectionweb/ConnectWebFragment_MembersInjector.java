/*
 * Fills ConnectWebFragment's single injected field, the OAuth web view helper, from the provider
 * held since create. Each time injectMembers runs, it gets a value from the provider and passes it
 * to the static setter. That setter can also be called on its own.
 */
package com.velvadex.android.activity.device.connectionweb;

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
public final class ConnectWebFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.device.connectionweb.ConnectWebFragment> {
  // A provider rather than a helper, so the helper is looked up only when injection happens.
  private final Provider<com.velvadex.android.auth.Oauth2WebViewHelper> oauth2WebViewHelperProvider;

  private ConnectWebFragment_MembersInjector(Provider<com.velvadex.android.auth.Oauth2WebViewHelper> oauth2WebViewHelperProvider) {
    this.oauth2WebViewHelperProvider = oauth2WebViewHelperProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.device.connectionweb.ConnectWebFragment> create(Provider<com.velvadex.android.auth.Oauth2WebViewHelper> oauth2WebViewHelperProvider) {
    return new ConnectWebFragment_MembersInjector(oauth2WebViewHelperProvider);
  }

  // Calling this twice on one fragment fetches and assigns a second value, replacing the first.
  @Override
  public void injectMembers(com.velvadex.android.activity.device.connectionweb.ConnectWebFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectOauth2WebViewHelper(instance, oauth2WebViewHelperProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.device.connectionweb.ConnectWebFragment.oauth2WebViewHelper")
  public static void injectOauth2WebViewHelper(com.velvadex.android.activity.device.connectionweb.ConnectWebFragment instance, com.velvadex.android.auth.Oauth2WebViewHelper oauth2WebViewHelper) {
    instance.oauth2WebViewHelper = oauth2WebViewHelper;
  }
}

/*
 * Sets WebViewFragment's two injected fields: create stores a provider for each, and injectMembers
 * takes one value from each provider and writes it through the matching public static setter. The
 * setters can also be called on their own, one field at a time.
 */
package com.velvadex.android.activity.web;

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
public final class WebViewFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.web.WebViewFragment> {
  // Both provider fields are final and set only in the constructor; get is called anew on each
  // injectMembers.
  private final Provider<com.velvadex.android.auth.Oauth2WebViewHelper> oauth2WebViewHelperProvider;

  private final Provider<com.ua.zenvenix.premium.tos.TosManager> tosManagerProvider;

  // Private, so create is the only way to build one.
  private WebViewFragment_MembersInjector(Provider<com.velvadex.android.auth.Oauth2WebViewHelper> oauth2WebViewHelperProvider, Provider<com.ua.zenvenix.premium.tos.TosManager> tosManagerProvider) {
    this.oauth2WebViewHelperProvider = oauth2WebViewHelperProvider;
    this.tosManagerProvider = tosManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.web.WebViewFragment> create(Provider<com.velvadex.android.auth.Oauth2WebViewHelper> oauth2WebViewHelperProvider, Provider<com.ua.zenvenix.premium.tos.TosManager> tosManagerProvider) {
    return new WebViewFragment_MembersInjector(oauth2WebViewHelperProvider, tosManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.web.WebViewFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectOauth2WebViewHelper(instance, oauth2WebViewHelperProvider.get());
    // If the helper's provider throws, this line never runs and tosManager stays unset.
    injectTosManager(instance, tosManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.web.WebViewFragment.oauth2WebViewHelper")
  public static void injectOauth2WebViewHelper(com.velvadex.android.activity.web.WebViewFragment instance, com.velvadex.android.auth.Oauth2WebViewHelper oauth2WebViewHelper) {
    // Direct field write, so the target field cannot be private; a null argument is stored as is.
    instance.oauth2WebViewHelper = oauth2WebViewHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.web.WebViewFragment.tosManager")
  public static void injectTosManager(com.velvadex.android.activity.web.WebViewFragment instance, com.ua.zenvenix.premium.tos.TosManager tosManager) {
    instance.tosManager = tosManager;
  }
}

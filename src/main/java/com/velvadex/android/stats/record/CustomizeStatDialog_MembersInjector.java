/*
 * Dagger members injector that fills a dialog's res field with a Resources from a provider; a
 * component gets it through create and calls injectMembers on each dialog.
 */
package com.velvadex.android.stats.record;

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
public final class CustomizeStatDialog_MembersInjector implements MembersInjector<com.velvadex.android.stats.record.CustomizeStatDialog> {
  private final Provider<android.content.res.Resources> resProvider;

  private CustomizeStatDialog_MembersInjector(Provider<android.content.res.Resources> resProvider) {
    this.resProvider = resProvider;
  }

  // The constructor is private, so create is the only way to build an injector.
  public static MembersInjector<com.velvadex.android.stats.record.CustomizeStatDialog> create(Provider<android.content.res.Resources> resProvider) {
    return new CustomizeStatDialog_MembersInjector(resProvider);
  }

  // Asks the provider on every call, so each dialog gets whatever Resources the provider returns
  // at that moment.
  @Override
  public void injectMembers(com.velvadex.android.stats.record.CustomizeStatDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectRes(instance, resProvider.get());
  }

  // A plain field write, so the res field must be reachable from this package.
  @InjectedFieldSignature("com.velvadex.android.stats.record.CustomizeStatDialog.res")
  public static void injectRes(com.velvadex.android.stats.record.CustomizeStatDialog instance, android.content.res.Resources res) {
    instance.res = res;
  }
}

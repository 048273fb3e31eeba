/*
 * Sets the Resources field of a StatTypeDialog from a provider. create wraps the provider, and
 * each injectMembers call asks the provider for a value and passes it to injectRes, which assigns
 * the field directly; the field therefore cannot be private, since another class writes it.
 */
package com.velvadex.android.activity.record;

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
public final class StatTypeDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.record.StatTypeDialog> {
  private final Provider<android.content.res.Resources> resProvider;

  private StatTypeDialog_MembersInjector(Provider<android.content.res.Resources> resProvider) {
    this.resProvider = resProvider;
  }

  // The only way to build an injector, since the constructor is private.
  public static MembersInjector<com.velvadex.android.activity.record.StatTypeDialog> create(Provider<android.content.res.Resources> resProvider) {
    return new StatTypeDialog_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.record.StatTypeDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectRes(instance, resProvider.get());
  }

  // Public and static, so the field can be set without an injector instance.
  @InjectedFieldSignature("com.velvadex.android.activity.record.StatTypeDialog.res")
  public static void injectRes(com.velvadex.android.activity.record.StatTypeDialog instance, android.content.res.Resources res) {
    instance.res = res;
  }
}

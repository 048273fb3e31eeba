/*
 * Fills OldHeightDialog's one injected field. create stores a provider, and injectMembers takes a
 * HeightFormat from it and assigns the field through the static injectHeightFormat. Callers that
 * already hold a value can call injectHeightFormat directly.
 */
package com.velvadex.android.activity.dialog;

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
public final class OldHeightDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.OldHeightDialog> {
  // Asked again on every injectMembers call. Whether each call returns the same object depends on
  // the binding behind the provider.
  private final Provider<com.velvadex.android.activity.format.HeightFormat> heightFormatProvider;

  private OldHeightDialog_MembersInjector(Provider<com.velvadex.android.activity.format.HeightFormat> heightFormatProvider) {
    this.heightFormatProvider = heightFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dialog.OldHeightDialog> create(Provider<com.velvadex.android.activity.format.HeightFormat> heightFormatProvider) {
    return new OldHeightDialog_MembersInjector(heightFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.OldHeightDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectHeightFormat(instance, heightFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.OldHeightDialog.heightFormat")
  public static void injectHeightFormat(com.velvadex.android.activity.dialog.OldHeightDialog instance, com.velvadex.android.activity.format.HeightFormat heightFormat) {
    // A plain field write. The dialog must not read heightFormat before this runs, or Kotlin's
    // lateinit check throws.
    instance.heightFormat = heightFormat;
  }
}

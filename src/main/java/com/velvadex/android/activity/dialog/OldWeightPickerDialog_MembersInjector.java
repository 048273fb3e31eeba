/*
 * Fills OldWeightPickerDialog's single injected field. create wraps a WeightFormat provider.
 * injectMembers pulls one value from the provider on each call and hands it to the static
 * injectWeightFormat, which can also take a value that is already built.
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
public final class OldWeightPickerDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.OldWeightPickerDialog> {
  // Queried once per injectMembers call. Whether it reuses an object is up to the binding behind
  // it.
  private final Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider;

  private OldWeightPickerDialog_MembersInjector(Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider) {
    this.weightFormatProvider = weightFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dialog.OldWeightPickerDialog> create(Provider<com.velvadex.android.activity.format.WeightFormat> weightFormatProvider) {
    return new OldWeightPickerDialog_MembersInjector(weightFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.OldWeightPickerDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectWeightFormat(instance, weightFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.OldWeightPickerDialog.weightFormat")
  public static void injectWeightFormat(com.velvadex.android.activity.dialog.OldWeightPickerDialog instance, com.velvadex.android.activity.format.WeightFormat weightFormat) {
    // Direct field write. Until it runs, reading weightFormat in the dialog throws Kotlin's
    // lateinit exception.
    instance.weightFormat = weightFormat;
  }
}

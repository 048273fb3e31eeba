/*
 * Fills FeedbackDurationDialog's injected durationFormat field from a provider. The component
 * creates one injector through create, handing over the provider, and each injectMembers call asks
 * the provider for a value and writes it straight into the field. Because the write happens from
 * this class, the field must stay visible within the package.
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
public final class FeedbackDurationDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.FeedbackDurationDialog> {
  private final Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider;

  private FeedbackDurationDialog_MembersInjector(Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    this.durationFormatProvider = durationFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dialog.FeedbackDurationDialog> create(Provider<com.velvadex.android.activity.format.DurationFormat> durationFormatProvider) {
    return new FeedbackDurationDialog_MembersInjector(durationFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.FeedbackDurationDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.FeedbackDurationDialog.durationFormat")
  public static void injectDurationFormat(com.velvadex.android.activity.dialog.FeedbackDurationDialog instance, com.velvadex.android.activity.format.DurationFormat durationFormat) {
    // Static, so the field can also be set from a value already in hand, with no provider
    // involved.
    instance.durationFormat = durationFormat;
  }
}

/*
 * Fills FeedbackDistanceDialog's injected distanceFormat field from a provider. The component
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
public final class FeedbackDistanceDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.FeedbackDistanceDialog> {
  private final Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider;

  private FeedbackDistanceDialog_MembersInjector(Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider) {
    this.distanceFormatProvider = distanceFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dialog.FeedbackDistanceDialog> create(Provider<com.velvadex.android.activity.format.DistanceFormat> distanceFormatProvider) {
    return new FeedbackDistanceDialog_MembersInjector(distanceFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.FeedbackDistanceDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectDistanceFormat(instance, distanceFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.FeedbackDistanceDialog.distanceFormat")
  public static void injectDistanceFormat(com.velvadex.android.activity.dialog.FeedbackDistanceDialog instance, com.velvadex.android.activity.format.DistanceFormat distanceFormat) {
    // Static, so the field can also be set from a value already in hand, with no provider
    // involved.
    instance.distanceFormat = distanceFormat;
  }
}

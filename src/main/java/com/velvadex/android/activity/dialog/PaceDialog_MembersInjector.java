/*
 * Fills PaceDialog's single injected field. create holds a PaceSpeedFormat provider, and
 * injectMembers draws from it on each call and assigns the value through the static
 * injectPaceSpeedFormat. That static method also accepts a value that is already built.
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
public final class PaceDialog_MembersInjector implements MembersInjector<com.velvadex.android.activity.dialog.PaceDialog> {
  // Read anew on every injectMembers call. Whether the instance is shared depends on the binding
  // behind the provider.
  private final Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider;

  private PaceDialog_MembersInjector(Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider) {
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.dialog.PaceDialog> create(Provider<com.velvadex.android.activity.format.PaceSpeedFormat> paceSpeedFormatProvider) {
    return new PaceDialog_MembersInjector(paceSpeedFormatProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.dialog.PaceDialog instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.PaceDialog.paceSpeedFormat")
  public static void injectPaceSpeedFormat(com.velvadex.android.activity.dialog.PaceDialog instance, com.velvadex.android.activity.format.PaceSpeedFormat paceSpeedFormat) {
    // Plain field write. The dialog's lateinit field throws if read before this runs.
    instance.paceSpeedFormat = paceSpeedFormat;
  }
}

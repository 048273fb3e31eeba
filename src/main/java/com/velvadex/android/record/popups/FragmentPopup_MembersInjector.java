/*
 * Sets the PopupSettings field of the FragmentPopup base class. shouldShow reads it to decide
 * whether a popup is offered, and launchPopup writes it to mark the popup shown. The Atlas,
 * battery, community metrics, email and location injectors do not set this field, so this injector
 * must also run on each such popup before either method is called.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentPopup_MembersInjector implements MembersInjector<FragmentPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private FragmentPopup_MembersInjector(Provider<PopupSettings> popupSettingsProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
  }

  @Override
  public void injectMembers(FragmentPopup instance) {
    injectPopupSettings(instance, popupSettingsProvider.get());
  }

  public static MembersInjector<FragmentPopup> create(Provider<PopupSettings> popupSettingsProvider) {
    return new FragmentPopup_MembersInjector(popupSettingsProvider);
  }

  @InjectedFieldSignature("com.velvadex.android.record.popups.FragmentPopup.popupSettings")
  public static void injectPopupSettings(FragmentPopup instance, PopupSettings popupSettings) {
    // The field is protected; this write compiles because the injector sits in the same package as
    // FragmentPopup.
    instance.popupSettings = popupSettings;
  }
}

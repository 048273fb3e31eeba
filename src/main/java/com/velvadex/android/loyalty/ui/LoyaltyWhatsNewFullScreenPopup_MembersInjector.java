/*
 * Sets the one injectable field of an already constructed LoyaltyWhatsNewFullScreenPopup: the
 * popupSettings field declared on FragmentPopup. It repeats the second step of the factory's get()
 * for instances built some other way, and it leaves the constructor dependencies untouched.
 */
package com.velvadex.android.loyalty.ui;

import com.velvadex.android.record.popups.FragmentPopup_MembersInjector;
import com.velvadex.android.record.popups.PopupSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyWhatsNewFullScreenPopup_MembersInjector implements MembersInjector<LoyaltyWhatsNewFullScreenPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  public LoyaltyWhatsNewFullScreenPopup_MembersInjector(
      Provider<PopupSettings> popupSettingsProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
  }

  public static MembersInjector<LoyaltyWhatsNewFullScreenPopup> create(
      Provider<PopupSettings> popupSettingsProvider) {
    return new LoyaltyWhatsNewFullScreenPopup_MembersInjector(popupSettingsProvider);
  }

  @Override
  public void injectMembers(LoyaltyWhatsNewFullScreenPopup instance) {
    // Calls the provider again on every injection, so injecting the same popup twice can replace
    // the field with a different object.
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
  }
}

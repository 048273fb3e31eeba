/*
 * Builds MvpNagPopup for injection. get() calls the no-argument constructor, then fills the
 * inherited popup settings and the popup's own context and premium manager from the stored
 * providers. Each get() returns a new instance and calls each provider once.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.premium.PremiumManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MvpNagPopup_Factory implements Factory<MvpNagPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private MvpNagPopup_Factory(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
    this.premiumManagerProvider = premiumManagerProvider;
  }

  @Override
  public MvpNagPopup get() {
    MvpNagPopup instance = newInstance();
    // The superclass field is set first, then the subclass fields. The popup is complete only
    // after all three calls return, and anything reading it in between sees null fields.
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    MvpNagPopup_MembersInjector.injectContext(instance, contextProvider.get());
    MvpNagPopup_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    return instance;
  }

  public static MvpNagPopup_Factory create(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider) {
    return new MvpNagPopup_Factory(popupSettingsProvider, contextProvider, premiumManagerProvider);
  }

  // This does no injection. A caller using it directly must fill the fields itself, for example
  // through the MvpNagPopup_MembersInjector setters.
  public static MvpNagPopup newInstance() {
    return new MvpNagPopup();
  }
}

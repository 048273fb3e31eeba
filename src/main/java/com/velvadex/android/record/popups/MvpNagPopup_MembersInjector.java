/*
 * Fills the injected fields of an existing MvpNagPopup. injectMembers takes one value from each of
 * its three providers and writes the inherited popup settings, then the activity context, then the
 * premium manager. MvpNagPopup_Factory.get uses the same static setters, so both paths assign the
 * fields the same way.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.premium.PremiumManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MvpNagPopup_MembersInjector implements MembersInjector<MvpNagPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private MvpNagPopup_MembersInjector(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
    this.premiumManagerProvider = premiumManagerProvider;
  }

  @Override
  public void injectMembers(MvpNagPopup instance) {
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    injectContext(instance, contextProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
  }

  public static MembersInjector<MvpNagPopup> create(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider) {
    return new MvpNagPopup_MembersInjector(popupSettingsProvider, contextProvider, premiumManagerProvider);
  }

  // Assigns the package-private field directly, so this class must stay in the popup's package and
  // the field must not become private. The annotation names the field written, and the qualifier
  // marks which Context binding is meant.
  @InjectedFieldSignature("com.velvadex.android.record.popups.MvpNagPopup.context")
  @ActivityContext
  public static void injectContext(MvpNagPopup instance, Context context) {
    instance.context = context;
  }

  // There is no null check. A null manager is stored as is and fails only later, when shouldShow
  // or showPopup calls it.
  @InjectedFieldSignature("com.velvadex.android.record.popups.MvpNagPopup.premiumManager")
  public static void injectPremiumManager(MvpNagPopup instance, PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }
}

/*
 * Builds a LoyaltyWhatsNewFullScreenPopup in two steps: constructor injection, then field
 * injection. get() takes one value from each of eight providers and passes them in a fixed
 * positional order to newInstance, which calls the constructor. It then sets the popupSettings
 * field inherited from FragmentPopup using a ninth provider. Nothing is resolved when create() or
 * the constructor runs; providers are only queried inside get().
 */
package com.velvadex.android.loyalty.ui;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage;
import com.velvadex.android.loyalty.enrollment.LoyaltyEnrollmentManager;
import com.velvadex.android.record.popups.FragmentPopup_MembersInjector;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyWhatsNewFullScreenPopup_Factory implements Factory<LoyaltyWhatsNewFullScreenPopup> {
  private final Provider<Context> contextProvider;

  private final Provider<LoyaltyStorage> loyaltyStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  // Feeds the PopupSettings constructor argument.
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentManagerProvider;

  // Feeds the inherited popupSettings field, not the constructor. Whether it hands out the same
  // object as popupSettingsProvider depends on how the two providers are scoped.
  private final Provider<PopupSettings> popupSettingsProvider2;

  public LoyaltyWhatsNewFullScreenPopup_Factory(Provider<Context> contextProvider,
      Provider<LoyaltyStorage> loyaltyStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<PopupSettings> popupSettingsProvider,
      Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentManagerProvider,
      Provider<PopupSettings> popupSettingsProvider2) {
    // Only stores the providers without calling get() on any of them, so building the factory
    // cannot fail on a missing or failing dependency; such failures appear on the first get().
    this.contextProvider = contextProvider;
    this.loyaltyStorageProvider = loyaltyStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.loyaltyEnrollmentManagerProvider = loyaltyEnrollmentManagerProvider;
    this.popupSettingsProvider2 = popupSettingsProvider2;
  }

  @Override
  public LoyaltyWhatsNewFullScreenPopup get() {
    // Each provider is asked once per popup, so an unscoped provider gives every popup its own
    // object. The argument order must match the newInstance parameters exactly, because all eight
    // are passed by position.
    LoyaltyWhatsNewFullScreenPopup instance = newInstance(contextProvider.get(), loyaltyStorageProvider.get(), dispatcherProvider.get(), rolloutManagerProvider.get(), analyticsManagerProvider.get(), userManagerProvider.get(), popupSettingsProvider.get(), loyaltyEnrollmentManagerProvider.get());
    // Runs only after the constructor has returned, so constructor code cannot see the value
    // injected here. Leaving this out would build a popup whose inherited settings field is never
    // set.
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider2.get());
    return instance;
  }

  // Static entry point that just wraps the nine providers in a new factory.
  public static LoyaltyWhatsNewFullScreenPopup_Factory create(
      Provider<Context> contextProvider, Provider<LoyaltyStorage> loyaltyStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<PopupSettings> popupSettingsProvider,
      Provider<LoyaltyEnrollmentManager> loyaltyEnrollmentManagerProvider,
      Provider<PopupSettings> popupSettingsProvider2) {
    return new LoyaltyWhatsNewFullScreenPopup_Factory(contextProvider, loyaltyStorageProvider, dispatcherProvider, rolloutManagerProvider, analyticsManagerProvider, userManagerProvider, popupSettingsProvider, loyaltyEnrollmentManagerProvider, popupSettingsProvider2);
  }

  // Only calls the constructor and skips field injection. A caller that uses it directly must
  // still set popupSettings, for example through LoyaltyWhatsNewFullScreenPopup_MembersInjector.
  public static LoyaltyWhatsNewFullScreenPopup newInstance(Context context,
      LoyaltyStorage loyaltyStorage, DispatcherProvider dispatcherProvider,
      RolloutManager rolloutManager, AnalyticsManager analyticsManager, UserManager userManager,
      PopupSettings popupSettings, LoyaltyEnrollmentManager loyaltyEnrollmentManager) {
    return new LoyaltyWhatsNewFullScreenPopup(context, loyaltyStorage, dispatcherProvider, rolloutManager, analyticsManager, userManager, popupSettings, loyaltyEnrollmentManager);
  }
}

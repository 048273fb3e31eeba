/*
 * Fills the injectable fields of an existing PrivacySettingsFragment from eight providers.
 * injectMembers resolves the six providers behind the shared fragment fields and passes the values
 * to BaseFragment_MembersInjector, then sets the user manager from its provider. The PrivacyDialog
 * dependency is handled differently: the fragment receives the provider itself instead of a
 * dialog, so no PrivacyDialog is obtained during injection and the fragment decides when to
 * request one.
 */
package com.velvadex.android.activity.settings;

import com.velvadex.android.activity.settings.appsettings.PrivacySettingsFragment;

import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrivacySettingsFragment_MembersInjector implements MembersInjector<PrivacySettingsFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Kept as a Provider and passed on unchanged by injectMembers, never resolved inside this class.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  /**
   * Stores the references only; no provider is asked for a value until injectMembers.
   */
  public PrivacySettingsFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PrivacyDialog> privacyDialogProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.privacyDialogProvider = privacyDialogProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<PrivacySettingsFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PrivacyDialog> privacyDialogProvider) {
    return new PrivacySettingsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, privacyDialogProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsFragment instance) {
    // The base fragment fields are set first, each from a get() call made during this injection.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // Unlike the line above, there is no get() here. The fragment stores the provider, and each
    // later get() it makes yields whatever the PrivacyDialog binding supplies. That lets it obtain
    // a dialog at the time it calls the provider rather than at injection.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.PrivacySettingsFragment.userManager")
  public static void injectUserManager(PrivacySettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Assigns the provider reference directly to the fragment's field, which therefore cannot be
   * private; the fragment and this injector then hold the same provider object.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.PrivacySettingsFragment.privacyDialogProvider")
  public static void injectPrivacyDialogProvider(PrivacySettingsFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }
}

/*
 * Fills a NewCommunityWelcomeFragment's injected fields from nine Providers passed to the
 * constructor or to the static create factory. injectMembers resolves each provider once with get.
 * It first hands six values to BaseFragment_MembersInjector for inherited fields, then sets the
 * fragment's userManager, configurationManager and gymWorkoutsPreferences through the static
 * methods below. Each static method assigns one field directly, as named by its
 * InjectedFieldSignature, and can also be called alone.
 */
package com.velvadex.android.activity.login;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewCommunityWelcomeFragment_MembersInjector implements MembersInjector<NewCommunityWelcomeFragment> {
  /**
   * This field and the five after it feed fields declared by BaseFragment; the last three feed the
   * welcome fragment's own fields.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Feeds the userManager field, which onCreateViewSafe reads for the current user's first name.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Feeds configurationManager, which onStartSafe asks for the counter's end value.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Feeds gymWorkoutsPreferences, which the delayed navigation runnable checks for pending
   * templates.
   */
  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * The providers are only stored here and none is called, so nothing is created until
   * injectMembers runs.
   */
  public NewCommunityWelcomeFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  /**
   * This factory forwards its arguments positionally to the constructor, so both parameter lists
   * must keep the same order.
   */
  public static MembersInjector<NewCommunityWelcomeFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new NewCommunityWelcomeFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, configurationManagerProvider, gymWorkoutsPreferencesProvider);
  }

  /**
   * Must run before onCreateViewSafe and onStartSafe, which read userManager and
   * configurationManager. Base-class fields are set first, then the fragment's own. If a get
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(NewCommunityWelcomeFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.NewCommunityWelcomeFragment.userManager")
  public static void injectUserManager(NewCommunityWelcomeFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Whatever ConfigurationManager is passed in here decides the counter's end value when the
   * fragment next starts.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.NewCommunityWelcomeFragment.configurationManager")
  public static void injectConfigurationManager(NewCommunityWelcomeFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  /**
   * This sets the instance the navigation runnable later reads; calling it after injection swaps
   * the instance that runnable reads.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.login.NewCommunityWelcomeFragment.gymWorkoutsPreferences")
  public static void injectGymWorkoutsPreferences(NewCommunityWelcomeFragment instance,
      GymWorkoutsPreferences gymWorkoutsPreferences) {
    instance.gymWorkoutsPreferences = gymWorkoutsPreferences;
  }
}

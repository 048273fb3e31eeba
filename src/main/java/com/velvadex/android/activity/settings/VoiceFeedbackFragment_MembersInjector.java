/*
 * Fills the dependency fields of a VoiceFeedbackFragment that already exists, rather than building
 * one. The constructor stores fourteen Providers. Each injectMembers call then pulls one object
 * from every Provider and writes it into the fragment. The six fields belonging to the base
 * fragment are written first, through BaseFragment_MembersInjector. The eight fields declared on
 * VoiceFeedbackFragment itself follow, through the static inject methods below. Each static method
 * writes exactly one field and can also be called on its own.
 */
package com.velvadex.android.activity.settings;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.voice.TextToSpeechManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, so dependencies reach a fragment instance that was
 * constructed somewhere else, by direct field assignment instead of constructor arguments.
 */
public final class VoiceFeedbackFragment_MembersInjector implements MembersInjector<VoiceFeedbackFragment> {
  /**
   * The Providers are stored but not resolved. Nothing is fetched until injectMembers runs, so
   * creating this injector builds no dependency.
   */
  private final Provider<BaseApplication> appContextProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MultiProgressController> progressControllerProvider;
  private final Provider<BellIconManager> bellIconManagerProvider;
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;
  private final Provider<RolloutManager> rolloutManagerProvider;
  private final Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider;
  private final Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider;
  private final Provider<DistanceFormat> distanceFormatProvider;
  private final Provider<DurationFormat> durationFormatProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<TextToSpeechManager> textToSpeechManagerProvider;

  /**
   * Only copies each Provider into the field of the same name. No Provider is called here.
   */
  public VoiceFeedbackFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider,
      Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<UserManager> userManagerProvider, Provider<TextToSpeechManager> textToSpeechManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.voiceSettingsDataSourceProvider = voiceSettingsDataSourceProvider;
    this.feedbackSettingsDataSourceProvider = feedbackSettingsDataSourceProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.textToSpeechManagerProvider = textToSpeechManagerProvider;
  }

  /**
   * Static entry point that adds nothing to the constructor. It forwards all fourteen Providers in
   * the same order.
   */
  public static MembersInjector<VoiceFeedbackFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<VoiceSettingsDataSource> voiceSettingsDataSourceProvider,
      Provider<FeedbackSettingsDataSource> feedbackSettingsDataSourceProvider,
      Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<UserManager> userManagerProvider, Provider<TextToSpeechManager> textToSpeechManagerProvider) {
    return new VoiceFeedbackFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider,
        eventBusProvider, progressControllerProvider, bellIconManagerProvider, deviceManagerWrapperProvider,
        rolloutManagerProvider, voiceSettingsDataSourceProvider, feedbackSettingsDataSourceProvider,
        distanceFormatProvider, durationFormatProvider, userManagerProvider, textToSpeechManagerProvider);
  }

  @Override
  public void injectMembers(VoiceFeedbackFragment instance) {
    // Inherited fields are written first, through the base class injector, so they are in place
    // before the subclass fields. Dropping one of these calls would leave that inherited field
    // unset.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, the fields declared on VoiceFeedbackFragment itself are written, in the order
    // of the static setters below.
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectVoiceSettingsDataSource(instance, voiceSettingsDataSourceProvider.get());
    injectFeedbackSettingsDataSource(instance, feedbackSettingsDataSourceProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // Last write. Once this returns, all fourteen fields hold whatever their Providers returned.
    injectTextToSpeechManager(instance, textToSpeechManagerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.VoiceFeedbackFragment.deviceManagerWrapper")
  public static void injectDeviceManagerWrapper(VoiceFeedbackFragment instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * Overwrites rolloutManager without reading or checking its previous value, as every static
   * setter here does.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.VoiceFeedbackFragment.rolloutManager")
  public static void injectRolloutManager(VoiceFeedbackFragment instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * Sets the voice settings data source alone. Calling it outside injectMembers changes just this
   * field.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.VoiceFeedbackFragment.voiceSettingsDataSource")
  public static void injectVoiceSettingsDataSource(VoiceFeedbackFragment instance,
      VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  /**
   * Writes the feedback settings data source, the fourth subclass field in injection order.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.VoiceFeedbackFragment.feedbackSettingsDataSource")
  public static void injectFeedbackSettingsDataSource(VoiceFeedbackFragment instance,
      FeedbackSettingsDataSource feedbackSettingsDataSource) {
    instance.feedbackSettingsDataSource = feedbackSettingsDataSource;
  }

  /**
   * Stores the distance formatter. No copy or validation is made of the passed object.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.VoiceFeedbackFragment.distanceFormat")
  public static void injectDistanceFormat(VoiceFeedbackFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.settings.VoiceFeedbackFragment.durationFormat")
  public static void injectDurationFormat(VoiceFeedbackFragment instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Assigns the user manager, which comes from a package outside this application's own namespace.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.VoiceFeedbackFragment.userManager")
  public static void injectUserManager(VoiceFeedbackFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes the text-to-speech manager, the final field set by injectMembers.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.settings.VoiceFeedbackFragment.textToSpeechManager")
  public static void injectTextToSpeechManager(VoiceFeedbackFragment instance,
      TextToSpeechManager textToSpeechManager) {
    instance.textToSpeechManager = textToSpeechManager;
  }
}

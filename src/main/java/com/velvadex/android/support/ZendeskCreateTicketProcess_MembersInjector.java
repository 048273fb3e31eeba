/*
 * Fills the dependency fields of an already-built ZendeskCreateTicketProcess through Dagger's
 * MembersInjector contract. The caller obtains an injector from create with twelve providers and
 * then calls injectMembers on a target instance. That method resolves each provider once and
 * passes each value to a static per-field setter, which assigns it to the target. The public
 * static setters can also be called on their own by other wiring code to set a single field
 * without building this injector.
 */
package com.velvadex.android.support;

import android.content.Context;

import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.supportSession.SupportSessionUploadManager;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.uacf.studio.logging.EventLogHarness;

/**
 * The qualifier listed here ties the Context dependency to the application-context binding, so
 * another Context binding cannot satisfy it.
 */
@DaggerGenerated
@QualifierMetadata(
   value = {"dagger.hilt.android.qualifiers.ApplicationContext"}
)
public final class ZendeskCreateTicketProcess_MembersInjector implements MembersInjector<ZendeskCreateTicketProcess> {
   // The providers are stored unresolved, and get() is only called inside injectMembers, so
   // dependencies are looked up at injection time rather than when this injector is built.
   private final Provider<Context> contextProvider;
   private final Provider<AppConfig> appConfigProvider;
   private final Provider<PremiumManager> premiumManagerProvider;
   private final Provider<UserLocationStore> userLocationStoreProvider;
   private final Provider<EventLogHarness> eventLogHarnessProvider;
   private final Provider<AtlasSupportHelper> atlasSupportHelperProvider;
   private final Provider<RolloutManager> rolloutManagerProvider;
   private final Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider;
   private final Provider<SystemSettings> systemSettingsProvider;
   private final Provider<UserManager> userManagerProvider;
   private final Provider<SupportSessionUploadManager> supportSessionUploadManagerProvider;
   // This field is a Provider of DispatcherProvider; the target's own dispatcherProvider field
   // receives the resolved DispatcherProvider object, not this Provider.
   private final Provider<DispatcherProvider> dispatcherProvider;

   // The constructor is private, so create is the only way in; it stores the providers without
   // null checks, so a null provider fails only later, inside injectMembers.
   private ZendeskCreateTicketProcess_MembersInjector(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserLocationStore> userLocationStoreProvider, Provider<EventLogHarness> eventLogHarnessProvider, Provider<AtlasSupportHelper> atlasSupportHelperProvider, Provider<RolloutManager> rolloutManagerProvider, Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider, Provider<SystemSettings> systemSettingsProvider, Provider<UserManager> userManagerProvider, Provider<SupportSessionUploadManager> supportSessionUploadManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
      this.contextProvider = contextProvider;
      this.appConfigProvider = appConfigProvider;
      this.premiumManagerProvider = premiumManagerProvider;
      this.userLocationStoreProvider = userLocationStoreProvider;
      this.eventLogHarnessProvider = eventLogHarnessProvider;
      this.atlasSupportHelperProvider = atlasSupportHelperProvider;
      this.rolloutManagerProvider = rolloutManagerProvider;
      this.autoPauseSettingStorageProvider = autoPauseSettingStorageProvider;
      this.systemSettingsProvider = systemSettingsProvider;
      this.userManagerProvider = userManagerProvider;
      this.supportSessionUploadManagerProvider = supportSessionUploadManagerProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   // The twelve provider types are all distinct, so passing two arguments in swapped positions
   // fails to compile rather than wiring the wrong dependency.
   public static MembersInjector<ZendeskCreateTicketProcess> create(Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserLocationStore> userLocationStoreProvider, Provider<EventLogHarness> eventLogHarnessProvider, Provider<AtlasSupportHelper> atlasSupportHelperProvider, Provider<RolloutManager> rolloutManagerProvider, Provider<AutoPauseSettingStorage> autoPauseSettingStorageProvider, Provider<SystemSettings> systemSettingsProvider, Provider<UserManager> userManagerProvider, Provider<SupportSessionUploadManager> supportSessionUploadManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
      return new ZendeskCreateTicketProcess_MembersInjector(contextProvider, appConfigProvider, premiumManagerProvider, userLocationStoreProvider, eventLogHarnessProvider, atlasSupportHelperProvider, rolloutManagerProvider, autoPauseSettingStorageProvider, systemSettingsProvider, userManagerProvider, supportSessionUploadManagerProvider, dispatcherProvider);
   }

   // Each call invokes get() once per provider, in field order, and overwrites the target's
   // fields. If a provider throws partway through, the fields set before it keep their new values
   // and the later ones stay as they were.
   @Override
   public void injectMembers(ZendeskCreateTicketProcess instance) {
      // The value passed here comes from the ApplicationContext-qualified binding named in the
      // class metadata.
      injectContext(instance, this.contextProvider.get());
      injectAppConfig(instance, this.appConfigProvider.get());
      injectPremiumManager(instance, this.premiumManagerProvider.get());
      injectUserLocationStore(instance, this.userLocationStoreProvider.get());
      injectEventLogHarness(instance, this.eventLogHarnessProvider.get());
      injectAtlasSupportHelper(instance, this.atlasSupportHelperProvider.get());
      injectRolloutManager(instance, this.rolloutManagerProvider.get());
      injectAutoPauseSettingStorage(instance, this.autoPauseSettingStorageProvider.get());
      injectSystemSettings(instance, this.systemSettingsProvider.get());
      injectUserManager(instance, this.userManagerProvider.get());
      injectSupportSessionUploadManager(instance, this.supportSessionUploadManagerProvider.get());
      injectDispatcherProvider(instance, this.dispatcherProvider.get());
   }

   // The annotation string names the exact target field, so renaming that field without changing
   // it breaks the link between the setter and the field.
   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.context")
   @ApplicationContext
   public static void injectContext(ZendeskCreateTicketProcess instance, Context context) {
      instance.context = context;
   }

   // Each setter assigns directly, so the target fields cannot be private. A null argument is
   // stored as it is, with no check.
   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.appConfig")
   public static void injectAppConfig(ZendeskCreateTicketProcess instance, AppConfig appConfig) {
      instance.appConfig = appConfig;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.premiumManager")
   public static void injectPremiumManager(ZendeskCreateTicketProcess instance, PremiumManager premiumManager) {
      instance.premiumManager = premiumManager;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.userLocationStore")
   public static void injectUserLocationStore(ZendeskCreateTicketProcess instance, UserLocationStore userLocationStore) {
      instance.userLocationStore = userLocationStore;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.eventLogHarness")
   public static void injectEventLogHarness(ZendeskCreateTicketProcess instance, EventLogHarness eventLogHarness) {
      instance.eventLogHarness = eventLogHarness;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.atlasSupportHelper")
   public static void injectAtlasSupportHelper(ZendeskCreateTicketProcess instance, AtlasSupportHelper atlasSupportHelper) {
      instance.atlasSupportHelper = atlasSupportHelper;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.rolloutManager")
   public static void injectRolloutManager(ZendeskCreateTicketProcess instance, RolloutManager rolloutManager) {
      instance.rolloutManager = rolloutManager;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.autoPauseSettingStorage")
   public static void injectAutoPauseSettingStorage(ZendeskCreateTicketProcess instance, AutoPauseSettingStorage autoPauseSettingStorage) {
      instance.autoPauseSettingStorage = autoPauseSettingStorage;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.systemSettings")
   public static void injectSystemSettings(ZendeskCreateTicketProcess instance, SystemSettings systemSettings) {
      instance.systemSettings = systemSettings;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.userManager")
   public static void injectUserManager(ZendeskCreateTicketProcess instance, UserManager userManager) {
      instance.userManager = userManager;
   }

   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.supportSessionUploadManager")
   public static void injectSupportSessionUploadManager(ZendeskCreateTicketProcess instance, SupportSessionUploadManager supportSessionUploadManager) {
      instance.supportSessionUploadManager = supportSessionUploadManager;
   }

   // The resolved DispatcherProvider object is stored here, as the comment at the field explains.
   @InjectedFieldSignature("com.velvadex.android.support.ZendeskCreateTicketProcess.dispatcherProvider")
   public static void injectDispatcherProvider(ZendeskCreateTicketProcess instance, DispatcherProvider dispatcherProvider) {
      instance.dispatcherProvider = dispatcherProvider;
   }
}

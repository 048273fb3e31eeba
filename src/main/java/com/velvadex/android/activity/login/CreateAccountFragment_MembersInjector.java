/*
 * Assigns the twelve injected fields of a CreateAccountFragment. They span rollout and support
 * managers, account creation and login helpers, analytics, permissions, an AuthConsumer, a
 * UserManager, a UserProfilePhotoHack, the AppConfig and a provider of CloudMessagingRegisterTask
 * objects. create keeps one Provider per field, and injectMembers takes a value from each in
 * declaration order and passes it to the matching static setter. Every setter writes one field
 * directly and nothing else, so fields can also be set one at a time. The last field holds a
 * javax.inject.Provider, so the fragment gets a way to ask for register tasks later rather than a
 * task itself.
 */
package com.velvadex.android.activity.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * No qualifier appears on any of these fields, so each is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountFragment_MembersInjector implements MembersInjector<com.velvadex.android.activity.login.CreateAccountFragment> {
  // Each provider is asked again on every injectMembers call; whether it hands back a fresh or a
  // shared object is up to the binding.
  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // The providers sit side by side as final fields; none is read until injectMembers runs.
  private final Provider<com.velvadex.android.support.SupportManager> supportManagerProvider;

  private final Provider<com.velvadex.android.registration.UserCreateProcessManager> userCreateProcessManagerProvider;

  private final Provider<com.velvadex.android.activity.login.UserCreationAndLoginHelper> userCreationAndLoginHelperProvider;

  private final Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider;

  // The fragment gets whatever the component binds for AnalyticsManager and PermissionsManager;
  // nothing here narrows the choice.
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider;

  private final Provider<com.velvadex.android.dataconsumer.consumers.AuthConsumer> authConsumerProvider;

  // Same UserManager type that RecordLiveTrackingManager_MembersInjector supplies; whether both
  // receive one instance depends on the binding's scope.
  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.user.UserProfilePhotoHack> userProfilePhotoHackProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  // Wrapped twice: the outer Provider is read once during injection and yields a
  // javax.inject.Provider, which the fragment keeps and can call later for a
  // CloudMessagingRegisterTask.
  private final Provider<javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask>> notificationRegisterTaskProviderProvider;

  // Private, so create is the only way in. The twelve parameters follow the field order, and their
  // distinct types make a swapped pair fail to compile.
  private CreateAccountFragment_MembersInjector(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.support.SupportManager> supportManagerProvider, Provider<com.velvadex.android.registration.UserCreateProcessManager> userCreateProcessManagerProvider, Provider<com.velvadex.android.activity.login.UserCreationAndLoginHelper> userCreationAndLoginHelperProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.dataconsumer.consumers.AuthConsumer> authConsumerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.user.UserProfilePhotoHack> userProfilePhotoHackProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask>> notificationRegisterTaskProviderProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.userCreateProcessManagerProvider = userCreateProcessManagerProvider;
    this.userCreationAndLoginHelperProvider = userCreationAndLoginHelperProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.authConsumerProvider = authConsumerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userProfilePhotoHackProvider = userProfilePhotoHackProvider;
    this.appConfigProvider = appConfigProvider;
    this.notificationRegisterTaskProviderProvider = notificationRegisterTaskProviderProvider;
  }

  // Only stores the providers; no dependency is built until injectMembers runs.
  public static MembersInjector<com.velvadex.android.activity.login.CreateAccountFragment> create(Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider, Provider<com.velvadex.android.support.SupportManager> supportManagerProvider, Provider<com.velvadex.android.registration.UserCreateProcessManager> userCreateProcessManagerProvider, Provider<com.velvadex.android.activity.login.UserCreationAndLoginHelper> userCreationAndLoginHelperProvider, Provider<com.velvadex.android.registration.UserCreationModelManager> userCreationModelManagerProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.common.PermissionsManager> permissionsManagerProvider, Provider<com.velvadex.android.dataconsumer.consumers.AuthConsumer> authConsumerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.user.UserProfilePhotoHack> userProfilePhotoHackProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask>> notificationRegisterTaskProviderProvider) {
    return new CreateAccountFragment_MembersInjector(rolloutManagerProvider, supportManagerProvider, userCreateProcessManagerProvider, userCreationAndLoginHelperProvider, userCreationModelManagerProvider, analyticsManagerProvider, permissionsManagerProvider, authConsumerProvider, userManagerProvider, userProfilePhotoHackProvider, appConfigProvider, notificationRegisterTaskProviderProvider);
  }

  // Fetch and assignment alternate, so if a provider throws, the fields before it are already set
  // and the rest stay unset.
  @Override
  public void injectMembers(com.velvadex.android.activity.login.CreateAccountFragment instance) {
    // The superclass fields are injected by the component through their own injectors.
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    injectUserCreateProcessManager(instance, userCreateProcessManagerProvider.get());
    injectUserCreationAndLoginHelper(instance, userCreationAndLoginHelperProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Setters run in the order the providers are declared, so PermissionsManager is assigned after
    // AnalyticsManager and before the AuthConsumer.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectAuthConsumer(instance, authConsumerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserProfilePhotoHack(instance, userProfilePhotoHackProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    // The outer get() yields the inner provider; this class never calls the inner one, so any
    // register task is requested only by the fragment.
    injectNotificationRegisterTaskProvider(instance, notificationRegisterTaskProviderProvider.get());
  }

  // The annotation names the exact field written. The assignment compiles only while
  // rolloutManager is visible from this package; the same holds for every setter below, so making
  // any of these fields private breaks this class.
  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.supportManager")
  public static void injectSupportManager(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.support.SupportManager supportManager) {
    // Each setter is public and static, so code holding a fragment can set one field without
    // building an injector.
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.userCreateProcessManager")
  public static void injectUserCreateProcessManager(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.registration.UserCreateProcessManager userCreateProcessManager) {
    instance.userCreateProcessManager = userCreateProcessManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.userCreationAndLoginHelper")
  public static void injectUserCreationAndLoginHelper(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.activity.login.UserCreationAndLoginHelper userCreationAndLoginHelper) {
    instance.userCreationAndLoginHelper = userCreationAndLoginHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.userCreationModelManager")
  public static void injectUserCreationModelManager(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.registration.UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    // Replaces any AnalyticsManager the fragment already held.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.permissionsManager")
  public static void injectPermissionsManager(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.common.PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.authConsumer")
  public static void injectAuthConsumer(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.dataconsumer.consumers.AuthConsumer authConsumer) {
    // The AuthConsumer is stored like any other dependency; this setter does not register it or
    // call into it.
    instance.authConsumer = authConsumer;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.userManager")
  public static void injectUserManager(com.velvadex.android.activity.login.CreateAccountFragment instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    // A null argument is stored as null, since nothing here checks it.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.userProfilePhotoHack")
  public static void injectUserProfilePhotoHack(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.user.UserProfilePhotoHack userProfilePhotoHack) {
    instance.userProfilePhotoHack = userProfilePhotoHack;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.appConfig")
  public static void injectAppConfig(com.velvadex.android.activity.login.CreateAccountFragment instance, com.velvadex.android.config.AppConfig appConfig) {
    // A second injectMembers call overwrites this and every other field with newly fetched values.
    instance.appConfig = appConfig;
  }

  // Unlike the other setters, this one receives a provider, so a caller can pass one that returns
  // a prepared task.
  @InjectedFieldSignature("com.velvadex.android.activity.login.CreateAccountFragment.notificationRegisterTaskProvider")
  public static void injectNotificationRegisterTaskProvider(com.velvadex.android.activity.login.CreateAccountFragment instance, javax.inject.Provider<com.velvadex.android.messaging.CloudMessagingRegisterTask> notificationRegisterTaskProvider) {
    instance.notificationRegisterTaskProvider = notificationRegisterTaskProvider;
  }
}

/*
 * Fills the three @Inject fields of LaunchActivity from Dagger providers. create keeps one
 * provider per field, and injectMembers asks each provider for a value and hands it to the
 * matching static setter: application lifecycle, then user manager, then core app data emitter.
 * Each static setter writes the field directly, so the fields must be reachable from this package.
 * The static setters need no injector instance, so the component can call them on their own.
 */
package com.velvadex.android.activity.core;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchActivity_MembersInjector implements MembersInjector<com.velvadex.android.activity.core.LaunchActivity> {
  // Each provider is asked for its value only when injectMembers runs, not when the injector is
  // built. Whether the activity gets a shared object or a new one depends on the provider's
  // binding, not on this class.
  private final Provider<com.velvadex.android.config.ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.config.CoreAppDataEmitter> coreAppDataEmitterProvider;

  private LaunchActivity_MembersInjector(Provider<com.velvadex.android.config.ApplicationLifecycle> applicationLifecycleProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.config.CoreAppDataEmitter> coreAppDataEmitterProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.userManagerProvider = userManagerProvider;
    this.coreAppDataEmitterProvider = coreAppDataEmitterProvider;
  }

  // The constructor is private, so this is the only way to build the injector. The providers must
  // be passed in the same order as the fields.
  public static MembersInjector<com.velvadex.android.activity.core.LaunchActivity> create(Provider<com.velvadex.android.config.ApplicationLifecycle> applicationLifecycleProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.config.CoreAppDataEmitter> coreAppDataEmitterProvider) {
    return new LaunchActivity_MembersInjector(applicationLifecycleProvider, userManagerProvider, coreAppDataEmitterProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.activity.core.LaunchActivity instance) {
    injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCoreAppDataEmitter(instance, coreAppDataEmitterProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.LaunchActivity.applicationLifecycle")
  public static void injectApplicationLifecycle(com.velvadex.android.activity.core.LaunchActivity instance, com.velvadex.android.config.ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.LaunchActivity.userManager")
  public static void injectUserManager(com.velvadex.android.activity.core.LaunchActivity instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.core.LaunchActivity.coreAppDataEmitter")
  public static void injectCoreAppDataEmitter(com.velvadex.android.activity.core.LaunchActivity instance, com.velvadex.android.config.CoreAppDataEmitter coreAppDataEmitter) {
    instance.coreAppDataEmitter = coreAppDataEmitter;
  }
}

/*
 * Sets the one injected field of a CloudMessagingRegisterTask on a task that already exists. The
 * injector holds a provider of a provider. injectMembers unwraps the outer one when it injects and
 * stores the inner javax.inject.Provider in the task, so the task gets a
 * RegisterNotificationsProcess only when it calls get() itself.
 */
package com.velvadex.android.messaging;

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
public final class CloudMessagingRegisterTask_MembersInjector implements MembersInjector<com.velvadex.android.messaging.CloudMessagingRegisterTask> {
  // Outer provider. Its get() runs once per injectMembers call and yields the Provider that is
  // handed to the task.
  private final Provider<javax.inject.Provider<com.velvadex.android.auth.login.RegisterNotificationsProcess>> registerNotificationsProcessProviderProvider;

  private CloudMessagingRegisterTask_MembersInjector(Provider<javax.inject.Provider<com.velvadex.android.auth.login.RegisterNotificationsProcess>> registerNotificationsProcessProviderProvider) {
    this.registerNotificationsProcessProviderProvider = registerNotificationsProcessProviderProvider;
  }

  public static MembersInjector<com.velvadex.android.messaging.CloudMessagingRegisterTask> create(Provider<javax.inject.Provider<com.velvadex.android.auth.login.RegisterNotificationsProcess>> registerNotificationsProcessProviderProvider) {
    return new CloudMessagingRegisterTask_MembersInjector(registerNotificationsProcessProviderProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.messaging.CloudMessagingRegisterTask instance) {
    // The static setter below does the assignment, so the same step can also run without an
    // injector instance.
    injectRegisterNotificationsProcessProvider(instance, registerNotificationsProcessProviderProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.messaging.CloudMessagingRegisterTask.registerNotificationsProcessProvider")
  public static void injectRegisterNotificationsProcessProvider(com.velvadex.android.messaging.CloudMessagingRegisterTask instance, javax.inject.Provider<com.velvadex.android.auth.login.RegisterNotificationsProcess> registerNotificationsProcessProvider) {
    instance.registerNotificationsProcessProvider = registerNotificationsProcessProvider;
  }
}

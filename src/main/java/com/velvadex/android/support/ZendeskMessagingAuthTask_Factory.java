/*
 * Builds ZendeskMessagingAuthTask objects for Dagger. It uses constructor injection for the
 * DispatcherProvider and field injection for the other three dependencies. get() constructs
 * through newInstance and then calls the static setters of
 * ZendeskMessagingAuthTask_MembersInjector, so the two classes must stay in step.
 */
package com.velvadex.android.support;

import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ZendeskMessagingAuthTask_Factory implements Factory<ZendeskMessagingAuthTask> {
  /**
   * This is the only dependency passed to the constructor; the other three providers are applied
   * after construction.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ZendeskAuthManager> zendeskAuthManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private ZendeskMessagingAuthTask_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ZendeskAuthManager> zendeskAuthManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.zendeskAuthManagerProvider = zendeskAuthManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Each call creates a new object, since newInstance always uses new. Code in the task's
   * constructor runs before the three fields are set, so it sees them unset.
   */
  @Override
  public ZendeskMessagingAuthTask get() {
    ZendeskMessagingAuthTask instance = newInstance(dispatcherProvider.get());
    // The setter is reused from the members injector, so renaming a field there without updating
    // it here breaks compilation.
    ZendeskMessagingAuthTask_MembersInjector.injectZendeskAuthManager(instance, zendeskAuthManagerProvider.get());
    ZendeskMessagingAuthTask_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ZendeskMessagingAuthTask_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static ZendeskMessagingAuthTask_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ZendeskAuthManager> zendeskAuthManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new ZendeskMessagingAuthTask_Factory(dispatcherProvider, zendeskAuthManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  /**
   * This method only runs the constructor. A caller that uses it directly must still inject the
   * three fields, for example through the members injector.
   */
  public static ZendeskMessagingAuthTask newInstance(DispatcherProvider dispatcherProvider) {
    return new ZendeskMessagingAuthTask(dispatcherProvider);
  }
}

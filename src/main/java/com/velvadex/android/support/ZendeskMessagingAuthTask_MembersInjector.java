/*
 * Sets ZendeskMessagingAuthTask's three injectable fields, either all together through
 * injectMembers or one at a time through the public static setters. The factory builds the object
 * with its DispatcherProvider and then calls these setters itself. injectMembers is meant for an
 * instance built elsewhere, and it never touches the constructor-supplied dispatcher.
 */
package com.velvadex.android.support;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ZendeskMessagingAuthTask_MembersInjector implements MembersInjector<ZendeskMessagingAuthTask> {
  private final Provider<ZendeskAuthManager> zendeskAuthManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * The providers are stored without null checks, and they are resolved only when injectMembers
   * runs.
   */
  private ZendeskMessagingAuthTask_MembersInjector(
      Provider<ZendeskAuthManager> zendeskAuthManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.zendeskAuthManagerProvider = zendeskAuthManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<ZendeskMessagingAuthTask> create(
      Provider<ZendeskAuthManager> zendeskAuthManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new ZendeskMessagingAuthTask_MembersInjector(zendeskAuthManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  /**
   * Each call gets one value from each provider and overwrites the fields in this order. If a
   * provider throws, the fields set before it keep their new values.
   */
  @Override
  public void injectMembers(ZendeskMessagingAuthTask instance) {
    injectZendeskAuthManager(instance, zendeskAuthManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * The setters assign fields directly, so those fields need at least package access. A null is
   * stored as it is.
   */
  @InjectedFieldSignature("com.velvadex.android.support.ZendeskMessagingAuthTask.zendeskAuthManager")
  public static void injectZendeskAuthManager(ZendeskMessagingAuthTask instance,
      ZendeskAuthManager zendeskAuthManager) {
    instance.zendeskAuthManager = zendeskAuthManager;
  }

  @InjectedFieldSignature("com.velvadex.android.support.ZendeskMessagingAuthTask.userManager")
  public static void injectUserManager(ZendeskMessagingAuthTask instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.support.ZendeskMessagingAuthTask.rolloutManager")
  public static void injectRolloutManager(ZendeskMessagingAuthTask instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}

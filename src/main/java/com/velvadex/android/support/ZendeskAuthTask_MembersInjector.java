/*
 * Fills the three injected fields of ZendeskAuthTask from providers. create stores one provider
 * per field. injectMembers takes a value from each and assigns it in the order auth manager, user
 * manager, rollout manager. The fields are lateinit, so injectMembers must run on a task before
 * doWork reads them.
 */
package com.velvadex.android.support;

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
public final class ZendeskAuthTask_MembersInjector implements MembersInjector<com.velvadex.android.support.ZendeskAuthTask> {
  private final Provider<com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager> zendeskAuthManagerProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider;

  // The constructor is private, so instances come only through create.
  private ZendeskAuthTask_MembersInjector(Provider<com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager> zendeskAuthManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    this.zendeskAuthManagerProvider = zendeskAuthManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<com.velvadex.android.support.ZendeskAuthTask> create(Provider<com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager> zendeskAuthManagerProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.velvadex.android.rollout.RolloutManager> rolloutManagerProvider) {
    return new ZendeskAuthTask_MembersInjector(zendeskAuthManagerProvider, userManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.support.ZendeskAuthTask instance) {
    // Each provider's get() is called once per injectMembers call, so the task receives whatever
    // instance each binding hands out at that moment.
    injectZendeskAuthManager(instance, zendeskAuthManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  // The signature names the Kotlin property this method writes. Direct assignment works because a
  // public lateinit property exposes its backing field.
  @InjectedFieldSignature("com.velvadex.android.support.ZendeskAuthTask.zendeskAuthManager")
  public static void injectZendeskAuthManager(com.velvadex.android.support.ZendeskAuthTask instance, com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager zendeskAuthManager) {
    instance.zendeskAuthManager = zendeskAuthManager;
  }

  @InjectedFieldSignature("com.velvadex.android.support.ZendeskAuthTask.userManager")
  public static void injectUserManager(com.velvadex.android.support.ZendeskAuthTask instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.support.ZendeskAuthTask.rolloutManager")
  public static void injectRolloutManager(com.velvadex.android.support.ZendeskAuthTask instance, com.velvadex.android.rollout.RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}

/*
 * Fills the dependency fields of an AchievementsListViewController after it has been constructed.
 * injectMembers resolves the context, achievements SDK and user manager providers once each and
 * writes the results into the controller, while the adapter provider is stored unresolved. Each
 * static inject method writes one field and can be called on its own, for example by code that
 * builds the controller itself. Fields are set in a fixed order, so a provider that throws leaves
 * the earlier fields set and the later ones untouched.
 */
package com.velvadex.android.activity.achievements;

import android.content.Context;

import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AchievementsListViewController_MembersInjector implements MembersInjector<AchievementsListViewController> {
  private final Provider<Context> contextProvider;

  /**
   * Held as a Provider because it is handed to the controller as is, so the controller calls get()
   * whenever it wants an adapter.
   */
  private final Provider<AchievementsAdapter> adapterProvider;

  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  public AchievementsListViewController_MembersInjector(Provider<Context> contextProvider,
      Provider<AchievementsAdapter> adapterProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AchievementsListViewController> create(
      Provider<Context> contextProvider,
      Provider<AchievementsAdapter> adapterProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider) {
    return new AchievementsListViewController_MembersInjector(contextProvider, adapterProvider, achievementsSdkProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AchievementsListViewController instance) {
    injectContext(instance, contextProvider.get());
    // No get() here: the provider object itself is injected, unlike the other three fields, which
    // receive resolved values.
    injectAdapterProvider(instance, adapterProvider);
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything other than an AchievementsListViewController
   * throws ClassCastException; the same holds for the other three inject methods.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.achievements.AchievementsListViewController.context")
  public static void injectContext(Object instance, Context context) {
    ((AchievementsListViewController) instance).context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.achievements.AchievementsListViewController.adapterProvider")
  public static void injectAdapterProvider(Object instance,
      Provider<AchievementsAdapter> adapterProvider) {
    ((AchievementsListViewController) instance).adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.achievements.AchievementsListViewController.achievementsSdk")
  public static void injectAchievementsSdk(Object instance, UacfAchievementsSdk achievementsSdk) {
    ((AchievementsListViewController) instance).achievementsSdk = achievementsSdk;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.achievements.AchievementsListViewController.userManager")
  public static void injectUserManager(Object instance, UserManager userManager) {
    ((AchievementsListViewController) instance).userManager = userManager;
  }
}

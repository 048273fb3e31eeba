/*
 * Fills the fields of a FriendServerSearchFragment from twelve providers handed in through create.
 * injectMembers first resolves the six providers for fields set through
 * BaseFragment_MembersInjector and hands the values over. It then assigns the fragment's own six
 * fields through the static inject methods below. Each value is resolved by calling get() at
 * injection time, except the adapter provider, which is stored as is so the fragment can obtain
 * adapters later. The static setters write fields directly, so those fields must be accessible
 * from this package.
 */
package com.velvadex.android.activity.friend;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FriendServerSearchFragment_MembersInjector implements MembersInjector<FriendServerSearchFragment> {
  private final Provider<Context> appContextProvider;

  /**
   * Resolved for the analytics field that BaseFragment_MembersInjector sets; it is kept apart from
   * analyticsManagerProvider because each feeds a different field.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FriendshipManager> friendshipManagerProvider;

  private final Provider<InputMethodManager> immProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  /**
   * Never resolved during injection; the provider object itself becomes the fragment's field.
   */
  private final Provider<FriendSearchAdapter> friendSearchAdapterProvider;

  /**
   * Second AnalyticsManager source, feeding the fragment's own analyticsManager field; whether
   * both providers yield the same object depends on the bindings that supply them.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only from create, which passes its arguments through in this same
   * order.
   */
  private FriendServerSearchFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider, Provider<InputMethodManager> immProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<FriendSearchAdapter> friendSearchAdapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.friendshipManagerProvider = friendshipManagerProvider;
    this.immProvider = immProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.friendSearchAdapterProvider = friendSearchAdapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Builds a new injector on each call; the providers are only stored here and are not called
   * until injectMembers runs.
   */
  public static MembersInjector<FriendServerSearchFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<FriendshipManager> friendshipManagerProvider, Provider<InputMethodManager> immProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<FriendSearchAdapter> friendSearchAdapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FriendServerSearchFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider, friendshipManagerProvider, immProvider, exceptionHandlerProvider, friendSearchAdapterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FriendServerSearchFragment instance) {
    // The six fields set through BaseFragment_MembersInjector go first, so they are already in
    // place before the fragment's own fields are assigned.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFriendshipManager(instance, friendshipManagerProvider.get());
    injectImm(instance, immProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    // Passes the provider rather than calling get(), so the fragment decides when, and how often,
    // to ask for an adapter; the dagger.internal.Provider field is accepted where the method
    // expects javax.inject.Provider.
    injectFriendSearchAdapterProvider(instance, friendSearchAdapterProvider);
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Public and static, so injectMembers and any other caller can set the field without an injector
   * instance; the same holds for the inject methods below.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.friend.FriendServerSearchFragment.userManager")
  public static void injectUserManager(FriendServerSearchFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.friend.FriendServerSearchFragment.friendshipManager")
  public static void injectFriendshipManager(FriendServerSearchFragment instance,
      FriendshipManager friendshipManager) {
    instance.friendshipManager = friendshipManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.friend.FriendServerSearchFragment.imm")
  public static void injectImm(FriendServerSearchFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.friend.FriendServerSearchFragment.exceptionHandler")
  public static void injectExceptionHandler(FriendServerSearchFragment instance,
      UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  /**
   * The parameter is the provider type the fragment field is declared with, not a resolved
   * adapter.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.friend.FriendServerSearchFragment.friendSearchAdapterProvider")
  public static void injectFriendSearchAdapterProvider(FriendServerSearchFragment instance,
      javax.inject.Provider<FriendSearchAdapter> friendSearchAdapterProvider) {
    instance.friendSearchAdapterProvider = friendSearchAdapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.friend.FriendServerSearchFragment.analyticsManager")
  public static void injectAnalyticsManager(FriendServerSearchFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

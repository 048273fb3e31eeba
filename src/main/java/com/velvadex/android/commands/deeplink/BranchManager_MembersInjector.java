/*
 * Fills a BranchManager's analytics manager, connectivity manager and dispatcher provider fields,
 * taking each from a Dagger provider when injectMembers runs. Unlike the checker injector it uses
 * dagger.internal.Provider, and its constructor is private, so instances come only through
 * create(). The static setters can also be called on their own to set one field.
 */
package com.velvadex.android.commands.deeplink;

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
public final class BranchManager_MembersInjector implements MembersInjector<com.velvadex.android.commands.deeplink.BranchManager> {
  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<android.net.ConnectivityManager> connectivityManagerProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // Keeps the three providers without calling them, so nothing is resolved until injectMembers.
  private BranchManager_MembersInjector(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<android.net.ConnectivityManager> connectivityManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  public static MembersInjector<com.velvadex.android.commands.deeplink.BranchManager> create(Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<android.net.ConnectivityManager> connectivityManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new BranchManager_MembersInjector(analyticsManagerProvider, connectivityManagerProvider, dispatcherProviderProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.commands.deeplink.BranchManager instance) {
    // Each field gets a fresh get() per injection, in this order, so a throw partway leaves the
    // later fields untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.BranchManager.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.commands.deeplink.BranchManager instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Takes the ConnectivityManager as passed; nothing here checks it for null.
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.BranchManager.connectivityManager")
  public static void injectConnectivityManager(com.velvadex.android.commands.deeplink.BranchManager instance, android.net.ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  // dispatcherProviderProvider supplies the DispatcherProvider, and this setter receives the
  // resolved DispatcherProvider itself and assigns it directly.
  @InjectedFieldSignature("com.velvadex.android.commands.deeplink.BranchManager.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.commands.deeplink.BranchManager instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}

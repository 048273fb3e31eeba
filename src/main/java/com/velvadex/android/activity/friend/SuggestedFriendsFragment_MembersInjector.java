/*
 * Fills a SuggestedFriendsFragment's fields from seven providers given to create. injectMembers
 * sets six fields through BaseFragment_MembersInjector, then assigns the fragment's own
 * imageLoader field. Every provider is resolved with get() each time injectMembers runs, and
 * nothing resolved is kept in the injector between calls.
 */
package com.velvadex.android.activity.friend;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestedFriendsFragment_MembersInjector implements MembersInjector<SuggestedFriendsFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Supplies an ImageCache that is stored in the fragment field named imageLoader.
   */
  private final Provider<ImageCache> imageLoaderProvider;

  /**
   * Private, so construction goes through create; each provider is stored unchanged.
   */
  private SuggestedFriendsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageLoaderProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Returns a new injector on each call; the providers are held, not called, until injectMembers
   * runs.
   */
  public static MembersInjector<SuggestedFriendsFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageLoaderProvider) {
    return new SuggestedFriendsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SuggestedFriendsFragment instance) {
    // The fields set through BaseFragment_MembersInjector come first, in the same order used by
    // FriendServerSearchFragment_MembersInjector.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The one field declared on this fragment is set after the six handled by
    // BaseFragment_MembersInjector.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader must be accessible from this package; public and
   * static so it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.friend.SuggestedFriendsFragment.imageLoader")
  public static void injectImageLoader(SuggestedFriendsFragment instance, ImageCache imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

/*
 * Dagger members injector that writes the five injected fields of an existing LiveTrackingPlugin.
 * injectMembers pulls one value from each provider and passes it to the matching static method,
 * while the factory calls those static methods directly. Each static method is a plain assignment
 * into the plugin's package-visible field.
 */
package com.velvadex.android.activity.map.plugin;

import android.content.res.Resources;

import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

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
public final class LiveTrackingPlugin_MembersInjector implements MembersInjector<LiveTrackingPlugin> {
  // Providers are read at each injectMembers call, not when the injector is created.
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Private; instances come only from create.
  private LiveTrackingPlugin_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordLiveTrackingManagerProvider = recordLiveTrackingManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Only stores the providers; nothing is injected until injectMembers is called.
  public static MembersInjector<LiveTrackingPlugin> create(Provider<Resources> resourcesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveTrackingPlugin_MembersInjector(resourcesProvider, userManagerProvider, recordLiveTrackingManagerProvider, imageCacheProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(LiveTrackingPlugin instance) {
    // The order does not matter, since each call writes a separate field and none reads another.
    injectResources(instance, resourcesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  // The annotation names the plugin field that this method assigns.
  @InjectedFieldSignature("com.velvadex.android.activity.map.plugin.LiveTrackingPlugin.resources")
  public static void injectResources(LiveTrackingPlugin instance, Resources resources) {
    // This direct write works because the field has package access and this class is in the
    // plugin's package.
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.map.plugin.LiveTrackingPlugin.userManager")
  public static void injectUserManager(LiveTrackingPlugin instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.map.plugin.LiveTrackingPlugin.recordLiveTrackingManager")
  public static void injectRecordLiveTrackingManager(LiveTrackingPlugin instance,
      RecordLiveTrackingManager recordLiveTrackingManager) {
    instance.recordLiveTrackingManager = recordLiveTrackingManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.map.plugin.LiveTrackingPlugin.imageCache")
  public static void injectImageCache(LiveTrackingPlugin instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.map.plugin.LiveTrackingPlugin.dispatcherProvider")
  public static void injectDispatcherProvider(LiveTrackingPlugin instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}

/*
 * Dagger factory that builds a LiveTrackingPlugin through its empty constructor and then fills its
 * five injected fields from the providers it holds. create stores the providers once, and each get
 * call builds a fresh plugin and asks every provider for a new value. Field writes go through the
 * members injector's static methods rather than through its injectMembers.
 */
package com.velvadex.android.activity.map.plugin;

import android.content.res.Resources;

import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveTrackingPlugin_Factory implements Factory<LiveTrackingPlugin> {
  // Providers are held rather than values, so each get reads them anew.
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Private; instances come only from create.
  private LiveTrackingPlugin_Factory(Provider<Resources> resourcesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordLiveTrackingManagerProvider = recordLiveTrackingManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveTrackingPlugin get() {
    // The plugin is constructed before injection, so its fields are null until the five calls
    // below have run.
    LiveTrackingPlugin instance = newInstance();
    LiveTrackingPlugin_MembersInjector.injectResources(instance, resourcesProvider.get());
    LiveTrackingPlugin_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LiveTrackingPlugin_MembersInjector.injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    LiveTrackingPlugin_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    LiveTrackingPlugin_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  // Only stores the providers; no plugin is built until get is called.
  public static LiveTrackingPlugin_Factory create(Provider<Resources> resourcesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveTrackingPlugin_Factory(resourcesProvider, userManagerProvider, recordLiveTrackingManagerProvider, imageCacheProvider, dispatcherProvider);
  }

  // Builds without injection; the caller must set the fields before onResume uses
  // recordLiveTrackingManager.
  public static LiveTrackingPlugin newInstance() {
    return new LiveTrackingPlugin();
  }
}

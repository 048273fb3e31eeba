/*
 * Sets the eight dependency fields of an existing ShoeConnectionDrawerController. create keeps one
 * Provider per field, and injectMembers takes a value from each, in declaration order, and writes
 * it through the matching public static setter. The providers are the only state and serve every
 * instance this object injects. One of the values is a RecordTimer, the type whose own fields
 * RecordTimer_MembersInjector fills.
 */
package com.velvadex.android.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector for ShoeConnectionDrawerController alone. Holders of the interface
 * inject through injectMembers and never see the concrete providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoeConnectionDrawerController_MembersInjector implements MembersInjector<com.velvadex.android.record.ShoeConnectionDrawerController> {
  // Typed to the concrete AtlasShoeHomeLoaderImpl, as is the next field to AtlasShoeManagerImpl.
  // The provider therefore has to yield that class or a subclass, not some other implementation.
  private final Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderProvider;

  private final Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerImplProvider;

  // The injector writes whatever Context the Provider supplies; which kind of Context that is gets
  // decided by the binding, not here.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<com.velvadex.android.ui.UIDataEmitter> uiDataEmitterProvider;

  // get is called on every injectMembers call, so the RecordTimer is obtained when a controller is
  // injected, not when this injector is created.
  private final Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider;

  // Private, so instances come only from create. The providers are stored unchecked, and a null
  // one fails at its get call in injectMembers.
  private ShoeConnectionDrawerController_MembersInjector(Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderProvider, Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerImplProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.ui.UIDataEmitter> uiDataEmitterProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider) {
    this.atlasShoeHomeLoaderProvider = atlasShoeHomeLoaderProvider;
    this.atlasShoeManagerImplProvider = atlasShoeManagerImplProvider;
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.uiDataEmitterProvider = uiDataEmitterProvider;
    this.recordTimerProvider = recordTimerProvider;
  }

  // Forwards the eight providers to the constructor in order. Their types all differ, so swapped
  // arguments do not compile.
  public static MembersInjector<com.velvadex.android.record.ShoeConnectionDrawerController> create(Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl> atlasShoeHomeLoaderProvider, Provider<com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl> atlasShoeManagerImplProvider, Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.velvadex.android.record.popups.PopupDataEmitter> popupDataEmitterProvider, Provider<com.velvadex.android.ui.UIDataEmitter> uiDataEmitterProvider, Provider<com.velvadex.android.record.RecordTimer> recordTimerProvider) {
    return new ShoeConnectionDrawerController_MembersInjector(atlasShoeHomeLoaderProvider, atlasShoeManagerImplProvider, contextProvider, imageCacheProvider, analyticsManagerProvider, popupDataEmitterProvider, uiDataEmitterProvider, recordTimerProvider);
  }

  // Writes the eight fields in a fixed order, ending with recordTimer. A get call that throws
  // leaves the earlier fields set and the later ones unchanged. A second call overwrites all eight
  // fields.
  @Override
  public void injectMembers(com.velvadex.android.record.ShoeConnectionDrawerController instance) {
    injectAtlasShoeHomeLoader(instance, atlasShoeHomeLoaderProvider.get());
    injectAtlasShoeManagerImpl(instance, atlasShoeManagerImplProvider.get());
    injectContext(instance, contextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
    injectUiDataEmitter(instance, uiDataEmitterProvider.get());
    injectRecordTimer(instance, recordTimerProvider.get());
  }

  // Public and static, so a single field can be set without an injector. The direct write needs
  // ShoeConnectionDrawerController.atlasShoeHomeLoader to be visible from this package.
  @InjectedFieldSignature("com.velvadex.android.record.ShoeConnectionDrawerController.atlasShoeHomeLoader")
  public static void injectAtlasShoeHomeLoader(com.velvadex.android.record.ShoeConnectionDrawerController instance, com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeLoaderImpl atlasShoeHomeLoader) {
    instance.atlasShoeHomeLoader = atlasShoeHomeLoader;
  }

  @InjectedFieldSignature("com.velvadex.android.record.ShoeConnectionDrawerController.atlasShoeManagerImpl")
  public static void injectAtlasShoeManagerImpl(com.velvadex.android.record.ShoeConnectionDrawerController instance, com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl atlasShoeManagerImpl) {
    instance.atlasShoeManagerImpl = atlasShoeManagerImpl;
  }

  @InjectedFieldSignature("com.velvadex.android.record.ShoeConnectionDrawerController.context")
  public static void injectContext(com.velvadex.android.record.ShoeConnectionDrawerController instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.record.ShoeConnectionDrawerController.imageCache")
  public static void injectImageCache(com.velvadex.android.record.ShoeConnectionDrawerController instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.record.ShoeConnectionDrawerController.analyticsManager")
  public static void injectAnalyticsManager(com.velvadex.android.record.ShoeConnectionDrawerController instance, com.velvadex.android.analytics.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.record.ShoeConnectionDrawerController.popupDataEmitter")
  public static void injectPopupDataEmitter(com.velvadex.android.record.ShoeConnectionDrawerController instance, com.velvadex.android.record.popups.PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }

  @InjectedFieldSignature("com.velvadex.android.record.ShoeConnectionDrawerController.uiDataEmitter")
  public static void injectUiDataEmitter(com.velvadex.android.record.ShoeConnectionDrawerController instance, com.velvadex.android.ui.UIDataEmitter uiDataEmitter) {
    instance.uiDataEmitter = uiDataEmitter;
  }

  // The last setter injectMembers runs. The value it stores is the one recordTimerProvider
  // returned during this injection.
  @InjectedFieldSignature("com.velvadex.android.record.ShoeConnectionDrawerController.recordTimer")
  public static void injectRecordTimer(com.velvadex.android.record.ShoeConnectionDrawerController instance, com.velvadex.android.record.RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }
}

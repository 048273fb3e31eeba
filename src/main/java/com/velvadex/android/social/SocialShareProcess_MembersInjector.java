/*
 * Fills the injected fields of a SocialShareProcess that already exists, rather than building one.
 * create keeps one provider per field, and injectMembers asks each provider for a value in a fixed
 * order, context first and dispatcherProvider last. Each value goes to the matching static inject
 * method, which assigns the field directly. Every call of injectMembers fetches fresh values from
 * all eight providers, so injecting the same instance twice may replace its fields with different
 * objects.
 */
package com.velvadex.android.social;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * No qualifiers are listed, so every field is matched by type alone; context here is a plain
 * Context, not the application-context qualified one that SocialManager_Factory asks for.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialShareProcess_MembersInjector implements MembersInjector<com.velvadex.android.social.SocialShareProcess> {
  // One provider per injected field, held for the life of this injector and read again on every
  // injectMembers call.
  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.velvadex.android.config.AppConfig> appConfigProvider;

  private final Provider<com.velvadex.android.common.ImageCache> imageCacheProvider;

  private final Provider<com.velvadex.android.social.StoryComposerHelper> storyComposerHelperProvider;

  // ShareStyledMapCoordinator extends SocialShareMapCoordinator, yet the two fields are typed
  // apart, so the styled and regular map coordinators come from separate providers.
  private final Provider<com.velvadex.android.social.view.ShareStyledMapCoordinator> styledRouteMapCoordinatorProvider;

  private final Provider<com.velvadex.android.social.view.SocialShareMapCoordinator> regularMapCoordinatorProvider;

  private final Provider<com.velvadex.android.social.DownloadBitmapProcess> downloadBitmapProcessProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // Private: instances come only from create, which passes the eight providers through unchanged.
  private SocialShareProcess_MembersInjector(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.social.StoryComposerHelper> storyComposerHelperProvider, Provider<com.velvadex.android.social.view.ShareStyledMapCoordinator> styledRouteMapCoordinatorProvider, Provider<com.velvadex.android.social.view.SocialShareMapCoordinator> regularMapCoordinatorProvider, Provider<com.velvadex.android.social.DownloadBitmapProcess> downloadBitmapProcessProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.storyComposerHelperProvider = storyComposerHelperProvider;
    this.styledRouteMapCoordinatorProvider = styledRouteMapCoordinatorProvider;
    this.regularMapCoordinatorProvider = regularMapCoordinatorProvider;
    this.downloadBitmapProcessProvider = downloadBitmapProcessProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Static entry point that returns the injector as a MembersInjector, so callers do not depend on
  // this concrete class.
  public static MembersInjector<com.velvadex.android.social.SocialShareProcess> create(Provider<android.content.Context> contextProvider, Provider<com.velvadex.android.config.AppConfig> appConfigProvider, Provider<com.velvadex.android.common.ImageCache> imageCacheProvider, Provider<com.velvadex.android.social.StoryComposerHelper> storyComposerHelperProvider, Provider<com.velvadex.android.social.view.ShareStyledMapCoordinator> styledRouteMapCoordinatorProvider, Provider<com.velvadex.android.social.view.SocialShareMapCoordinator> regularMapCoordinatorProvider, Provider<com.velvadex.android.social.DownloadBitmapProcess> downloadBitmapProcessProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new SocialShareProcess_MembersInjector(contextProvider, appConfigProvider, imageCacheProvider, storyComposerHelperProvider, styledRouteMapCoordinatorProvider, regularMapCoordinatorProvider, downloadBitmapProcessProvider, dispatcherProviderProvider);
  }

  // The instance must not be null: the first assignment, in injectContext, would throw a
  // NullPointerException. Each provider's get is called once per injection, in the order the
  // fields are declared.
  @Override
  public void injectMembers(com.velvadex.android.social.SocialShareProcess instance) {
    injectContext(instance, contextProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectStoryComposerHelper(instance, storyComposerHelperProvider.get());
    injectStyledRouteMapCoordinator(instance, styledRouteMapCoordinatorProvider.get());
    injectRegularMapCoordinator(instance, regularMapCoordinatorProvider.get());
    injectDownloadBitmapProcess(instance, downloadBitmapProcessProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  // Each static inject method sets one field and can be called on its own; the annotation names
  // the field it writes. That field is assigned directly from this package, so it cannot be
  // private.
  @InjectedFieldSignature("com.velvadex.android.social.SocialShareProcess.context")
  public static void injectContext(com.velvadex.android.social.SocialShareProcess instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.social.SocialShareProcess.appConfig")
  public static void injectAppConfig(com.velvadex.android.social.SocialShareProcess instance, com.velvadex.android.config.AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.velvadex.android.social.SocialShareProcess.imageCache")
  public static void injectImageCache(com.velvadex.android.social.SocialShareProcess instance, com.velvadex.android.common.ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.social.SocialShareProcess.storyComposerHelper")
  public static void injectStoryComposerHelper(com.velvadex.android.social.SocialShareProcess instance, com.velvadex.android.social.StoryComposerHelper storyComposerHelper) {
    instance.storyComposerHelper = storyComposerHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.social.SocialShareProcess.styledRouteMapCoordinator")
  public static void injectStyledRouteMapCoordinator(com.velvadex.android.social.SocialShareProcess instance, com.velvadex.android.social.view.ShareStyledMapCoordinator styledRouteMapCoordinator) {
    instance.styledRouteMapCoordinator = styledRouteMapCoordinator;
  }

  @InjectedFieldSignature("com.velvadex.android.social.SocialShareProcess.regularMapCoordinator")
  public static void injectRegularMapCoordinator(com.velvadex.android.social.SocialShareProcess instance, com.velvadex.android.social.view.SocialShareMapCoordinator regularMapCoordinator) {
    // The field's type, SocialShareMapCoordinator, would also accept a ShareStyledMapCoordinator;
    // only the provider chosen in injectMembers decides which object lands here.
    instance.regularMapCoordinator = regularMapCoordinator;
  }

  @InjectedFieldSignature("com.velvadex.android.social.SocialShareProcess.downloadBitmapProcess")
  public static void injectDownloadBitmapProcess(com.velvadex.android.social.SocialShareProcess instance, com.velvadex.android.social.DownloadBitmapProcess downloadBitmapProcess) {
    // The same DownloadBitmapProcess type that SocialShareViewModel takes through its constructor;
    // here it arrives by field assignment instead.
    instance.downloadBitmapProcess = downloadBitmapProcess;
  }

  @InjectedFieldSignature("com.velvadex.android.social.SocialShareProcess.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.social.SocialShareProcess instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}

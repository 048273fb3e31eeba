/*
 * Builds MediaUploadManager instances for dependency injection. It holds one provider per injected
 * field of the manager. Each get call creates a bare instance through the no-argument constructor,
 * then asks every provider for a value and stores it in the matching field through
 * MediaUploadManager_MembersInjector. The scope and qualifier annotations record the Singleton
 * scope for the injection framework, but get itself does not cache, so each call yields a new
 * instance.
 */
package com.velvadex.android.media;

import android.app.NotificationManager;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.CustomUrlBuilder;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.ua.zenvenix.authentication.FilemobileCredentialManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MediaUploadManager_Factory implements Factory<MediaUploadManager> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CustomUrlBuilder> urlBuilderProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FilemobileCredentialManager> filemobileCredentialManagerProvider;

  private final Provider<MediaEmitter> mediaEmitterProvider;

  private final Provider<ImageOptimizer> imageOptimizerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Private, so instances come only from create. The ten providers stay unresolved until get.
   */
  private MediaUploadManager_Factory(Provider<BaseApplication> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<CustomUrlBuilder> urlBuilderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FilemobileCredentialManager> filemobileCredentialManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider, Provider<ImageOptimizer> imageOptimizerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.userManagerProvider = userManagerProvider;
    this.filemobileCredentialManagerProvider = filemobileCredentialManagerProvider;
    this.mediaEmitterProvider = mediaEmitterProvider;
    this.imageOptimizerProvider = imageOptimizerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MediaUploadManager get() {
    // Field injection follows construction because the manager's constructor takes no arguments.
    // All ten fields must be set before any upload method runs, since each upload path uses
    // several of them.
    MediaUploadManager instance = newInstance();
    // Providers are resolved in the same order as the fields are declared in the manager, one
    // value per call.
    MediaUploadManager_MembersInjector.injectContext(instance, contextProvider.get());
    MediaUploadManager_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    MediaUploadManager_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    MediaUploadManager_MembersInjector.injectUrlBuilder(instance, urlBuilderProvider.get());
    MediaUploadManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    MediaUploadManager_MembersInjector.injectFilemobileCredentialManager(instance, filemobileCredentialManagerProvider.get());
    MediaUploadManager_MembersInjector.injectMediaEmitter(instance, mediaEmitterProvider.get());
    MediaUploadManager_MembersInjector.injectImageOptimizer(instance, imageOptimizerProvider.get());
    MediaUploadManager_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
    MediaUploadManager_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor's: context, authentication, HTTP client, URL
   * builder, user manager, credential manager, emitter, optimizer, channel helper, notification
   * manager.
   */
  public static MediaUploadManager_Factory create(Provider<BaseApplication> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<CustomUrlBuilder> urlBuilderProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FilemobileCredentialManager> filemobileCredentialManagerProvider,
      Provider<MediaEmitter> mediaEmitterProvider, Provider<ImageOptimizer> imageOptimizerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new MediaUploadManager_Factory(contextProvider, authenticationManagerProvider, okHttpClientProvider, urlBuilderProvider, userManagerProvider, filemobileCredentialManagerProvider, mediaEmitterProvider, imageOptimizerProvider, notificationChannelHelperProvider, notificationManagerProvider);
  }

  /**
   * Returns an instance with every injected field still null, so callers must inject all of them
   * before use.
   */
  public static MediaUploadManager newInstance() {
    return new MediaUploadManager();
  }
}

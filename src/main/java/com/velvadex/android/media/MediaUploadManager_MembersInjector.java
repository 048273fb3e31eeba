/*
 * Fills the injected fields of MediaUploadManager from ten providers. create stores the providers,
 * and injectMembers takes one value from each and passes it to the matching static inject method,
 * which assigns the field. Nothing is fetched before injectMembers runs, and each call fetches
 * every value anew. The context comes from a provider of BaseApplication marked with
 * BaseApplicationQualifier, which the class annotation records.
 */
package com.velvadex.android.media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.velvadex.android.config.di.BaseApplicationQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaUploadManager_MembersInjector implements MembersInjector<com.velvadex.android.media.MediaUploadManager> {
  // Typed as BaseApplication, so the manager's context field receives that application object,
  // selected by the qualifier that injectContext also carries.
  private final Provider<com.velvadex.android.config.BaseApplication> contextProvider;

  private final Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final Provider<com.velvadex.android.common.CustomUrlBuilder> urlBuilderProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.ua.zenvenix.authentication.FilemobileCredentialManager> filemobileCredentialManagerProvider;

  private final Provider<com.velvadex.android.media.MediaEmitter> mediaEmitterProvider;

  private final Provider<com.velvadex.android.media.ImageOptimizer> imageOptimizerProvider;

  private final Provider<com.velvadex.android.messaging.NotificationChannelHelper> notificationChannelHelperProvider;

  private final Provider<android.app.NotificationManager> notificationManagerProvider;

  // Only stores the providers and asks none of them for a value. The constructor is private, so
  // instances come only from create.
  private MediaUploadManager_MembersInjector(Provider<com.velvadex.android.config.BaseApplication> contextProvider, Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.velvadex.android.common.CustomUrlBuilder> urlBuilderProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.authentication.FilemobileCredentialManager> filemobileCredentialManagerProvider, Provider<com.velvadex.android.media.MediaEmitter> mediaEmitterProvider, Provider<com.velvadex.android.media.ImageOptimizer> imageOptimizerProvider, Provider<com.velvadex.android.messaging.NotificationChannelHelper> notificationChannelHelperProvider, Provider<android.app.NotificationManager> notificationManagerProvider) {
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

  // The parameters follow the same order as the fields and the constructor's parameters.
  public static MembersInjector<com.velvadex.android.media.MediaUploadManager> create(Provider<com.velvadex.android.config.BaseApplication> contextProvider, Provider<com.velvadex.android.auth.AuthenticationManager> authenticationManagerProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider, Provider<com.velvadex.android.common.CustomUrlBuilder> urlBuilderProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.authentication.FilemobileCredentialManager> filemobileCredentialManagerProvider, Provider<com.velvadex.android.media.MediaEmitter> mediaEmitterProvider, Provider<com.velvadex.android.media.ImageOptimizer> imageOptimizerProvider, Provider<com.velvadex.android.messaging.NotificationChannelHelper> notificationChannelHelperProvider, Provider<android.app.NotificationManager> notificationManagerProvider) {
    return new MediaUploadManager_MembersInjector(contextProvider, authenticationManagerProvider, okHttpClientProvider, urlBuilderProvider, userManagerProvider, filemobileCredentialManagerProvider, mediaEmitterProvider, imageOptimizerProvider, notificationChannelHelperProvider, notificationManagerProvider);
  }

  // The fields are set in a fixed order, context first and notificationManager last. If a provider
  // throws, the fields before it are already set and the rest keep their earlier values.
  @Override
  public void injectMembers(com.velvadex.android.media.MediaUploadManager instance) {
    // Each provider is asked once per call, so injecting the same instance twice fetches all ten
    // values again.
    injectContext(instance, contextProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectUrlBuilder(instance, urlBuilderProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFilemobileCredentialManager(instance, filemobileCredentialManagerProvider.get());
    injectMediaEmitter(instance, mediaEmitterProvider.get());
    injectImageOptimizer(instance, imageOptimizerProvider.get());
    injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
    // After this last step returns, all ten fields hold values from their providers.
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  // Takes a BaseApplication and assigns it to the context field, so that field's type must accept
  // a BaseApplication.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.context")
  @com.velvadex.android.config.di.BaseApplicationQualifier
  public static void injectContext(com.velvadex.android.media.MediaUploadManager instance, com.velvadex.android.config.BaseApplication context) {
    instance.context = context;
  }

  // Assigns authenticationManager alone. Like every static inject method here, it needs the field
  // to be non-private and reachable from this package.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.authenticationManager")
  public static void injectAuthenticationManager(com.velvadex.android.media.MediaUploadManager instance, com.velvadex.android.auth.AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  // Sets okHttpClient only; the other fields keep their values.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.okHttpClient")
  public static void injectOkHttpClient(com.velvadex.android.media.MediaUploadManager instance, okhttp3.OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  // Sets urlBuilder to the CustomUrlBuilder its provider returned.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.urlBuilder")
  public static void injectUrlBuilder(com.velvadex.android.media.MediaUploadManager instance, com.velvadex.android.common.CustomUrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }

  // Sets userManager only, leaving the other fields as they are.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.userManager")
  public static void injectUserManager(com.velvadex.android.media.MediaUploadManager instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  // Sets filemobileCredentialManager only.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.filemobileCredentialManager")
  public static void injectFilemobileCredentialManager(com.velvadex.android.media.MediaUploadManager instance, com.ua.zenvenix.authentication.FilemobileCredentialManager filemobileCredentialManager) {
    instance.filemobileCredentialManager = filemobileCredentialManager;
  }

  // Sets mediaEmitter only.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.mediaEmitter")
  public static void injectMediaEmitter(com.velvadex.android.media.MediaUploadManager instance, com.velvadex.android.media.MediaEmitter mediaEmitter) {
    instance.mediaEmitter = mediaEmitter;
  }

  // Sets imageOptimizer to the instance the provider returns. ImageOptimizer, shown above, is
  // annotated @Singleton.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.imageOptimizer")
  public static void injectImageOptimizer(com.velvadex.android.media.MediaUploadManager instance, com.velvadex.android.media.ImageOptimizer imageOptimizer) {
    instance.imageOptimizer = imageOptimizer;
  }

  // Sets notificationChannelHelper only.
  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.notificationChannelHelper")
  public static void injectNotificationChannelHelper(com.velvadex.android.media.MediaUploadManager instance, com.velvadex.android.messaging.NotificationChannelHelper notificationChannelHelper) {
    instance.notificationChannelHelper = notificationChannelHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.media.MediaUploadManager.notificationManager")
  public static void injectNotificationManager(com.velvadex.android.media.MediaUploadManager instance, android.app.NotificationManager notificationManager) {
    // The field takes the platform's android.app.NotificationManager, as the provider type states.
    instance.notificationManager = notificationManager;
  }
}

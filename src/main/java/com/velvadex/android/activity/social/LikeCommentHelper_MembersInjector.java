/*
 * Sets the injected fields of LikeCommentHelper: the application context, resources, user manager,
 * activity story manager and dispatcher provider. injectMembers takes one value from each provider
 * at the moment of injection and hands it to a static setter, which assigns that field directly.
 * The setters are public, so a single field can also be set on its own. Nothing is cached here, so
 * each injection takes whatever the providers give at that time.
 */
package com.velvadex.android.activity.social;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier named here is the one on the context field, so that field gets the application
 * context rather than an activity's.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikeCommentHelper_MembersInjector implements MembersInjector<com.velvadex.android.activity.social.LikeCommentHelper> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<android.content.res.Resources> resProvider;

  private final Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider;

  private final Provider<com.ua.zenvenix.activitystory.ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  // Private; instances come from create, which keeps the five providers for later injections.
  private LikeCommentHelper_MembersInjector(Provider<android.content.Context> contextProvider, Provider<android.content.res.Resources> resProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.activitystory.ActivityStoryManager> activityStoryManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  public static MembersInjector<com.velvadex.android.activity.social.LikeCommentHelper> create(Provider<android.content.Context> contextProvider, Provider<android.content.res.Resources> resProvider, Provider<com.ua.zenvenix.premium.user.UserManager> userManagerProvider, Provider<com.ua.zenvenix.activitystory.ActivityStoryManager> activityStoryManagerProvider, Provider<com.velvadex.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new LikeCommentHelper_MembersInjector(contextProvider, resProvider, userManagerProvider, activityStoryManagerProvider, dispatcherProviderProvider);
  }

  // Fields are set in a fixed order: context, res, userManager, activityStoryManager, then
  // dispatcherProvider, with one get from each provider per call.
  @Override
  public void injectMembers(com.velvadex.android.activity.social.LikeCommentHelper instance) {
    injectContext(instance, contextProvider.get());
    injectRes(instance, resProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider.get());
  }

  // Carries the ApplicationContext qualifier of the field it fills; the direct assignment requires
  // the field to be visible from this package.
  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeCommentHelper.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.activity.social.LikeCommentHelper instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeCommentHelper.res")
  public static void injectRes(com.velvadex.android.activity.social.LikeCommentHelper instance, android.content.res.Resources res) {
    instance.res = res;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeCommentHelper.userManager")
  public static void injectUserManager(com.velvadex.android.activity.social.LikeCommentHelper instance, com.ua.zenvenix.premium.user.UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeCommentHelper.activityStoryManager")
  public static void injectActivityStoryManager(com.velvadex.android.activity.social.LikeCommentHelper instance, com.ua.zenvenix.activitystory.ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  // Each setter assigns one field and does nothing more, so injecting the same instance again
  // replaces the earlier values.
  @InjectedFieldSignature("com.velvadex.android.activity.social.LikeCommentHelper.dispatcherProvider")
  public static void injectDispatcherProvider(com.velvadex.android.activity.social.LikeCommentHelper instance, com.velvadex.core.coroutines.DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}

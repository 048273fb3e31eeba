/*
 * Sets the context, resources and user height-weight storage fields of a FormCoachingManager from
 * three providers kept since create. injectMembers reads each provider once per call, in that
 * order, and hands the value to a static setter that writes one field.
 */
package com.velvadex.android.formcoaching;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Records that one of the injected values carries the ApplicationContext qualifier; that value is
 * the one passed to the context setter below.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormCoachingManager_MembersInjector implements MembersInjector<com.velvadex.android.formcoaching.FormCoachingManager> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<android.content.res.Resources> resourcesProvider;

  private final Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider;

  // Private; instances come only from create, which passes the providers through unchanged.
  private FormCoachingManager_MembersInjector(Provider<android.content.Context> contextProvider, Provider<android.content.res.Resources> resourcesProvider, Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
  }

  public static MembersInjector<com.velvadex.android.formcoaching.FormCoachingManager> create(Provider<android.content.Context> contextProvider, Provider<android.content.res.Resources> resourcesProvider, Provider<com.velvadex.android.user.UserHeightWeightStorage> userHeightWeightStorageProvider) {
    return new FormCoachingManager_MembersInjector(contextProvider, resourcesProvider, userHeightWeightStorageProvider);
  }

  @Override
  public void injectMembers(com.velvadex.android.formcoaching.FormCoachingManager instance) {
    // If any provider throws, the fields after it stay unset for this instance.
    injectContext(instance, contextProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
  }

  // The ApplicationContext qualifier means the Context written here is the application's own, not
  // one tied to a single screen.
  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingManager.context")
  @dagger.hilt.android.qualifiers.ApplicationContext
  public static void injectContext(com.velvadex.android.formcoaching.FormCoachingManager instance, android.content.Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingManager.resources")
  public static void injectResources(com.velvadex.android.formcoaching.FormCoachingManager instance, android.content.res.Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.velvadex.android.formcoaching.FormCoachingManager.userHeightWeightStorage")
  public static void injectUserHeightWeightStorage(com.velvadex.android.formcoaching.FormCoachingManager instance, com.velvadex.android.user.UserHeightWeightStorage userHeightWeightStorage) {
    // This is a direct field write, so the target field must not be private; the value is stored
    // as given.
    instance.userHeightWeightStorage = userHeightWeightStorage;
  }
}

/*
 * Builds WorkoutFormat objects for the dependency graph with their BaseFormat fields populated.
 * get calls newInstance for a bare object, then sets each inherited field through
 * BaseFormat_MembersInjector using a value read from the stored provider. The empty ScopeMetadata
 * records the binding as unscoped, and nothing in this class keeps an instance between calls.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutFormat_Factory implements Factory<WorkoutFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private WorkoutFormat_Factory(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public WorkoutFormat get() {
    // Injection writes fields on an existing object, so it has to follow construction. Each get
    // call returns a distinct new WorkoutFormat.
    WorkoutFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  /**
   * Stores the four providers only; resolving them is deferred to get.
   */
  public static WorkoutFormat_Factory create(
      Provider<Context> applicationContextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new WorkoutFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * The result still lacks every BaseFormat field. get, or a members injector, must set them
   * before use.
   */
  public static WorkoutFormat newInstance() {
    return new WorkoutFormat();
  }
}

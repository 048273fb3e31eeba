/*
 * Builds FootStrikeAngleFormat objects for Dagger. create stores four providers. Each get call
 * makes a fresh object with the empty constructor and then fills its base-class members from those
 * providers, one value each. The object is returned only after all four setters have run.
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
public final class FootStrikeAngleFormat_Factory implements Factory<FootStrikeAngleFormat> {
  /**
   * These four final fields are set once in the private constructor, so one factory always draws
   * from the same providers.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private FootStrikeAngleFormat_Factory(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static FootStrikeAngleFormat_Factory create(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new FootStrikeAngleFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Runs only the empty constructor and injects nothing. An object taken from here still needs its
   * four base members filled, for example by FootStrikeAngleFormat_MembersInjector.
   */
  public static FootStrikeAngleFormat newInstance() {
    return new FootStrikeAngleFormat();
  }

  @Override
  public FootStrikeAngleFormat get() {
    FootStrikeAngleFormat instance = newInstance();
    // The order matches the members injector for this type: context, resources, user manager, then
    // user creation model manager. Each provider is asked once per get call.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }
}

/*
 * Produces WindSpeedFormat objects with their BaseFormat fields already set. get builds a bare
 * object through newInstance, then sets context, resources, user manager and user creation model
 * manager through BaseFormat_MembersInjector, taking one value from each stored provider. The
 * ScopeMetadata names javax.inject.Singleton, recording that the binding is scoped. get itself
 * still makes a new object on every call, so keeping a single instance is left to whatever wraps
 * this factory.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WindSpeedFormat_Factory implements Factory<WindSpeedFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private WindSpeedFormat_Factory(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public WindSpeedFormat get() {
    // The object must exist before its inherited fields can be written, which is why newInstance
    // runs first.
    WindSpeedFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  /**
   * Just wraps the four providers; none of them is called until get.
   */
  public static WindSpeedFormat_Factory create(
      Provider<Context> applicationContextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new WindSpeedFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Returns an object with no injected fields. get, or WindSpeedFormat_MembersInjector, fills them
   * afterwards.
   */
  public static WindSpeedFormat newInstance() {
    return new WindSpeedFormat();
  }
}

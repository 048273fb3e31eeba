/*
 * Builds GroundContactTimeFormat objects for Dagger. create stores four providers. Each get call
 * constructs a new object and then sets its four base-class members from those providers before
 * returning it, so callers of get never see a half-filled object.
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
public final class GroundContactTimeFormat_Factory implements Factory<GroundContactTimeFormat> {
  /**
   * These four fields are final and written once, so the factory keeps the same sources for its
   * whole life.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so instances come only from create. The providers are stored unchecked, and a null
   * one fails at the first get.
   */
  private GroundContactTimeFormat_Factory(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static GroundContactTimeFormat_Factory create(
      Provider<Context> applicationContextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new GroundContactTimeFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * Only calls the no-argument constructor and injects nothing. An object from here still needs
   * its base members filled, for example by GroundContactTimeFormat_MembersInjector.
   */
  public static GroundContactTimeFormat newInstance() {
    return new GroundContactTimeFormat();
  }

  @Override
  public GroundContactTimeFormat get() {
    // Order is context, resources, user manager, then user creation model manager. Each provider
    // is asked once per get call, and every call returns a distinct object.
    GroundContactTimeFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }
}

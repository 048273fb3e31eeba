/*
 * Builds StrideLengthFormat objects for dependency injection. get() makes a bare instance through
 * newInstance(), then fills its fields from the five providers: the fields StrideLengthFormat
 * shares with BaseFormat go through BaseFormat_MembersInjector, and its own user manager goes
 * through StrideLengthFormat_MembersInjector. Every get() call asks each provider again, so the
 * providers decide whether instances share objects.
 */
package com.velvadex.android.activity.format;

import android.content.res.Resources;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StrideLengthFormat_Factory implements Factory<StrideLengthFormat> {
  private final Provider<BaseApplication> applicationContextProvider;

  private final Provider<Resources> resProvider;

  // Feeds the BaseFormat user manager field, while userManagerProvider feeds the one
  // StrideLengthFormat declares; the two may be different providers.
  private final Provider<UserManager> userManagerProvider2;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public StrideLengthFormat_Factory(Provider<BaseApplication> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider2,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public StrideLengthFormat get() {
    StrideLengthFormat instance = newInstance();
    // The base-class fields are set before the subclass field, so the StrideLengthFormat user
    // manager is set last.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider2.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    StrideLengthFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  // Only wraps the constructor; it calls no provider until get() runs.
  public static StrideLengthFormat_Factory create(
      Provider<BaseApplication> applicationContextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new StrideLengthFormat_Factory(applicationContextProvider, resProvider, userManagerProvider2, userCreationModelManagerProvider, userManagerProvider);
  }

  // Returns an instance with none of its injected fields set; get() is the path that fills them.
  public static StrideLengthFormat newInstance() {
    return new StrideLengthFormat();
  }
}

package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFormat_MembersInjector implements MembersInjector<BaseFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private BaseFormat_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<BaseFormat> create(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new BaseFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * getUser skips a manager that was left null. With both left null, the measurement system is
   * null, so useImperialForDistance and useImperialForWeight both return false.
   */
  @Override
  public void injectMembers(BaseFormat instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
    injectRes(instance, resProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }

  /**
   * Passing an object that isn't a BaseFormat fails with a ClassCastException at the cast.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.format.BaseFormat.applicationContext")
  public static void injectApplicationContext(Object instance, Context applicationContext) {
    ((BaseFormat) instance).applicationContext = applicationContext;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.BaseFormat.res")
  public static void injectRes(Object instance, Resources res) {
    ((BaseFormat) instance).res = res;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.BaseFormat.userManager")
  public static void injectUserManager(Object instance, UserManager userManager) {
    ((BaseFormat) instance).userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.format.BaseFormat.userCreationModelManager")
  public static void injectUserCreationModelManager(Object instance,
      UserCreationModelManager userCreationModelManager) {
    ((BaseFormat) instance).userCreationModelManager = userCreationModelManager;
  }
}

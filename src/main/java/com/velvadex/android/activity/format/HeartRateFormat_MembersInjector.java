/*
 * Injects the four shared base-class members into a HeartRateFormat that already exists. create
 * captures the providers once. Each injectMembers call asks every provider for a value and passes
 * it to the BaseFormat_MembersInjector setter for that member, in a fixed order.
 */
package com.velvadex.android.activity.format;

import android.content.Context;
import android.content.res.Resources;

import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HeartRateFormat_MembersInjector implements MembersInjector<HeartRateFormat> {
  /**
   * These four final provider fields are written once and read only during injection.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Reachable only through create. No null check is made, so a missing provider surfaces when
   * injectMembers calls get.
   */
  private HeartRateFormat_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<HeartRateFormat> create(
      Provider<Context> applicationContextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new HeartRateFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  @Override
  public void injectMembers(HeartRateFormat instance) {
    // All four providers are asked again on each call, so repeated injection sets each member
    // again with current provider values.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }
}

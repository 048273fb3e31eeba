/*
 * Fills the four fields that TemperatureFormat inherits from BaseFormat on an object that already
 * exists. create stores four providers. Each injectMembers call then takes a value from every
 * provider and passes it to the matching static setter of BaseFormat_MembersInjector, in the order
 * context, resources, user manager, user creation model manager.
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
public final class TemperatureFormat_MembersInjector implements MembersInjector<TemperatureFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Private, so instances come only through create. The providers are kept as given and are not
   * called until injectMembers runs.
   */
  private TemperatureFormat_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<TemperatureFormat> create(
      Provider<Context> applicationContextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new TemperatureFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  @Override
  public void injectMembers(TemperatureFormat instance) {
    // The providers are asked again on every injectMembers call. Whether two injected objects
    // share a value therefore depends on how each provider was bound, not on this class.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());

    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());

    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());

    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }
}

/*
 * Injects the BaseFormat fields of a WorkoutFormat that already exists. create records four
 * providers. Each injectMembers call takes one value from every provider and passes it on to
 * BaseFormat_MembersInjector, in the order context, resources, user manager, user creation model
 * manager.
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
public final class WorkoutFormat_MembersInjector implements MembersInjector<WorkoutFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  /**
   * Only create calls this. The providers are not touched until injectMembers is called.
   */
  private WorkoutFormat_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  public static MembersInjector<WorkoutFormat> create(
      Provider<Context> applicationContextProvider, Provider<Resources> resProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new WorkoutFormat_MembersInjector(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutFormat instance) {
    // The providers are read on every call. A second injection on the same object overwrites all
    // four fields with fresh provider results.
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());

    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());

    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());

    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
  }
}

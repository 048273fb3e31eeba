/*
 * Creates NumberFormat objects for dependency injection by constructing them through newInstance
 * and then passing four provider values to the static helpers of BaseFormat_MembersInjector. The
 * empty ScopeMetadata leaves the binding unscoped, and get() caches nothing, so each call builds a
 * separate NumberFormat.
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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NumberFormat_Factory implements Factory<NumberFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private NumberFormat_Factory(Provider<Context> applicationContextProvider, Provider<Resources> resProvider, Provider<UserManager> userManagerProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public NumberFormat get() {
    NumberFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    // numberRollup reads the locale and the rollup strings from res for any value of 1000 or more,
    // so this call must run before such values are formatted. For example, outside Japanese and
    // Chinese locales, 2500 becomes 2.5 followed by the thousands rollup string.
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  public static NumberFormat_Factory create(Provider<Context> applicationContextProvider, Provider<Resources> resProvider, Provider<UserManager> userManagerProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new NumberFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * An object from here alone can still use formatLong and format values below 1000, because
   * neither path reads res.
   */
  public static NumberFormat newInstance() {
    return new NumberFormat();
  }
}

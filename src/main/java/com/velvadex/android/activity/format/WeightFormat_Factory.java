/*
 * Supplies fully set-up WeightFormat objects to the dependency graph. get first builds a bare
 * object through newInstance, then fills the four fields inherited from BaseFormat by calling
 * BaseFormat_MembersInjector with a value from each stored provider. A caller of get therefore
 * receives an object with all four fields set. The ScopeMetadata carries no value, which records
 * the binding as unscoped.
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
public final class WeightFormat_Factory implements Factory<WeightFormat> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

  private WeightFormat_Factory(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.resProvider = resProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCreationModelManagerProvider = userCreationModelManagerProvider;
  }

  @Override
  public WeightFormat get() {
    // Construction must come before injection because the setters write fields on an existing
    // instance. Nothing here caches the result, so each get call returns a new object.
    WeightFormat instance = newInstance();
    BaseFormat_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFormat_MembersInjector.injectRes(instance, resProvider.get());
    BaseFormat_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFormat_MembersInjector.injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved and no object is built until get is
   * called.
   */
  public static WeightFormat_Factory create(Provider<Context> applicationContextProvider,
      Provider<Resources> resProvider, Provider<UserManager> userManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider) {
    return new WeightFormat_Factory(applicationContextProvider, resProvider, userManagerProvider, userCreationModelManagerProvider);
  }

  /**
   * The returned object has all four BaseFormat fields still unset. Either get or a members
   * injector must fill them before the object is used.
   */
  public static WeightFormat newInstance() {
    return new WeightFormat();
  }
}

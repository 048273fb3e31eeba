/*
 * Turns the Hilt worker factory's request for a UserInfoWorker into a call on
 * UserInfoWorker_Factory, passing on WorkManager's context and parameters. The two static methods
 * wrap one new instance in a provider that hands back that same instance each time, typed as
 * javax.inject or Dagger's own Provider.
 */
package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoWorker_AssistedFactory_Impl implements UserInfoWorker_AssistedFactory {
  private final UserInfoWorker_Factory delegateFactory;

  public UserInfoWorker_AssistedFactory_Impl(UserInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserInfoWorker create(Context context, WorkerParameters workerParams) {
    // A new worker per call; the delegate supplies everything besides the two arguments.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<UserInfoWorker_AssistedFactory> create(
      UserInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UserInfoWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UserInfoWorker_AssistedFactory> createFactoryProvider(
      UserInfoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UserInfoWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Creates UserInfoWorker instances by joining WorkManager's per-run context and parameters with
 * dependencies taken from two providers. The static create method builds the factory from the
 * providers. get asks each provider for a value on every call and passes all four values to
 * newInstance, which calls the worker's constructor. UserInfoWorker_AssistedFactory_Impl calls get
 * each time WorkManager needs a worker.
 */
package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.user.UserHeightWeightStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope, so every get returns a new worker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoWorker_Factory {
  // The providers are held rather than their values, so each get can receive a fresh or a scoped
  // instance, whichever the graph's binding gives.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  // The constructor is private, so the static create method is the only way to obtain a factory.
  private UserInfoWorker_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
  }

  // Context and parameters come from WorkManager per run; the rest come from the graph.
  public UserInfoWorker get(Context context, WorkerParameters params) {
    // Both providers are consulted on every call, the user manager first and then the storage.
    return newInstance(context, params, userManagerProvider.get(), userHeightWeightStorageProvider.get());
  }

  public static UserInfoWorker_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider) {
    return new UserInfoWorker_Factory(userManagerProvider, userHeightWeightStorageProvider);
  }

  // Builds a worker from values the caller already holds, with no providers involved.
  public static UserInfoWorker newInstance(Context context, WorkerParameters params,
      UserManager userManager, UserHeightWeightStorage userHeightWeightStorage) {
    return new UserInfoWorker(context, params, userManager, userHeightWeightStorage);
  }
}

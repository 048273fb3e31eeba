package com.velvadex.android.config;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AppStoreHelper_Factory implements Factory<AppStoreHelper> {
  private final Provider<Context> applicationContextProvider;

  private AppStoreHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppStoreHelper get() {
    AppStoreHelper instance = newInstance();
    AppStoreHelper_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    return instance;
  }

  public static AppStoreHelper_Factory create(Provider<Context> applicationContextProvider) {
    return new AppStoreHelper_Factory(applicationContextProvider);
  }

  public static AppStoreHelper newInstance() {
    return new AppStoreHelper();
  }
}

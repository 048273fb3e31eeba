package com.velvadex.android.config;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.annotation.processing.Generated;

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
public final class AppStoreHelper_MembersInjector implements MembersInjector<AppStoreHelper> {
  private final Provider<Context> applicationContextProvider;

  private AppStoreHelper_MembersInjector(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  public static MembersInjector<AppStoreHelper> create(
      Provider<Context> applicationContextProvider) {
    return new AppStoreHelper_MembersInjector(applicationContextProvider);
  }

  @Override
  public void injectMembers(AppStoreHelper instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.config.AppStoreHelper.applicationContext")
  @ApplicationContext
  public static void injectApplicationContext(Object instance, Context applicationContext) {
    ((AppStoreHelper) instance).applicationContext = applicationContext;
  }
}

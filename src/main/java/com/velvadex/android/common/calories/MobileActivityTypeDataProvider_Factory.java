/*
 * Dagger factory for MobileActivityTypeDataProvider. The create method wraps a provider of
 * ActivityTypeManager. The get method takes a manager from that provider and builds the data
 * provider through newInstance. Because newInstance always calls the constructor, each get call
 * returns a new object. newInstance can also be used on its own when a manager is already at hand.
 */
package com.velvadex.android.common.calories;

import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileActivityTypeDataProvider_Factory implements Factory<MobileActivityTypeDataProvider> {
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private MobileActivityTypeDataProvider_Factory(
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  @Override
  public MobileActivityTypeDataProvider get() {
    return newInstance(activityTypeManagerProvider.get());
  }

  public static MobileActivityTypeDataProvider_Factory create(
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new MobileActivityTypeDataProvider_Factory(activityTypeManagerProvider);
  }

  public static MobileActivityTypeDataProvider newInstance(
      ActivityTypeManager activityTypeManager) {
    return new MobileActivityTypeDataProvider(activityTypeManager);
  }
}

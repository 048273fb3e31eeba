package com.velvadex.android.ads;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.sensor.gps.LocationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Factory is a fully constructed binding for the com.velvadex.android.ads.RecordAudioAdInitial.
 *
 */
public final class RecordAudioAdInitial$$InjectAdapter extends Binding<RecordAudioAdInitial>
implements MembersInjector<RecordAudioAdInitial>, Provider<RecordAudioAdInitial> {
  private Binding<AnalyticsManager> analytics;
  private Binding<AppConfig> appConfig;
  private Binding<LocationManager> locationManager;

  public RecordAudioAdInitial$$InjectAdapter() {
    // Passes false for the singleton flag, so each get() returns a fresh instance.
    super("com.velvadex.android.ads.RecordAudioAdInitial", "members/com.velvadex.android.ads.RecordAudioAdInitial", false, RecordAudioAdInitial.class);
  }

  /**
   * Used internally  to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are plain class names with no qualifier, unlike the companion's Context binding.
    analytics = (Binding<AnalyticsManager>)linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", RecordAudioAdInitial.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>)linker.requestBinding("com.velvadex.android.config.AppConfig", RecordAudioAdInitial.class, getClass().getClassLoader());
    locationManager = (Binding<LocationManager>)linker.requestBinding("com.velvadex.android.sensor.gps.LocationManager", RecordAudioAdInitial.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect  and return the transitive dependencies of the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are member bindings for field injection, with no constructor bindings.
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(locationManager);
  }

  /**
   * Used internally to create and inject the requested object.
   */
  @Override
  public RecordAudioAdInitial get() {
    // The fields are null between construction and injectMembers.
    RecordAudioAdInitial result = new RecordAudioAdInitial();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject the fields of the injectable object.
   */
  @Override
  public void injectMembers(RecordAudioAdInitial object) {
    // Writes package-private fields directly, so they must remain accessible from this package.
    object.analytics = analytics.get();
    object.appConfig = appConfig.get();
    object.locationManager = locationManager.get();
  }
}

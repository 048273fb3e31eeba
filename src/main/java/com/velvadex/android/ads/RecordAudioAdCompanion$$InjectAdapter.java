package com.velvadex.android.ads;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Factory is a fully constructed binding for the com.velvadex.android.ads.RecordAudioAdCompanion.
 *
 */
public final class RecordAudioAdCompanion$$InjectAdapter extends Binding<RecordAudioAdCompanion>
implements MembersInjector<RecordAudioAdCompanion>, Provider<RecordAudioAdCompanion> {
  private Binding<Context> context;
  private Binding<AnalyticsManager> analytics;
  private Binding<AppConfig> appConfig;

  public RecordAudioAdCompanion$$InjectAdapter() {
    // Passes false for the singleton flag, so each get() builds a new instance.
    super("com.velvadex.android.ads.RecordAudioAdCompanion", "members/com.velvadex.android.ads.RecordAudioAdCompanion", false, RecordAudioAdCompanion.class);
  }

  /**
   * Used internally  to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Context key carries the ForApplication qualifier, so the application context is injected
    // rather than an activity.
    context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", RecordAudioAdCompanion.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsManager>)linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", RecordAudioAdCompanion.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>)linker.requestBinding("com.velvadex.android.config.AppConfig", RecordAudioAdCompanion.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect  and return the transitive dependencies of the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are member bindings, since the class has only a no-arg constructor and field
    // injection.
    injectMembersBindings.add(context);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(appConfig);
  }

  /**
   * Used internally to create and inject the requested object.
   */
  @Override
  public RecordAudioAdCompanion get() {
    // Builds with the empty constructor, then fills the fields; they are null until injectMembers
    // returns.
    RecordAudioAdCompanion result = new RecordAudioAdCompanion();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject the fields of the injectable object.
   */
  @Override
  public void injectMembers(RecordAudioAdCompanion object) {
    // Assigns package-private fields directly, so they must stay non-private for this adapter to
    // compile.
    object.context = context.get();
    object.analytics = analytics.get();
    object.appConfig = appConfig.get();
  }
}

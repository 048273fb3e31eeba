/*
 * Builds and fills SaveProcess instances for Dagger's object graph. attach looks up one binding
 * per injected field by its key, and getDependencies reports all six as member-injection
 * dependencies. get and injectMembers then create an instance through the no-argument constructor
 * and copy each binding's value into the matching package-visible field. attach has to run before
 * get or injectMembers, because the binding fields stay null until it does.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SaveProcess$$InjectAdapter extends Binding<SaveProcess> implements MembersInjector<SaveProcess>, Provider<SaveProcess> {
  /**
   * Each binding is resolved in attach and read in injectMembers.
   */
  private Binding<Context> appContext;
  private Binding<SocialManager> socialManager;
  private Binding<AnalyticsManager> analytics;
  private Binding<WorkoutManager> workoutManager;
  private Binding<DataEventBus> eventBus;
  private Binding<AppConfig> appConfig;

  public SaveProcess$$InjectAdapter() {
    // The arguments are the provider key, the members key, the singleton flag (true, matching the
    // @Singleton on SaveProcess) and the class that requires the binding.
    super("com.velvadex.android.dal.workouts.save.SaveProcess", "members/com.velvadex.android.dal.workouts.save.SaveProcess", true, SaveProcess.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier prefix, so it resolves the qualified Context
    // binding rather than a plain Context.
    appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", SaveProcess.class, getClass().getClassLoader());
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", SaveProcess.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", SaveProcess.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", SaveProcess.class, getClass().getClassLoader());
    eventBus = (Binding<DataEventBus>) linker.requestBinding("com.velvadex.android.event.DataEventBus", SaveProcess.class, getClass().getClassLoader());
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", SaveProcess.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the member-injection set and none into getBindings, because SaveProcess is
    // built with a no-argument constructor.
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(appConfig);
  }

  @Override
  public SaveProcess get() {
    // Fields are set after construction, so the constructor cannot rely on any injected field.
    SaveProcess result = new SaveProcess();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveProcess object) {
    object.appContext = appContext.get();
    object.socialManager = socialManager.get();
    object.analytics = analytics.get();
    object.workoutManager = workoutManager.get();
    object.eventBus = eventBus.get();
    object.appConfig = appConfig.get();
  }
}

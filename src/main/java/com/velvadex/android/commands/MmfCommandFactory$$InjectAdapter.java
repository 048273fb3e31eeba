/*
 * Dagger binding that builds MmfCommandFactory and fills its four @Inject fields. attach resolves
 * each dependency from the Linker by key, and it has to run before get or injectMembers, which
 * read those bindings. getDependencies reports them to the graph.
 */
package com.velvadex.android.commands;

import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.dal.routes.RouteManager;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Adapter, do not modify
 */
public final class MmfCommandFactory$$InjectAdapter extends Binding<MmfCommandFactory>
    implements MembersInjector<MmfCommandFactory>, Provider<MmfCommandFactory> {
  private Binding<SocialManager> socialManager;
  private Binding<RecordTimer> recordTimer;
  private Binding<WorkoutManager> workoutManager;
  private Binding<RouteManager> routeManager;

  public MmfCommandFactory$$InjectAdapter() {
    // Arguments are the provide key, the members key, singleton = false (so each get builds a new
    // factory) and the class reported as requiring it.
    super("com.velvadex.android.commands.MmfCommandFactory", "members/com.velvadex.android.commands.MmfCommandFactory", false, MmfCommandFactory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are the fully qualified type names, and MmfCommandFactory is named as the requirer for
    // the graph's error reporting.
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", MmfCommandFactory.class, getClass().getClassLoader());
    recordTimer = (Binding<RecordTimer>) linker.requestBinding("com.velvadex.android.common.RecordTimer", MmfCommandFactory.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", MmfCommandFactory.class, getClass().getClassLoader());
    routeManager = (Binding<RouteManager>) linker.requestBinding("com.velvadex.android.dal.routes.RouteManager", MmfCommandFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members-injection set and none into getBindings, because the factory is
    // built with a no-argument constructor.
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(recordTimer);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(routeManager);
  }

  @Override
  public MmfCommandFactory get() {
    // Construction and field injection are split so injectMembers can also fill a factory created
    // elsewhere.
    MmfCommandFactory result = new MmfCommandFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MmfCommandFactory object) {
    object.socialManager = socialManager.get();
    object.recordTimer = recordTimer.get();
    object.workoutManager = workoutManager.get();
    object.routeManager = routeManager.get();
  }
}

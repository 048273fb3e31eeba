/*
 * Dagger binding that both constructs RecordFinishFragment instances and fills their injected
 * fields. attach must run first: it resolves one binding per injected field plus a members-only
 * binding for BaseFragment, and until then every field here is null. getDependencies reports those
 * same nine bindings to the graph. get builds a fragment with the no-arg constructor and passes it
 * to injectMembers, which assigns each field from its binding and then hands the object to the
 * supertype binding so BaseFragment's own injected fields are filled as well.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-Class repository for Dagger that is used to inject members into concrete classes. This
 * implementation covers all concrete classes meant for injection and "registers" them all within
 * itself so the get and injectMembers methods execute the logic defined for the sub class.
 */
@SuppressWarnings("ALL")
public final class RecordFinishFragment$$InjectAdapter extends Binding<RecordFinishFragment> implements Provider<RecordFinishFragment>, MembersInjector<RecordFinishFragment> {
  /**
   * Each field holds the graph's binding for the same-named injected field of the fragment and is
   * set only by attach.
   */
  private Binding<UserManager> userManager;
  private Binding<SaveManager> saveManager;
  private Binding<WorkoutManager> workoutManager;
  private Binding<EventBus> eventBus;
  private Binding<RouteNameFormat> routeNameFormat;
  private Binding<WorkoutNameFormat> workoutNameFormat;
  private Binding<DistanceFormat> distanceFormat;
  private Binding<SocialManager> socialManager;
  /**
   * Members-only binding for BaseFragment, used to inject the parent class's fields after this
   * class's own.
   */
  private Binding<BaseFragment> supertype;

  public RecordFinishFragment$$InjectAdapter() {
    // The first key names the provided type and the second the members-injection key;
    // NOT_SINGLETON matches get, which builds a new fragment on every call.
    super("com.velvadex.android.activity.record.RecordFinishFragment", "members/com.velvadex.android.activity.record.RecordFinishFragment", NOT_SINGLETON, RecordFinishFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding("com.velvadex.android.dal.user.UserManager", RecordFinishFragment.class, getClass().getClassLoader());
    saveManager = (Binding<SaveManager>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveManager", RecordFinishFragment.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", RecordFinishFragment.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", RecordFinishFragment.class, getClass().getClassLoader());
    routeNameFormat = (Binding<RouteNameFormat>) linker.requestBinding("com.velvadex.android.activity.format.RouteNameFormat", RecordFinishFragment.class, getClass().getClassLoader());
    workoutNameFormat = (Binding<WorkoutNameFormat>) linker.requestBinding("com.velvadex.android.activity.format.WorkoutNameFormat", RecordFinishFragment.class, getClass().getClassLoader());
    distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", RecordFinishFragment.class, getClass().getClassLoader());
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", RecordFinishFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of BaseFragment, and the false flag lets
    // linking succeed even if BaseFragment declares no injected members itself.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", RecordFinishFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All nine bindings go into the members-injection set and none into the get set, because the
    // fragment's constructor takes no injected parameters.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(saveManager);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(routeNameFormat);
    injectMembersBindings.add(workoutNameFormat);
    injectMembersBindings.add(distanceFormat);
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(supertype);
  }

  @Override public RecordFinishFragment get() {
    // The constructor supplies no dependencies; every injected value comes from injectMembers.
    RecordFinishFragment result = new RecordFinishFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RecordFinishFragment object) {
    object.userManager = userManager.get();
    object.saveManager = saveManager.get();
    object.workoutManager = workoutManager.get();
    object.eventBus = eventBus.get();
    object.routeNameFormat = routeNameFormat.get();
    object.workoutNameFormat = workoutNameFormat.get();
    object.distanceFormat = distanceFormat.get();
    object.socialManager = socialManager.get();
    // Runs last, so BaseFragment's injected fields are set after this class's own eight.
    supertype.injectMembers(object);
  }

}

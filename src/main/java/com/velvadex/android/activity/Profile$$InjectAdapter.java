/*
 * Supplies Profile instances to the dependency graph and fills their injected fields. attach runs
 * first and uses the Linker to resolve, by string key, one binding for each injected field of
 * Profile plus the members binding of BaseFragment. getDependencies reports those bindings, and
 * get or injectMembers then reads them. Calling get or injectMembers before attach dereferences
 * fields that are still null.
 */
package com.velvadex.android.activity;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WorkoutFormat;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Profile$$InjectAdapter extends Binding<Profile> implements MembersInjector<Profile>, Provider<Profile> {
  private Binding<UserManager> userManager;
  private Binding<WorkoutFormat> workoutFormat;
  private Binding<DistanceFormat> distanceFormat;
  private Binding<CaloriesFormat> caloriesFormat;
  private Binding<DurationFormat> durationFormat;
  private Binding<BaseFragment> supertype;

  public Profile$$InjectAdapter() {
    // The first key serves get and the second, prefixed with members/, serves injectMembers. false
    // marks the binding as not a singleton, so every get call builds a new Profile.
    super("com.velvadex.android.activity.Profile", "members/com.velvadex.android.activity.Profile", false, Profile.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding("com.velvadex.android.dal.user.UserManager", Profile.class, getClass().getClassLoader());
    workoutFormat = (Binding<WorkoutFormat>) linker.requestBinding("com.velvadex.android.activity.format.WorkoutFormat", Profile.class, getClass().getClassLoader());
    distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", Profile.class, getClass().getClassLoader());
    caloriesFormat = (Binding<CaloriesFormat>) linker.requestBinding("com.velvadex.android.activity.format.CaloriesFormat", Profile.class, getClass().getClassLoader());
    durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", Profile.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field injector rather than a provider, so the
    // fields Profile inherits are filled too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", Profile.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into the get set, because Profile is built
    // with its no-argument constructor and receives everything through fields.
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(workoutFormat);
    injectMembersBindings.add(distanceFormat);
    injectMembersBindings.add(caloriesFormat);
    injectMembersBindings.add(durationFormat);
    injectMembersBindings.add(supertype);
  }

  @Override
  public Profile get() {
    Profile result = new Profile();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Profile object) {
    object.userManager = userManager.get();
    object.workoutFormat = workoutFormat.get();
    object.distanceFormat = distanceFormat.get();
    object.caloriesFormat = caloriesFormat.get();
    object.durationFormat = durationFormat.get();
    // Inherited fields are injected after Profile's own five.
    supertype.injectMembers(object);
  }
}

/*
 * Dagger 1 adapter that creates and fills SensorBarFragment. attach resolves one binding for each
 * injected field, plus a members-only binding for BaseFragment. getDependencies reports all of
 * these as members-injection dependencies. injectMembers copies each binding's value into the
 * fragment's fields and then passes the object to the superclass binding. attach must run before
 * get or injectMembers, because every binding field stays null until it does.
 */
package com.velvadex.android.activity.components;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.gps.GpsStatusManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<InjectableClass>} implementation which invokes Dagger's members injection on a {@code InjectableClass} instance.
 */
public final class SensorBarFragment$$InjectAdapter extends Binding<SensorBarFragment> implements MembersInjector<SensorBarFragment>, Provider<SensorBarFragment> {
  /**
   * Each field holds the linked binding for the fragment field of the same name, and that fragment
   * field is filled from it in injectMembers.
   */
  private Binding<RemoteManager> remoteManager;
  private Binding<EventBus> eventBus;
  private Binding<DataEventBus> legacyEventBus;
  private Binding<HwSensorController> hwSensorController;
  private Binding<GpsStatusManager> gpsStatusManager;
  private Binding<WorkoutManager> workoutManager;
  /**
   * Binding for the members that BaseFragment itself declares, so injected superclass fields are
   * filled as well as the subclass ones.
   */
  private Binding<BaseFragment> supertype;

  public SensorBarFragment$$InjectAdapter() {
    // The first key lets the graph provide SensorBarFragment through get. The second is the
    // members key for injecting an instance that already exists. false marks the binding as not a
    // singleton, so each get builds a new fragment.
    super("com.velvadex.android.activity.components.SensorBarFragment", "members/com.velvadex.android.activity.components.SensorBarFragment", false, SensorBarFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    remoteManager = (Binding<RemoteManager>) linker.requestBinding("com.velvadex.android.remote.RemoteManager", SensorBarFragment.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", SensorBarFragment.class, getClass().getClassLoader());
    legacyEventBus = (Binding<DataEventBus>) linker.requestBinding("com.velvadex.android.event.DataEventBus", SensorBarFragment.class, getClass().getClassLoader());
    hwSensorController = (Binding<HwSensorController>) linker.requestBinding("com.velvadex.android.sensor.HwSensorController", SensorBarFragment.class, getClass().getClassLoader());
    gpsStatusManager = (Binding<GpsStatusManager>) linker.requestBinding("com.velvadex.android.sensor.gps.GpsStatusManager", SensorBarFragment.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", SensorBarFragment.class, getClass().getClassLoader());
    // Requested under the members/ key because only BaseFragment's fields are injected here; the
    // instance itself comes from get or from the caller of injectMembers.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", SensorBarFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into the members set and none into getBindings, because get uses the
    // no-argument constructor and needs no dependency to construct the fragment.
    injectMembersBindings.add(remoteManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(legacyEventBus);
    injectMembersBindings.add(hwSensorController);
    injectMembersBindings.add(gpsStatusManager);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SensorBarFragment get() {
    SensorBarFragment result = new SensorBarFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SensorBarFragment object) {
    // These direct assignments compile because the fragment's injected fields have package access
    // and this adapter is in the same package.
    object.remoteManager = remoteManager.get();
    object.eventBus = eventBus.get();
    object.legacyEventBus = legacyEventBus.get();
    object.hwSensorController = hwSensorController.get();
    object.gpsStatusManager = gpsStatusManager.get();
    object.workoutManager = workoutManager.get();
    // Runs after the subclass fields are assigned, so BaseFragment's injected fields are filled
    // last.
    supertype.injectMembers(object);
  }

}

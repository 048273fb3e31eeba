/*
 * Dagger binding that builds RecordStatsFragment and fills its seven @Inject fields, then passes
 * the same instance to the BaseFragment members binding. attach resolves each dependency once by
 * its key string, and getDependencies reports those bindings to the graph. injectMembers copies
 * each binding's get() result into the matching field. attach must run before get or
 * injectMembers, because until then every binding field here is null.
 */
package com.velvadex.android.activity.record;

import android.view.LayoutInflater;

import com.velvadex.android.common.RecordSettingsStorage;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.HwSensorController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecordStatsFragment$$InjectAdapter extends Binding<RecordStatsFragment> {
  private Binding<LayoutInflater> inflater;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<Provider<StatsView>> statsItemProvider;
  private Binding<DeviceManagerWrapper> deviceManagerWrapper;
  private Binding<HwSensorController> hwSensorController;
  private Binding<EventBus> eventBus;
  private Binding<RecordSettingsStorage> recordSettingsStorage;
  /**
   * Members-only binding for the superclass, used to inject the fields BaseFragment declares
   * itself.
   */
  private Binding<BaseFragment> supertype;

  public RecordStatsFragment$$InjectAdapter() {
    // The provide key is the class name and the members key carries the "members/" prefix. The
    // false argument marks the binding as not a singleton, so each get() call builds a new
    // fragment.
    super("com.velvadex.android.activity.record.RecordStatsFragment", "members/com.velvadex.android.activity.record.RecordStatsFragment", false, RecordStatsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", RecordStatsFragment.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", RecordStatsFragment.class, getClass().getClassLoader());
    // The key string keeps the generic type, so the graph resolves a Provider of StatsView rather
    // than a single StatsView.
    statsItemProvider = (Binding<Provider<StatsView>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.activity.record.StatsView>", RecordStatsFragment.class, getClass().getClassLoader());
    deviceManagerWrapper = (Binding<DeviceManagerWrapper>) linker.requestBinding("com.velvadex.android.device.DeviceManagerWrapper", RecordStatsFragment.class, getClass().getClassLoader());
    hwSensorController = (Binding<HwSensorController>) linker.requestBinding("com.velvadex.android.sensor.HwSensorController", RecordStatsFragment.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", RecordStatsFragment.class, getClass().getClassLoader());
    recordSettingsStorage = (Binding<RecordSettingsStorage>) linker.requestBinding("com.velvadex.android.common.RecordSettingsStorage", RecordStatsFragment.class, getClass().getClassLoader());
    // Requested by its members key, because only BaseFragment's field injection is needed here and
    // no instance of it is built.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", RecordStatsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because the
    // fragment is built with its no-arg constructor and receives all dependencies through fields.
    injectMembersBindings.add(inflater);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(statsItemProvider);
    injectMembersBindings.add(deviceManagerWrapper);
    injectMembersBindings.add(hwSensorController);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(recordSettingsStorage);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RecordStatsFragment get() {
    // The fragment is built first and then injected, so its constructor runs before any @Inject
    // field is set.
    RecordStatsFragment result = new RecordStatsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecordStatsFragment object) {
    // Fields are assigned directly, which requires them to be non-private and in this package.
    object.inflater = inflater.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.statsItemProvider = statsItemProvider.get();
    object.deviceManagerWrapper = deviceManagerWrapper.get();
    object.hwSensorController = hwSensorController.get();
    object.eventBus = eventBus.get();
    object.recordSettingsStorage = recordSettingsStorage.get();
    // Superclass members are injected last, after all of this class's own fields are set.
    supertype.injectMembers(object);
  }

}

package com.velvadex.android.activity;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.api.MMFAPITracking;
import com.velvadex.android.config.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LiveTrackingFragment>} injecting its field dependencies
 * and the members of its supertype.
 */
public final class LiveTrackingFragment$$InjectAdapter extends Binding<LiveTrackingFragment> implements MembersInjector<LiveTrackingFragment>, Provider<LiveTrackingFragment> {
  private Binding<LiveTrackingPlugin> liveTrackingPlugin;
  private Binding<Provider<MMFAPITracking.TrackFriends>> trackFriendsProvider;
  private Binding<DurationFormat> durationFormat;
  private Binding<DistanceFormat> distanceFormat;
  private Binding<PaceSpeedFormat> paceSpeedFormat;
  private Binding<BaseFragment> supertype;

  public LiveTrackingFragment$$InjectAdapter() {
    // The provider key and the members key both name this class; false marks it as not a
    // singleton.
    super("com.velvadex.android.activity.LiveTrackingFragment", "members/com.velvadex.android.activity.LiveTrackingFragment", false, LiveTrackingFragment.class);
  }

  /**
   * Used internally to initialize the bindings that this binding depends
   * on. The linker uses this method to set the bindings returned by {@link
   * #getDependencies getDependencies()}.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    liveTrackingPlugin = (Binding<LiveTrackingPlugin>) linker.requestBinding("com.velvadex.android.activity.map.plugin.LiveTrackingPlugin", LiveTrackingFragment.class, getClass().getClassLoader());
    // The key is the full Provider type, so each poll can call get() and obtain its own
    // TrackFriends call object.
    trackFriendsProvider = (Binding<Provider<MMFAPITracking.TrackFriends>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.api.MMFAPITracking$TrackFriends>", LiveTrackingFragment.class, getClass().getClassLoader());
    durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", LiveTrackingFragment.class, getClass().getClassLoader());
    distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", LiveTrackingFragment.class, getClass().getClassLoader());
    paceSpeedFormat = (Binding<PaceSpeedFormat>) linker.requestBinding("com.velvadex.android.activity.format.PaceSpeedFormat", LiveTrackingFragment.class, getClass().getClassLoader());
    // Requested as a members-only binding, so only BaseFragment's injected fields are filled, and
    // no BaseFragment instance is built.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", LiveTrackingFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's member-injected dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is listed as a member injection, since the fragment is built with its
    // no-argument constructor.
    injectMembersBindings.add(liveTrackingPlugin);
    injectMembersBindings.add(trackFriendsProvider);
    injectMembersBindings.add(durationFormat);
    injectMembersBindings.add(distanceFormat);
    injectMembersBindings.add(paceSpeedFormat);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of {@code LiveTrackingFragment}.
   *
   * @return a fully injected instance of {@code LiveTrackingFragment}.
   */
  @Override public LiveTrackingFragment get() {
    // Android may also recreate fragments itself; those instances get fields only through
    // injectMembers.
    LiveTrackingFragment result = new LiveTrackingFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * as well as any inherited members, which the supertype's binding injects.
   *
   * @param object An object to be injected.
   */
  @Override public void injectMembers(LiveTrackingFragment object) {
    // The plugin, formats and provider must all be set before onCreateViewSafe or onResumeSafe use
    // them.
    object.liveTrackingPlugin = liveTrackingPlugin.get();
    object.trackFriendsProvider = trackFriendsProvider.get();
    object.durationFormat = durationFormat.get();
    object.distanceFormat = distanceFormat.get();
    object.paceSpeedFormat = paceSpeedFormat.get();
    // Fields of the supertype are filled after this class's own fields.
    supertype.injectMembers(object);
  }
}

/*
 * Dagger binding for LiveSettingsFragment. attach resolves the LayoutInflater binding and the
 * BaseFragment members injector. injectMembers sets the inflater field and then injects the
 * superclass fields, and get runs the same steps on a newly constructed fragment.
 */
package com.velvadex.android.activity;

import android.view.LayoutInflater;

import com.velvadex.android.config.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of members and their dependencies.
 */
public final class LiveSettingsFragment$$InjectAdapter extends Binding<LiveSettingsFragment> implements MembersInjector<LiveSettingsFragment>, Provider<LiveSettingsFragment> {
  private Binding<LayoutInflater> inflater;
  private Binding<BaseFragment> supertype;

  public LiveSettingsFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.LiveSettingsFragment", "members/com.velvadex.android.activity.LiveSettingsFragment", NOT_SINGLETON, LiveSettingsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    inflater = (Binding<LayoutInflater>)linker.requestBinding("android.view.LayoutInflater", LiveSettingsFragment.class, getClass().getClassLoader());
    // The "members/" key gives a members injector for BaseFragment. The false flag allows that
    // superclass to have no injected fields.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseFragment", LiveSettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are member dependencies; construction needs none.
    injectMembersBindings.add(inflater);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LiveSettingsFragment get() {
    LiveSettingsFragment result = new LiveSettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LiveSettingsFragment object) {
    // Needs attach to have run first; otherwise inflater is null here.
    object.inflater = inflater.get();
    supertype.injectMembers(object);
  }

}

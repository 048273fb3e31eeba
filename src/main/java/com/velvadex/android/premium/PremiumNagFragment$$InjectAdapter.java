/*
 * Dagger binding that creates PremiumNagFragment and injects it. attach looks up the bindings for
 * its two injected fields and for the BaseFragment members. getDependencies reports those bindings
 * to the graph. get and injectMembers then use them to fill a new or existing fragment.
 */
package com.velvadex.android.premium;

import com.velvadex.android.config.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final  class PremiumNagFragment$$InjectAdapter extends Binding<PremiumNagFragment> implements MembersInjector<PremiumNagFragment>, Provider<PremiumNagFragment> {
  private Binding<PremiumManager> premiumManager;
  private Binding<Provider<PremiumNagFragment.ShowNagRunnable>> nagRunnableProvider;
  private Binding<BaseFragment> supertype;

  public PremiumNagFragment$$InjectAdapter() {
    super("com.velvadex.android.premium.PremiumNagFragment", "members/com.velvadex.android.premium.PremiumNagFragment", false, PremiumNagFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", PremiumNagFragment.class, getClass().getClassLoader());
    nagRunnableProvider = (Binding<Provider<PremiumNagFragment.ShowNagRunnable>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.premium.PremiumNagFragment$ShowNagRunnable>", PremiumNagFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's member injector, not an instance, so fields
    // declared in the superclass get injected too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", PremiumNagFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into the get set, because the fragment is built
    // with its no-argument constructor and only field injection needs them.
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(nagRunnableProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PremiumNagFragment get() {
    PremiumNagFragment result = new PremiumNagFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PremiumNagFragment object) {
    // attach must have run before this; until then these binding fields are null.
    object.premiumManager = premiumManager.get();
    object.nagRunnableProvider = nagRunnableProvider.get();
    // The superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}

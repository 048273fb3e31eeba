package com.velvadex.android.activity.fragment;

import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.premium.PremiumManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object that can have its members injected. 
 * This binding injects the {@code @Inject}-annotated fields as well as 
 * all injectable fields and methods of the superclasses. 
 */
public final class NavigationDrawer$$InjectAdapter extends Binding<NavigationDrawer> implements MembersInjector<NavigationDrawer>, Provider<NavigationDrawer> {
  private Binding<AppConfig> appConfig;
  private Binding<DataEventBus> legacyEventBus;
  private Binding<PremiumManager> premiumManager;
  private Binding<BaseFragment> supertype;

  public NavigationDrawer$$InjectAdapter() {
    // The first key is the provision key and the second the members-injection key. The false
    // argument marks the binding as not a singleton, so every get() creates a new instance.
    super("com.velvadex.android.activity.fragment.NavigationDrawer", "members/com.velvadex.android.activity.fragment.NavigationDrawer", false, NavigationDrawer.class);
  }

  /**
   * Used internally to link bindings to their dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", NavigationDrawer.class, getClass().getClassLoader());
    legacyEventBus = (Binding<DataEventBus>) linker.requestBinding("com.velvadex.android.event.DataEventBus", NavigationDrawer.class, getClass().getClassLoader());
    premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", NavigationDrawer.class, getClass().getClassLoader());
    // The parent fragment's members are injected through its "members/" key. The trailing flags
    // request members injection only and library-style lookup, so BaseFragment does not need its
    // own provider.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", NavigationDrawer.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graphs.
   * 
   * Copy the set into your set and include dependencies like so:
   *   getBindings.add(dependency);
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is reported as a members-injection dependency because this class injects
    // fields only, not constructor arguments.
    injectMembersBindings.add(appConfig);
    injectMembersBindings.add(legacyEventBus);
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public NavigationDrawer get() {
    // The fragment has a no-argument constructor, so all its dependencies arrive through field
    // injection right after construction.
    NavigationDrawer result = new NavigationDrawer();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * ensuring encapsulation is preserved.
   */
  @Override
  public void injectMembers(NavigationDrawer object) {
    object.appConfig = appConfig.get();
    object.legacyEventBus = legacyEventBus.get();
    object.premiumManager = premiumManager.get();
    // The superclass's fields are injected after this class's own fields. The shown code does not
    // depend on that order.
    supertype.injectMembers(object);
  }
}

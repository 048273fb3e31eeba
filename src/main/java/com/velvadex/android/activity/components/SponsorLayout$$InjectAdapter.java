package com.velvadex.android.activity.components;

import com.velvadex.android.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<InjectableClass>} implementation which invokes Dagger's members injection on a {@code InjectableClass} instance.
 */
public final class SponsorLayout$$InjectAdapter extends Binding<SponsorLayout> implements MembersInjector<SponsorLayout> {
  private Binding<AppConfig> appConfig;

  public SponsorLayout$$InjectAdapter() {
    // The null provide key means this class can only have members injected into an existing
    // instance. Dagger cannot construct it because view constructors need a Context.
    super(null, "members/com.velvadex.android.activity.components.SponsorLayout", false, SponsorLayout.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    appConfig = (Binding<AppConfig>) linker.requestBinding("com.velvadex.android.config.AppConfig", SponsorLayout.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The single dependency is the AppConfig field. No superclass binding is requested, so only
    // this class's own fields are injected.
    injectMembersBindings.add(appConfig);
  }

  @Override
  public void injectMembers(SponsorLayout object) {
    // Called on an existing view, so appConfig must be injected before the view is attached to a
    // window.
    object.appConfig = appConfig.get();
  }

}

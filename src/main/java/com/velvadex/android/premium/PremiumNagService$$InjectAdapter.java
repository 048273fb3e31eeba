/*
 * Dagger binding that creates PremiumNagService and fills its application Context and showcase
 * preferences manager. attach looks both up by key, and getDependencies lists them as
 * member-injection needs. get builds the service with its no-argument constructor and then injects
 * it.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.jalnovia.showcaseview.ShowcaseController;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final  class PremiumNagService$$InjectAdapter extends Binding<PremiumNagService> implements MembersInjector<PremiumNagService>, Provider<PremiumNagService> {
  private Binding<Context> context;
  private Binding<ShowcaseController.ShowcasePrefsManager> showcasePrefsManager;

  public PremiumNagService$$InjectAdapter() {
    super("com.velvadex.android.premium.PremiumNagService", "members/com.velvadex.android.premium.PremiumNagService", false, PremiumNagService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key includes the ForApplication qualifier, so this resolves to the Context bound under
    // that qualifier, not an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", PremiumNagService.class, getClass().getClassLoader());
    showcasePrefsManager = (Binding<ShowcaseController.ShowcasePrefsManager>) linker.requestBinding("com.jalnovia.showcaseview.ShowcaseController$ShowcasePrefsManager", PremiumNagService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed only for member injection, since the constructor takes no arguments.
    injectMembersBindings.add(context);
    injectMembersBindings.add(showcasePrefsManager);
  }

  @Override
  public PremiumNagService get() {
    PremiumNagService result = new PremiumNagService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PremiumNagService object) {
    // attach must have run first, or these bindings are null.
    object.context = context.get();
    object.showcasePrefsManager = showcasePrefsManager.get();
  }

}

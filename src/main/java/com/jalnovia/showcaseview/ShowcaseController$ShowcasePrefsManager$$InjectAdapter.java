/*
 * Builds ShowcasePrefsManager objects for Dagger 1 by calling the no-argument constructor and then
 * setting its context field from a binding, which attach must resolve before get or injectMembers
 * read it.
 */
package com.jalnovia.showcaseview;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ShowcaseController$ShowcasePrefsManager$$InjectAdapter extends Binding<ShowcaseController.ShowcasePrefsManager> implements Provider<ShowcaseController.ShowcasePrefsManager>, MembersInjector<ShowcaseController.ShowcasePrefsManager> {
  private Binding<Context> context;

  public ShowcaseController$ShowcasePrefsManager$$InjectAdapter() {
    super("com.jalnovia.showcaseview.ShowcaseController$ShowcasePrefsManager", "members/com.jalnovia.showcaseview.ShowcaseController$ShowcasePrefsManager", false, ShowcaseController.ShowcasePrefsManager.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Unlike the controller, which takes the ForActivity Context, this requests the Context bound
    // under ForApplication.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", ShowcaseController.ShowcasePrefsManager.class, ShowcaseController$ShowcasePrefsManager$$InjectAdapter.class.getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The context is a field, not a constructor argument, so it is listed only among the member
    // bindings and nothing is added to getBindings.
    injectMembersBindings.add(context);
  }

  @Override public ShowcaseController.ShowcasePrefsManager get() {
    ShowcaseController.ShowcasePrefsManager result = new ShowcaseController.ShowcasePrefsManager();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ShowcaseController.ShowcasePrefsManager object) {
    object.context = context.get();
  }

}

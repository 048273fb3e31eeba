/*
 * Dagger binding that creates ParallaxBackground with its no-arg constructor and sets its context
 * field from the ForActivity-qualified Context. attach must run before get or injectMembers,
 * because the context binding is null until then.
 */
package com.velvadex.android.ui;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/*
 * Code for com.velvadex.android.ui.ParallaxBackground.
 * Generated name: com.velvadex.android.ui.ParallaxBackground$$InjectAdapter
 *
 * Do not modify!
 */
public final class ParallaxBackground$$InjectAdapter extends Binding<ParallaxBackground> implements MembersInjector<ParallaxBackground>, Provider<ParallaxBackground> {
  private Binding<Context> context;

  public ParallaxBackground$$InjectAdapter() {
    super("com.velvadex.android.ui.ParallaxBackground", "members/com.velvadex.android.ui.ParallaxBackground", false, com.velvadex.android.ui.ParallaxBackground.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The ForActivity key prefix supplies an activity Context rather than the application one.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/android.content.Context", com.velvadex.android.ui.ParallaxBackground.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The Context is listed only as a members dependency, because nothing is passed to the
    // constructor.
    injectMembersBindings.add(context);
  }

  @Override
  public com.velvadex.android.ui.ParallaxBackground get() {
    com.velvadex.android.ui.ParallaxBackground result = new com.velvadex.android.ui.ParallaxBackground();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.velvadex.android.ui.ParallaxBackground object) {
    // No supertype binding is requested, so this single field is all that is injected.
    object.context = context.get();
  }

}

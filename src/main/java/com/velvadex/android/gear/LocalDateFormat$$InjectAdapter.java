package com.velvadex.android.gear;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A manifest of {@code @Inject}, {@code @Provides} and {@code @Produces}
 * members defined by {@code com.velvadex.android.gear.LocalDateFormat}.
 */
public final class LocalDateFormat$$InjectAdapter extends Binding<LocalDateFormat> {
  /**
   * Resolved in attach and used only when building a new instance.
   */
  private Binding<Context> context;

  public LocalDateFormat$$InjectAdapter() {
    super("com.velvadex.android.gear.LocalDateFormat", "members/com.velvadex.android.gear.LocalDateFormat", true, LocalDateFormat.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only invoked by the
   * framework and should not be used in application code.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier, so only the application context binding
    // satisfies it, matching the constructor parameter.
    context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", LocalDateFormat.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection. This method is only invoked by the framework and
   * should not be used in application code.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added to the get bindings because the context is passed through the constructor rather than
    // injected into fields.
    getBindings.add(context);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<com.velvadex.android.gear.LocalDateFormat>}.
   */
  @Override
  public LocalDateFormat get() {
    // Builds a new object per call; the singleton flag given to the super constructor is what
    // keeps one shared instance.
    LocalDateFormat result = new LocalDateFormat(context.get());
    return result;
  }

}

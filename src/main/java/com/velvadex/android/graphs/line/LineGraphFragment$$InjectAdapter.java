package com.velvadex.android.graphs.line;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.premium.PremiumManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<LineGraphFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including: - Injecting the Fields
 * marked @Inject - Injecting the injectable fields of LineGraphFragment's super type(s)
 */
@SuppressWarnings("unused")
public final class LineGraphFragment$$InjectAdapter extends Binding<LineGraphFragment> implements MembersInjector<LineGraphFragment> {
  private Binding<PremiumManager> premiumManager;
  private Binding<BaseFragment> supertype;

  /**
   * Creates a new LineGraphFragment$$InjectAdapter.
   */
  public LineGraphFragment$$InjectAdapter() {
    // A members-only binding: there is no provide key and it is not a singleton, because the
    // abstract class is never constructed here.
    super(null, "members/com.velvadex.android.graphs.line.LineGraphFragment", false, LineGraphFragment.class);
  }

  /**
   * Attach the Binding Impl to the Dagger's Linker to resolve all its
   * dependencies by their keys.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key string must match the injected field's type name.
    premiumManager = (Binding<PremiumManager>)linker.requestBinding("com.velvadex.android.premium.PremiumManager", LineGraphFragment.class, getClass().getClassLoader());
    // Links BaseFragment's own binding so its fields are injected as well.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseFragment", LineGraphFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Visiting @Inject dependencies
   */
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field injections, so they go into the members set, not the getBindings set.
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Inject the reflected fields for this class as well as the super type(s).
   */
  @Override public void injectMembers(LineGraphFragment object) {
    // Fills this class's field first, then lets the supertype binding fill BaseFragment's fields.
    object.premiumManager = premiumManager.get();
    supertype.injectMembers(object);
  }
}

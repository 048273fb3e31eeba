/*
 * Builds SplitsGraphFragment instances for Dagger and fills their injected fields. attach resolves
 * a binding for each of the fragment's five injected fields plus BaseFragment's members binding.
 * getDependencies reports all six to the linker, and get or injectMembers then copies their
 * current values into the fragment. attach has to run before get or injectMembers, because every
 * binding field stays null until then.
 */
package com.velvadex.android.graphs.splits;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link SplitsGraphFragment}'s members.
 */
public final class SplitsGraphFragment$$InjectAdapter extends Binding<SplitsGraphFragment>
    implements MembersInjector<SplitsGraphFragment>, Provider<SplitsGraphFragment> {
  /**
   * Each field holds the resolved binding for the fragment field of the same name, and all of them
   * are null until attach runs.
   */
  private Binding<SplitsGraphHelper> graphHelper;
  private Binding<PremiumManager> premiumManager;
  private Binding<Provider<SplitsPickerDialog>> splitsPickerDialogProvider;
  private Binding<Provider<PremiumUpgradeDialog>> premiumUpgradeDialogProvider;
  private Binding<EventBus> eventBus;
  private Binding<BaseFragment> supertype;

  public SplitsGraphFragment$$InjectAdapter() {
    // Registers under both the plain key and the members key, so one adapter serves construction
    // and field injection; get builds a new fragment on every call.
    super("com.velvadex.android.graphs.splits.SplitsGraphFragment", "members/com.velvadex.android.graphs.splits.SplitsGraphFragment", false, SplitsGraphFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    graphHelper = (Binding<SplitsGraphHelper>) linker.requestBinding("com.velvadex.android.graphs.splits.SplitsGraphHelper", SplitsGraphFragment.class, getClass().getClassLoader());
    premiumManager = (Binding<PremiumManager>) linker.requestBinding("com.velvadex.android.premium.PremiumManager", SplitsGraphFragment.class, getClass().getClassLoader());
    // The key is a Provider of the dialog rather than the dialog itself, so the fragment receives
    // a factory it can call each time it opens one.
    splitsPickerDialogProvider = (Binding<Provider<SplitsPickerDialog>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.activity.dialog.SplitsPickerDialog>", SplitsGraphFragment.class, getClass().getClassLoader());
    premiumUpgradeDialogProvider = (Binding<Provider<PremiumUpgradeDialog>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.activity.dialog.PremiumUpgradeDialog>", SplitsGraphFragment.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", SplitsGraphFragment.class, getClass().getClassLoader());
    // Requested by BaseFragment's members key, so only the superclass's field injection is reused,
    // never its construction.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", SplitsGraphFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six are reported as members-injection dependencies, so the linker resolves them before
    // this adapter injects anything.
    injectMembersBindings.add(graphHelper);
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(splitsPickerDialogProvider);
    injectMembersBindings.add(premiumUpgradeDialogProvider);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SplitsGraphFragment get() {
    SplitsGraphFragment result = new SplitsGraphFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SplitsGraphFragment object) {
    object.graphHelper = graphHelper.get();
    object.premiumManager = premiumManager.get();
    object.splitsPickerDialogProvider = splitsPickerDialogProvider.get();
    object.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider.get();
    object.eventBus = eventBus.get();
    // Superclass fields are filled after this class's own, by delegating instead of repeating
    // BaseFragment's assignments.
    supertype.injectMembers(object);
  }

}

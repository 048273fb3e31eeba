/*
 * Dagger 1 binding that creates and field-injects SocialIntervalFragment. attach fetches a
 * SocialManager binding and BaseFragment's members binding, and getDependencies lists both as
 * members-injection dependencies. get constructs the fragment and runs injectMembers, which sets
 * socialManager and then lets the parent binding fill BaseFragment's fields. attach has to run
 * before get or injectMembers, because both binding fields are null until it does.
 */
package com.velvadex.android.activity;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("all") // Generated source.
public final class SocialIntervalFragment$$InjectAdapter extends Binding<SocialIntervalFragment>
    implements MembersInjector<SocialIntervalFragment>, Provider<SocialIntervalFragment> {

  private Binding<SocialManager> socialManager;
  private Binding<BaseFragment> supertype;

  public SocialIntervalFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.SocialIntervalFragment",
        "members/com.velvadex.android.activity.SocialIntervalFragment", false, SocialIntervalFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    socialManager = (Binding<SocialManager>) linker.requestBinding(
        "com.velvadex.android.social.SocialManager", SocialIntervalFragment.class,
        getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment",
        SocialIntervalFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SocialIntervalFragment get() {
    SocialIntervalFragment result = new SocialIntervalFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SocialIntervalFragment object) {
    // socialManager is set here, because onCreateViewSafe calls
    // socialManager.registerActivityForSocial and needs it in place.
    object.socialManager = socialManager.get();
    // The parent binding fills the fields declared on BaseFragment, which keeps parent-level
    // injection out of this adapter.
    supertype.injectMembers(object);
  }

}

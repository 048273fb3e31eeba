/*
 * Provides FriendSocialSearch instances and fills their injected fields for Dagger. attach
 * resolves the bindings, and get and injectMembers read them, so attach must run first.
 * getDependencies reports the same bindings so the graph can check them.
 */
package com.velvadex.android.activity;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.FriendManager;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FriendSocialSearch$$InjectAdapter extends Binding<FriendSocialSearch> implements MembersInjector<FriendSocialSearch>, Provider<FriendSocialSearch> {
  private Binding<FriendManager> friendManager;
  private Binding<SocialManager> socialManager;
  private Binding<BaseFragment> supertype;

  public FriendSocialSearch$$InjectAdapter() {
    // The plain key serves requests for the class itself, and the "members/" key serves field-only
    // injection of an existing instance.
    super("com.velvadex.android.activity.FriendSocialSearch", "members/com.velvadex.android.activity.FriendSocialSearch", false, FriendSocialSearch.class);
  }

  @Override
  public void attach(Linker linker) {
    friendManager = (Binding<FriendManager>) linker.requestBinding("com.velvadex.android.social.FriendManager", FriendSocialSearch.class, getClass().getClassLoader());
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", FriendSocialSearch.class, getClass().getClassLoader());
    // BaseFragment is requested by its members key, so this binding only fills the superclass's
    // injected fields and never constructs one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", FriendSocialSearch.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into the get set, because the no-argument
    // constructor needs nothing.
    injectMembersBindings.add(friendManager);
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FriendSocialSearch get() {
    FriendSocialSearch result = new FriendSocialSearch();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FriendSocialSearch object) {
    object.friendManager = friendManager.get();
    object.socialManager = socialManager.get();
    // The superclass's fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }
}

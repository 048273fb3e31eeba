/*
 * Plugs FriendInvite into the Dagger object graph. attach asks the Linker for bindings of
 * SocialManager, FriendManager and the members of BaseFragment, and getDependencies reports them.
 * get and injectMembers then use them to fill a FriendInvite. attach must run before get or
 * injectMembers, because those two read the bindings it stores in the fields.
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

/**
 * Injector for com.velvadex.android.activity.FriendInvite.
 */
public final class FriendInvite$$InjectAdapter extends Binding<FriendInvite> implements MembersInjector<FriendInvite>, Provider<FriendInvite> {
  private Binding<SocialManager> socialManager;
  private Binding<FriendManager> friendManager;
  private Binding<BaseFragment> supertype;

  public FriendInvite$$InjectAdapter() {
    // The first key registers the class as a providable type and the second, with the members/
    // prefix, as a target for field injection; the false flag marks the binding as not a
    // singleton.
    super("com.velvadex.android.activity.FriendInvite", "members/com.velvadex.android.activity.FriendInvite", false, FriendInvite.class);
  }

  @Override public void attach(Linker linker) {
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", FriendInvite.class, FriendInvite$$InjectAdapter.class.getClassLoader());
    friendManager = (Binding<FriendManager>) linker.requestBinding("com.velvadex.android.social.FriendManager", FriendInvite.class, FriendInvite$$InjectAdapter.class.getClassLoader());
    // The members/ key requests an injector for BaseFragment's own fields, so the superclass
    // fields of this same object get filled, rather than a new BaseFragment being built.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", FriendInvite.class, FriendInvite$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go in the members set because each is used only while injecting fields; the
    // constructor takes no injected arguments, so getBindings is left empty.
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(friendManager);
    injectMembersBindings.add(supertype);
  }

  @Override public FriendInvite get() {
    FriendInvite result = new FriendInvite();
    // Builds with the no-argument constructor and then fills the fields, so a provided instance is
    // not returned before injection.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FriendInvite object) {
    object.socialManager = socialManager.get();
    object.friendManager = friendManager.get();
    // Subclass fields are set first, then the superclass injector runs on the same object.
    supertype.injectMembers(object);
  }
}

/*
 * Plugs FriendSearchChoice into the Dagger object graph. Its only dependency is the injector for
 * BaseFragment's fields, which attach requests and injectMembers applies. get builds the fragment
 * and then injects it, and attach must run before either call uses the binding.
 */
package com.velvadex.android.activity;

import com.velvadex.android.config.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injector for com.velvadex.android.activity.FriendSearchChoice.
 */
public final class FriendSearchChoice$$InjectAdapter extends Binding<FriendSearchChoice> implements MembersInjector<FriendSearchChoice>, Provider<FriendSearchChoice> {
  private Binding<BaseFragment> supertype;

  public FriendSearchChoice$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new fragment.
    super("com.velvadex.android.activity.FriendSearchChoice", "members/com.velvadex.android.activity.FriendSearchChoice", false, FriendSearchChoice.class);
  }

  @Override public void attach(Linker linker) {
    // The members/ key fetches an injector for BaseFragment's fields, to be run on this same
    // object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", FriendSearchChoice.class, FriendSearchChoice$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override public FriendSearchChoice get() {
    // The fragment is built with its no-argument constructor, then its superclass fields are
    // filled before it is returned.
    FriendSearchChoice result = new FriendSearchChoice();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FriendSearchChoice object) {
    supertype.injectMembers(object);
  }
}

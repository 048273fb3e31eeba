/*
 * Linking must come first: attach resolves the SocialManager binding and BaseFragment's members
 * binding, and get and injectMembers read those fields, so calling either before attach
 * dereferences null.
 */
package com.velvadex.android.activity;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link FriendTwitterInvite} instances and injects their members.
 */
public final class FriendTwitterInvite$$InjectAdapter extends Binding<FriendTwitterInvite>
		implements MembersInjector<FriendTwitterInvite>,
		Provider<FriendTwitterInvite> {

	private Binding<SocialManager> socialManager;
	private Binding<BaseFragment> supertype;

	public FriendTwitterInvite$$InjectAdapter() {
		// The false argument marks the binding as not a singleton, so each get call builds a new
		// fragment.
		super("com.velvadex.android.activity.FriendTwitterInvite",
				"members/com.velvadex.android.activity.FriendTwitterInvite",
				false,
				FriendTwitterInvite.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(final Linker linker) {
		socialManager = (Binding<SocialManager>) linker.requestBinding(
				"com.velvadex.android.social.SocialManager",
				FriendTwitterInvite.class,
				getClass().getClassLoader());
		// Requested by its members/ key, so only BaseFragment's field injection is linked, never a
		// way to construct one.
		supertype = (Binding<BaseFragment>) linker.requestBinding(
				"members/com.velvadex.android.config.BaseFragment",
				FriendTwitterInvite.class,
				getClass().getClassLoader(),
				false,
				true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getDependencies(final Set<Binding<?>> getBindings,
			final Set<Binding<?>> injectMembersBindings) {
		// Both go in the members set; the get set stays empty because the fragment is built with
		// its no-argument constructor.
		injectMembersBindings.add(socialManager);
		injectMembersBindings.add(supertype);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FriendTwitterInvite get() {
		FriendTwitterInvite result = new FriendTwitterInvite();
		injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void injectMembers(final FriendTwitterInvite object) {
		// The subclass field is set before BaseFragment's fields are injected.
		object.socialManager = socialManager.get();
		supertype.injectMembers(object);
	}

}

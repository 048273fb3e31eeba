/*
 * Dagger binding that constructs Friends with its no-argument constructor, sets its two injected
 * fields, then hands it to BaseFragment's members binding. attach must run before get or
 * injectMembers, since both read the binding fields it fills.
 */
package com.velvadex.android.activity;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.FriendManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link Friends} instances and injects their members.
 */
public final class Friends$$InjectAdapter extends Binding<Friends> implements MembersInjector<Friends>, Provider<Friends> {

	private Binding<FriendManager> friendManager;
	private Binding<MultiProgressController> progressController;
	private Binding<BaseFragment> supertype;

	public Friends$$InjectAdapter() {
		// Not a singleton: every get call builds a new fragment.
		super("com.velvadex.android.activity.Friends", "members/com.velvadex.android.activity.Friends", false, Friends.class);
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(final Linker linker) {
		friendManager = (Binding<FriendManager>) linker.requestBinding("com.velvadex.android.social.FriendManager", Friends.class, getClass().getClassLoader());
		progressController = (Binding<MultiProgressController>) linker.requestBinding("com.velvadex.android.activity.record.MultiProgressController", Friends.class, getClass().getClassLoader());
		// The members/ key links only BaseFragment's field injection, not its construction.
		supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", Friends.class, getClass().getClassLoader(), false, true);
	}

	/** {@inheritDoc} */
	@Override
	public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
		// All three go in the members set; nothing is added to the get set because no constructor
		// arguments are injected.
		injectMembersBindings.add(friendManager);
		injectMembersBindings.add(progressController);
		injectMembersBindings.add(supertype);
	}

	/** {@inheritDoc} */
	@Override
	public Friends get() {
		Friends result = new Friends();
		injectMembers(result);
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void injectMembers(final Friends object) {
		// Own fields are filled first, then BaseFragment's.
		object.friendManager = friendManager.get();
		object.progressController = progressController.get();
		supertype.injectMembers(object);
	}
}

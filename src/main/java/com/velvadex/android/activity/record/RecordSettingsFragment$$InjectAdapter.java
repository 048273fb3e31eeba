package com.velvadex.android.activity.record;

import com.jalnovia.showcaseview.ShowcaseController;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which handles field injections for
 * {@link RecordSettingsFragment}.
 */
public final class RecordSettingsFragment$$InjectAdapter extends Binding<RecordSettingsFragment>implements MembersInjector<RecordSettingsFragment>, Provider<RecordSettingsFragment> {

	private Binding<EventBus> eventBus;
	private Binding<ShowcaseController> showcaseController;
	private Binding<Provider<MMFAPIRoutes.GetRoutes>> getRoutesProvider;
	private Binding<BaseFragment> supertype;

	/**
	 * Creates a named instance of the {@link dagger.internal.Binding} which is used when requesting
	 * a dependency on the {@link RecordSettingsFragment} class
	 */
	public RecordSettingsFragment$$InjectAdapter() {
		// Unlike the button adapter, this one has a provide key, so the graph can build the
		// fragment through get().
		super("com.velvadex.android.activity.record.RecordSettingsFragment", "members/com.velvadex.android.activity.record.RecordSettingsFragment", NOT_SINGLETON, RecordSettingsFragment.class);
	}

	/**
	 * Links the field bindings of {@link RecordSettingsFragment} using a {@link Linker}.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		eventBus = (Binding<EventBus>)linker.requestBinding("com.velvadex.android.event.EventBus", RecordSettingsFragment.class, getClass().getClassLoader());
		showcaseController = (Binding<ShowcaseController>)linker.requestBinding("com.jalnovia.showcaseview.ShowcaseController", RecordSettingsFragment.class, getClass().getClassLoader());
		// The key names the Provider type, so the fragment receives a provider and creates a fresh
		// request each time it calls get.
		getRoutesProvider = (Binding<Provider<MMFAPIRoutes.GetRoutes>>)linker.requestBinding("javax.inject.Provider<com.velvadex.android.api.MMFAPIRoutes$GetRoutes>", RecordSettingsFragment.class, getClass().getClassLoader());
		// Superclass members are linked as a members-only binding so BaseFragment's injected
		// fields are filled too.
		supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseFragment", RecordSettingsFragment.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Collects the dependencies of a {@link RecordSettingsFragment} related to the current binding.
	 * 
	 * @param getBindings
	 *            which will be populated with entry point members
	 * @param injectMembersBindings
	 *            which will be populated with non-entry point members
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(eventBus);
		injectMembersBindings.add(showcaseController);
		injectMembersBindings.add(getRoutesProvider);
		// All four bindings are listed so graph validation reports any that are missing.
		injectMembersBindings.add(supertype);
	}

	/**
	 * Creates a new {@link RecordSettingsFragment} and injects its members.
	 * 
	 * @return {@link RecordSettingsFragment} with its members injected
	 */
	@Override
	public RecordSettingsFragment get() {
		RecordSettingsFragment result = new RecordSettingsFragment();
		// A fragment built here is injected immediately; instances the system re-creates must be
		// injected separately.
		injectMembers(result);
		return result;
	}

	/**
	 * Assigns the field bindings to a given instance of the {@link RecordSettingsFragment} class.
	 * 
	 * @param object
	 *            for which we will inject members
	 */
	@Override
	public void injectMembers(RecordSettingsFragment object) {
		object.eventBus = eventBus.get();
		object.showcaseController = showcaseController.get();
		object.getRoutesProvider = getRoutesProvider.get();
		// This class's fields are set before the base fragment's members.
		supertype.injectMembers(object);
	}

}

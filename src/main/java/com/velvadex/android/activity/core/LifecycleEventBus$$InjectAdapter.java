/*
 * Dagger binding that builds LifecycleEventBus with its no-argument constructor and then fills its
 * two injected fields. The linker calls attach first to resolve the IBaseFragment and EventBus
 * bindings by key. get and injectMembers then read from those bindings, so neither works before
 * attach has run.
 */
package com.velvadex.android.activity.core;

import com.velvadex.android.config.IBaseFragment;
import com.velvadex.android.event.EventBus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injected version of {@link com.velvadex.android.activity.core.LifecycleEventBus}
 */
public final class LifecycleEventBus$$InjectAdapter extends Binding<LifecycleEventBus> {
	private Binding<IBaseFragment> baseFragment;
	private Binding<EventBus> eventBus;

	public LifecycleEventBus$$InjectAdapter() {
		// The two strings are the provided-type key and the members-injection key. False marks the
		// binding as not a singleton, so every get call builds a new instance.
		super("com.velvadex.android.activity.core.LifecycleEventBus", "members/com.velvadex.android.activity.core.LifecycleEventBus", false, LifecycleEventBus.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		baseFragment = (Binding<IBaseFragment>) linker.requestBinding("com.velvadex.android.config.IBaseFragment", LifecycleEventBus.class, getClass().getClassLoader());
		eventBus = (Binding<EventBus>) linker.requestBinding("com.velvadex.android.event.EventBus", LifecycleEventBus.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(baseFragment);
		injectMembersBindings.add(eventBus);
	}

	@Override
	public LifecycleEventBus get() {
		LifecycleEventBus result = new LifecycleEventBus();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(LifecycleEventBus object) {
		object.baseFragment = baseFragment.get();
		object.eventBus = eventBus.get();
	}

}

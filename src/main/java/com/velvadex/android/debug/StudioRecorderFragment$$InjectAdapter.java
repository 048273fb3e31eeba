package com.velvadex.android.debug;

import android.content.Context;

import com.velvadex.android.config.BaseFragment;
import io.uacf.studio.logging.EventLogHarness;
import com.velvadex.android.studio.StudioManager;
import com.velvadex.android.studio.StudioPlayback;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that creates {@code StudioRecorderFragment} instances
 * and injects their members.
 */
public final class StudioRecorderFragment$$InjectAdapter extends Binding<StudioRecorderFragment>{

	private Binding<Context> context;
	private Binding<StudioPlayback> studioPlayback;
	private Binding<StudioManager> studioManager;
	private Binding<EventLogHarness> eventLogHarness;
	private Binding<BaseFragment> supertype;

	public StudioRecorderFragment$$InjectAdapter(){
		// The third argument, false, marks this binding as not a singleton, so every get() builds
		// a new fragment.
		super("com.velvadex.android.debug.StudioRecorderFragment", "members/com.velvadex.android.debug.StudioRecorderFragment", false, StudioRecorderFragment.class);
	}

	/**
	* Requests the bindings for each injected field and the supertype.
	*/
	@Override
	public void attach(Linker linker){
		// Requested under the ForApplication qualifier key to match the field's annotation; a
		// plain Context key would be a different binding.
		context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", StudioRecorderFragment.class, getClass().getClassLoader());
		studioPlayback = (Binding<StudioPlayback>) linker.requestBinding("com.velvadex.android.studio.StudioPlayback", StudioRecorderFragment.class, getClass().getClassLoader());
		studioManager = (Binding<StudioManager>) linker.requestBinding("com.velvadex.android.studio.StudioManager", StudioRecorderFragment.class, getClass().getClassLoader());
		eventLogHarness = (Binding<EventLogHarness>) linker.requestBinding("io.uacf.studio.logging.EventLogHarness", StudioRecorderFragment.class, getClass().getClassLoader());
		// Requested by its members key, so BaseFragment's own injected fields are filled in as
		// well.
		supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", StudioRecorderFragment.class, getClass().getClassLoader(), false, true);
	}

	/**
	* Add the dependent bindings to our required bindings where they will be resolved and
	* injected into the fragment's members.
	*/
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings){
		// Everything goes into injectMembersBindings and nothing into getBindings, because the
		// fragment is built with its no-argument constructor.
		injectMembersBindings.add(context);
		injectMembersBindings.add(studioPlayback);
		injectMembersBindings.add(studioManager);
		injectMembersBindings.add(eventLogHarness);
		injectMembersBindings.add(supertype);
	}

	/**
	* Creates a new instance and injects its members.
	*/
	@Override
	public StudioRecorderFragment get(){
		StudioRecorderFragment result = new StudioRecorderFragment();
		injectMembers(result);
		return result;
	}

	/**
	* Injects the dependencies into the given object's fields.
	*/
	@Override
	public void injectMembers(StudioRecorderFragment object){
		object.context = context.get();
		object.studioPlayback = studioPlayback.get();
		object.studioManager = studioManager.get();
		object.eventLogHarness = eventLogHarness.get();
		// The supertype's members are injected after this class's own fields.
		supertype.injectMembers(object);
	}

}

package com.velvadex.android.activity.workout;

import com.android.volley.RequestQueue;
import com.velvadex.android.activity.format.NameFormat;
import com.velvadex.android.config.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class used by dagger to inject dependencies into a WorkoutCommentsFragment object
 *
 */
public final class WorkoutCommentsFragment$$InjectAdapter
    extends Binding<WorkoutCommentsFragment>
    implements MembersInjector<WorkoutCommentsFragment>, Provider<WorkoutCommentsFragment>
{
    /**
     * Bindings are resolved in attach and stay null until the linker calls it.
     */
    private Binding<RequestQueue> requestQueue;
    private Binding<NameFormat> nameFormat;
    private Binding<BaseFragment> supertype;

    public WorkoutCommentsFragment$$InjectAdapter()
    {
        // The first key provides instances through get. The "members/" key injects an existing
        // object's fields.
        super("com.velvadex.android.activity.workout.WorkoutCommentsFragment",
                "members/com.velvadex.android.activity.workout.WorkoutCommentsFragment",
                false,
                WorkoutCommentsFragment.class);
    }

    /**
     * Configure the dependencies of this Binding
     *
     * @param dependencies Linker used to look up the Bindings this Binding depends on
     */
    @Override
    public void attach(Linker dependencies)
    {
        requestQueue = (Binding<RequestQueue>) dependencies
                .requestBinding("com.android.volley.RequestQueue", WorkoutCommentsFragment.class,
                        getClass().getClassLoader());
        nameFormat = (Binding<NameFormat>) dependencies
                .requestBinding("com.velvadex.android.activity.format.NameFormat", WorkoutCommentsFragment.class,
                        getClass().getClassLoader());
        // Requests BaseFragment's members binding so that its own injected fields are filled in as
        // well.
        supertype = (Binding<BaseFragment>) dependencies
                .requestBinding("members/com.velvadex.android.config.BaseFragment",
                        WorkoutCommentsFragment.class,
                        getClass().getClassLoader(),
                        false, true);
    }

    /**
     * Adds the dependencies of this object to the given sets
     *
     * @param getBindings Bindings needed to construct the object
     * @param injectMembersBindings The set of fields that should be injected
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        injectMembersBindings.add(requestQueue);
        injectMembersBindings.add(nameFormat);
        // All three bindings are members-injection dependencies. Nothing is injected through a
        // constructor.
        injectMembersBindings.add(supertype);
    }

    /**
     * Construct the object for the key
     *
     * @return An object containing injected members
     */
    @Override
    public WorkoutCommentsFragment get()
    {
        WorkoutCommentsFragment result = new WorkoutCommentsFragment();
        // Built with the no-argument constructor, so no fragment arguments are set. Callers
        // needing a workout should use newInstance.
        injectMembers(result);
        return result;
    }

    /**
     * Fill in the injected members for the given object
     *
     * @param object An object whose injected fields need to be filled in
     */
    @Override
    public void injectMembers(WorkoutCommentsFragment object)
    {
        object.requestQueue = requestQueue.get();
        object.nameFormat = nameFormat.get();
        // Subclass fields are set first, then the superclass's fields.
        supertype.injectMembers(object);
    }
}

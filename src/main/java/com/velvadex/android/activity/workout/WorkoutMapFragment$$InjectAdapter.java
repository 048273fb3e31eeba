/*
 * Dagger binding that builds a WorkoutMapFragment and fills its five injected format fields, then
 * hands the same object to the MapFragment members binding so the superclass fields are injected
 * too. attach() must run first, because it resolves the bindings that get() and injectMembers()
 * read. getDependencies() reports all six as members-injection dependencies and adds nothing to
 * the get() set.
 */
package com.velvadex.android.activity.workout;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.map.MapFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<WorkoutMapFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting annotated fields.
 * </ul>
 */
public final class WorkoutMapFragment$$InjectAdapter extends Binding<WorkoutMapFragment> {
    private Binding<DistanceFormat> distanceFormat;
    private Binding<DurationFormat> durationFormat;
    private Binding<PaceSpeedFormat> paceSpeedFormat;
    private Binding<CaloriesFormat> caloriesFormat;
    private Binding<CadenceFormat> cadenceFormat;
    private Binding<MapFragment> supertype;

    public WorkoutMapFragment$$InjectAdapter() {
        // The first key provides instances and the second, prefixed "members/", identifies members
        // injection; false means instances are not kept as singletons.
        super("com.velvadex.android.activity.workout.WorkoutMapFragment", "members/com.velvadex.android.activity.workout.WorkoutMapFragment", false, WorkoutMapFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each dependency is looked up by its fully qualified class name and recorded as required
        // by WorkoutMapFragment, using this adapter's class loader.
        distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", WorkoutMapFragment.class, getClass().getClassLoader());
        durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", WorkoutMapFragment.class, getClass().getClassLoader());
        paceSpeedFormat = (Binding<PaceSpeedFormat>) linker.requestBinding("com.velvadex.android.activity.format.PaceSpeedFormat", WorkoutMapFragment.class, getClass().getClassLoader());
        caloriesFormat = (Binding<CaloriesFormat>) linker.requestBinding("com.velvadex.android.activity.format.CaloriesFormat", WorkoutMapFragment.class, getClass().getClassLoader());
        cadenceFormat = (Binding<CadenceFormat>) linker.requestBinding("com.velvadex.android.activity.format.CadenceFormat", WorkoutMapFragment.class, getClass().getClassLoader());
        // The supertype is requested by its members key, so it supplies only field injection for
        // MapFragment, not new instances.
        supertype = (Binding<MapFragment>) linker.requestBinding("members/com.velvadex.android.activity.map.MapFragment", WorkoutMapFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(distanceFormat);
        injectMembersBindings.add(durationFormat);
        injectMembersBindings.add(paceSpeedFormat);
        injectMembersBindings.add(caloriesFormat);
        injectMembersBindings.add(cadenceFormat);
        injectMembersBindings.add(supertype);
    }

    @Override
    public WorkoutMapFragment get() {
        // Each call builds a new fragment through its no-argument constructor and injects it
        // before returning.
        WorkoutMapFragment result = new WorkoutMapFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WorkoutMapFragment object) {
        // These assignments reach package-visible fields directly, which is why this adapter sits
        // in the fragment's own package.
        object.distanceFormat = distanceFormat.get();
        object.durationFormat = durationFormat.get();
        object.paceSpeedFormat = paceSpeedFormat.get();
        object.caloriesFormat = caloriesFormat.get();
        object.cadenceFormat = cadenceFormat.get();
        // Runs after the subclass fields are set and injects the fields MapFragment itself
        // declares.
        supertype.injectMembers(object);
    }

}

/*
 * Wires the Workouts fragment into a Dagger 1 object graph. attach asks the Linker for one binding
 * per injected field, plus the members binding of BaseFragment. getDependencies reports those
 * bindings, and injectMembers pulls an instance from each one, assigns it to the fragment's
 * package-visible fields, then hands the object to the supertype binding. attach must run before
 * get or injectMembers, because every binding field stays null until then.
 */
package com.velvadex.android.activity.workout;

import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.settings.sensor.SensorSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.sensor.sync.PedometerManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Workouts$$InjectAdapter extends Binding<Workouts> implements MembersInjector<Workouts>, Provider<Workouts> {
    private Binding<WorkoutManager> workoutManager;
    private Binding<DateDurationDistanceSpeedFormat> dddsf;
    private Binding<PedometerManager> pedometerManager;
    private Binding<WorkoutNameFormat> workoutNameFormat;
    private Binding<SensorSettingsDao> sensorSettingsDao;
    private Binding<com.velvadex.android.config.BaseFragment> supertype;

    public Workouts$$InjectAdapter() {
        // The first key names the provided type and the second the members-injection key; the
        // false flag marks the binding as not a singleton, so each get call builds a new fragment.
        super("com.velvadex.android.activity.workout.Workouts", "members/com.velvadex.android.activity.workout.Workouts", false, Workouts.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Each key is a fully qualified class name; Workouts.class is passed as the requiring
        // object, and this adapter's class loader is used to find the binding for that key.
        workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", Workouts.class, getClass().getClassLoader());
        dddsf = (Binding<DateDurationDistanceSpeedFormat>) linker.requestBinding("com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat", Workouts.class, getClass().getClassLoader());
        pedometerManager = (Binding<PedometerManager>) linker.requestBinding("com.velvadex.android.sensor.sync.PedometerManager", Workouts.class, getClass().getClassLoader());
        workoutNameFormat = (Binding<WorkoutNameFormat>) linker.requestBinding("com.velvadex.android.activity.format.WorkoutNameFormat", Workouts.class, getClass().getClassLoader());
        sensorSettingsDao = (Binding<SensorSettingsDao>) linker.requestBinding("com.velvadex.android.dal.settings.sensor.SensorSettingsDao", Workouts.class, getClass().getClassLoader());
        // The "members/" key asks only for field injection into BaseFragment, not for a way to
        // construct one, because this adapter creates the object itself.
        supertype = (Binding<com.velvadex.android.config.BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", Workouts.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Collects the bindings needed to inject the members of this class.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All six bindings go into the members-injection set and none into getBindings, since
        // Workouts is built through its no-argument constructor and needs nothing to construct it.
        injectMembersBindings.add(workoutManager);
        injectMembersBindings.add(dddsf);
        injectMembersBindings.add(pedometerManager);
        injectMembersBindings.add(workoutNameFormat);
        injectMembersBindings.add(sensorSettingsDao);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns an instance of the injectable class with injectable members
     * inserted as described by this Binding.
     */
    @Override
    public Workouts get() {
        Workouts result = new Workouts();
        // A new instance gets the same field injection as one created by the framework.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any member/fields instances on {@code object} according to
     * this Binding.
     */
    @Override
    public void injectMembers(Workouts object) {
        object.workoutManager = workoutManager.get();
        object.dddsf = dddsf.get();
        object.pedometerManager = pedometerManager.get();
        object.workoutNameFormat = workoutNameFormat.get();
        object.sensorSettingsDao = sensorSettingsDao.get();
        // The superclass fields are filled after this class's own fields; the object is passed
        // unchanged because a Workouts is a BaseFragment.
        supertype.injectMembers(object);
    }
}

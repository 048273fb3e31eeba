package com.velvadex.android.activity.map.plugin;

import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.DataEventBus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger's build-in tools.
 * This class representing binding between object of
 * com.velvadex.android.activity.map.plugin.RecordPlugin
 * class and object responsible for injecting it's fields
 */
public final class RecordPlugin$$InjectAdapter extends Binding<RecordPlugin> implements MembersInjector<RecordPlugin>, Provider<RecordPlugin> {
    private Binding<DataEventBus> eventBus;
    private Binding<WorkoutManager> workoutManager;
    private Binding<RecordTimer> recordTimer;

    public RecordPlugin$$InjectAdapter() {
        super("com.velvadex.android.activity.map.plugin.RecordPlugin", "members/com.velvadex.android.activity.map.plugin.RecordPlugin", false, com.velvadex.android.activity.map.plugin.RecordPlugin.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Keys without the members/ prefix ask for providers of each dependency's instance, not
        // for field injectors.
        eventBus = (Binding<DataEventBus>) linker.requestBinding("com.velvadex.android.event.DataEventBus", RecordPlugin.class, getClass().getClassLoader());
        workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", RecordPlugin.class, getClass().getClassLoader());
        recordTimer = (Binding<RecordTimer>) linker.requestBinding("com.velvadex.android.common.RecordTimer", RecordPlugin.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // These are listed as members-injection dependencies because they go into fields rather
        // than constructor arguments.
        injectMembersBindings.add(eventBus);
        injectMembersBindings.add(workoutManager);
        injectMembersBindings.add(recordTimer);
    }

    /**
     * Returns a fully injected instance of the class
     * {@code com.velvadex.android.activity.map.plugin.RecordPlugin}.
     * Injects dependencies through the public no-arg constructor and
     * field injection.
     *
     * @return Fully-injected instance of
     *         {@code com.velvadex.android.activity.map.plugin.RecordPlugin}.
     */
    @Override
    public RecordPlugin get() {
        // Fields are set only after construction, so RecordPlugin's constructor and field
        // initialisers cannot use them.
        RecordPlugin result = new RecordPlugin();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     *
     * @param object An object of type
     *               {@code com.velvadex.android.activity.map.plugin.RecordPlugin}.
     */
    @Override
    public void injectMembers(RecordPlugin object) {
        // Each get() asks the linked binding for an instance. Whether that instance is shared
        // depends on the binding's scope.
        object.eventBus = eventBus.get();
        object.workoutManager = workoutManager.get();
        object.recordTimer = recordTimer.get();
    }
}

/*
 * Dagger 1 binding that builds SaveManager and fills its seven injected fields. attach asks the
 * Linker for one binding per field by key. getDependencies reports those same seven as member
 * dependencies so the graph can be checked. get constructs through the no-argument constructor and
 * then calls injectMembers, which copies each binding's value into the matching package-private
 * field. attach has to run before get or injectMembers, because until then every binding field is
 * null.
 */
package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.dal.workouts.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manual {@code Binding} for {@code SaveManager}.
 *
 * This mostly just delegates to the {@code Binding}s for each of
 * {@code SaveManager}'s injectable members. */
public final class SaveManager$$InjectAdapter extends Binding<SaveManager> implements MembersInjector<SaveManager>, Provider<SaveManager> {
    /**
     * Resolved in attach; each holds the binding whose value is later assigned to the SaveManager
     * field of the same name.
     */
    private Binding<Context> appContext;
    private Binding<WorkoutManager> workoutManager;
    private Binding<WorkoutNameFormat> workoutNameFormat;
    /**
     * These three are bindings for Provider objects, not for the requests themselves, so
     * SaveManager receives providers and asks them for a request object at the time of each call.
     */
    private Binding<Provider<SaveAllCompletePendingSave>> saveAllCompletePendingSaveProvider;
    private Binding<Provider<CreatePendingSave>> createPendingSaveProvider;
    private Binding<Provider<CreateAndSavePendingSave>> createAndSavePendingSaveProvider;
    private Binding<SaveProcess> saveProcess;

    public SaveManager$$InjectAdapter() {
        // The arguments are the provide key, the members key, a false singleton flag and the class
        // requiring the binding; get below builds a new SaveManager on every call.
        super("com.velvadex.android.dal.workouts.save.SaveManager", "members/com.velvadex.android.dal.workouts.save.SaveManager", false, SaveManager.class);
    }

    /**
     * Used internally to link bindings/providers together
     * at runtime according to their dependencies.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key carries the qualifier annotation before the slash, so only the Context bound
        // under that qualifier matches, not an unqualified Context binding.
        appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", SaveManager.class, getClass().getClassLoader());
        // Keys of the form javax.inject.Provider<...> ask the linker for a provider of the named
        // type rather than for an instance.
        createAndSavePendingSaveProvider = (Binding<Provider<CreateAndSavePendingSave>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.workouts.save.CreateAndSavePendingSave>", SaveManager.class, getClass().getClassLoader());
        createPendingSaveProvider = (Binding<Provider<CreatePendingSave>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.workouts.save.CreatePendingSave>", SaveManager.class, getClass().getClassLoader());
        saveAllCompletePendingSaveProvider = (Binding<Provider<SaveAllCompletePendingSave>>) linker.requestBinding("javax.inject.Provider<com.velvadex.android.dal.workouts.save.SaveAllCompletePendingSave>", SaveManager.class, getClass().getClassLoader());
        saveProcess = (Binding<SaveProcess>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveProcess", SaveManager.class, getClass().getClassLoader());
        workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", SaveManager.class, getClass().getClassLoader());
        workoutNameFormat = (Binding<WorkoutNameFormat>) linker.requestBinding("com.velvadex.android.activity.format.WorkoutNameFormat", SaveManager.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only the members set is filled; getBindings is left untouched because construction takes
        // no arguments and every dependency arrives through fields.
        injectMembersBindings.add(appContext);
        injectMembersBindings.add(createAndSavePendingSaveProvider);
        injectMembersBindings.add(createPendingSaveProvider);
        injectMembersBindings.add(saveAllCompletePendingSaveProvider);
        injectMembersBindings.add(saveProcess);
        injectMembersBindings.add(workoutManager);
        injectMembersBindings.add(workoutNameFormat);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<SaveManager>}.
     */
    @Override
    public SaveManager get() {
        SaveManager result = new SaveManager();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code Provider<SaveManager>}.
     */
    @Override
    public void injectMembers(SaveManager object) {
        // Each get runs at injection time, so for the three provider fields this stores the
        // provider itself, and the request objects are obtained later, per call.
        object.appContext = appContext.get();
        object.createAndSavePendingSaveProvider = createAndSavePendingSaveProvider.get();
        object.createPendingSaveProvider = createPendingSaveProvider.get();
        object.saveAllCompletePendingSaveProvider = saveAllCompletePendingSaveProvider.get();
        object.saveProcess = saveProcess.get();
        object.workoutManager = workoutManager.get();
        object.workoutNameFormat = workoutNameFormat.get();
    }

}

package com.velvadex.android.dal.workouts.save;

import android.content.Context;

import com.velvadex.android.dal.Retriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manual {@code Binding} for {@code SaveAllCompletePendingSave}.
 *
 * This mostly just delegates to the {@code Binding}s for each of
 * {@code SaveAllCompletePendingSave}'s injectable members. */
public final class SaveAllCompletePendingSave$$InjectAdapter extends Binding<SaveAllCompletePendingSave> implements MembersInjector<SaveAllCompletePendingSave>, Provider<SaveAllCompletePendingSave> {
    private Binding<SaveProcess> saveProcess;
    private Binding<Context> appContext;
    private Binding<Retriever> supertype;

    public SaveAllCompletePendingSave$$InjectAdapter() {
        // The arguments are the provide key, the members key and false for not singleton. Each
        // get() builds a fresh instance, so every request taken from SaveManager's provider has
        // its own feedback and Handler.
        super("com.velvadex.android.dal.workouts.save.SaveAllCompletePendingSave", "members/com.velvadex.android.dal.workouts.save.SaveAllCompletePendingSave", false, SaveAllCompletePendingSave.class);
    }

    /**
     * Used internally to link bindings/providers together
     * at runtime according to their dependencies.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        saveProcess = (Binding<SaveProcess>) linker.requestBinding("com.velvadex.android.dal.workouts.save.SaveProcess", SaveAllCompletePendingSave.class, getClass().getClassLoader());
        // The key carries the ForApplication qualifier. It must match a Context provision bound
        // with that same qualifier.
        appContext = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", SaveAllCompletePendingSave.class, getClass().getClassLoader());
        // The two trailing flags say Retriever need not declare injectable members and may be
        // bound from a library module.
        supertype = (Binding<Retriever>) linker.requestBinding("members/com.velvadex.android.dal.Retriever", SaveAllCompletePendingSave.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // This class uses field injection only, so every dependency is a members-injection
        // dependency. None is needed to construct the object.
        injectMembersBindings.add(saveProcess);
        injectMembersBindings.add(appContext);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<SaveAllCompletePendingSave>}.
     */
    @Override
    public SaveAllCompletePendingSave get() {
        // The fields are still null while the constructor runs. They are set only by injectMembers
        // below.
        SaveAllCompletePendingSave result = new SaveAllCompletePendingSave();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying the contract for {@code Provider<SaveAllCompletePendingSave>}.
     */
    @Override
    public void injectMembers(SaveAllCompletePendingSave object) {
        object.saveProcess = saveProcess.get();
        object.appContext = appContext.get();
        // Retriever's injectable members are filled after this class's own fields.
        supertype.injectMembers(object);
    }

}

package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.trainingplan.TrainingPlanManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from the generated Dagger module to the class members.
 *
 * This class supports what is known as "members injection". This basically
 * allows you to perform injection in pre-constructed instances. For example,
 * if several framework classes need to be injected, the framework can new them
 * up as it pleases and this {@link dagger.internal.Binding} can inject members
 * without having to know how to construct the instances.
 *
 */
@SuppressWarnings("ALL")
public final class DynamicPlanPaceFragment$$InjectAdapter extends Binding<DynamicPlanPaceFragment> {

    private Binding<TrainingPlanManager> tpManager;
    private Binding<BaseFragment> supertype;

    public DynamicPlanPaceFragment$$InjectAdapter() {
        // false means get() returns a new fragment every time instead of a cached singleton.
        super("com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceFragment", false, com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceFragment.class);
    }

    /**
     * Used internally by ObjectGraphs to inject dependencies.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        tpManager = (Binding<TrainingPlanManager>) linker.requestBinding("com.velvadex.android.trainingplan.TrainingPlanManager", com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceFragment.class, getClass().getClassLoader());
        // Requests BaseFragment's members binding so its fields are injected too. The flags mark
        // it as not required to have injections and as a library binding.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanPaceFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only field injections are listed, since construction takes no arguments.
        injectMembersBindings.add(tpManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public DynamicPlanPaceFragment get() {
        DynamicPlanPaceFragment result = new DynamicPlanPaceFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DynamicPlanPaceFragment object) {
        // tpManager is set before the superclass members are injected.
        object.tpManager = tpManager.get();
        supertype.injectMembers(object);
    }

}

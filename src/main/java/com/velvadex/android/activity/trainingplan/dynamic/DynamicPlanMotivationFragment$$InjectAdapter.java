package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.premium.user.UserManager;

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
public final class DynamicPlanMotivationFragment$$InjectAdapter extends Binding<DynamicPlanMotivationFragment> {

    private Binding<UserManager> userManager;
    private Binding<UaExceptionHandler> exceptionHandler;
    private Binding<TrainingPlanWorkoutStatsManager> trainingPlanWorkoutStatsManager;
    private Binding<DistanceFormat> distanceFormat;
    private Binding<BaseFragment> supertype;

    public DynamicPlanMotivationFragment$$InjectAdapter() {
        // Arguments are the provide key, the members-injection key, false so each get() builds a
        // new instance rather than a singleton, and the class that requires the binding.
        super("com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment", false, com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment.class);
    }

    /**
     * Used internally by ObjectGraphs to inject dependencies.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // Each field's binding is looked up by the fully qualified type name. The fragment class
        // is recorded as the requester.
        userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment.class, getClass().getClassLoader());
        exceptionHandler = (Binding<UaExceptionHandler>) linker.requestBinding("com.velvadex.android.common.UaExceptionHandler", com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment.class, getClass().getClassLoader());
        trainingPlanWorkoutStatsManager = (Binding<TrainingPlanWorkoutStatsManager>) linker.requestBinding("com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager", com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment.class, getClass().getClassLoader());
        distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment.class, getClass().getClassLoader());
        // The "members/" key asks for BaseFragment's field injection, not a way to construct it.
        // The trailing flags mark it as not required to have injections and as a library binding.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanMotivationFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency is a field injection. Nothing goes into getBindings because the
        // fragment is built with its no-arg constructor.
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(exceptionHandler);
        injectMembersBindings.add(trainingPlanWorkoutStatsManager);
        injectMembersBindings.add(distanceFormat);
        injectMembersBindings.add(supertype);
    }

    @Override
    public DynamicPlanMotivationFragment get() {
        // Used when the graph itself creates the instance. Instances created elsewhere go through
        // injectMembers only.
        DynamicPlanMotivationFragment result = new DynamicPlanMotivationFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DynamicPlanMotivationFragment object) {
        // The fields are package-private so this same-package adapter can assign them. This
        // class's fields are set first, then BaseFragment's.
        object.userManager = userManager.get();
        object.exceptionHandler = exceptionHandler.get();
        object.trainingPlanWorkoutStatsManager = trainingPlanWorkoutStatsManager.get();
        object.distanceFormat = distanceFormat.get();
        supertype.injectMembers(object);
    }

}

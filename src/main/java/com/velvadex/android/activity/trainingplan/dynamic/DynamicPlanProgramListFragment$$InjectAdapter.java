/*
 * Dagger binding that builds a DynamicPlanProgramListFragment and fills its injected
 * TrainingPlanProgramManager and UaExceptionHandler fields. attach must run first to resolve those
 * two bindings and the BaseFragment members binding. get constructs the fragment and calls
 * injectMembers, which sets both fields and then hands the object to the supertype binding for
 * BaseFragment's fields.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<InjectedClass>} "implementation" used to inject instances of
 * DynamicPlanProgramListFragment. Do not reference this directly, it is only
 * public to expose it to Dagger's reflective injection mechanism.
 */
public final class DynamicPlanProgramListFragment$$InjectAdapter extends Binding<DynamicPlanProgramListFragment>
{

    private Binding<TrainingPlanProgramManager> trainingPlanProgramManager;
    private Binding<UaExceptionHandler> exceptionHandler;
    private Binding<BaseFragment> supertype;

    public DynamicPlanProgramListFragment$$InjectAdapter() {
        // Passes the provide key, the "members/" key for field injection, false so that every get
        // returns a new fragment, and the class that requires the binding.
        super(
                "com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanProgramListFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanProgramListFragment",
                false,
                DynamicPlanProgramListFragment.class
        );
    }

    @Override
    public void attach(Linker linker){

        this.trainingPlanProgramManager = (Binding<TrainingPlanProgramManager>) linker.requestBinding("com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager", DynamicPlanProgramListFragment.class, getClass().getClassLoader());


        this.exceptionHandler = (Binding<UaExceptionHandler>) linker.requestBinding("com.velvadex.android.common.UaExceptionHandler", DynamicPlanProgramListFragment.class, getClass().getClassLoader());

        // BaseFragment is requested by its members key, with Dagger's mustHaveInjections flag
        // false and its library flag true.
        this.supertype = (Binding<BaseFragment>) linker.requestBinding(
                "members/com.velvadex.android.config.BaseFragment", DynamicPlanProgramListFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings){

        // All three bindings are members dependencies only, since the fragment comes from a
        // no-argument constructor and receives them solely through field injection.
        injectMembersBindings.add(this.trainingPlanProgramManager);

        injectMembersBindings.add(this.exceptionHandler);

        injectMembersBindings.add(this.supertype);
    }

    @Override
    public DynamicPlanProgramListFragment get(){
        DynamicPlanProgramListFragment result = new DynamicPlanProgramListFragment();
        injectMembers(result);

        return result;
    }

    @Override
    public void injectMembers(DynamicPlanProgramListFragment object)
    {

        // Depends on attach having filled these bindings; the subclass fields are set before the
        // supertype binding injects BaseFragment's fields.
        object.trainingPlanProgramManager = this.trainingPlanProgramManager.get();
        object.exceptionHandler = this.exceptionHandler.get();

        this.supertype.injectMembers(object);

  }

}

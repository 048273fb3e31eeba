/*
 * Dagger binding that builds a DynamicPlanProgramDetailsFragment and fills its injected
 * TrainingPlanManager field. The linker calls attach first, which resolves the manager binding and
 * the BaseFragment members binding. get then constructs the fragment and runs injectMembers, which
 * sets the field and passes the same object on to the supertype binding.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.trainingplan.TrainingPlanManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<InjectedClass>} "implementation" used to inject instances of
 * DynamicPlanProgramDetailsFragment. Do not reference this directly, it is only
 * public to expose it to Dagger's reflective injection mechanism.
 */
public final class DynamicPlanProgramDetailsFragment$$InjectAdapter extends Binding<DynamicPlanProgramDetailsFragment>
{

  private Binding<TrainingPlanManager> tpManager;
  private Binding<BaseFragment> supertype;

  public DynamicPlanProgramDetailsFragment$$InjectAdapter() {
      // Passes the provide key, the "members/" key used for field injection, false so that each
      // get builds a new fragment, and the class that requires this binding.
      super(
          "com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanProgramDetailsFragment", "members/com.velvadex.android.activity.trainingplan.dynamic.DynamicPlanProgramDetailsFragment", 
              false,
              DynamicPlanProgramDetailsFragment.class
      );
  }
  
  @Override
  public void attach(Linker linker){
  
      this.tpManager = (Binding<TrainingPlanManager>) linker.requestBinding("com.velvadex.android.trainingplan.TrainingPlanManager", DynamicPlanProgramDetailsFragment.class, getClass().getClassLoader());
    

      // BaseFragment is requested by its members key, with Dagger's mustHaveInjections flag set to
      // false and its library flag set to true.
      this.supertype = (Binding<BaseFragment>) linker.requestBinding(
          "members/com.velvadex.android.config.BaseFragment", DynamicPlanProgramDetailsFragment.class, 
          getClass().getClassLoader(), false, true);
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, 
    Set<Binding<?>> injectMembersBindings){
    
    // Both bindings go only into the members set, because the fragment is built with its
    // no-argument constructor and needs them only for field injection.
    injectMembersBindings.add(this.tpManager);

        injectMembersBindings.add(this.supertype);
    }
    
    @Override
    public DynamicPlanProgramDetailsFragment get(){
        DynamicPlanProgramDetailsFragment result = new DynamicPlanProgramDetailsFragment();
        injectMembers(result);
        
        return result;
    }
    
    @Override
    public void injectMembers(DynamicPlanProgramDetailsFragment object){
    
        // attach must have run before this, or tpManager is still null here; the subclass field is
        // set before the supertype binding injects BaseFragment's own fields.
        object.tpManager = this.tpManager.get();

        this.supertype.injectMembers(object);

    }
    
}

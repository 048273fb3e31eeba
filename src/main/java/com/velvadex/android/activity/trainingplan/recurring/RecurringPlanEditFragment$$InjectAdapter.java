/*
 * Wires the dependencies of RecurringPlanEditFragment through Dagger 1's runtime linking. attach
 * asks the Linker for one binding per injected field and for the members binding of BaseFragment,
 * and getDependencies reports all of them so the graph can be checked and linked. get builds a
 * fragment with its no-argument constructor and hands it to injectMembers, which fills the seven
 * fields from their bindings and then lets the BaseFragment binding fill the inherited fields.
 * attach must run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * The first key is the class name, used when the fragment is provided; the second, with the
 * members/ prefix, is used when only its fields are injected; the false flag marks the binding as
 * not a singleton, so each get returns a new fragment.
 */
public final class RecurringPlanEditFragment$$InjectAdapter extends Binding<RecurringPlanEditFragment> {
  private Binding<DistanceFormat> distanceFormat;
  private Binding<DurationFormat> durationFormat;
  private Binding<TrainingPlanRecurringManager> tpManager;
  private Binding<TrainingPlanSessionManager> trainingPlanSessionManager;
  private Binding<ActivityTypeManager> activityTypeManager;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<UaExceptionHandler> exceptionHandler;
  /**
   * Binding for the fields BaseFragment declares, which this adapter does not set itself.
   */
  private Binding<com.velvadex.android.config.BaseFragment> supertype;

  public RecurringPlanEditFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.trainingplan.recurring.RecurringPlanEditFragment", "members/com.velvadex.android.activity.trainingplan.recurring.RecurringPlanEditFragment", false, RecurringPlanEditFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name of a field; the fragment class is passed as the
    // requester and the adapter's class loader is used to find the binding.
    distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", RecurringPlanEditFragment.class, getClass().getClassLoader());
    durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", RecurringPlanEditFragment.class, getClass().getClassLoader());
    tpManager = (Binding<TrainingPlanRecurringManager>) linker.requestBinding("com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager", RecurringPlanEditFragment.class, getClass().getClassLoader());
    trainingPlanSessionManager = (Binding<TrainingPlanSessionManager>) linker.requestBinding("com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager", RecurringPlanEditFragment.class, getClass().getClassLoader());
    activityTypeManager = (Binding<ActivityTypeManager>) linker.requestBinding("com.ua.zenvenix.activitytype.ActivityTypeManager", RecurringPlanEditFragment.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", RecurringPlanEditFragment.class, getClass().getClassLoader());
    exceptionHandler = (Binding<UaExceptionHandler>) linker.requestBinding("com.velvadex.android.common.UaExceptionHandler", RecurringPlanEditFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field injector rather than a provider; the extra
    // flags let this binding resolve even if BaseFragment has no injectable fields of its own.
    supertype = (Binding<com.velvadex.android.config.BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", RecurringPlanEditFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies of bindings returned by {@link
   * #attach}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings go into the member-injection set and none into getBindings, since the
    // fragment gets its dependencies through fields, not constructor arguments.
    injectMembersBindings.add(distanceFormat);
    injectMembersBindings.add(durationFormat);
    injectMembersBindings.add(tpManager);
    injectMembersBindings.add(trainingPlanSessionManager);
    injectMembersBindings.add(activityTypeManager);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(exceptionHandler);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override
  public RecurringPlanEditFragment get() {
    // The fragment is built with its no-argument constructor, so every dependency arrives through
    // injectMembers.
    RecurringPlanEditFragment result = new RecurringPlanEditFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the injectable fields of {@code object}.
   */
  @Override
  public void injectMembers(RecurringPlanEditFragment object) {
    // Each get() resolves from the binding stored by attach, so calling this before attach throws
    // a NullPointerException.
    object.distanceFormat = distanceFormat.get();
    object.durationFormat = durationFormat.get();
    object.tpManager = tpManager.get();
    object.trainingPlanSessionManager = trainingPlanSessionManager.get();
    object.activityTypeManager = activityTypeManager.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.exceptionHandler = exceptionHandler.get();
    // The superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}

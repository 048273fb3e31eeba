/*
 * Builds and fills a SessionEditFragment for a Dagger object graph. attach asks the Linker for one
 * binding per injected field type, plus the members binding of BaseFragment. getDependencies
 * reports all of these as members-injection dependencies. injectMembers copies each binding's
 * value into the matching field, then lets the BaseFragment binding fill the inherited fields.
 * attach must run before get or injectMembers, because every binding field stays null until then.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} for {@link SessionEditFragment}.
 * <p>
 * Note: This class was generated. Edits will be overwritten on compilation.
 * Modifications should be performed in {@link SessionEditFragment} instead.
 */
public final class SessionEditFragment$$InjectAdapter extends Binding<SessionEditFragment> {

  /**
   * One binding per injected field of the fragment, each looked up by its type's fully qualified
   * name in attach.
   */
  private Binding<DistanceFormat> distanceFormat;
  private Binding<DurationFormat> durationFormat;
  private Binding<TrainingPlanSessionManager> trainingPlanSessionManager;
  private Binding<ActivityTypeManager> activityTypeManager;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<UaExceptionHandler> exceptionHandler;
  /**
   * Members binding of the base class, requested under the "members/" key so it injects fields
   * into an existing object instead of providing a new one.
   */
  private Binding<BaseFragment> supertype;

  public SessionEditFragment$$InjectAdapter() {
    // The first key serves requests for the fragment itself and the second serves members
    // injection; the false flag marks the binding as not a singleton.
    super("com.velvadex.android.activity.trainingplan.recurring.SessionEditFragment", "members/com.velvadex.android.activity.trainingplan.recurring.SessionEditFragment", false, com.velvadex.android.activity.trainingplan.recurring.SessionEditFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // SessionEditFragment is passed as the requester, and this adapter's class loader is used to
    // resolve the key.
    distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", SessionEditFragment.class, getClass().getClassLoader());
    durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", SessionEditFragment.class, getClass().getClassLoader());
    trainingPlanSessionManager = (Binding<TrainingPlanSessionManager>) linker.requestBinding("com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager", SessionEditFragment.class, getClass().getClassLoader());
    activityTypeManager = (Binding<ActivityTypeManager>) linker.requestBinding("com.ua.zenvenix.activitytype.ActivityTypeManager", SessionEditFragment.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", SessionEditFragment.class, getClass().getClassLoader());
    exceptionHandler = (Binding<UaExceptionHandler>) linker.requestBinding("com.velvadex.android.common.UaExceptionHandler", SessionEditFragment.class, getClass().getClassLoader());
    // The two extra flags loosen the linker's checks for this supertype binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", SessionEditFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of the injectable constructor, injectable
   * fields, and their supertypes.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(distanceFormat);
    injectMembersBindings.add(durationFormat);
    injectMembersBindings.add(trainingPlanSessionManager);
    injectMembersBindings.add(activityTypeManager);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(exceptionHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SessionEditFragment get() {
    // Uses the no-argument constructor, so all dependencies arrive through fields rather than
    // constructor parameters.
    com.velvadex.android.activity.trainingplan.recurring.SessionEditFragment result = new com.velvadex.android.activity.trainingplan.recurring.SessionEditFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SessionEditFragment object) {
    object.distanceFormat = distanceFormat.get();
    object.durationFormat = durationFormat.get();
    object.trainingPlanSessionManager = trainingPlanSessionManager.get();
    object.activityTypeManager = activityTypeManager.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.exceptionHandler = exceptionHandler.get();
    // Runs after the fragment's own fields are set; without it, fields injected into BaseFragment
    // would stay null.
    supertype.injectMembers(object);
  }

}

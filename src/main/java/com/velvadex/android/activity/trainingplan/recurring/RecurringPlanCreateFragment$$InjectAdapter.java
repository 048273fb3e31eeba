/*
 * Dagger binding that builds RecurringPlanCreateFragment instances and fills their injected
 * fields. attach asks the Linker for one binding per injected field, plus a members binding for
 * BaseFragment. getDependencies reports all of these bindings as members-injection dependencies.
 * get constructs a fragment and hands it to injectMembers, which assigns the five fields and then
 * lets the BaseFragment binding fill the inherited ones. attach must run before get or
 * injectMembers, because every binding field is null until it does.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class responsible for dependency injection.
 */
public final class RecurringPlanCreateFragment$$InjectAdapter extends Binding<RecurringPlanCreateFragment>
{

	/**
	 * Each field holds the resolved binding for the field of the same name on the fragment. All of
	 * them stay null until attach runs.
	 */
	private Binding<DistanceFormat> distanceFormat;
	private Binding<DurationFormat> durationFormat;
	private Binding<TrainingPlanRecurringManager> tpManager;
	private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
	private Binding<UaExceptionHandler> exceptionHandler;
	/**
	 * Members binding for the superclass, used so the fields BaseFragment itself injects are also
	 * filled.
	 */
	private Binding<BaseFragment> supertype;

	public RecurringPlanCreateFragment$$InjectAdapter()
	{
		// Registers the provide key (the class name) and the members key (the same name with the
		// "members/" prefix). The false argument marks the binding as non-singleton, so each get
		// builds a new fragment.
		super("com.velvadex.android.activity.trainingplan.recurring.RecurringPlanCreateFragment", "members/com.velvadex.android.activity.trainingplan.recurring.RecurringPlanCreateFragment", false, RecurringPlanCreateFragment.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker)
	{
		distanceFormat = (Binding<DistanceFormat>) linker.requestBinding("com.velvadex.android.activity.format.DistanceFormat", RecurringPlanCreateFragment.class, getClass().getClassLoader());
		durationFormat = (Binding<DurationFormat>) linker.requestBinding("com.velvadex.android.activity.format.DurationFormat", RecurringPlanCreateFragment.class, getClass().getClassLoader());
		tpManager = (Binding<TrainingPlanRecurringManager>) linker.requestBinding("com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager", RecurringPlanCreateFragment.class, getClass().getClassLoader());
		activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", RecurringPlanCreateFragment.class, getClass().getClassLoader());
		exceptionHandler = (Binding<UaExceptionHandler>) linker.requestBinding("com.velvadex.android.common.UaExceptionHandler", RecurringPlanCreateFragment.class, getClass().getClassLoader());
		// The extra flags relax the lookup for the supertype, so BaseFragment does not have to
		// declare injections of its own.
		supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", RecurringPlanCreateFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// All six bindings go into the members-injection set, because they only fill fields of an
		// existing object and supply no constructor arguments.
		injectMembersBindings.add(distanceFormat);
		injectMembersBindings.add(durationFormat);
		injectMembersBindings.add(tpManager);
		injectMembersBindings.add(activityTypeManagerHelper);
		injectMembersBindings.add(exceptionHandler);
		injectMembersBindings.add(supertype);
	}

	@Override
	public RecurringPlanCreateFragment get()
	{
		// The fragment is built with its no-argument constructor, and every dependency arrives
		// through field injection.
		RecurringPlanCreateFragment result = new RecurringPlanCreateFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(RecurringPlanCreateFragment object)
	{
		object.distanceFormat = distanceFormat.get();
		object.durationFormat = durationFormat.get();
		object.tpManager = tpManager.get();
		object.activityTypeManagerHelper = activityTypeManagerHelper.get();
		object.exceptionHandler = exceptionHandler.get();
		// Supertype injection runs last, after this class's own fields have been set.
		supertype.injectMembers(object);
	}

}

/*
 * Declares the SDK's singleton Dagger graph, which Dagger implements at build time. It has
 * members-injection methods that fill the @Inject fields of the listed activities, fragments, view
 * models and one view holder, and two provision methods that hand objects out of the graph. An
 * object's injected fields stay unset until it is passed to its matching method. Because the
 * component is @Singleton, any @Singleton-scoped binding in SdkModule is created once per
 * component instance and shared by everything injected from it.
 */
package io.uacf.gymworkouts.ui.common

import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchActivity
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchFragment
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchViewModel
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesFragment
import io.uacf.gymworkouts.ui.internal.brandroutines.BrandRoutinesViewModel
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsFragment
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.EditEstimatedDurationFragment
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsPrivacyCoachmarkDialogActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.ModifyStatsFragment
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivityViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragment
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsFragment
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsViewModel
import io.uacf.gymworkouts.ui.internal.routines.FeedbackViewHolder
import io.uacf.gymworkouts.ui.internal.routines.RoutinesFragment
import io.uacf.gymworkouts.ui.internal.routines.RoutinesViewModel
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat
import javax.inject.Singleton

/**
 * The gym workouts SDK's own Dagger component (plain Dagger, built from SdkModule when the SDK is initialised).
 */
@Singleton
@dagger.Component(modules = [SdkModule::class])
internal interface SdkComponent {
    /**
     * The overload is chosen by the static parameter type, and Dagger injects only the members of
     * that declared type. A subclass passed here gets its superclass's fields but not its own.
     */
    fun injectActivity(activity: ActivitySearchActivity)
    fun injectActivity(activity: GymWorkoutsTabsActivity)
    fun injectActivity(activity: RoutineDetailsActivity)
    fun injectActivity(activity: GymWorkoutsPrivacyCoachmarkDialogActivity)

    /**
     * A new fragment that needs injection needs its own overload here; without one, Dagger has no
     * method that fills that class's fields.
     */
    fun injectFragment(fragment: GymWorkoutsTabsFragment)
    fun injectFragment(fragment: RoutinesFragment)
    fun injectFragment(fragment: BrandRoutinesFragment)
    fun injectFragment(fragment: ActivitySearchFragment)
    fun injectFragment(fragment: RoutineDetailsFragment)
    fun injectFragment(fragment: PlansRoutineDetailsFragment)
    fun injectFragment(fragment: ModifyStatsFragment)
    fun injectFragment(fragment: EditEstimatedDurationFragment)

    /**
     * View models are injected the same way as screens, so their injected fields are unset until
     * they are passed here.
     */
    fun injectViewModel(viewModel: RoutinesViewModel)
    fun injectViewModel(viewModel: RoutineDetailsActivityViewModel)
    fun injectViewModel(viewModel: RoutineDetailsFragmentViewModel)
    fun injectViewModel(viewModel: PlansRoutineDetailsViewModel)
    fun injectViewModel(viewModel: ActivitySearchViewModel)
    fun injectViewModel(viewModel: BrandRoutinesViewModel)
    fun injectViewModel(viewModel: GymWorkoutsViewModel)

    fun injectFeedbackViewHolder(viewHolder: FeedbackViewHolder)

    /**
     * Exposed to components that depend on this one, e.g. the routine feed item component.
     */
    fun gymWorkoutsFormatter(): GymWorkoutsFormatter

    fun distanceFormat(): DistanceFormat
}

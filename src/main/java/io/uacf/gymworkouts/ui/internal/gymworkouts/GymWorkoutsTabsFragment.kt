/*
 * Shows a two-tab pager (Explore at position 0, My Routines at 1), remembers the chosen tab in
 * shared preferences and reports how long each tab was viewed. The tab to show is read from the
 * LAST_TAB_SHARED_PREFS file on every resume, written on every page change, and may also be
 * written by the hosting activity, so the preferences decide which tab appears. The brand routine
 * and new routine flows both place a template builder into GymWorkoutTemplateModelManager before
 * opening the routine details screen. A successful return from building a routine reselects the
 * last tab and offers to log the workout.
 */
package io.uacf.gymworkouts.ui.internal.gymworkouts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.internal.routinedetails.FitnessSessionTemplateBuilderEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsRouter
import io.uacf.gymworkouts.ui.internal.routinedetails.TemplateServerVersion
import io.uacf.gymworkouts.ui.internal.routines.LogWorkoutDialog
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import java.util.Objects
import javax.inject.Inject

internal class GymWorkoutsTabsFragment: BaseFragment<GymWorkoutsViewModel>(), GymWorkoutsTabsActivity.TabsFragmentListener {

    companion object {
        const val LAST_TAB_SHARED_PREFS = "LAST_TAB_SHARED_PREFS"
        const val GYM_WORKOUTS_SELECTED_TAB = "GYM_WORKOUTS_SELECTED_TAB"
        const val TAB_NOT_FOUND = -1
        const val EXPLORE_TAB = 0
        const val MY_ROUTINES_TAB = 1

        const val BRAND_ROUTINE_ID: String = "BRAND_ROUTINE_ID"
        /**
         * Request code started by buildRoutine and matched in onActivityResult.
         */
        const val BUILD_NEW_ROUTINE_FROM_RECOMMENDED = 1010

        @JvmStatic
        fun newInstance(startupParams: Bundle? = null) = GymWorkoutsTabsFragment()
            .apply {
                val bundleParams = Bundle()
                startupParams?.let {
                    bundleParams.putBundle("extra_data_key", it)
                }
                arguments =  bundleParams
            }

        @JvmStatic
        fun openBrandRoutineDetails(fragment: GymWorkoutsTabsFragment, brandRoutineDetails: UacfBrandFitnessSessionTemplate) {
            fragment.styleProvider?.let { styleProvider ->
                fragment.activity?.let {
                    val builder = UacfFitnessSessionTemplateBuilder().init(brandRoutineDetails)
                    builder.ownerId = fragment.userProvider.currentUserId
                    GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value =
                        FitnessSessionTemplateBuilderEvent(builder, brandRoutineDetails)
                    GymWorkoutTemplateModelManager.serverVersionOfTemplate = TemplateServerVersion(brandRoutineDetails)

                    RoutineDetailsRouter(it)
                            .showRoutineDetails(RoutineDetailsMode.BRAND_ROUTINE_DETAILS)
                }
            }
        }
    }

    @Inject lateinit var config: GymWorkoutsConfig
    @Inject lateinit var userProvider: GymWorkoutsUserProvider

    /**
     * Looked up on each access and force-unwrapped, so it may only be used while the fragment has
     * a view, from onViewCreated until onDestroyView.
     */
    private val gymWorkoutsViewPager
        get() = view?.findViewById<ViewPager>(R.id.gymWorkoutsViewPager)!!

    private val tabLayout get() = view?.findViewById<TabLayout>(R.id.tabLayout)!!

    /**
     * Position of the tab on screen, used by onStop for analytics and by onActivityResult to
     * reselect; refreshed from preferences in onResume and set directly in onPageSelected.
     */
    private var lastSelectedTab: Int = 0

    /**
     * Position 0 reports an Explore view; any other position reports My Routines together with
     * GYM_WORKOUTS_ROUTINES_COUNT from the shared file, or 0 when that key or the activity is
     * missing.
     */
    private fun reportTabPageViewedEvent(secondsElapsed: Long, tabPosition: Int) {
        if (tabPosition == EXPLORE_TAB) {
            viewModel?.reportExploreScreenViewed(secondsElapsed)
        } else {
            val routinesCount = activity?.run {
                val sharedPrefs = getSharedPreferences(LAST_TAB_SHARED_PREFS, Context.MODE_PRIVATE)
                sharedPrefs?.getInt("GYM_WORKOUTS_ROUTINES_COUNT", 0) ?: 0
            } ?: 0

            viewModel?.reportRoutinesScreenViewedWithRoutineCount(secondsElapsed, routinesCount)
        }
    }

    override fun injectMembers(sdkComponent: SdkComponent) {
        sdkComponent.injectFragment(this)
    }

    /**
     * Start of the current tab's viewing period in epoch milliseconds; reset in onStart and on
     * every page change, so each report covers only the time since the last of those.
     */
    private var tabStartTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBarTitle = getString(R.string.workout_routines)
    }

    override fun getViewModelClass(): Class<GymWorkoutsViewModel> {
        return GymWorkoutsViewModel::class.java
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.gym_workouts_tabs_fragment
    }

    /**
     * Left empty; this fragment's view reporting is done per tab through reportTabPageViewedEvent.
     */
    override fun reportScreenViewedEvent(secondsElapsed: Long) {

    }


    override fun onStart() {
        super.onStart()
        tabStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Reports the tab shown when the fragment stops; the duration is a currentTimeMillis
        // difference, e.g. a start at 10000 and a stop at 25000 pass 15000.
        reportTabPageViewedEvent(System.currentTimeMillis() - tabStartTime,lastSelectedTab)
    }

    /**
     * Falls back to Explore when nothing is stored or the fragment has no activity.
     */
    private fun updateSelectedTab() {
        lastSelectedTab = activity?.run{
            val sharedPrefs = getSharedPreferences(LAST_TAB_SHARED_PREFS, Context.MODE_PRIVATE)
            sharedPrefs?.getInt(GYM_WORKOUTS_SELECTED_TAB, EXPLORE_TAB) ?: EXPLORE_TAB
        } ?: EXPLORE_TAB
    }

    override fun onResume() {
        super.onResume()
        // Reading preferences on every resume rather than once in onCreate picks up a tab stored
        // by the activity while this fragment was paused, such as by its showTab().
        updateSelectedTab()
        showTab(lastSelectedTab)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built only with a context and while attached, and receives the unwrapped
        // start-up bundle, which is null when newInstance got none.
        context?.let {
            if (isAdded) {
                gymWorkoutsViewPager.adapter = GymWorkoutsViewPagerAdapter(it, arguments?.getBundle("extra_data_key"), Objects.requireNonNull(childFragmentManager))
            }
        }

        configTextStyles(styleProvider)

        setActionBarTitleCentered(false)

        // Observation is bound to viewLifecycleOwner, so it ends with the view and starts again
        // with the next one.
        setupObservables()

        gymWorkoutsViewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageScrollStateChanged(state: Int) {}
                    // The tab left is taken to be the other of the two positions: selecting 1
                    // reports 0 for the time since tabStartTime, then restarts the timer.
                    // Persisting, reporting and the timer reset happen only when the activity is
                    // available.
                    override fun onPageSelected(position: Int) {
                        lastSelectedTab = position
                        val sharedPrefs = activity?.getSharedPreferences(LAST_TAB_SHARED_PREFS, Context.MODE_PRIVATE)
                        sharedPrefs?.let {
                            val editor = sharedPrefs.edit()
                            editor.putInt(GYM_WORKOUTS_SELECTED_TAB, lastSelectedTab)
                            editor.apply()

                            //report analytics for the tab that was left
                            val currentEventTime = System.currentTimeMillis()
                            val secondsElapsed = currentEventTime - tabStartTime
                            val previousTab = if (lastSelectedTab == EXPLORE_TAB) MY_ROUTINES_TAB else EXPLORE_TAB
                            reportTabPageViewedEvent(secondsElapsed,previousTab)
                            tabStartTime = currentEventTime
                        }
                    }
                }
        )
    }

    private fun setupObservables() {

        // Each value emitted opens the brand routine details screen; brandRoutineDetails hands
        // templates to the view model rather than opening the screen itself.
        viewModel?.brandFitnessSessionTemplateLiveData?.observe(viewLifecycleOwner) {
            openBrandRoutineDetails(this, it)
        }
    }

    override fun processCustomParams(startUpParamsBundle: Bundle) {
        super.processCustomParams(startUpParamsBundle)

        // Only an explicit true for "extra_from_entry_point" shows the log-workout dialog; a
        // missing key counts as false.
        if (startUpParamsBundle.getBoolean("extra_from_entry_point", false)) {
            showLogWorkoutDialog()
        }
    }

    /**
     * Skipped when not attached, and styleProvider must be non-null here or the force-unwrap
     * throws. Logging reports the decision before logging the routine, while cancelling only
     * reports.
     */
    private fun showLogWorkoutDialog() {
        if (isAdded) {
            LogWorkoutDialog(styleProvider!!,
                onLogWorkout = {
                    viewModel?.reportDecisionLogWorkout()
                    viewModel?.logUpdatedRoutine()
                },
                onCancel = {
                    viewModel?.reportDecisionNoLogWorkout()
                })
                .show(parentFragmentManager, LogWorkoutDialog.TAG)
        }
    }

    override fun brandRoutineDetails(brandRoutineDetails: UacfBrandFitnessSessionTemplate) {
        viewModel?.populateBrandRoutine(brandRoutineDetails)
    }

    /**
     * Goes through the pager getter, so a view is required; onResume, onActivityResult and the
     * activity all select tabs through here.
     */
    override fun showTab(desiredTab: Int) {
        gymWorkoutsViewPager?.currentItem = desiredTab
    }

    /**
     * Clearing the stored server version means no server copy accompanies this builder, unlike
     * openBrandRoutineDetails which sets one. Privacy comes from the user's default session
     * privacy and the owner from the view model's user id, either of which is null when the view
     * model or preferences are missing. The builder is published before the details activity
     * starts.
     */
    override fun buildRoutine() {
        GymWorkoutTemplateModelManager.serverVersionOfTemplate = null

        val builder = UacfFitnessSessionTemplateBuilder()
        builder.privacyLevel = viewModel?.gymWorkoutsCurrentUserPreferences?.defaultSessionPrivacy
        builder.ownerId = viewModel?.userId

        GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value = FitnessSessionTemplateBuilderEvent(builder)
        RoutineDetailsActivity.showForResult(this,RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE, BUILD_NEW_ROUTINE_FROM_RECOMMENDED)

    }

    /**
     * Only RESULT_OK for the build request is handled: the last tab is reselected and the
     * log-workout dialog offered; other request codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            BUILD_NEW_ROUTINE_FROM_RECOMMENDED -> {
                if (resultCode == Activity.RESULT_OK) {
                    showTab(lastSelectedTab)
                    showLogWorkoutDialog()
                }
            }
        }
    }

    /**
     * Does nothing if the tab title style is missing or there is no context. The style's textColor
     * is resolved as a color resource id and used for the indicator and selected text, with
     * R.color.text_normal for unselected tabs.
     */
    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        styleProvider.getTextStyle(UacfTextStyle.Type.GYM_WORKOUTS_TABS_TAB_TITLE)?.let {
            val colorWithoutAlphaId = it.textColor
            context?.let { context ->
                val selectedColor = ContextCompat.getColor(context, colorWithoutAlphaId)
                tabLayout.setSelectedTabIndicatorColor(selectedColor)
                tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.text_normal), selectedColor)
                tabLayout.tabTextColors
            }
        }
    }

    /**
     * Left empty, so this fragment applies no button styling.
     */
    override fun configButtons(styleProvider: UacfButtonStyle) {

    }

}

/*
 * Shows the stat targets of the selected segment group in a list and lets the user change them,
 * sharing the activity-wide RoutineDetailsActivityViewModel with the rest of the routine-details
 * flow. Each adapter change is pushed into the view model and then invalidates the options menu,
 * so onPrepareOptionsMenu enables or dims the done item based on the adapter's current state.
 * Tapping done with changes opens a confirmation dialog whose yes action notifies the host and
 * reports analytics, while every other exit goes through onBackPressed as a cancel. Results reach
 * the host only if its context implements ActivityListener; otherwise they are skipped without
 * error.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import javax.inject.Inject

internal class ModifyStatsFragment : BaseFragment<RoutineDetailsActivityViewModel>() {

    @Inject
    lateinit var config: RoutineDetailsConfig

    /**
     * Contract the host context must implement to learn whether the user confirmed or abandoned
     * the changes.
     */
    interface ActivityListener {
        fun onModifyStatsDone()
        fun onModifyStatsCancel()
    }

    companion object {

        fun newInstance() = ModifyStatsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        appBarTitle = getString(R.string.modify_stats)
        return view
    }

    override fun getLayoutResourceId() = R.layout.modify_stats_fragment

    override fun injectMembers(component: SdkComponent) {
        component.injectFragment(this)
    }

    override fun getViewModelClass() = RoutineDetailsActivityViewModel::class.java

    /**
     * Scoping to the activity lets this fragment read and write the same selected segment group
     * and stat targets as the other routine-details screens, and it falls back to the base factory
     * only while no activity is attached.
     */
    override fun createViewModel(): RoutineDetailsActivityViewModel {
        val viewModelClass: Class<RoutineDetailsActivityViewModel> = getViewModelClass()
        return activity?.let {
            ViewModelProvider(it).get(viewModelClass) // Activity-wide ViewModel
        } ?: super.createViewModel()
    }

    override fun onCreateStyledOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.routine_details_actions, menu)
    }

    /**
     * The hardware back button takes the same cancel path as the toolbar's back.
     */
    override fun onHardwareBackPressed() {
        onBackPressed()
    }

    /**
     * Done is enabled only when at least one target is selected and the adapter reports a change.
     * For example, zero selected targets keeps it disabled even after edits, with its icon alpha
     * at 130 of 255. If the adapter is missing or is another type, the menu is left as it is.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val doneItem = menu.findItem(R.id.edit_text_fragment_done)
        view!!.findViewById<RecyclerView>(R.id.modifyStatsRecycler).adapter?.let { adapter ->
            (adapter as? ModifyStatsAdapter)?.let {
                if (it.getSelectedStatTargets().isEmpty() || !it.isStatsModified()) {
                    doneItem.isEnabled = false
                    doneItem.icon.alpha = 130
                } else {
                    doneItem.isEnabled = true
                    doneItem.icon.alpha = 255
                }
            }
        }
    }

    /**
     * The done item is always consumed with true, whichever branch runs, and false lets other
     * handlers take any other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit_text_fragment_done) {
            view!!.findViewById<RecyclerView>(R.id.modifyStatsRecycler).let { recycler ->
                (recycler.adapter as? ModifyStatsAdapter)?.let {
                    if (it.isStatsModified()) {
                        // The parent fragment manager is available only while the fragment is
                        // added, so a detached fragment cancels instead of showing the dialog.
                        if (isAdded) {
                            ModifyStatsConfirmation(context, styleProvider,
                                onYes = {
                                    if (context is ModifyStatsFragment.ActivityListener) {
                                        (context as ModifyStatsFragment.ActivityListener).onModifyStatsDone()
                                    }
                                    viewModel.routineDetailsAnalyticsManager.reportModifyStatsPromptViewed(*it.getStatsModel().toTypedArray())
                                }).show(parentFragmentManager, "ModifyStatsConfirmation")
                        } else {
                            onBackPressed()
                        }
                    } else {
                        onBackPressed()
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Always reports the back press as handled, and it signals a cancel rather than done.
     */
    override fun onBackPressed(): Boolean {
        if (context is ModifyStatsFragment.ActivityListener) {
            (context as ModifyStatsFragment.ActivityListener).onModifyStatsCancel()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.findViewById<RecyclerView>(R.id.modifyStatsRecycler)).layoutManager = LinearLayoutManager(context)
        (view.findViewById<RecyclerView>(R.id.modifyStatsRecycler)).adapter =
            ModifyStatsAdapter(viewModel.getSelectedSegmentGroup(), styleProvider).apply {
                // The view model is updated before the menu is invalidated, so the done state is
                // recomputed against the new targets.
                setOnStatTargetsUpdatedListener {
                    viewModel.updateSelectedStatTargets(it)
                    activity?.invalidateOptionsMenu()
                }
            }

        // Runs here because the view is set by now, and the header lookup in configTextStyles
        // relies on it.
        configTextStyles(styleProvider)
        // A custom up arrow is applied only when the config supplies a resource id.
        config.clearButtonResourceId?.let { setUpArrowAs(it) }
    }

    /**
     * Nothing is styled because this screen has no buttons.
     */
    override fun configButtons(buttonStyle: UacfButtonStyle) { }

    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        view!!.findViewById<TextView>(R.id.modify_stat_header).applyStyles(styleProvider.getTextStyle(UacfTextStyle.Type.MODIFY_STATS_HEADER))
    }

    /**
     * Forwards how long the screen was visible to analytics.
     */
    override fun reportScreenViewedEvent(onScreenTimeMillis: Long) {
        viewModel.routineDetailsAnalyticsManager.reportModifyStatsScreenViewed(onScreenTimeMillis)
    }

}

/*
 * Collects the settings for a custom training plan (an activity type, a target distance, a target
 * duration and an optional title) and passes them on to the custom schedule screen. The fragment
 * gets its view model from the injected factory and observes the view model's activity type name
 * to fill the type label. When a picker dialog reports a value, the fragment writes it back to the
 * view model. The type picker opens as a separate screen with request code 42, and its result
 * comes back through onActivityResultSafe. Pressing next writes the plan attributes into the view
 * model and then shows the schedule fragment.
 */
package com.velvadex.android.activity.trainingplan.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager

import javax.inject.Inject

class TrainingPlanCustomActivityFragment : BaseTrainingPlanSignUpFragment() {
    /**
     * Holds the picker dialog built by the most recent distance or duration click; onStopSafe sets
     * it back to null.
     */
    private var dialogFragment: BaseDialogFragment? = null

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var trainingPlanRecurringManager: TrainingPlanRecurringManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: TrainingPlanCustomActivityViewModel

    override fun startNextFragment() {

    }

    override fun getAnalyticsKey(): String {
        return "custom_plan_type"
    }

    /**
     * Trims every character whose code is at or below a space from both ends of the title. For
     * example, "  Hill Run  " becomes "Hill Run". A blank or missing title falls back to the
     * activity type name, and to "" when that name is null.
     */
    private fun getTpTitleText(): String {
        val titleText = requireView().findViewById<AppCompatEditText>(R.id.tp_title_edit_text)?.text?.trim { it <= ' ' }?.toString() ?: ""
        return if (titleText.isNotEmpty()) {
            titleText
        } else {
            viewModel.activityTypeName.value ?: ""
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // 42 is the request code used when opening the activity type picker
        if (resultCode == Activity.RESULT_OK && requestCode == 42 && data != null) {
            // Reads the chosen type from the result extra; if the extra is missing, the value is
            // null and is stored as it is.
            val selected = data.getParcelableExtra<ActivityType>("ActivityTypesFragment.selectedActivity")
            viewModel.selectedActivityType = selected
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        hostActivity?.setContentTitle(getString(R.string.custom_plan))

        return inflater.inflate(R.layout.fragment_custom_training_plan_create, container, false)
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        // The view model has to be assigned before initializeObservers and initialize run, because
        // both read the lateinit property and would throw if it were unset.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TrainingPlanCustomActivityViewModel::class.java)
        initializeObservers()
        viewModel.initialize()
        requireView().findViewById<TextView>(R.id.activity_type).setOnClickListener(MyActivityTypeClickListener())
        requireView().findViewById<TextView>(R.id.duration).setOnClickListener(MyTextListenersClickListener(ClickListenerType.DURATION))

        // customPlanDuration is kept in seconds, so it is converted to Int only for display.
        requireView().findViewById<TextView>(R.id.duration).text = durationFormat.formatText(viewModel.customPlanDuration.toInt())
        requireView().findViewById<TextView>(R.id.distance).setOnClickListener(MyTextListenersClickListener(ClickListenerType.DISTANCE))
        requireView().findViewById<TextView>(R.id.distance).text = distanceFormat.format(viewModel.customPlanDistance, true, true)
        requireView().findViewById<Button>(R.id.next_button).setOnClickListener(MyNextButtonOnClickListener())
    }

    private fun initializeObservers() {
        // Null or empty names are skipped, so the label keeps whatever text it showed before.
        viewModel.activityTypeName.observe(viewLifecycleOwner, Observer { name ->
            if (name.isNullOrEmpty().not()) {
                requireView().findViewById<TextView>(R.id.activity_type)?.text = name
            }
        })
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * Serves both the distance and the duration fields, with clickListenerType choosing the
     * dialog. Each click builds a fresh dialog, attaches a listener and fills its arguments from
     * the current view model values, so the picker opens on the value already chosen.
     */
    private inner class MyTextListenersClickListener(var clickListenerType: ClickListenerType) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!isAdded)
                return
            when (clickListenerType) {
                ClickListenerType.DISTANCE -> {
                    dialogFragment = DistancePickerDialogFragment()
                    dialogFragment?.let {
                        (it as? DistancePickerDialogFragment)?.let {
                            it.setListener(MyOnDistanceSetListener())
                            it.arguments = createDistanceDialogAttributes(viewModel.customPlanDistance, viewModel.isImperial)
                        }
                    }
                }
                ClickListenerType.DURATION -> {
                    dialogFragment = DurationPickerDialogFragment()
                    dialogFragment?.let {
                        (it as? DurationPickerDialogFragment)?.let {
                            it.setListener(MyOnDurationSetListener())
                            it.arguments = createDurationDialogAttributes(viewModel.customPlanDuration)
                        }
                    }
                }
            }

            // If hostActivity is null, the dialog is still built and stored but never shown.
            hostActivity?.supportFragmentManager?.let { dialogFragment?.show(it, PACE_DIALOG) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Drops the dialog reference when the fragment stops; a later click creates a new one.
     */
    override fun onStopSafe() {
        dialogFragment = null
    }

    private inner class MyOnDistanceSetListener : DistancePickerDialogFragment.OnDistanceSetListener {
        override fun distanceSet(tag: String, newDistance: Double, isWeekly: Boolean) {
            // Only the distance is kept; the tag and isWeekly flag are ignored, and the label is
            // refreshed from the stored value.
            viewModel.apply { customPlanDistance = newDistance }
            requireView().findViewById<TextView>(R.id.distance).text = distanceFormat.format(viewModel.customPlanDistance, true, true)
        }

        override fun dialogCanceled() {
        }
    }

    private inner class MyOnDurationSetListener : DurationPickerDialogFragment.OnDurationSetListener {
        override fun durationSet(durationInMillis: Long) {
            // Integer division truncates milliseconds to whole seconds. For example, 90,500 ms is
            // stored as 90.
            viewModel.apply { customPlanDuration = durationInMillis / 1000 }
            requireView().findViewById<TextView>(R.id.duration).text = durationFormat.format(viewModel.customPlanDuration.toInt(), true)
        }

        override fun dialogCanceled() {
        }
    }

    private inner class MyActivityTypeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (!isAdded)
                return

            // The request code 42 must match the check in onActivityResultSafe, or the picked type
            // is never stored.
            hostActivity?.show(ActivityTypesFragment::class.java, ActivityTypesFragment.createArgs(false, false), this@TrainingPlanCustomActivityFragment, 42)
        }
    }

    private inner class MyNextButtonOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (!isAdded)
                return

            // The attributes have to be set before createArgs reads tpBuilder and exerciseBuilder.
            // getTpTitleText is evaluated again for the arguments, so it reads the current field
            // text each time.
            viewModel.setTrainingPlanAttributes(getTpTitleText())
            hostActivity?.show(TrainingPlanCustomScheduleFragment::class.java, TrainingPlanCustomScheduleFragment.createArgs(viewModel.tpBuilder, viewModel.exerciseBuilder, getTpTitleText()), false)
        }
    }

    /**
     * Tells MyTextListenersClickListener which picker dialog to open.
     */
    enum class ClickListenerType {
        DISTANCE,
        DURATION
    }
}

/*
 * Runs the screen for logging a new workout or editing an existing one, keeping every entered
 * value in a WorkoutEditModel whose WorkoutInfo is what gets saved. The workout arrives by a
 * memory-cache key or from saved state, or the view model creates it. Optional session values from
 * the arguments are pushed into it once. Each input widget is built once and then placed into the
 * layout according to the activity type group. Each widget's listener writes into the model and
 * recalculates dependent values such as speed, pace, calories and the default name. Saving and
 * deleting go through WorkoutEditViewModel, whose observed states drive the spinner, toasts,
 * results and navigation, while activity type and route choices come back through
 * onActivityResultSafe.
 */
package com.velvadex.android.activity.workout.edit

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.util.ArrayUtils
import com.google.android.gms.common.util.VisibleForTesting
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.components.UAEditTextWithLabel
import com.velvadex.android.activity.components.UATextWithLabel
import com.velvadex.android.activity.dialog.DurationDialog
import com.velvadex.android.activity.dialog.PaceDialog
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.PowerFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.route.RoutesFragment
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.Utils.kilometersPerHourToSecondsPerMeter
import com.velvadex.android.common.Utils.milesPerHourToSecondsPerMeter
import com.velvadex.android.common.Utils.minPerMileToSecondsPerMeter
import com.velvadex.android.common.Utils.secondsPerMeterToMilesPerHour
import com.velvadex.android.common.Utils.secondsPerMeterToMinutesPerMile
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.databinding.WorkoutEditBinding
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.route.Route
import com.fennora.baselayer.component.edittext.InlineTextWatcher
import com.fennora.baselayer.component.listitem.ListItemDropdown
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.log10

class WorkoutEditFragment : BaseFragment() {

    /**
     * Backing reference for the view binding. It is set in onCreateViewSafe and cleared in
     * onDestroySafe, so the non-null accessor below throws if it is used outside that window, for
     * example from a dialog callback that arrives late.
     */
    private var _binding : WorkoutEditBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var calorieCalculator: CalorieCalculator
    @Inject lateinit var distanceFormat: DistanceFormat
    @Inject lateinit var mmfSystemTime: MmfSystemTime
    @Inject lateinit var recordSettingsStorage: RecordSettingsStorage
    @Inject lateinit var privacyDialogProvider: Provider<PrivacyDialog>
    @Inject lateinit var workoutInfoMemoryCache: WorkoutInfoMemoryCache
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var paceSpeedFormat: PaceSpeedFormat
    @Inject lateinit var powerFormat: PowerFormat
    @Inject lateinit var cadenceFormat: CadenceFormat
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var workoutNameFormat: WorkoutNameFormat
    @Inject lateinit var rolloutManager: RolloutManager
    @Inject @ForApplication lateinit var gymWorkoutManager: GymWorkoutManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: WorkoutEditViewModel

    /**
     * Field widgets are created with their listeners in onCreateViewSafe.
     * setupButtonsByActivityType only decides which of them are attached to the layout, so a field
     * that is not shown keeps its widget and its value.
     */
    private var distance: UAEditTextWithLabel? = null
    private var workoutDuration: UAEditTextWithLabel? = null
    private var workoutDate: UATextWithLabel? = null
    private var workoutRoute: UATextWithLabel? = null
    private var workoutHeartRate: UAEditTextWithLabel? = null
    private var workoutPace: UAEditTextWithLabel? = null
    private var workoutSpeed: UAEditTextWithLabel? = null
    private var workoutStartTime: UATextWithLabel? = null
    private var workoutCalories: UAEditTextWithLabel? = null
    private var workoutPower: UAEditTextWithLabel? = null
    private var workoutCadence: UAEditTextWithLabel? = null

    /**
     * Guards that copy the session distance and duration from the view model into the workout only
     * on the first refresh. Without them, later calls of updatedWorkoutInfoViews would overwrite
     * values the user has since typed.
     */
    private var modelDistanceSet: Boolean = false
    private var modelDurationSet: Boolean = false

    /**
     * Holds the workout being edited and the user-override flags. It outlives view recreation,
     * because onCreateViewSafe only creates it and fills it from the arguments when it is still
     * null.
     */
    private var model: WorkoutEditModel? = null
    /**
     * Makes the routines-prompt analytics event fire once per activity type choice. It is reset
     * when a different activity type is picked.
     */
    private var hasWkoRoutinesEventTriggered : Boolean = false

    /**
     * Reports a different analytics screen key for creating and for editing. Before the model
     * exists, the key falls through to the editing one.
     */
    override fun getAnalyticsKey(): String {
        return if (model?.isCreateNew == true) {
            "log_workout"
        } else {
            "edit_workout"
        }
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {

        _binding = WorkoutEditBinding.inflate(inflater, container, false)
        // Arguments are read only when the model is new, so coming back to a kept fragment
        // instance does not reload the workout and discard the user's edits.
        val isNewModel = model == null
        if (isNewModel) model = WorkoutEditModel()

        if (isNewModel && arguments != null) {
            // The cache entry is removed as it is read, so a recreated fragment reads the saved state.
            model?.workoutInfo = arguments?.getString(ARG_WORKOUT_INFO)?.let { workoutInfoMemoryCache.remove(it)
                ?: savedInstanceState?.getSerializable(ARG_WORKOUT_INFO) as? WorkoutInfo }
            model?.isLearnBadGps = arguments?.getBoolean(ARG_LEARN_BAD_GPS, false) ?: false
            model?.activityType = arguments?.getParcelable(ARG_ACTIVITY_TYPE)
            model?.isHome = arguments?.getBoolean(ARG_IS_HOME, false) ?: false
        }

        // The untouched name is remembered first. A default name is then replaced by the localized
        // generated name before it is shown.
        if (model?.workoutInfo != null) {
            model?.workoutNameOriginal = model?.workoutInfo?.name
            if (model?.workoutInfo?.defaultName == true) {
                model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutNameNew(model?.workoutInfo)
            }

            // A workout without a workoutId counts as a new log even when it came from the cache.
            // With no workout at all, onViewCreatedSafe later asks the view model to create one.
            model?.isCreateNew = model?.workoutInfo?.workoutId == null
        } else {
            model?.isCreateNew = true
        }
        // The title depends on isCreateNew, so it is set only after the mode has been decided
        // above.
        hostActivity?.setContentTitle(
            if (model?.isCreateNew == true) {
                R.string.logWorkout
            } else {
                R.string.editWorkout
            }
        )

        hostActivity?.setGoBackIconMenu()
        hostActivity?.setShowBottomNav(false)
        setHasOptionsMenu(true)

        // Each widget receives its listener here. The input type picks the keyboard: decimal for
        // distance and speed, plain numbers for heart rate, calories, power and cadence. Date,
        // start time, route, duration and pace take click listeners that open pickers instead.
        workoutDate = UATextWithLabel(context!!, R.string.date, DateOnClickListener())
        workoutRoute = UATextWithLabel(context!!, R.string.select_route, RouteOnClickListener(), RouteClearIconClickListener())
        distance = UAEditTextWithLabel(context!!, R.string.distance, InputType.TYPE_NUMBER_FLAG_DECIMAL, DistanceOnChangeListener())
        workoutDuration = UAEditTextWithLabel(context!!, R.string.duration, DurationOnClickListener())
        workoutHeartRate = UAEditTextWithLabel(context!!, R.string.heartRateGraphTitle, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL, HeartRateOnChangeListener())
        workoutPace = UAEditTextWithLabel(context!!, R.string.average_pace, PaceOnClickListener())
        workoutSpeed = UAEditTextWithLabel(context!!, R.string.average_speed, InputType.TYPE_NUMBER_FLAG_DECIMAL, SpeedOnChangeListener())
        workoutStartTime = UATextWithLabel(context!!, R.string.start_time, StartTimeOnClickListener())
        workoutCalories = UAEditTextWithLabel(context!!, R.string.calories, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL, CalorieTextWatcher())
        workoutPower = UAEditTextWithLabel(context!!, R.string.power, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL, PowerOnClickListener())
        workoutCadence = UAEditTextWithLabel(context!!, R.string.bikeCadence, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL, CadenceOnChangeListener())

        // The activity type row opens the type picker. The notes field gets its activity-specific
        // hint now and again on every refresh.
        binding.activityType.setOnClickListener(ActivityTypeOnClickListener())
        val workoutNotesView = binding.workoutNotes
        workoutNotesView.alwaysShowLabel()
        workoutNotesView.setMinAndMaxLines(3, 3)
        updateNotes(model?.activityType)
        // Notes are capped at 1000 characters by this filter, and NotesOnChangeListener shows the
        // limit error once the text reaches that length.
        workoutNotesView.textInputEditText?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1000),
        )
        workoutNotesView.textInputEditText?.onFocusChangeListener = EditTextFocusChangeListener()
        workoutNotesView.setInlineTextWatcher(NotesOnChangeListener())

        val workoutNameView = binding.workoutName
        workoutNameView.alwaysShowLabel()
        // Selecting all on focus lets the user replace a generated name in one step. The
        // 125-character filter matches the limit that NameOnChangeListener reports.
        workoutNameView.textInputEditText?.setSelectAllOnFocus(true)
        workoutNameView.textInputEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(125))
        workoutNameView.textInputEditText?.onFocusChangeListener = EditTextFocusChangeListener()
        workoutNameView.setInlineTextWatcher(NameOnChangeListener())
        workoutNameView.setValueText(model?.workoutInfo?.name)

        binding.logWkoContainer.setOnTouchListener { view, _ ->
            // all touches will collapse keyboard when user clicks outside of EditText
            binding.root.requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                0
            )
            // Returning false leaves the touch unconsumed, so scrolling and clicks inside the
            // container still work after the keyboard is hidden.
            false
        }

        return binding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        // ViewModelProvider scoped to this fragment keeps the same WorkoutEditViewModel across
        // configuration changes. Observers are registered before init is called.
        viewModel = ViewModelProvider(this, viewModelFactory)[WorkoutEditViewModel::class.java]

        initializeObservers()

        // Session values are passed only when present. containsKey tells a missing distance or
        // duration apart from a real zero, and the date is cast back to Calendar from its
        // serialized form. The workout's current activity type id is passed last.
        viewModel.init(
            arguments?.getString("sessionHref"),
            arguments?.getParcelable(ARG_SESSION_ACTIVITY_TYPE),
            if (arguments?.containsKey(ARG_SESSION_DURATION) == true) {
                arguments?.getInt(ARG_SESSION_DURATION)
            } else null,
            if (arguments?.containsKey(ARG_SESSION_DISTANCE) == true) {
                arguments?.getDouble(ARG_SESSION_DISTANCE)
            } else null,
            arguments?.getSerializable(ARG_SESSION_SELECTED_DATE) as Calendar?,
            model?.workoutInfo?.activityTypeId)

        // When neither the cache nor the saved state supplied a workout, the view model builds one
        // into the model and the screen switches to log mode.
        if (model?.workoutInfo == null) {
            viewModel.createNewWorkoutInfo(model)
            model?.isCreateNew = true
        }
        // On save, the view model first prepares the model for the current activity type group and
        // then saves the prepared result. Progress and outcome come back through
        // createPendingWorkoutState.
        binding.saveWorkoutButton.setOnClickListener {
            viewModel.saveWorkout(viewModel.updateModelBeforeSave(getWorkoutActivityTypeGroup(), model))
        }
        initPrivacySwitch()
        binding.gymWkosEntryContainer.getStartedBtn.setOnClickListener {
            onCtaClicked()
        }
    }

    private fun initializeObservers() {
        // A null activity type is ignored. Otherwise the model takes it, and then the CTA, the
        // field layout and all field values are refreshed in that order.
        viewModel.getActivityType().observe(viewLifecycleOwner){ activityType ->
            activityType?.let {
                model?.activityType = it
                showGymWkosCTA(it)
                setupButtonsByActivityType()
                updatedWorkoutInfoViews()
            }
        }

        // Delete flow. IN_PROGRESS shows the toolbar spinner. FAILED hides it, clears the status
        // so the alert is not shown again when the LiveData redelivers, and shows an alert.
        // COMPLETE hides it, returns RESULT_OK_DELETED and closes the screen.
        viewModel.getWorkoutDeleteStatus().observe(viewLifecycleOwner) {  deleteStatus ->
            when (deleteStatus) {
                WorkoutDeleteStatus.IN_PROGRESS -> {
                    hostActivity?.showToolbarLoadingSpinner(true)
                }
                WorkoutDeleteStatus.FAILED -> {
                    hostActivity?.showToolbarLoadingSpinner(false)
                    viewModel.clearDeleteWorkoutStatus()

                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(R.string.deleteWorkoutFailed)
                    builder.setPositiveButton(R.string.ok, null)
                    builder.show()
                }
                WorkoutDeleteStatus.COMPLETE -> {
                    hostActivity?.showToolbarLoadingSpinner(false)
                    setResult(RESULT_OK_DELETED)
                    finish()
                }
                else -> {
                    MmfLogger.debug(WorkoutEditFragment::class.java, " Exhausted When statement $deleteStatus")
                }
            }
        }

        // Save flow. COMPLETE and FAILED clear the state first, so a redelivered value does not
        // replay the toast or the navigation, and then hide the spinner.
        viewModel.createPendingWorkoutState.observe(viewLifecycleOwner) {
            when (it?.state) {
                WorkoutEditWorkoutSaveState.COMPLETE -> {
                    viewModel.clearPendingWorkoutSaveState()
                    hostActivity?.showToolbarLoadingSpinner(false)

                    val message  =  if (model?.isCreateNew == true) {R.string.workoutSaveManualSuccess} else {R.string.workoutUpdated}
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

                    val returnIntent = Intent()
                    it.workoutInfoId?.also {
                        returnIntent.putExtra(ARG_WORKOUT_INFO, it)
                    }
                    // The training plan session id is returned as a Long. Only a save that carries
                    // such an id sets RESULT_OK at this point.
                    it.tpSessionId?.also {
                            returnIntent.putExtra(ARG_UPDATED_TRAINING_PLAN, it.toLong())
                            setResult(RESULT_OK, returnIntent)
                        }

                    // After a successful save there are three paths. The bad-GPS path lets the
                    // learn-more dialog decide when to finish. A new log or a home launch finishes
                    // for a training plan session, opens the feed with the new workout when
                    // launched from home, or else opens the workout details. An edit of an
                    // existing workout returns RESULT_OK with the workout id and finishes.
                    if (model?.isLearnBadGps == true) {
                        learnMoreAboutBadGps()
                    } else if (model?.isHome == true || model?.isCreateNew == true) {
                        if (it.tpSessionId != null) finish()
                        else if (model?.isHome == true && it.workoutRef != null) {
                                //Pass the new workout object back to the feed
                                val fragmentArgs = ActivityFeedFragment.createArgs(it.workoutRef)
                                hostActivity?.show(ActivityFeedFragment::class.java, fragmentArgs, true)
                        } else {
                            val builder = WorkoutDetailsBundleBuilder()
                            val bundle = builder
                                .setReferenceKey(model?.workoutInfo?.localId ?: "")
                                .setEnteredFromWorkoutSave(true)
                                .build()
                            hostActivity?.show(WorkoutDetailsFragment::class.java, bundle, true)
                        }
                        // The screen stays open only when it was launched as home; isHome false
                        // finishes it after navigating.
                        if (model?.isHome == false) finish()
                    } else {
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    }
                }
                WorkoutEditWorkoutSaveState.FAILED -> {
                    viewModel.clearPendingWorkoutSaveState()
                    hostActivity?.showToolbarLoadingSpinner(false)
                    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show()
                }
                WorkoutEditWorkoutSaveState.IN_PROGRESS -> {
                    hostActivity?.showToolbarLoadingSpinner(true)
                }
                else -> {
                    MmfLogger.debug(WorkoutEditFragment::class.java, " Exhausted When statement $it")
                }
            }
        }
    }

    /**
     * Rebuilds the three containers from scratch on every call, so the widgets can be re-added
     * without being attached twice. Date and start time are always shown, and the route only for
     * the groups checked below. The stat rows depend on the group: BIKE adds cadence and power and
     * shows speed but not pace, while SWIM shows neither pace nor speed.
     */
    private fun setupButtonsByActivityType()
    {
        // Clear current buttons
        binding.workoutStats.removeAllViews()
        binding.calculatedStats.removeAllViews()
        binding.workoutInfo.removeAllViews()

        // Add the date and start time
        binding.workoutInfo.addView(workoutDate?.view)
        binding.workoutInfo.addView(workoutStartTime?.view)

        // INDOOR_RUN is not in this list, so it gets distance and pace rows below but no route
        // row.
        if (getWorkoutActivityTypeGroup() == WorkoutActivityTypeGroup.NONE
            || getWorkoutActivityTypeGroup() == WorkoutActivityTypeGroup.RUN
            || getWorkoutActivityTypeGroup() == WorkoutActivityTypeGroup.WALK
            || getWorkoutActivityTypeGroup() == WorkoutActivityTypeGroup.BIKE) {
            // Only show route for run, walk, ride and ungrouped activity types
            binding.workoutInfo.addView(workoutRoute?.view)
        }

        // A group not listed in this when leaves both stat containers empty.
        when(getWorkoutActivityTypeGroup()) {
            WorkoutActivityTypeGroup.WALK, WorkoutActivityTypeGroup.INDOOR_RUN, WorkoutActivityTypeGroup.RUN,
            WorkoutActivityTypeGroup.NONE -> {
                binding.workoutStats.addView(distance?.view)
                binding.workoutStats.addView(workoutDuration?.view)
                binding.workoutStats.addView(workoutHeartRate?.view)

                binding.calculatedStats.addView(workoutPace?.view)
                binding.calculatedStats.addView(workoutSpeed?.view)
                binding.calculatedStats.addView(workoutCalories?.view)
            }
            WorkoutActivityTypeGroup.BIKE -> {
                binding.workoutStats.addView(distance?.view)
                binding.workoutStats.addView(workoutDuration?.view)
                binding.workoutStats.addView(workoutHeartRate?.view)
                binding.workoutStats.addView(workoutCadence?.view)
                binding.workoutStats.addView(workoutPower?.view)

                binding.calculatedStats.addView(workoutSpeed?.view)
                binding.calculatedStats.addView(workoutCalories?.view)
            }
            WorkoutActivityTypeGroup.SWIM -> {
                binding.workoutStats.addView(workoutDuration?.view)
                binding.workoutStats.addView(workoutHeartRate?.view)
                binding.workoutStats.addView(distance?.view)

                binding.calculatedStats.addView(workoutCalories?.view)
            }
            WorkoutActivityTypeGroup.WEIGHT -> {
                binding.workoutStats.addView(workoutDuration?.view)
                binding.workoutStats.addView(workoutHeartRate?.view)

                binding.calculatedStats.addView(workoutCalories?.view)
            }
            WorkoutActivityTypeGroup.AEROBICS -> {
                binding.workoutStats.addView(workoutDuration?.view)
                binding.workoutStats.addView(workoutHeartRate?.view)

                binding.calculatedStats.addView(workoutCalories?.view)
            }
            else -> {}
        }
    }

    /**
     * The selected position is used as an index into privacyDropDownList, so the entries of
     * R.array.newPrivacyTypes must stay in PRIVATE, FRIENDS, PUBLIC order.
     */
    private fun initPrivacySwitch() {
        //if the user updates privacy, we need to update the settings
        val adapter = ArrayAdapter.createFromResource(
            context!!,
            R.array.newPrivacyTypes,
            R.layout.save_workout_spinner_text
        )
        adapter.setDropDownViewResource(R.layout.save_workout_spinner_dropdown)

        val privacyRow = binding.privacyRow
        privacyRow.adapter = adapter
        // The listener is created with ignore set to true, so the first selection callback, which
        // can come from the spinner's initial layout, does not count as a user change.
        privacyRow.setOnItemSelectedListener(PrivacyOnClickListener(true))
        privacyRow.setListItemDropDownClickListener(PrivacyDropDownListener())
    }

    /**
     * Handles the results of the activity type picker and the route picker, started with request
     * codes 1 and 2. Results other than RESULT_OK are ignored.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQ_CODE_GET_ACTIVITY_TYPE -> if (resultCode == RESULT_OK) {
                val activityType = data?.getParcelableExtra<ActivityType>("ActivityTypesFragment.selectedActivity")
                val workoutInfo = model?.workoutInfo
                val currentActivityType = model?.activityType
                // Acts only when a workout exists, both types are known and the pick is a
                // different type. Choosing the same type changes nothing.
                if (workoutInfo != null &&
                    currentActivityType != null &&
                    activityType != null &&
                    (activityType.ref.id != currentActivityType.ref.id)
                ) {
                    // Reset so that the routines prompt event can be tracked again for the new
                    // type.
                    hasWkoRoutinesEventTriggered = false
                    var doNameOverride = true
                    // The name generated for the old type is computed before the type changes, so
                    // it can be compared with the current name.
                    val autoName = workoutNameFormat.getLocalizedWorkoutNameNew(workoutInfo, currentActivityType)

                    model?.activityType = activityType
                    model?.workoutInfo?.activityTypeId = (activityType.ref.id)

                    // Taken together with the check below, the name is regenerated exactly when it
                    // equals the name generated for the old type. For example, a name generated
                    // for a run is regenerated for a ride, while a name the user typed is kept.
                    if (model?.workoutInfo?.name == autoName && model?.isNameUserOverride != true) {
                        doNameOverride = false
                    }

                    if (model?.workoutInfo?.name == autoName || !doNameOverride) {
                        val localizedWorkoutNameNew = workoutNameFormat.getLocalizedWorkoutNameNew(workoutInfo, activityType)
                        model?.workoutInfo?.name = localizedWorkoutNameNew
                    }

                    // Layout, calories and field values are refreshed after the type change
                    // because the fields shown and the calorie calculation depend on the type. The
                    // view model then records the choice.
                    setupButtonsByActivityType()
                    autoCompleteCalories()
                    updatedWorkoutInfoViews()

                    viewModel.saveWorkoutLogActivity(activityType)
                    showGymWkosCTA(activityType)
                }
            }
            // A route replaces routeId and routeName, and a null route clears both. Only a route
            // with a positive distance overwrites the workout distance and recalculates speed,
            // pace, calories and the generated name, unless the user renamed the workout.
            REQ_CODE_GET_ROUTE -> if (resultCode == RESULT_OK) {
                val route = data?.extras?.get("route") as? Route
                model?.workoutInfo?.routeId = route?.ref?.id?.toLong()
                model?.workoutInfo?.routeName = route?.name
                val distanceMeters = route?.distanceMeters ?: 0.0
                if (distanceMeters > 0) {
                    model?.workoutInfo?.distanceMeters = distanceMeters
                    if (model?.isNameUserOverride == false) {
                        model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutNameNew(model?.workoutInfo)
                    }

                    autoCompleteSpeedPaceFromDistanceTime()
                    autoCompleteCalories()
                }

                updatedWorkoutInfoViews()
            }
        }
    }

    /**
     * Clears focus, scrolls the container to its bottom, and then opens the privacy spinner, so
     * the spinner opens with the screen scrolled to the end.
     */
    private fun setDownwardSpinner() {
        binding.root.requestFocus()
        binding.logWkoContainer.smoothScrollTo(0, binding.logWkoContainer.bottom)
        binding.privacyRow.performSpinnerClick()
    }

    /**
     * Pushes the model into every widget and is called after most changes. In log mode it first
     * regenerates the default name, takes the activity type currently selected in
     * activityTypeManagerHelper, and rebuilds the layout. Session values then take precedence for
     * the activity type and the date, while the session distance and duration are applied only
     * once.
     */
    private fun updatedWorkoutInfoViews()
    {
        if (model?.isCreateNew == true) {
            updateWorkoutName()
            model?.workoutInfo?.activityTypeId = activityTypeManagerHelper.selectedRecordActivityType?.ref?.id

            // Using this activity type
            model?.activityType = activityTypeManagerHelper.selectedRecordActivityType

            // Show the correct CTA
            showGymWkosCTA(model?.activityType)

            setupButtonsByActivityType()
        }

        val workoutInfo = model?.workoutInfo
        // isAdded skips refreshes from callbacks that arrive after the fragment is detached, where
        // getString and context are unavailable.
        if (workoutInfo != null && isAdded) {
            var time: DateTime?
            val sessionActivityType = viewModel.sessionActivityType
            if (sessionActivityType != null) {
                model?.activityType = sessionActivityType
                model?.workoutInfo?.activityTypeId = sessionActivityType.ref?.id
            }

            if (viewModel.sessionDistance != null && !modelDistanceSet){
                model?.workoutInfo?.distanceMeters = viewModel.sessionDistance
                modelDistanceSet = true
            }

            if (viewModel.sessionDuration != null && !modelDurationSet) {
                model?.workoutInfo?.timeTaken = viewModel.sessionDuration
                modelDurationSet = true
            }

            // A session date sets the start time and always regenerates the name, even one the
            // user typed. Without a session date, the shown time comes from the first of start
            // time, create date and server create date that is set, or else the current time.
            if (viewModel.sessionSelectedDate != null) {
                time = DateTime(viewModel.sessionSelectedDate?.timeInMillis ?: 0L)
                model?.workoutInfo?.startDateTime = time.time

                val localizedWorkoutNameNew = workoutNameFormat.getLocalizedWorkoutNameNew(model?.workoutInfo, model?.activityType)
                model?.workoutInfo?.name = (localizedWorkoutNameNew)

            } else {
                time = when {
                    model?.workoutInfo?.startDateTime != null -> DateTime(workoutInfo.startDateTime)
                    model?.workoutInfo?.createDate != null -> DateTime(workoutInfo.createDate)
                    model?.workoutInfo?.serverCreateDate != null -> DateTime(workoutInfo.serverCreateDate)
                    else -> DateTime()
                }
            }

            // An empty or null name leaves the name field as it is.
            if ((workoutInfo.name != null) && (workoutInfo.name?.isNotEmpty() == true)) {
                binding.workoutName.setValueText(model?.workoutInfo?.name)
            }
            workoutDate?.setValueText(time.getLocaleDisplayDate())

            // Activity Type Name
            model?.activityType?.let { binding.activityType.setSubtitleText(activityTypeManagerHelper.getNameLocale(it)) }
            // Route Name

            if ((workoutInfo.routeName != null)) {
                workoutRoute?.setValueText(workoutInfo.routeName!!)
                workoutRoute?.setHint(getString(R.string.route))
                workoutRoute?.setIcon(R.drawable.ic_close_button)
                workoutRoute?.setIconContentDescription(R.string.clear_route)
            } else {
                workoutRoute?.setValueText(getString(R.string.none))
                workoutRoute?.setHint(getString(R.string.select_route))
                workoutRoute?.hideIcon()
            }

            // The spinner position for PUBLIC is fixed at 2, the last entry of
            // privacyDropDownList. Other levels use their id as the position.
            workoutInfo.privacy?.let {
                when (it) {
                    WorkoutPrivacy.PUBLIC -> binding.privacyRow.setSelection(2)
                    else -> binding.privacyRow.setSelection(it.id)
                }
            }

            // The locale's decimal separator shapes the empty hints, for example 0,00 for distance
            // where a comma is the separator.
            val symbols = DecimalFormatSymbols.getInstance()
            val decimalSeparator = symbols.decimalSeparator

            if (workoutInfo.distanceMeters != null) {
                distance?.setValueText(distanceFormat.format(workoutInfo.distanceMeters!!))
            } else {
                distance?.setValueText("")
                distance?.setEditFieldHint("0" + decimalSeparator + "00")
            }
            distance?.setSuffixText(distanceFormat.units)

            // Duration shows its hint only when no time is set and no session duration was
            // applied. A null time after a session duration shows the formatted zero instead.
            if (workoutInfo.timeTaken == null && !modelDurationSet) {
                workoutDuration?.setEditFieldHint(durationFormat.formatShort(0))
                workoutDuration?.setValueText("")
            } else {
                workoutDuration?.setValueText(durationFormat.formatShort(workoutInfo.timeTaken ?: 0))
            }

            if (workoutInfo.caloriesBurned != null) {
                workoutCalories?.setValueText(workoutInfo.caloriesBurned.toString())
            } else {
                workoutCalories?.setEditFieldHint("0")
                workoutCalories?.setValueText("")
            }

            if (workoutInfo.avgHr != null) {
                workoutHeartRate?.setValueText(workoutInfo.avgHr.toString())
            } else {
                workoutHeartRate?.setEditFieldHint("0")
                workoutHeartRate?.setValueText("")
            }
            workoutHeartRate?.setSuffixText(getString(R.string.beatsPerMinute))

            // avgPace is kept in minutes per mile and is converted to seconds per meter because
            // the formatter works in that unit.
            if (workoutInfo.avgPace != null) {
                val secondsPerMeter = minPerMileToSecondsPerMeter(workoutInfo.avgPace!!.toDouble()).toDouble()
                workoutPace?.setValueText(paceSpeedFormat.formatPace(secondsPerMeter, true, true))
            } else {
                workoutPace?.setValueText("")
                workoutPace?.setEditFieldHint(paceSpeedFormat.formatPace(0.0, true, true))
            }
            workoutPace?.setSuffixText(paceSpeedFormat.paceUnits)

            if (workoutInfo.avgSpeed != null) {
                // avgSpeed is stored in miles per hour. It is converted to seconds per meter for
                // formatting, and the formatter applies the user's units.
                val secondsPerMeter = milesPerHourToSecondsPerMeter(workoutInfo.avgSpeed!!.toDouble()).toDouble()
                workoutSpeed?.setValueText(paceSpeedFormat.formatSpeed(secondsPerMeter, true))
            } else {
                workoutSpeed?.setEditFieldHint("0" + decimalSeparator + "0")
                workoutSpeed?.setValueText("")
            }
            workoutSpeed?.setSuffixText(paceSpeedFormat.speedUnitsUpperCase)

            binding.workoutNotes.setValueText(workoutInfo.notes ?: "")
            updateNotes(model?.activityType)

            // Power and cadence are shown as whole numbers, dropping any fraction of the stored
            // float.
            if (workoutInfo.avgPower != null) {
                workoutPower?.setValueText("" + workoutInfo.avgPower!!.toInt())
            } else {
                workoutPower?.setEditFieldHint("0")
                workoutPower?.setValueText("")
            }
            workoutPower?.setSuffixText(powerFormat.unitsShort)

            if (workoutInfo.avgCadence != null) {
                workoutCadence?.setValueText("" + workoutInfo.avgCadence!!.toInt())
            } else {
                workoutCadence?.setEditFieldHint("0")
                workoutCadence?.setValueText("")
            }
            workoutCadence?.setSuffixText(cadenceFormat.getUnits(model?.activityType).uppercase(Locale.getDefault()))

            // The start time field is filled from the same DateTime chosen above as the date
            // field, so the two always agree.
            workoutStartTime?.setValueText(time.getLocaleTime(context))
        }
    }

    /**
     * Fills calories from distance, duration and activity type only while the user has not typed
     * calories. Duration and type are required; distance may be null. The computed value replaces
     * both the model value and the field text.
     */
    private fun autoCompleteCalories() {
        if (model?.isCalorieUserOverride == false) {
            val activityType = model?.activityType
            val seconds = model?.workoutInfo?.timeTaken
            if (activityType != null && seconds != null) {
                val calories = calorieCalculator.calculateCalories(model?.workoutInfo?.distanceMeters, seconds, activityType)

                model?.workoutInfo?.caloriesBurned = calories
                workoutCalories?.setValueText(model?.workoutInfo?.caloriesBurned?.toString() ?: "")
            }
        }
    }

    /**
     * Stores pace in minutes per mile unless the pace override flag is set, and displays it from
     * seconds per meter in the user's units.
     */
    private fun autoCompletePace(secondsPerMeter: Double) {
        if (model?.isPaceUserOverride == false) {
            val minutesPerMile = secondsPerMeterToMinutesPerMile(secondsPerMeter)
            model?.workoutInfo?.avgPace = minutesPerMile.toFloat()
            workoutPace?.setSuffixText(paceSpeedFormat.paceUnits)
            workoutPace?.setValueText(paceSpeedFormat.formatPace(secondsPerMeter, true, true))
        }
    }

    /**
     * Stores speed in miles per hour unless the user typed a speed. An infinite result is still
     * stored, but the field is left blank instead of displaying it.
     */
    private fun autoCompleteSpeed(secondsPerMeter: Double) {
        if (model?.isSpeedUserOverride == false) {
            val milesPerHour = secondsPerMeterToMilesPerHour(secondsPerMeter)
            model?.workoutInfo?.avgSpeed = milesPerHour.toFloat()

            if (milesPerHour.isInfinite())
                workoutSpeed?.setValueText("")
            else
                workoutSpeed?.setValueText(paceSpeedFormat.formatSpeed(secondsPerMeter, true))
        }
    }

    /**
     * Derives seconds per meter from duration and distance: 1800 s over 5000 m gives 0.36, which
     * is passed to both pace and speed. Both values must be set. A zero distance divides as a
     * double, giving Infinity, or NaN when the time is also zero, rather than throwing.
     */
    private fun autoCompleteSpeedPaceFromDistanceTime() {
        // Auto-complete Speed and Pace
        val distanceMeters = model?.workoutInfo?.distanceMeters
        val timeTaken = model?.workoutInfo?.timeTaken
        if (distanceMeters != null && timeTaken != null) {
            val secondsPerMeter = timeTaken.toDouble() / distanceMeters
            autoCompletePace(secondsPerMeter)
            autoCompleteSpeed(secondsPerMeter)
        }
    }

    /**
     * Only the binding is dropped; the widgets and the model stay on the fragment.
     */
    override fun onDestroySafe() {
        _binding = null
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        // The cache entry is gone once read, so the edited workout is kept for a recreated fragment.
        outState.putSerializable(ARG_WORKOUT_INFO, model?.workoutInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun needsNestedScroll(): Boolean {
        return true
    }

    /**
     * Date picker, opened only when no session URL is set, so a session-bound workout keeps its
     * date. Picking a date changes the year, month and day of startDateTime but keeps the time of
     * day.
     */
    private inner class DateOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            binding.root.requestFocus()

                var timeInMillis: Long
                val calendar = Calendar.getInstance()
                // The name generated for the current date is computed before the change, so the
                // callback can tell whether the name is still the generated one.
                val nameFormatted = workoutNameFormat.getLocalizedWorkoutNameNew(model?.workoutInfo, model?.activityType)
                val originalTime = model?.workoutInfo?.startDateTime

                if (viewModel.getSessionUrl().isNullOrEmpty()) {
                    val workoutDate = DateTime(model?.workoutInfo?.startDateTime)
                    // MaterialDatePicker works in UTC milliseconds, so the local offset is added
                    // before showing and subtracted from the picked value. For example, at UTC+2 a
                    // start at local 01:00 is shown on its own day rather than the previous one.
                    timeInMillis = workoutDate.timeInMillis + TimeZone.getDefault()
                        .getOffset(workoutDate.timeInMillis)

                    // DateValidatorPointBackward.now() disallows dates after today.
                    val constraintsBuilder =
                        CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())

                    activity?.let {
                        val picker = MaterialDatePicker.Builder.datePicker()
                            .setTitleText(R.string.select_date)
                            .setSelection(timeInMillis)
                            .setCalendarConstraints(constraintsBuilder.build())
                            .setTheme(R.style.UaCalenderPickerMaterialTheme).build()
                        picker.addOnPositiveButtonClickListener { timeInMilliseconds ->
                            timeInMillis = timeInMilliseconds
                            timeInMillis -= TimeZone.getDefault().getOffset(timeInMillis)
                            calendar.timeInMillis = timeInMillis

                            workoutDate.setDate(
                                calendar[Calendar.YEAR],
                                calendar[Calendar.MONTH],
                                calendar[Calendar.DAY_OF_MONTH]
                            )
                            model?.workoutInfo?.startDateTime = workoutDate.time

                            // The name is regenerated only when the start changed and the name is
                            // either null, or still equals the name generated before the change
                            // with no user rename recorded. A name the user typed is kept.
                            var doNameOverride = false
                            if (model?.workoutInfo?.name != null) {
                                if (model?.workoutInfo?.name == nameFormatted) {
                                    if (model?.isNameUserOverride == true) {
                                        doNameOverride = true
                                    }
                                } else {
                                    doNameOverride = true
                                }
                            }

                            if (model?.workoutInfo?.startDateTime != originalTime && !doNameOverride) {
                                model?.workoutInfo?.name =
                                    workoutNameFormat.getLocalizedWorkoutNameNew(
                                        model?.workoutInfo,
                                        model?.activityType
                                    )
                            }

                            updatedWorkoutInfoViews()
                        }
                        picker.show(parentFragmentManager, "WorkoutDatePicker")
                    }
                }
        }
    }

    /**
     * Falls back to NONE when there is no activity type or the helper returns no group, so callers
     * always get a group.
     */
    private fun getWorkoutActivityTypeGroup(): WorkoutActivityTypeGroup {
        var activityTypeGroup = WorkoutActivityTypeGroup.NONE
        model?.activityType?.let { at ->
            activityTypeManagerHelper.getActivityTypeGroup(at)?.let {
                activityTypeGroup = it
            }
        }
        return activityTypeGroup
    }

    /**
     * Shown after a save on the bad-GPS path unless it was hidden earlier. Every button, including
     * No thanks, finishes the screen. The neutral button also stores the setting that skips this
     * dialog next time.
     */
    private fun learnMoreAboutBadGps() {
        if (!recordSettingsStorage.isHideLearnMoreGps) {
            val cl = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        WebViewFragment.showGpsFaq(hostActivity)
                    }
                    DialogInterface.BUTTON_NEUTRAL -> {
                        recordSettingsStorage.setHideLearnMoreGps(true)
                    }
                }
                finish()
            }

            val dialog = AlertDialog.Builder(activity).create()
            dialog.setTitle(getString(R.string.learnMore))
            dialog.setMessage(getString(R.string.learnMoreGpsMsg))
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.learnMore),
                cl
            )
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.noThanks),
                cl
            )
            dialog.setButton(
                DialogInterface.BUTTON_NEUTRAL,
                getString(R.string.doNotPrompt),
                cl
            )
            dialog.show()
        } else {
            finish()
        }
    }

    /**
     * Opens the route list in workout-edit mode with this fragment as the target. The choice comes
     * back through onActivityResultSafe with REQ_CODE_GET_ROUTE.
     */
    private inner class RouteOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            binding.root.requestFocus()
            val args = RoutesFragment.createArgs(RoutesFragment.RouteMode.WORKOUTEDIT)
            hostActivity?.show(
                RoutesFragment::class.java,
                args,
                this@WorkoutEditFragment,
                REQ_CODE_GET_ROUTE
            )
        }
    }

    /**
     * Clears only the route link; any distance copied from the route stays in the workout.
     */
    private inner class RouteClearIconClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            model?.workoutInfo?.routeId = null
            model?.workoutInfo?.routeName = null
            updatedWorkoutInfoViews()
        }
    }

    private inner class ActivityTypeOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            binding.root.requestFocus()
            // The activity type cannot be changed when the workout belongs to a session URL.
            if (viewModel.getSessionUrl().isNullOrEmpty()) {
                hostActivity?.show(
                    ActivityTypesFragment::class.java,
                    ActivityTypesFragment.createArgs(true, false),
                    this@WorkoutEditFragment,
                    REQ_CODE_GET_ACTIVITY_TYPE
                )
            }
        }
    }

    /**
     * When a view loses focus, it also clears its focus explicitly.
     */
    private inner class EditTextFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                v.clearFocus()
            }
        }
    }

    /**
     * Writes every change of the notes into the model. The error appears at 1000 characters, which
     * the length filter makes the maximum.
     */
    private inner class NotesOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(text: String) {
            model?.workoutInfo?.notes = text
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val maxLength: Int = 1000
            if (s.length >= maxLength) {
                binding.workoutNotes.setErrorText(
                    String.format(resources.getString(R.string.characterLimitError), maxLength),
                    true
                )
            } else {
                binding.workoutNotes.setErrorText("", true)
            }
        }
    }

    private inner class NameOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(text: String) {
            // A change counts as the user's only when the name view carries no tag.
            // updateWorkoutName sets the nonUser tag with generated names, and the tag is cleared
            // on every handled change so the next edit counts as the user's again.
            if (binding.workoutName.tag == null) {
                model?.isNameUserOverride = true
            }
            binding.workoutName.tag = null
            model?.workoutInfo?.name = text
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val maxLength: Int = 125
            if (s.length >= maxLength) {
                binding.workoutName.setErrorText(
                    String.format(resources.getString(R.string.characterLimitError), maxLength),
                    true
                )
            } else {
                binding.workoutName.setErrorText("", true)
            }
        }

        /**
         * When the inherited ignored flag is set, one change is skipped and the flag is reset, so
         * that change neither updates the name nor sets the override.
         */
        override fun afterTextChanged(editable: Editable) {
            if (!ignored) {
                handleTextChange(editable.toString())
            } else {
                ignored = false
            }
        }

    }

    /**
     * Distance edits are clamped to at most 999.99 and written back with the locale separator. The
     * value then goes to the view model and drives the name, speed, pace and calories. Any
     * accepted entry marks the distance as user-entered.
     */
    private inner class DistanceOnChangeListener : DecimalOnChangeListener() {

        private val separator = DecimalFormatSymbols.getInstance().decimalSeparator
        private var automatedChange: Boolean = false

        override fun getEditTextWithLabel(): UAEditTextWithLabel? {
            return distance
        }

        override fun handleTextChange(text: String) {
            super.handleTextChange(text)

            if (automatedChange) {
                // we can and should skip this handler if the text
                // was modifed automatically by this class
                return
            }

            // Empty text parses as 0. Text that starts with a separator, or that cannot be parsed,
            // returns here without updating the model.
            var value = getValue(getFormattedText(text)) ?: return

            // For example, 1234 becomes 999.99, or 999,99 in comma locales. automatedChange keeps
            // the write-back from being processed as a new entry.
            if (value > 999.99) {
                automatedChange = true
                if (separator.toString() == ",")
                    getEditTextWithLabel()?.setValueText(999.99.toString().replace(".", ","))
                else
                    getEditTextWithLabel()?.setValueText(999.99.toString())
                automatedChange = false

                value = 999.99
            }

            // The view model receives the value as typed, in the displayed unit.
            viewModel.updateModelMeasurements(model, value)
            model?.isDistanceUserOverride = true
            updateWorkoutName()
            autoCompleteSpeedPaceFromDistanceTime()
            autoCompleteCalories()
        }
    }

    /**
     * The dialog starts at the current duration, or 0. The box looks focused until a result or a
     * dismiss restores it.
     */
    private inner class DurationOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            binding.root.requestFocus()
            workoutDuration?.setFocusedBoxAppearance()
            val duration = model?.workoutInfo?.timeTaken ?: 0
            val dialog = DurationDialog.newInstance(0, duration, true, true)
            dialog.setListener(MyDurationDialogListener())
            dialog.setDismissListener(MyDurationDialogListener())
            dialog.show(parentFragmentManager, "DurationDialog")
        }
    }

    private inner class MyDurationDialogListener : DurationDialog.DurationDialogListener,
        DialogInterface.OnDismissListener {
        /**
         * A result stores the seconds, then recalculates speed, pace and calories before the field
         * text and the default name are updated.
         */
        override fun onResult(duration: Int) {
            model?.workoutInfo?.timeTaken = duration
            autoCompleteSpeedPaceFromDistanceTime()
            autoCompleteCalories()

            workoutDuration?.setValueText(durationFormat.formatShort(duration))
            updateWorkoutName()
            workoutDuration?.setDefaultBoxAppearance()
        }

        override fun onDismiss(p0: DialogInterface?) {
            workoutDuration?.setDefaultBoxAppearance()
        }
    }

    /**
     * Empty text is stored as 0 calories. Any parsed entry, including an empty one, marks calories
     * as user-entered, so autoCompleteCalories stops overwriting them. NumberFormat parses in the
     * default locale and stops at the first character it cannot read, so 250kcal gives 250, and a
     * decimal is truncated to an int.
     */
    private inner class CalorieTextWatcher : InlineTextWatcher() {
        override fun handleTextChange(text: String) {
            val text2 = if (text.isEmpty()) "0" else text
            try {
                val nf = NumberFormat.getInstance()
                model?.workoutInfo?.caloriesBurned = nf.parse(text2)?.toInt() ?: 0
                model?.isCalorieUserOverride = true
            } catch (e: ParseException) {
                handleParseException(workoutCalories, e)
            }
        }
    }

    /**
     * Base for decimal fields. It clears the field's error on each change and offers
     * getFormattedText and getValue, which subclasses chain as getValue(getFormattedText(text)).
     */
    private abstract inner class DecimalOnChangeListener : InlineTextWatcher() {

        protected abstract fun getEditTextWithLabel(): UAEditTextWithLabel?

        override fun handleTextChange(text: String) {

            getEditTextWithLabel() ?: return

            val displayError: String? = null
            getEditTextWithLabel()?.setErrorText(displayError)
        }

        /**
         * Checks text for valid input, fixing anything that's incorrect (like
         * more than two decimal places) if possible
         * @param text0 The text the user has most recently entered
         * @return The text with any formatting changes, "0" if it's empty, or null if it
         * starts with a decimal separator
         */
        protected fun getFormattedText(text0: String): String? {
            var text = text0
            val uaEditTextWithLabel = getEditTextWithLabel() ?: return null

            if (text.isEmpty()) return "0"

            val symbols = DecimalFormatSymbols.getInstance()
            val decimalSeparator = symbols.decimalSeparator

            // Both comma and dot are accepted and replaced by the locale separator, so 12.5 typed
            // in a comma locale becomes 12,5.
            if (text.contains(",") || text.contains(".")) {
                text = text.replace("[,.]".toRegex(), decimalSeparator.toString())
            }

            // The separator is escaped for the regex, and trailing empty parts are dropped, so 5.
            // splits into one part and is returned unchanged.
            val values = text.split("\\$decimalSeparator".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // A leading separator is replaced by 0 plus the separator, and null is returned, so
            // this keystroke updates nothing.
            if (text[0] == decimalSeparator) {
                uaEditTextWithLabel.setValueText("0$decimalSeparator")
                return null
            }

            // Example in a dot locale: 12.345 becomes 12.34 and is written back to the field;
            // 1.2.3 becomes 1.2 and an error is logged.
            if (values.size >= 2) {
                // This is the case for any 'complete' input, i.e. '12.34'
                // Truncate to only two decimal places
                if (values[1].length > 2) {
                    values[1] = values[1].subSequence(0, 2).toString()
                }

                text = values[0] + decimalSeparator + values[1]
                uaEditTextWithLabel.setValueText(text)

                if (values.size > 2) {
                    // there was more than one decimal separator; only the first two parts are kept
                    MmfLogger.error(WorkoutEditFragment::class.java, getString(R.string.error_multiple_decimal_separators))
                }
            }

            return text
        }

        /**
         * Converts text to decimal value for calculations or saving
         * @param text The text entered by the user
         * @return Text in decimal form for calculations
         */
        protected fun getValue(text: String?): Double? {
            // Parsing uses the default locale's NumberFormat. A ParseException clears the field
            // through handleParseException and yields null.
            text ?: return null
            try {
                val nf = NumberFormat.getInstance()
                return nf.parse(text)?.toDouble()
            } catch (e: ParseException) {
                handleParseException(getEditTextWithLabel(), e)
            }

            return null
        }

    }

    /**
     * The ignore flag swallows exactly one callback, the first. Every later selection updates the
     * workout privacy, the privacy of its fitness session contexts and the views, and is tracked.
     */
    private inner class PrivacyOnClickListener(private var ignore: Boolean) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?,
                                    view: View?, position: Int, id: Long) {

            if (!ignore) {
                val workoutInfo = model?.workoutInfo
                // A missing workout is created here so the privacy choice has somewhere to be
                // stored.
                if (workoutInfo == null) {
                    model?.workoutInfo = (WorkoutInfo())
                }

                // The position indexes privacyDropDownList, so 0, 1 and 2 are PRIVATE, FRIENDS and
                // PUBLIC.
                val privacyLevel = privacyDropDownList[position]

                model?.workoutInfo?.privacy = (WorkoutPrivacy.fromId(privacyLevel.id))

                gymWorkoutManager.updateFitnessSessionPrivacy(model?.workoutInfo?.getContexts()?.toMutableList() ?: mutableListOf(), privacyLevel)

                updatedWorkoutInfoViews()

                // The event value is the lowercase WorkoutPrivacy name for the picked level.
                analytics.trackGenericEvent(
                    AnalyticsManager.EventCategory.SETTINGS_PRIVACY,
                    "default_workout_sharing",
                    WorkoutPrivacy.fromId(privacyLevel.id)!!.name.lowercase(Locale.US)
                )
            } else {
                ignore = false
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}

    }

    /**
     * This order must match both the spinner entries and the PUBLIC-at-position-2 mapping in
     * updatedWorkoutInfoViews.
     */
    private val privacyDropDownList = arrayOf(
        Privacy.Level.PRIVATE,
        Privacy.Level.FRIENDS,
        Privacy.Level.PUBLIC
    )

    /**
     * Routes taps on the dropdown, by touch or by click, through setDownwardSpinner. The touch
     * handler consumes every event and reacts to both press and release.
     */
    private inner class PrivacyDropDownListener :
        ListItemDropdown.OnListItemDropDownClickListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (motionEvent.action == MotionEvent.ACTION_UP
                || motionEvent.action == MotionEvent.ACTION_DOWN
            ) {
                setDownwardSpinner()
            }
            return true
        }

        override fun onClick(view: View) {
            setDownwardSpinner()
        }
    }

    /**
     * Heart rate is kept as an int of at most three digits.
     */
    private inner class HeartRateOnChangeListener : DecimalOnChangeListener() {
        override fun getEditTextWithLabel(): UAEditTextWithLabel? {
            return workoutHeartRate
        }

        private var automatedChange = false

        override fun handleTextChange(text: String) {
            super.handleTextChange(text)

            if (automatedChange) {
                return
            }
            val value = getValue(getFormattedText(text)) ?: return

            var displayValue: Double = value
            // digits counts the integer digits: 85 gives 2 and is kept, while 1854 gives 4 and
            // becomes 185 by keeping the first three characters of 1854.0. The shortened value is
            // written back to the field under the automatedChange guard.
            val digits = (log10(value) + 1).toInt()
            if (digits >= 3) {
                automatedChange = true
                displayValue = value.toString().substring(0, 3).toDouble()
                getEditTextWithLabel()?.setValueText(displayValue.toInt().toString())
                automatedChange = false
            }

            // No decimal places for a heart rate
            val i = displayValue.toInt()
            try {
                model?.workoutInfo?.avgHr = i
            } catch (e: ParseException) {
                handleParseException(workoutHeartRate, e)
            }
        }
    }

    /**
     * The pace dialog edits seconds per meter, so the stored minutes-per-mile pace is converted in
     * and out. A new pace also recalculates speed. A pace of 0 or less is shown as 00:00.
     */
    private inner class PaceOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            binding.root.requestFocus()
            workoutPace?.setFocusedBoxAppearance()
            val avgPace = model?.workoutInfo?.avgPace
            val secondsPerMeter = if (avgPace != null) minPerMileToSecondsPerMeter(avgPace.toDouble()).toDouble() else 0.0

            val dialog = PaceDialog.newInstance(secondsPerMeter)
            dialog.setListener { newSecondsPerMeter ->
                model?.workoutInfo?.avgPace = (secondsPerMeterToMinutesPerMile(newSecondsPerMeter).toFloat())
                autoCompleteSpeed(newSecondsPerMeter)
                workoutPace?.setSuffixText(paceSpeedFormat.paceUnits)
                if (newSecondsPerMeter > 0) {
                    workoutPace?.setValueText(paceSpeedFormat.formatPace(newSecondsPerMeter, true, true))
                } else {
                    workoutPace?.setValueText("00:00")
                }
                workoutPace?.setDefaultBoxAppearance()
            }
            dialog.setDismissListener {
                workoutPace?.setDefaultBoxAppearance()
            }
            dialog.show(parentFragmentManager, "PaceDialog")
        }
    }

    private inner class SpeedOnChangeListener : DecimalOnChangeListener() {
        override fun getEditTextWithLabel(): UAEditTextWithLabel? {
            return workoutSpeed
        }

        override fun handleTextChange(text: String) {
            val value = getValue(getFormattedText(text)) ?: return

            val displayedSpeed: Double = value

            // Speed is typed in the user's unit and converted to seconds per meter to derive the
            // pace and the stored miles per hour.
            val secondsPerMeter = if (distanceFormat.useImperialForDistance())
                milesPerHourToSecondsPerMeter(displayedSpeed)
            else
                kilometersPerHourToSecondsPerMeter(displayedSpeed)

            // Stored speed is always in mph, whatever the entry unit. The override flag stops
            // distance or duration changes from replacing it.
            model?.workoutInfo?.avgSpeed = (secondsPerMeterToMilesPerHour(secondsPerMeter).toFloat())
            model?.isSpeedUserOverride = true
            autoCompletePace(secondsPerMeter)
        }
    }

    /**
     * Power is stored as a float; empty text stores 0.
     */
    private inner class PowerOnClickListener : InlineTextWatcher() {
        override fun handleTextChange(text: String) {
            val text2 = if (text.isEmpty()) "0" else text
            try {
                val nf = NumberFormat.getInstance()
                model?.workoutInfo?.avgPower = nf.parse(text2)?.toFloat() ?: 0f
            } catch (e: ParseException) {
                handleParseException(workoutPower, e)
            }
        }
    }

    /**
     * Cadence is stored as a float; empty text stores 0.
     */
    private inner class CadenceOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(text: String) {
            val text2 = if (text.isEmpty()) "0" else text
            try {
                val nf = NumberFormat.getInstance()
                model?.workoutInfo?.avgCadence = nf.parse(text2)?.toFloat() ?: 0f
            } catch (e: ParseException) {
                handleParseException(workoutCadence, e)
            }
        }
    }

    /**
     * Time picker seeded with the current start hour and minute, in the system's 12- or 24-hour
     * style, opening in keyboard entry mode. Confirming keeps the date, sets hour and minute,
     * zeroes the seconds and updates only the start time field. The name and the other fields are
     * not refreshed.
     */
    private inner class StartTimeOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            binding.root.requestFocus()
            val is24hourFormat = DateFormat.is24HourFormat(context)
            val startDateTime = DateTime(model?.workoutInfo?.startDateTime)

            activity?.let {
                val picker = MaterialTimePicker.Builder()
                    .setTimeFormat(if (is24hourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                    .setTheme(R.style.UaMaterialTimePickerTheme)
                    .setHour(startDateTime.hour).setMinute(startDateTime.minute)
                    .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD).setTitleText(R.string.setStartTime).build()
                picker.addOnPositiveButtonClickListener {
                    // The start time is read again inside the callback, so a date picked while
                    // this dialog was open is kept.
                    val startTime = DateTime(model?.workoutInfo?.startDateTime)
                    startTime.setTime(picker.hour, picker.minute, 0)
                    val time = startTime.time
                    model?.workoutInfo?.startDateTime = time
                    workoutStartTime?.setValueText(startTime.getLocaleTime(context))
                }
                picker.show(parentFragmentManager, "TimeDialog")
            }
        }
    }

    /**
     * Refreshes only the distance text and its unit, and only when a distance is set.
     */
    private fun updateWorkoutDistanceViews() {
        if (model?.workoutInfo != null && isAdded) {
            model?.workoutInfo?.distanceMeters?.toDouble()?.let {
                distance?.setValueText(distanceFormat.format(it))
                distance?.setUnitText(distanceFormat.units)
            }
        }
    }

    /**
     * Regenerates the name only while the user has not renamed the workout and it still carries a
     * default name. The nonUser tag tells NameOnChangeListener that the resulting text change is
     * not the user's.
     */
    private fun updateWorkoutName() {
        if (model?.isNameUserOverride == false && model?.workoutInfo?.defaultName == true) {
            model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutNameNew(model?.workoutInfo)
            binding.workoutName.setValueText(model?.workoutInfo?.name)
            binding.workoutName.tag = "nonUser"
        }
    }


    /**
     * Only the hint changes, and a null type keeps the previous hint. Indoor and outdoor runs
     * share one hint; groups other than walk, run and bike use the general workout hint.
     */
    private fun updateNotes(activityType: ActivityType?) {
        val notesView = binding.workoutNotes
        if (activityType == null) {
            return
        }
        val hintResource = when (activityTypeManagerHelper.getActivityTypeGroup(activityType)) {
            WorkoutActivityTypeGroup.WALK -> R.string.workoutNotesHintWalk
            WorkoutActivityTypeGroup.INDOOR_RUN,
            WorkoutActivityTypeGroup.RUN -> R.string.workoutNotesHintRun
            WorkoutActivityTypeGroup.BIKE -> R.string.workoutNotesHintRide
            else -> R.string.workoutNotesHintWorkout
        }

        notesView.textInputEditText?.hint = getString(hintResource)
    }

    /**
     * Logs the rejected text, shows a generic error toast and empties the field.
     */
    private fun handleParseException(view: UAEditTextWithLabel?, e: ParseException) {
        val entry = view?.value?.text?.toString()
        MmfLogger.error(WorkoutEditFragment::class.java, "Failed to parse value $entry", e)
        val toastText = getString(R.string.error)
        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
        view?.setValueText("")
    }

    /**
     * Tracks the tap with this screen's analytics key, then opens the routine builder when a host
     * activity exists.
     */
    private fun onCtaClicked() {
        analytics.trackGenericEvent("routines_prompt_tapped", AnalyticsManager.mapOf("screen_name", analyticsKey))
        hostActivity?.let {
            GymWorkouts.getInstance().showRoutineBuilder(it)
        }
    }

    /**
     * The prompt shows only when logging a new workout whose root activity type id is in
     * GYM_WORKOUTS_ACTIVITIES; a null type or root reference hides it. The display event is sent
     * once, until hasWkoRoutinesEventTriggered is reset.
     */
    @VisibleForTesting
    private fun showGymWkosCTA(at: ActivityType?) {
        val isGymWkoAt = at?.rootRef != null && ArrayUtils.contains(GYM_WORKOUTS_ACTIVITIES, at.rootRef.id)
        val showWkoRoutinesCTA = isGymWkoAt && model?.isCreateNew == true
        binding.gymWkosEntryContainer.entryPointLogLegacyContainer.isVisible = showWkoRoutinesCTA

        // Track routines prompts seen
        if (showWkoRoutinesCTA && !hasWkoRoutinesEventTriggered) {
            hasWkoRoutinesEventTriggered = true
            analytics.trackGenericEvent(
                "log_workout_routines_prompt_displayed",
                AnalyticsManager.mapOf("routines_prompt_displayed", showWkoRoutinesCTA)
            )
        }
    }

    /**
     * Dialog button handler that hands the current model to the view model for deletion. The
     * outcome arrives through getWorkoutDeleteStatus.
     */
    inner class DeleteWorkout : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            viewModel.deleteWorkout(model)
        }
    }

    companion object {

        private val GYM_WORKOUTS_ACTIVITIES = arrayOf("12", "14", "18")

        /**
         * ARG_WORKOUT_INFO serves as the argument key for the cache key, and also as the
         * saved-state key and the result key for the workout.
         */
        private const val ARG_WORKOUT_INFO = "workoutInfo"
        private const val ARG_LEARN_BAD_GPS = "learnBadGps"
        private const val ARG_ACTIVITY_TYPE = "activityType"
        private const val ARG_IS_HOME = "isHome"

        private const val ARG_UPDATED_TRAINING_PLAN = "UPDATED_TRAINING_PLAN"

        private const val ARG_SESSION_HREF = "sessionHref"
        private const val ARG_SESSION_ACTIVITY_TYPE = "ARG_SESSION_ACTIVITY_TYPE"
        private const val ARG_SESSION_DISTANCE = "ARG_SESSION_DISTANCE"
        private const val ARG_SESSION_DURATION = "ARG_SESSION_DURATION"
        private const val ARG_SESSION_SELECTED_DATE = "ARG_SESSION_SELECTED_DATE"

        /**
         * Result code sent after a delete. It differs from RESULT_OK, which is -1.
         */
        private const val RESULT_OK_DELETED = 1

        /**
         * Request codes for the two pickers, matched in onActivityResultSafe.
         */
        private const val REQ_CODE_GET_ACTIVITY_TYPE = 1
        private const val REQ_CODE_GET_ROUTE = 2

        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }

        /**
         * workoutId is the cache key read back in onCreateViewSafe. Without it no workout is
         * loaded, and the view model creates one.
         */
        @JvmStatic
        fun createArgs(workoutId: String?, activityType: ActivityType?, isLearnBadGps: Boolean): Bundle {
            val args = createArgs()
            workoutId?.also {
                args.putString(ARG_WORKOUT_INFO, it)
            }
            args.putParcelable(ARG_ACTIVITY_TYPE, activityType)
            args.putBoolean(ARG_LEARN_BAD_GPS, isLearnBadGps)
            return args
        }

        /**
         * Launch arguments for the home flow, which after a save opens the feed instead of
         * closing.
         */
        @JvmStatic
        fun createArgs(isHome : Boolean): Bundle {
            val args = Bundle()
            args.putBoolean(ARG_IS_HOME, isHome)
            return args
        }

        /**
         * Arguments for logging a session. The href key matches the sessionHref literal read in
         * onViewCreatedSafe, and the other values are read back into viewModel.init.
         */
        @JvmStatic
        fun createArgs(sessionHref : String?,
                       activityType : ActivityType?,
                       sessionDistance : Double?,
                       sessionDuration : Int?,
                       sessionSelectedDate : Calendar?): Bundle {
            val args = createArgs()
            args.putString(ARG_SESSION_HREF, sessionHref)
            args.putParcelable(ARG_SESSION_ACTIVITY_TYPE, activityType)
            args.putSerializable(ARG_SESSION_DISTANCE, sessionDistance)
            args.putSerializable(ARG_SESSION_DURATION, sessionDuration)
            args.putSerializable(ARG_SESSION_SELECTED_DATE, sessionSelectedDate)
            return  args
        }
    }
}

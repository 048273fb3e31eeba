/*
 * Lets the user log a new workout or edit an existing one through a form whose rows are built in
 * code and placed according to the activity type's group. The edit state lives in a
 * WorkoutEditModel held by the fragment. Text watchers and dialog listeners write each entry into
 * its WorkoutInfo and fill in derived values: distance from pool laps, pace and speed from
 * distance and time, and calories. updatedWorkoutInfoViews copies the model back into the rows.
 * Saving and deleting go to WorkoutEditViewModel, whose LiveData states drive the spinner, toasts,
 * activity results and navigation. The workout is taken from an in-memory cache once and kept
 * across recreation through the saved instance state.
 */
package com.velvadex.android.activity.workout.edit

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.common.util.ArrayUtils
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.components.EditTextWithLabel
import com.velvadex.android.activity.components.TextWithLabel
import com.velvadex.android.activity.dialog.DurationDialog
import com.velvadex.android.activity.dialog.PaceDialog
import com.velvadex.android.activity.dialog.PrivacyDialog
import com.velvadex.android.activity.dialog.TimeDialog
import com.velvadex.android.activity.feed.list.fragment.ActivityFeedFragment
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.databinding.WorkoutEditOldBinding
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.velvadex.android.workout.DeleteWorkoutDialog
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.pelritor.routes.presentation.RoutesActivity
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.route.Route
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class WorkoutEditFragmentOld : Hilt_WorkoutEditFragmentOld() {

    /**
     * The view model is scoped to this fragment and holds the session arguments and the save and
     * delete states. The edit state itself is kept in the model field below.
     */
    private val viewModel: WorkoutEditViewModel by viewModels()
    /**
     * The binding is set in onCreateViewSafe. The binding getter throws a NullPointerException if
     * it is read while this field is null, so code that uses binding must run after the view is
     * created.
     */
    private var _binding: WorkoutEditOldBinding? = null
    private val binding get() = _binding!!

    /**
     * The model is created only when it is null, so a view recreated within the same fragment
     * instance reuses it with all the edits and override flags. Nearly every method reads it with
     * safe calls, so a null model makes them do nothing.
     */
    private var model: WorkoutEditModel? = null

    /**
     * A Provider is used so that each tap on the privacy row gets a PrivacyDialog from the
     * injector rather than reusing one instance.
     */
    @Inject
    lateinit var privacyDialogProvider: Provider<PrivacyDialog>

    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager

    /**
     * Both menu items stay null until onCreateOptionsMenuSafe runs. updateMenuItems uses safe
     * calls so it can run before then.
     */
    private var saveMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null

    /**
     * The rows are built fresh in every onCreateViewSafe call. None of them is in the layout until
     * setupButtonsByActivityType adds the subset that suits the activity type group.
     */
    private var workoutDate: TextWithLabel? = null
    private var workoutDuration: TextWithLabel? = null
    private var distance: EditTextWithLabel? = null
    private var workoutCalories: EditTextWithLabel? = null
    private var workoutHeartRate: EditTextWithLabel? = null
    private var workoutName: EditTextWithLabel? = null
    private var workoutNotes: EditTextWithLabel? = null
    private var workoutPace: TextWithLabel? = null
    private var workoutSpeed: EditTextWithLabel? = null
    private var workoutType: TextWithLabel? = null
    private var workoutRoute: TextWithLabel? = null
    private var workoutRepetitions: EditTextWithLabel? = null
    private var workoutPower: EditTextWithLabel? = null
    private var workoutCadence: EditTextWithLabel? = null
    private var workoutWeight: EditTextWithLabel? = null
    private var workoutPoolLength: EditTextWithLabel? = null
    private var workoutStartTime: TextWithLabel? = null

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    lateinit var calorieCalculator: CalorieCalculator

    @Inject
    lateinit var workoutInfoMemoryCache: WorkoutInfoMemoryCache

    @Inject
    lateinit var weightFormat: WeightFormat

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    /**
     * Used for tracking whether the distance from an external source has been set.
     */
    private var modelDistanceSet = false
    /**
     * See modelDistanceSet
     */
    private var modelDurationSet = false

    /**
     * The observers use viewLifecycleOwner, so they are removed when the view is destroyed. This
     * must be called after the view exists, which is why onViewCreatedSafe calls it.
     */
    private fun initializeObservers() {
        viewModel.getActivityType().observe(viewLifecycleOwner, ::handleActivityTypeChanged)
        viewModel.getWorkoutDeleteStatus().observe(viewLifecycleOwner, ::handleWorkoutDeleteStatus)
        viewModel.createPendingWorkoutState.observe(
            viewLifecycleOwner,
            ::handleCreatePendingWorkoutState
        )

    }

    /**
     * Handles the save state emitted by the view model after a save request from the menu. FAILED
     * and COMPLETE clear the view model's stored state before reacting. Any other value, including
     * null, is only logged.
     */
    private fun handleCreatePendingWorkoutState(workoutEditSavedModel: WorkoutEditSavedModel?) {
        when (workoutEditSavedModel?.state) {
            WorkoutEditWorkoutSaveState.IN_PROGRESS -> {
                hostActivity?.showToolbarLoadingSpinner(true)
            }
            WorkoutEditWorkoutSaveState.FAILED -> {
                viewModel.clearPendingWorkoutSaveState()
                hostActivity?.showToolbarLoadingSpinner(false)
                Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show()
            }
            WorkoutEditWorkoutSaveState.COMPLETE -> {
                viewModel.clearPendingWorkoutSaveState()
                hostActivity?.showToolbarLoadingSpinner(false)
                // The toast text depends on whether the model was new, so isCreateNew must not
                // change between starting the save and this callback.
                val messagePrefix: Int = if (model?.isCreateNew == true) {
                    R.string.workoutSaveManualSuccess
                } else {
                    R.string.workoutUpdated
                }
                Toast.makeText(activity, messagePrefix, Toast.LENGTH_SHORT).show()
                // The result intent carries the saved workout's id when one is known. A training
                // plan session id is passed as a Long, and only when that id is present is the
                // result set here.
                val intent = Intent()
                workoutEditSavedModel.workoutInfoId?.let { id ->
                    intent.putExtra("workoutInfo", id)
                }
                workoutEditSavedModel.tpSessionId?.let { id ->
                    intent.putExtra("UPDATED_TRAINING_PLAN", id.toLong())
                    setResult(Activity.RESULT_OK, intent)
                }
                // Navigation trace. In learn-bad-GPS mode, the GPS prompt handles closing. For a
                // home or new workout with no training plan session, the feed is shown when on
                // home with a workout ref, and otherwise the details screen is shown. A workout
                // that has a session just finishes. An edited workout outside home returns
                // RESULT_OK and finishes.
                if (model?.isLearnBadGps == true) {
                    learnMoreAboutBadGps()
                } else {
                    if (model?.isHome == true || model?.isCreateNew == true) {
                        if (workoutEditSavedModel.tpSessionId == null) {
                            // The feed is chosen only when both isHome is set and the saved model
                            // carries a workoutRef. Otherwise the details screen is opened by
                            // local id, with an empty key when that id is missing.
                            if (model?.isHome == true && workoutEditSavedModel.workoutRef != null) {
                                hostActivity?.show(
                                    ActivityFeedFragment::class.java,
                                    ActivityFeedFragment.createArgs(workoutEditSavedModel.workoutRef),
                                    true
                                )
                            } else {
                                val bundle = WorkoutDetailsBundleBuilder()
                                    .setReferenceKey(model?.workoutInfo?.localId ?: "")
                                    .setEnteredFromWorkoutSave(true)
                                    .build()
                                hostActivity?.show(WorkoutDetailsFragment::class.java, bundle, true)
                            }
                        } else {
                            finish()
                        }
                    } else {
                        // Editing an existing workout outside home ends here. The early return
                        // skips the isHome check below.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        return
                    }
                    // This runs after the show() calls above. A new workout created outside home
                    // therefore asks for the details screen and then also calls finish().
                    if (model?.isHome == false) {
                        finish()
                    }
                }
            }
            else -> {
                MmfLogger.debug(this::class.java, " Exhausted When statement $workoutEditSavedModel")
            }
        }
    }

    /**
     * Reacts to the delete state that follows the confirmation dialog. The spinner is shown while
     * in progress and hidden on any final state.
     */
    private fun handleWorkoutDeleteStatus(status: WorkoutDeleteStatus?) {
        when (status) {
            WorkoutDeleteStatus.IN_PROGRESS -> {
                hostActivity?.showToolbarLoadingSpinner(true)
            }
            WorkoutDeleteStatus.FAILED -> {
                hostActivity?.showToolbarLoadingSpinner(false)
                // The failure state is cleared before the alert is built. The alert's OK button
                // has a null listener, so it only dismisses.
                viewModel.clearDeleteWorkoutStatus()
                // show dialog of failure
                val builder = AlertDialog.Builder(activity)

                builder.setMessage(R.string.deleteWorkoutFailed)
                builder.setPositiveButton(R.string.ok, null)
                builder.show()
            }
            WorkoutDeleteStatus.COMPLETE -> {
                hostActivity?.showToolbarLoadingSpinner(false)
                // complete, exit screen
                setResult(1)
                // After a completed delete, the screen closes with result code 1 set just above.
                finish()
            }
            else -> {
                MmfLogger.debug(this::class.java, " Exhausted When statement $status")
            }
        }
    }

    /**
     * This key identifies the screen to analytics for both create and edit flows.
     */
    override fun getAnalyticsKey(): String {
        return "workout_create_or_edit"
    }

    override fun needsNestedScroll(): Boolean {
        return true
    }

    /**
     * Both items are always added, and updateMenuItems then hides whichever does not apply. Delete
     * is hidden for a new workout, and save is hidden while the model has no WorkoutInfo.
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        deleteMenuItem = menu.add(Menu.NONE, R.id.deleteMenuItem, 1, R.string.delete)
        MenuItemIconCompat.setIcon(context, deleteMenuItem, R.drawable.ic_trash_black)
        MenuItemCompat.setShowAsAction(deleteMenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS)

        saveMenuItem = menu.add(Menu.NONE, R.id.saveMenuItem, 1, R.string.save)
        MenuItemIconCompat.setIcon(context, saveMenuItem, R.drawable.ic_check_black)
        MenuItemCompat.setShowAsAction(saveMenuItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS)
        updateMenuItems()
    }

    /**
     * Receives results from the activity type chooser and the route picker, matched by the request
     * codes in the companion object. A result code other than RESULT_OK is ignored in both cases.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ACTIVITY_TYPES -> if (resultCode == Activity.RESULT_OK) {
                // API 33 and above use the typed getParcelableExtra. Older versions use the
                // deprecated form with a safe cast, so a value of another type becomes null.
                val newActivityType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableExtra(
                        "ActivityTypesFragment.selectedActivity",
                        ActivityType::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data?.getParcelableExtra<Parcelable>("ActivityTypesFragment.selectedActivity") as? ActivityType
                }
                val workoutInfo = model?.workoutInfo
                val oldActivityType = model?.activityType
                // The handler acts only when the workout and the old type exist and the new type
                // has a different ref id. Choosing the same type again leaves the name, calories
                // and layout untouched.
                if (workoutInfo != null && oldActivityType != null && newActivityType != null && newActivityType.ref.id != oldActivityType.ref.id) {
                    val localizedWorkoutName =
                        workoutNameFormat.getLocalizedWorkoutName(workoutInfo, newActivityType)
                    // set activity value
                    model?.activityType = newActivityType
                    model?.workoutInfo?.activityTypeId = newActivityType.ref.id

                    // Update work name if necessary: a name that differs from the one generated
                    // for the old type counts as named by the user
                    val activityTypeChanged = model?.workoutInfo?.name !=
                        workoutNameFormat.getLocalizedWorkoutName(workoutInfo, oldActivityType)
                    // Example: if the old type's generated name equals the stored name and no
                    // override is set, workOutNamed is false and the name is replaced. If the user
                    // typed a name that differs from the generated one, workOutNamed is true and
                    // the name is kept.
                    val workOutNamed = (model?.isNameUserOverride == true) || activityTypeChanged
                    // The name is replaced when it already equals the new generated name, or when
                    // it is neither user-set nor different from the old type's generated name.
                    if (workoutInfo.name == localizedWorkoutName || !workOutNamed) {
                        val workoutName = workoutNameFormat.getLocalizedWorkoutName(
                            workoutInfo,
                            newActivityType
                        )
                        // The name is written into the model here, and updatedWorkoutInfoViews
                        // below copies it into the name row.
                        model?.workoutInfo?.name = workoutName
                    }

                    // The layout is rebuilt for the new group before calories are recalculated
                    // with the new type and the rows are refreshed. The view model then records
                    // the choice, and the gym workouts prompt is shown or hidden for the new type.
                    setupButtonsByActivityType()
                    autoCompleteCalories()
                    updatedWorkoutInfoViews()
                    viewModel.saveWorkoutLogActivity(newActivityType)
                    showGymWkosCTA(newActivityType)
                }
            }
            REQUEST_CODE_ROUTES -> if (resultCode == Activity.RESULT_OK) {
                @Suppress("DEPRECATION")
                val route = data?.extras?.get("route") as? Route
                model?.workoutInfo?.routeId = route?.ref?.id?.toLong()
                model?.workoutInfo?.routeName = route?.name
                // Update workout distance, calories and name
                val distance = route?.distanceMeters ?: 0.0
                // Only a positive route distance replaces the workout distance and triggers the
                // pace, speed and calorie updates. A zero-length route or a cleared route keeps
                // the current distance.
                if (distance > 0) {
                    model?.workoutInfo?.distanceMeters = distance
                    // A name set by the user survives a route change. Otherwise the name is
                    // regenerated from the workout with its new distance.
                    if (model?.isNameUserOverride != true) {
                        model?.workoutInfo?.name =
                            workoutNameFormat.getLocalizedWorkoutName(model?.workoutInfo)
                    }
                    autoCompleteSpeedPaceFromDistanceTime()
                    autoCompleteCalories()
                }
                updatedWorkoutInfoViews()
                setupButtonsByActivityType()
            }
        }
    }

    /**
     * Runs after onCreateViewSafe, so model and binding already exist. The session arguments go to
     * the view model. Duration and distance are read only when their keys are present, because
     * getInt and getDouble return 0 for a missing key, which would look like a real zero.
     */
    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        // Need to be done here since it needs a viewLifecycleOwner
        initializeObservers()
        viewModel.init(
            arguments?.getString(ARG_SESSION_HREF),
            arguments?.getParcelable(ARG_SESSION_ACTIVITY_TYPE),
            if (arguments != null && arguments!!.containsKey(ARG_SESSION_DURATION)) requireArguments().getInt(
                ARG_SESSION_DURATION
            ) else null,
            if (arguments != null && arguments!!.containsKey(ARG_SESSION_DISTANCE)) requireArguments().getDouble(
                ARG_SESSION_DISTANCE
            ) else null,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above read the selected date with the typed getSerializable. Older
                // versions check the type with "is", so a value that is not a Calendar becomes
                // null.
                arguments?.getSerializable(
                    ARG_SESSION_SELECTED_DATE,
                    Calendar::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                val value = arguments?.getSerializable(
                    ARG_SESSION_SELECTED_DATE
                )
                if (value is Calendar) value else null
            },
            model?.workoutInfo?.activityTypeId
        )
        // No workout came from the cache or the saved state. The view model creates a WorkoutInfo
        // in the model, and the screen switches to create mode.
        if (model?.workoutInfo == null) {
            viewModel.createNewWorkoutInfo(model)
            model?.isCreateNew = true
        }

        // The privacy row and the gym workouts button belong to the inflated layout rather than to
        // the code-built rows, so their listeners are set here.
        binding.privacyRow.setOnClickListener(PrivacyOnClickListener())

        binding.gymWkosEntryPointLegacyOld.getStartedBtn.setOnClickListener { onGymWkosCtaClicked(it) }
    }

    /**
     * Inflates the layout, builds or keeps the model, and creates every form row with its
     * listener. The rows are attached to containers later.
     */
    override fun onCreateViewSafe(
        inflater: LayoutInflater, container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = WorkoutEditOldBinding.inflate(inflater, container, false)
        val view = binding.root
        // A model that already exists means only the view was recreated. Arguments are then
        // skipped so user edits are not replaced.
        val isNewModel = model == null
        if (isNewModel) model = WorkoutEditModel()

        val args = arguments
        if (isNewModel && args != null) {
            val workoutRef = args.getString(WORKOUT_INFO_KEY)
            // remove() takes the workout out of the cache, so it is read only for a new model;
            // a recreated view keeps its model, and a recreated fragment reads the saved state.
            model?.workoutInfo = if (workoutRef != null) workoutInfoMemoryCache.remove(workoutRef)
                ?: savedInstanceState?.getSerializable(WORKOUT_INFO_KEY) as? WorkoutInfo else null
            // These three flags come from createArgs and default to false or null when absent,
            // which is the case for the session and home variants.
            model?.isLearnBadGps = args.getBoolean(ARG_LEARN_BAD_GPS, false)
            model?.activityType = args.getParcelable(ARG_ACTIVITY_TYPE)
            model?.isHome = args.getBoolean(ARG_IS_HOME_KEY, false)
        }

        // The original name is recorded before any relocalization. A workout is treated as new
        // when it has no workoutId, even if it came from the cache.
        if (model?.workoutInfo != null) {
            model?.workoutNameOriginal = model?.workoutInfo?.name
            if (model?.workoutInfo?.defaultName == true) {
                // make sure name is correct locale for default generated workouts
                model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutName(model?.workoutInfo)
            }

            // Are we creating a new workout or editing / updating an existing one?
            model?.isCreateNew = model?.workoutInfo?.workoutId == null
        } else {
            // With no workout at all, create mode is forced. onViewCreatedSafe then asks the view
            // model to create the WorkoutInfo.
            model?.isCreateNew = true
        }
        hostActivity?.setContentTitle(if (model?.isCreateNew == true) R.string.logWorkout else R.string.editWorkout)
        // Without this call the options menu callbacks would not run and the save and delete items
        // would never appear.
        setHasOptionsMenu(true)

        // Create the fields in the workout edit view
        workoutDate = TextWithLabel(activity, R.string.date, DateOnClickListener())
        // The type row opens the activity type chooser, whose result returns through
        // onActivityResultSafe.
        workoutType =
            TextWithLabel(activity, R.string.type, ActivityTypeOnClickListener())
        workoutRoute = TextWithLabel(activity, R.string.selectRoute, RouteOnClickListener())
        // The distance row accepts decimals. Its watcher normalises the decimal separator and caps
        // the value before storing it.
        distance = EditTextWithLabel(
            activity,
            R.string.distance,
            InputType.TYPE_NUMBER_FLAG_DECIMAL,
            DistanceOnChangeListener()
        )
        workoutDuration = TextWithLabel(activity, R.string.duration, DurationOnClickListener())
        workoutHeartRate = EditTextWithLabel(
            activity,
            R.string.heartrate,
            InputType.TYPE_CLASS_NUMBER,
            HeartRateOnChangeListener()
        )
        workoutNotes = EditTextWithLabel(
            activity,
            R.string.notes,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            NotesOnChangeListener()
        )
        workoutPace = TextWithLabel(activity, R.string.pace, PaceOnClickListener())
        workoutSpeed = EditTextWithLabel(
            activity,
            R.string.speed,
            InputType.TYPE_NUMBER_FLAG_DECIMAL,
            SpeedOnChangeListener()
        )
        workoutRepetitions = EditTextWithLabel(
            activity,
            R.string.repetitions,
            InputType.TYPE_CLASS_NUMBER,
            RepetitionsOnChangeListener()
        )
        // The power row gets an InlineTextWatcher subclass, like the other numeric rows.
        workoutPower = EditTextWithLabel(
            activity,
            R.string.power,
            InputType.TYPE_CLASS_NUMBER,
            PowerOnClickListener()
        )
        workoutCadence = EditTextWithLabel(
            activity,
            R.string.bikeCadence,
            InputType.TYPE_CLASS_NUMBER,
            CadenceOnChangeListener()
        )
        workoutWeight = EditTextWithLabel(
            activity,
            R.string.weight,
            InputType.TYPE_NUMBER_FLAG_DECIMAL,
            WeightOnChangeListener()
        )
        workoutPoolLength = EditTextWithLabel(
            activity,
            R.string.poolLength,
            InputType.TYPE_CLASS_NUMBER,
            PoolLengthOnChangeListener()
        )
        // The start time and the date share startDateTime. The time dialog changes only the hour
        // and minute.
        workoutStartTime = TextWithLabel(activity, R.string.startTime, StartTimeOnClickListener())
        workoutName = EditTextWithLabel(
            activity,
            R.string.name,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
            NameOnChangeListener()
        ).apply {
            // The whole name is selected on focus so a generated name can be replaced with a
            // single entry.
            value.setSelectAllOnFocus(true)
            setValueText(model?.workoutInfo?.name)
        }

        workoutCalories =
            EditTextWithLabel(activity, R.string.calories, InputType.TYPE_CLASS_NUMBER,
                              CalorieTextWatcher()
            )
        // Touching the calories field marks the value as the user's, after which
        // autoCompleteCalories stops overwriting it.
        workoutCalories?.setOnViewTouchListener(CaloriesOnTouchListener())

        return view
    }

    /**
     * The cache entry was removed when the workout was read, so the edited WorkoutInfo is kept
     * here under the same key that onCreateViewSafe reads back.
     */
    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        // The cache entry is gone once read, so the edited workout is kept for a recreated fragment.
        outState.putSerializable(WORKOUT_INFO_KEY, model?.workoutInfo)
    }

    /**
     * Returns NONE when there is no type or the helper finds no group. NONE gets the same layout
     * as running and walking.
     */
    private fun getWorkoutActivityTypeGroup(): WorkoutActivityTypeGroup {
        // Look up the group type from the id
        if (model?.activityType != null) {
            val group = activityTypeManagerHelper.getActivityTypeGroup(model?.activityType)
            return group ?: WorkoutActivityTypeGroup.NONE
        }
        return WorkoutActivityTypeGroup.NONE
    }

    /**
     * Arrangement of layout elements based on activity type so the order and view of elements
     * are cleaner
     */
    private fun setupButtonsByActivityType() {

        // Reset All Fields
        binding.basicInfo.removeAllViews()
        // Every row is removed from all three containers before any is added again. Adding a view
        // that still has a parent throws IllegalStateException, and rows move between containers
        // from one group to another.
        binding.moreStats.removeAllViews()
        // The extra stats section starts collapsed on every rebuild, whatever state it was in
        // before.
        binding.moreStatsView.setExpanded(false)
        val workoutInfo = binding.workoutInfo
        workoutInfo.removeAllViews()
        workoutInfo.addView(workoutName?.view)
        workoutInfo.addView(workoutDate?.view)
        workoutInfo.addView(workoutType?.view)
        workoutInfo.addView(workoutNotes?.view)
        // Group layouts: walk, run, indoor run and none show route, distance and duration. Bike
        // adds cadence and power. Swim uses duration, laps and pool length, and moves distance
        // into the extra stats. Weight shows weight and repetitions with the extra stats hidden.
        // Aerobics shows duration and calories.
        when (getWorkoutActivityTypeGroup()) {
            WorkoutActivityTypeGroup.WALK, WorkoutActivityTypeGroup.RUN, WorkoutActivityTypeGroup.INDOOR_RUN, WorkoutActivityTypeGroup.NONE -> {
                binding.workoutInfo.addView(workoutRoute?.view)

                binding.basicInfo.addView(distance?.view)
                binding.basicInfo.addView(workoutDuration?.view)
                // The repetitions field is labelled as laps for these groups and is placed among
                // the extra stats.
                workoutRepetitions?.setHint(R.string.laps)

                binding.moreStatsView.visibility = View.VISIBLE
                val moreStats = binding.moreStats
                moreStats.addView(workoutCalories?.view)
                moreStats.addView(workoutHeartRate?.view)
                moreStats.addView(workoutPace?.view)
                moreStats.addView(workoutSpeed?.view)
                moreStats.addView(workoutRepetitions?.view)
                moreStats.addView(workoutStartTime?.view)
            }
            WorkoutActivityTypeGroup.BIKE -> {
                binding.workoutInfo.addView(workoutRoute?.view)

                binding.basicInfo.addView(distance?.view)
                binding.basicInfo.addView(workoutDuration?.view)

                binding.moreStatsView.visibility = View.VISIBLE

                val moreStats = binding.moreStats
                // Only the bike branch makes the inner container itself visible. The other
                // branches set just the outer section's visibility.
                moreStats.visibility = View.VISIBLE
                moreStats.addView(workoutCalories?.view)
                moreStats.addView(workoutHeartRate?.view)
                moreStats.addView(workoutPace?.view)
                moreStats.addView(workoutSpeed?.view)
                moreStats.addView(workoutCadence?.view)
                moreStats.addView(workoutPower?.view)
                moreStats.addView(workoutStartTime?.view)
            }
            WorkoutActivityTypeGroup.SWIM -> {
                binding.basicInfo.addView(workoutDuration?.view)
                // For swims, laps and pool length come first because together they produce the
                // distance through autoCompleteDistanceFromPoolLengthAndLaps.
                workoutRepetitions?.setHint(R.string.laps)
                binding.basicInfo.addView(workoutRepetitions?.view)
                binding.basicInfo.addView(workoutPoolLength?.view)
                binding.moreStatsView.visibility = View.VISIBLE
                val moreStats = binding.moreStats
                moreStats.addView(workoutCalories?.view)
                moreStats.addView(workoutHeartRate?.view)
                moreStats.addView(distance?.view)
                moreStats.addView(workoutStartTime?.view)
            }
            WorkoutActivityTypeGroup.WEIGHT -> {
                // Weight workouts hide the extra stats section, so calories, pace and speed cannot
                // be entered for them.
                binding.moreStatsView.visibility = View.GONE
                workoutRepetitions?.setHint(R.string.repetitions)
                val basicInfo = binding.basicInfo
                basicInfo.addView(workoutDuration?.view)
                basicInfo.addView(workoutWeight?.view)
                basicInfo.addView(workoutRepetitions?.view)
                basicInfo.addView(workoutHeartRate?.view)
            }
            // Aerobics puts calories among the basic fields and has no distance, pace or speed
            // rows.
            WorkoutActivityTypeGroup.AEROBICS -> {
                binding.moreStatsView.visibility = View.VISIBLE
                binding.basicInfo.addView(workoutDuration?.view)
                binding.basicInfo.addView(workoutCalories?.view)
                val moreStats = binding.moreStats
                moreStats.addView(workoutHeartRate?.view)
                moreStats.addView(workoutStartTime?.view)
            }
        }
    }

    /**
     * Updates all the views from the workout model
     */
    private fun updatedWorkoutInfoViews() {
        // this is a new workout (not editing) so fill default values
        if (model?.isCreateNew == true) {
            // In create mode, each refresh resets the activity type from the selected record type.
            // It also resets the name unless the user has overridden it. Session values below can
            // then replace these defaults.
            if (model?.isNameUserOverride != true) {
                model?.workoutInfo?.name =
                    activityTypeManagerHelper.getNameLocale(activityTypeManagerHelper.selectedRecordActivityType)
            }

            model?.workoutInfo?.activityTypeId =
                activityTypeManagerHelper.getSelectedRecordActivityType()?.ref?.id
            model?.activityType = activityTypeManagerHelper.getSelectedRecordActivityType()
        }

        // This needs attachment because getString and context are used below. When the fragment is
        // detached or has no workout, only the create-mode defaults above are applied.
        if (model?.workoutInfo == null || !isAdded) return

        // by the time we get here, the workout is set to something and may have overrides
        val sessionActivityType = viewModel.sessionActivityType
        // A session activity type takes precedence on every refresh, so it also overrides the
        // create-mode default set above.
        if (sessionActivityType != null) {
            model?.activityType = sessionActivityType
            model?.workoutInfo?.activityTypeId = sessionActivityType.ref?.id
        }

        // The session distance and duration are copied only once per fragment instance. Later
        // refreshes then keep any changes the user made to those values.
        if (viewModel.sessionDistance != null && !modelDistanceSet) {
            model?.workoutInfo?.distanceMeters = viewModel.sessionDistance
            modelDistanceSet = true
        }
        if (viewModel.sessionDuration != null && !modelDurationSet) {
            model?.workoutInfo?.timeTaken = viewModel.sessionDuration
            modelDurationSet = true
        }
        // Date priority: the session's selected date, then startDateTime, then createDate, then
        // serverCreateDate, then the current time. A session date also rewrites startDateTime and
        // the default name on every refresh.
        val workoutDateTime: DateTime =
            if (viewModel.sessionSelectedDate != null) {
                DateTime(viewModel.sessionSelectedDate?.timeInMillis ?: 0L).also {
                    // a selected date was passed in, so use it and assign a default name to the workout
                    model?.workoutInfo?.startDateTime = it.time
                    val localizedWorkoutName = workoutNameFormat.getLocalizedWorkoutName(model?.workoutInfo, model?.activityType)
                    model?.workoutInfo?.name = localizedWorkoutName
                }
            } else if (model?.workoutInfo?.startDateTime != null) {
                DateTime(model!!.workoutInfo!!.startDateTime)
            } else if (model?.workoutInfo?.createDate != null) {
                DateTime(model!!.workoutInfo!!.createDate)
            } else if (model?.workoutInfo?.serverCreateDate != null) {
                DateTime(model!!.workoutInfo!!.serverCreateDate)
            } else {
                DateTime()
            }


        // An empty or null name leaves the name row as it is, so text already in the field is not
        // cleared.
        val currentName = model?.workoutInfo?.name
        if (!currentName.isNullOrEmpty()) {
            workoutName?.setValueText(model?.workoutInfo?.name)
        }

        workoutDate?.setValueText(workoutDateTime.getDisplayDate(context))

        if (model?.activityType != null) {
            workoutType?.setValueText(activityTypeManagerHelper.getNameLocale(model!!.activityType))
        }

        // A workout without a route shows the localized "none" text in the route row.
        workoutRoute?.setValueText(model?.workoutInfo?.routeName ?: getString(R.string.none))
        val privacyId = model?.workoutInfo?.privacy
        if (privacyId != null) {
            binding.workoutPrivacy.setText(privacyId.stringId)
        }
        val distanceM = model?.workoutInfo?.distanceMeters
        if (distanceM != null) {
            distance?.setValueText(distanceFormat.format(distanceM))
        }
        distance?.setUnitText(distanceFormat.units)

        // A missing duration shows as zero in the short format. The duration dialog callback uses
        // the full format instead.
        workoutDuration?.setValueText(durationFormat.formatShort(model?.workoutInfo?.timeTaken ?: 0))
        workoutCalories?.setValueText(model?.workoutInfo?.caloriesBurned?.toString() ?: "")
        workoutHeartRate?.setValueText(model?.workoutInfo?.avgHr?.toString() ?: "")
        workoutHeartRate?.setUnitText(getString(R.string.beatsPerMinute))

        // avgPace is stored as min per mile
        val avgPace = model?.workoutInfo?.avgPace
        // The formatter takes seconds per meter, so the stored pace is converted. A null pace
        // becomes 0.0.
        val paceSecPerM =
            if (avgPace != null) Utils.minPerMileToSecondsPerMeter(
                avgPace.toDouble()
            ).toDouble() else 0.0

        workoutPace?.setValueText(paceSpeedFormat.formatPace(paceSecPerM, true))

        // avgSpeed is kept in miles per hour and converted to seconds per meter for formatSpeed.
        // When the speed is null, the previous text stays in the row.
        if (model?.workoutInfo?.avgSpeed != null) {
            val speedMils = model?.workoutInfo?.avgSpeed!!
            val speedSecPerMeter = Utils.milesPerHourToSecondsPerMeter(speedMils.toFloat().toDouble())
            workoutSpeed?.setValueText(paceSpeedFormat.formatSpeed(speedSecPerMeter, true))
        }

        workoutSpeed?.setUnitText(paceSpeedFormat.speedUnits)
        workoutNotes?.setValueText(model?.workoutInfo?.notes ?: "")
        workoutRepetitions?.setValueText(model?.workoutInfo?.repetitions?.toString() ?: "")
        workoutPower?.setValueText(model?.workoutInfo?.avgPower?.toString() ?: "")
        workoutCadence?.setValueText(model?.workoutInfo?.avgCadence?.toString() ?: "")
        // Weight is stored in pounds and converted to kilograms before WeightFormat renders it in
        // the user's units.
        if (model?.workoutInfo?.weightLbs != null) {
            val weightKg = Utils.lbsToKilos(model?.workoutInfo?.weightLbs!!.toDouble())
            workoutWeight?.setValueText(weightFormat.getWeight(weightKg))
        }
        workoutWeight?.setUnitText(weightFormat.units)
        // Pool length lives on the model, not on WorkoutInfo, so it is not part of the workout
        // that is saved and restored.
        workoutPoolLength?.setValueText(model?.poolLength?.toString() ?: "")
        workoutPoolLength?.setUnitText(getString(R.string.meter))
        workoutStartTime?.setValueText(workoutDateTime.getLocaleTime(context))
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.saveMenuItem -> {
                // Saving is only started here. Progress and the final result arrive through
                // createPendingWorkoutState.
                viewModel.saveWorkout(model)
                return true
            }
            R.id.deleteMenuItem -> {
                // delete this workout, confirm first
                val deleteWorkout = DeleteWorkout()

                // The dialog receives a DeleteWorkout listener, which starts the delete in the
                // view model. Its outcome is reported through getWorkoutDeleteStatus.
                val myDialog = DeleteWorkoutDialog(deleteWorkout)
                myDialog.show(parentFragmentManager, "DELETE_DIALOG")

                return true
            }
        }

        return false
    }

    private fun updateMenuItems() {
        saveMenuItem?.isVisible = model?.workoutInfo != null
        // Delete is offered only for an existing workout, which is one whose WorkoutInfo had a
        // workoutId.
        deleteMenuItem?.isVisible = model?.isCreateNew != true
    }

    override fun showNotificationsMenuIcon(): Boolean {
        // A null model counts as not new, which hides the notifications icon.
        return model?.isCreateNew ?: false
    }

    /**
     * Regenerates the name only while it is still a default name the user has not overridden. The
     * "nonUser" tag marks the change as programmatic, so NameOnChangeListener clears the tag
     * without setting isNameUserOverride.
     */
    private fun updateWorkoutName() {
        // if this is a calculated name, update it
        if (model?.isNameUserOverride != true && model?.workoutInfo?.defaultName == true) {
            model?.workoutInfo?.name =
                workoutNameFormat.getLocalizedWorkoutName(model?.workoutInfo)
            workoutName?.setValueText(model?.workoutInfo?.name)
            workoutName?.tag = "nonUser"
        }
    }

    /**
     * The distance row is rewritten only while the fragment is attached and a distance exists,
     * using the current unit label.
     */
    private fun updateWorkoutDistanceViews() {
        if (model?.workoutInfo?.distanceMeters != null && isAdded) {
            val km: Double? = model?.workoutInfo?.distanceMeters
            km?.let {
                distance?.setValueText(distanceFormat.format(it))
                distance?.setUnitText(distanceFormat.units)
            }
        }
    }

    /**
     * Calories are filled only if the user has not touched the field and both type and duration
     * are known. A null distance is passed through to the calculator. The result goes directly
     * into the EditText as text.
     */
    private fun autoCompleteCalories() {
        // Fill in calories if possible
        if (model?.isCalorieUserOverride != true && model?.activityType != null && model?.workoutInfo?.timeTaken != null) {
            val calories: Int?
            calories = calorieCalculator.calculateCalories(
                model?.workoutInfo?.distanceMeters,
                model?.workoutInfo?.timeTaken!!,
                model?.activityType!!
            )
            model?.workoutInfo?.caloriesBurned = calories
            workoutCalories?.value?.setText(model?.workoutInfo?.caloriesBurned?.toString() ?: "")
        }
    }

    /**
     * The distance is laps multiplied by pool length in meters. For example, 40 laps in a 25 m
     * pool gives 1000.0 m. The new distance then updates the row, pace, speed and calories. A
     * distance entered by the user blocks this calculation.
     */
    private fun autoCompleteDistanceFromPoolLengthAndLaps() {
        if (model?.isDistanceUserOverride != true) {
            val poolLength = model?.poolLength
            val laps = model?.workoutInfo?.repetitions
            if (poolLength != null && laps != null) {
                val lapsInt = laps.toInt()
                val meterPerLap = poolLength.toInt()
                model?.workoutInfo?.distanceMeters = (lapsInt * meterPerLap).toDouble()
                updateWorkoutDistanceViews()
                autoCompleteSpeedPaceFromDistanceTime()
                autoCompleteCalories()
            }
        }
    }

    private fun autoCompleteSpeedPaceFromDistanceTime() {
        val distanceM = model?.workoutInfo?.distanceMeters
        val timeSec = model?.workoutInfo?.timeTaken
        // A zero distance is skipped to avoid dividing by zero. For example, 1800 s over 5000 m
        // gives 0.36 s/m, which feeds both pace and speed.
        if (distanceM != null && timeSec != null && distanceM != 0.0) {
            // rate in sec of time to m of distance
            val rate = timeSec / distanceM
            autoCompletePace(rate)
            // Speed is skipped when the rate is not positive, such as when the duration is zero,
            // because the conversion to miles per hour would divide by that rate.
            if (rate > 0.0) {
                autoCompleteSpeed(rate)
            }
        }
    }

    private fun autoCompletePace(rateSecPerM: Double) {
        // The pace is stored in minutes per mile but displayed from the seconds-per-meter rate. A
        // pace set by the user is never replaced.
        if (model?.isPaceUserOverride != true) {
            val paceMinPerMile = Utils.secondsPerMeterToMinutesPerMile(rateSecPerM)
            model?.workoutInfo?.avgPace = paceMinPerMile.toFloat()

            workoutPace?.setValueText(paceSpeedFormat.formatPace(rateSecPerM, true))
        }
    }

    private fun autoCompleteSpeed(rateSecPerM: Double) {
        if (model?.isSpeedUserOverride != true) {
            val milesPerHour = Utils.secondsPerMeterToMilesPerHour(rateSecPerM)
            model?.workoutInfo?.setAvgSpeed(milesPerHour)
            // If the conversion still yields infinity, the speed row is left blank, although the
            // infinite value has already been stored in the model.
            if (milesPerHour.isInfinite()) {
                workoutSpeed?.setValueText("")
            } else {
                workoutSpeed?.setValueText(paceSpeedFormat.formatSpeed(rateSecPerM, true))
            }
        }
    }

    /**
     * Logs the bad text, shows a generic error toast, and empties the field. InlineTextWatcher
     * ignores empty text, so the model keeps its previous value.
     */
    private fun handleParseException(edit: EditTextWithLabel?, e: ParseException) {
        val valueText = edit?.value?.text?.toString()
        MmfLogger.error(this::class.java, "Failed to parse value $valueText", e)
        Toast.makeText(context, getString(R.string.error), Toast.LENGTH_SHORT).show()
        edit?.value?.setText("")
    }

    /**
     * Observes the view model's activity type. A null value is ignored. Otherwise the prompt, the
     * layout and all rows are updated in that order.
     */
    private fun handleActivityTypeChanged(activityType: ActivityType?) {
        if (activityType != null) {
            model?.activityType = activityType

            // show / hide the gym wkos CTA
            showGymWkosCTA(activityType)

            setupButtonsByActivityType()
            updatedWorkoutInfoViews()
        }
    }

    /**
     * Show or Hide The Gym Wkos CTA
     */
    private fun showGymWkosCTA(activityType: ActivityType?) {
        // Defensive null checks
        val shouldShow =
            activityType?.rootRef != null && ArrayUtils.contains(GYM_WORKOUTS_ACTIVITIES, activityType.rootRef!!.id) && model?.isCreateNew ?: false

        binding.gymWkosEntryPointLegacyOld.entryPointLogLegacyContainer.visibility =
            if (shouldShow) View.VISIBLE else View.GONE

        if (shouldShow) {
            analytics.trackGenericEvent(
                "log_workout_routines_prompt_displayed",
                AnalyticsManager.mapOf("routines_prompt_displayed", shouldShow)
            )
        }
    }

    /**
     * The tapped view is not used. Every tap goes through onCtaClicked.
     */
    private fun onGymWkosCtaClicked(v: View) {
        onCtaClicked()
    }

    private fun onCtaClicked() {
        // The tap is tracked before the routine builder opens. If there is no host activity,
        // nothing opens, but the event is still sent.
        analytics.trackGenericEvent("routines_prompt_tapped")
        hostActivity?.let { activity ->
            GymWorkouts.getInstance().showRoutineBuilder(activity)
        }
    }


    private fun onLearnMoreGpsDialogClick(dialog: DialogInterface, which: Int) {
        // The positive button opens the GPS help page, the neutral button stores the preference to
        // stop prompting, and the negative button does neither. Every button then closes the
        // screen.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // go to help center
            WebViewFragment.showGpsFaq(hostActivity)
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            recordSettingsStorage.isHideLearnMoreGps = true
        }
        finish()
    }

    /**
     * Shown after saving in learn-bad-GPS mode. All three buttons share one listener that tells
     * them apart by the button constant.
     */
    private fun learnMoreAboutBadGps() {
        // When the prompt is turned off, the screen closes right away.
        if (!recordSettingsStorage.isHideLearnMoreGps) {
            val clickListener = DialogInterface.OnClickListener { dialog, which -> onLearnMoreGpsDialogClick(dialog, which) }
            val alertDialog = AlertDialog.Builder(activity).create().apply {
                setTitle(getString(R.string.learnMore))
                setMessage(getString(R.string.learnMoreGpsMsg))
                setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.learnMore), clickListener)
                setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.noThanks), clickListener)
                setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.doNotPrompt), clickListener)
            }
            alertDialog.show()
        } else {
            finish()
        }
    }

    // region: listeners
    inner class ActivityTypeOnClickListener : View.OnClickListener {
        /**
         * The type row is locked when the view model has a session URL. Otherwise the chooser
         * opens with this fragment as target and REQUEST_CODE_ACTIVITY_TYPES, so the chosen type
         * comes back in onActivityResultSafe.
         */
        override fun onClick(v: View) {
            // dont modify activity type if this is from sessions
            if (!viewModel.getSessionUrl().isNullOrEmpty()) return 
            hostActivity?.show(
                ActivityTypesFragment::class.java,
                ActivityTypesFragment.createArgs(true, false),
                this@WorkoutEditFragmentOld,
                REQUEST_CODE_ACTIVITY_TYPES
            )
        }
    }

    /**
     * Any touch counts as an override, even if the calorie value is never changed.
     */
    inner class CaloriesOnTouchListener : EditTextWithLabel.OnViewTouchListener {
        override fun onViewTouch() {
            model?.isCalorieUserOverride = true
        }
    }

    /**
     * The date row is locked for sessions. The name the old date would generate and the old start
     * time are captured before the dialog opens, so the callback can tell whether the name is
     * still that generated one.
     */
    inner class DateOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // dont modify when this is from sessions
            if (!viewModel.getSessionUrl().isNullOrEmpty()) return
            val oldWorkoutDateTime = DateTime(model?.workoutInfo?.startDateTime)
            val year = oldWorkoutDateTime.year
            val month = oldWorkoutDateTime.month
            val day = oldWorkoutDateTime.day
            val oldName = workoutNameFormat.getLocalizedWorkoutName(
                model?.workoutInfo,
                model?.activityType
            )
            val oldStartDateTime = model?.workoutInfo?.startDateTime
            activity?.let {
                val dialog =
                    DatePickerDialog(
                        it,
                        { _, dYear, dMonth, dDay ->
                            // set date in model
                            val workoutDateTime =
                                DateTime(model?.workoutInfo?.startDateTime)
                            workoutDateTime.setDate(dYear, dMonth, dDay)
                            model?.workoutInfo?.startDateTime = workoutDateTime.time
                            // Despite its name, isNameNotChanged is true when the name should be
                            // kept. That is the case when the name differs from the old generated
                            // name or the user has overridden it. A null name counts as not kept.
                            var isNameNotChanged = model?.workoutInfo?.name != null
                            if (isNameNotChanged) {
                                isNameNotChanged =
                                    model?.workoutInfo?.name != oldName || model?.isNameUserOverride == true
                            }
                            // The name is regenerated only if it should not be kept and the chosen
                            // date really differs. Picking the same day leaves it unchanged.
                            if (!isNameNotChanged && oldStartDateTime != model?.workoutInfo?.startDateTime) {
                                model?.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutName(
                                    model?.workoutInfo,
                                    model?.activityType
                                )
                            }
                            updatedWorkoutInfoViews()
                        },
                        year,
                        month,
                        day
                    )
                // The latest selectable date is the later of now and the workout's current date. A
                // workout already in the future can therefore keep its date, while earlier ones
                // cannot move past today.
                dialog.datePicker.maxDate =
                    mmfSystemTime.currentTimeMillis()
                        .coerceAtLeast(oldWorkoutDateTime.timeInMillis)
                dialog.show()
            }
        }
    }

    inner class DeleteWorkout : DialogInterface.OnClickListener {
        /**
         * The button index is not checked, so any button wired to this listener starts the delete.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            viewModel.deleteWorkout(model)
        }
    }

    /**
     * Base watcher for the numeric and text rows. Empty text never reaches handleTextChange.
     * setIgnored skips exactly one change, and the flag is also reset by any empty change.
     */
    open inner class InlineTextWatcher : TextWatcher {
        var ignored = false
        fun setIgnored() {
            ignored = true
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            // Example: clearing the calories field sends empty text, which is skipped, so
            // caloriesBurned keeps its last parsed value.
            if (!ignored && text.isNotEmpty()) {
                handleTextChange(text)
            } else {
                ignored = false
            }
        }

        open fun handleTextChange(text: String) {
        }
    }

    /**
     * The dialog opens at the stored duration in seconds, or 0 when there is none. The result
     * returns through MyDurationDialogListener.
     */
    inner class DurationOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val inputTime = model?.workoutInfo?.timeTaken ?: 0
            val durationDialog =
                DurationDialog.newInstance(0, inputTime, true, true)
            durationDialog.setListener(MyDurationDialogListener())
            durationDialog.show(parentFragmentManager, "DurationDialog")
        }
    }

    inner class MyDurationDialogListener : DurationDialog.DurationDialogListener {
        /**
         * A new duration updates pace and speed, then calories, then the row and the default name.
         * Pace and speed need the new time before calories are calculated.
         */
        override fun onResult(duration: Int) {
            model?.workoutInfo?.timeTaken = duration
            autoCompleteSpeedPaceFromDistanceTime()
            autoCompleteCalories()
            workoutDuration?.setValueText(durationFormat.format(duration))
            updateWorkoutName()
        }
    }

    inner class PaceOnClickListener : View.OnClickListener {

        /**
         * The dialog returns seconds per meter, which is stored as minutes per mile. A
         * non-positive rate is shown as a zero pace with the pace units instead of being
         * formatted.
         */
        private fun applyPaceDialogResult(rateSecPerM: Double) {
            model?.workoutInfo?.avgPace = Utils.secondsPerMeterToMinutesPerMile(rateSecPerM).toFloat()
            // The pace dialog also rewrites speed unless the user set the speed, so the two rows
            // stay consistent.
            autoCompleteSpeed(rateSecPerM)

            if (rateSecPerM > 0.0) {
                workoutPace?.setValueText(paceSpeedFormat.formatPace(rateSecPerM, true))
            } else {
                workoutPace?.setValueText(String.format("%1\$s %2\$s", "0:00", paceSpeedFormat.paceUnits))
            }
        }

        /**
         * The stored pace in minutes per mile is converted to seconds per meter for the dialog. A
         * missing pace opens the dialog at 0.0.
         */
        override fun onClick(v: View) {
            val avgPace = model?.workoutInfo?.avgPace
            val paceSecPerM =
                if (avgPace != null) Utils.minPerMileToSecondsPerMeter(
                    avgPace.toDouble()
                ).toDouble() else 0.0

            val paceDialog = PaceDialog.newInstance(paceSecPerM).apply {
                setListener(::applyPaceDialogResult)
            }
            paceDialog.show(parentFragmentManager, "PaceDialog")
        }
    }

    inner class PowerOnClickListener : InlineTextWatcher() {
        override fun handleTextChange(str: String) {
            try {
                // NumberFormat in the default locale parses the leading number and ignores
                // trailing text, so "12a" gives 12. It throws only when no number starts the text.
                val value = NumberFormat.getInstance().parse(str)?.toFloat() ?: 0f
                model?.workoutInfo?.avgPower = value
            } catch (e: ParseException) {
                handleParseException(workoutPower, e)
            }
        }
    }

    inner class CadenceOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(str: String) {
            try {
                val value = NumberFormat.getInstance().parse(str)?.toFloat() ?: 0f
                model?.workoutInfo?.avgCadence = value
            } catch (e: ParseException) {
                handleParseException(workoutCadence, e)
            }
        }
    }

    inner class RepetitionsOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(str: String) {
            try {
                // toInt truncates a fractional entry, so "7.9" is stored as 7 repetitions. The
                // pool distance is then recalculated when pool length is known.
                val value = NumberFormat.getInstance().parse(str)?.toInt() ?: 0
                model?.workoutInfo?.repetitions = value
                autoCompleteDistanceFromPoolLengthAndLaps()
            } catch (e: ParseException) {
                handleParseException(workoutRepetitions, e)
            }
        }
    }

    inner class CalorieTextWatcher : InlineTextWatcher() {
        override fun handleTextChange(str: String) {
            try {
                // Only caloriesBurned is set here. isCalorieUserOverride is set by the touch
                // listener, not by typing.
                val value = NumberFormat.getInstance().parse(str)?.toInt() ?: 0
                model?.workoutInfo?.caloriesBurned = value
            } catch (e: ParseException) {
                handleParseException(workoutCalories, e)
            }
        }
    }

    inner class HeartRateOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(str: String) {
            try {
                val value = NumberFormat.getInstance().parse(str)?.toInt() ?: 0
                model?.workoutInfo?.avgHr = value
            } catch (e: ParseException) {
                handleParseException(workoutHeartRate, e)
            }
        }
    }

    inner class NotesOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(str: String) {
            // Notes are stored exactly as typed. As with the other rows, an empty field never
            // reaches this handler.
            model?.workoutInfo?.notes = str
        }
    }

    inner class NameOnChangeListener : InlineTextWatcher() {
        /**
         * Unlike the base watcher, this override passes empty text to handleTextChange, so
         * clearing the name stores an empty name and counts as a user edit.
         */
        override fun afterTextChanged(editable: Editable) {
            if (ignored) {
                ignored = false
            } else {
                val name = editable.toString()
                handleTextChange(name)
            }
        }

        override fun handleTextChange(text: String) {
            // A null tag means the user typed the text. The "nonUser" tag set by updateWorkoutName
            // is consumed here, so only the next change is treated as programmatic.
            if (workoutName?.tag == null) {
                model?.isNameUserOverride = true
            }
            workoutName?.tag = null
            model?.workoutInfo?.name = text
        }
    }

    inner class RouteOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val context = requireContext()
            // The route picker is started for a result. The chosen route returns in
            // onActivityResultSafe under REQUEST_CODE_ROUTES.
            val routeIntent = RoutesActivity.createWorkoutEditIntent(context)
            startActivityForResult(
                routeIntent,
                REQUEST_CODE_ROUTES
            )
        }
    }

    inner class WeightOnChangeListener : DecimalOnChangeListener() {
        public override fun getEditTextWithLabel(): EditTextWithLabel? {
            return workoutWeight
        }

        override fun handleTextChange(str: String) {
            // The base handler clears any earlier error before parsing. Unparseable text leaves
            // the weight unchanged, and valid values go to the view model for conversion.
            super.handleTextChange(str)
            val textString = getFormattedText(str)
            val value = getValue(textString)
            if (value != null) {
                viewModel.updateModelWeight(model, value)
            }
        }
    }

    inner class SpeedOnChangeListener : DecimalOnChangeListener() {
        public override fun getEditTextWithLabel(): EditTextWithLabel? {
            return workoutSpeed
        }

        override fun handleTextChange(str: String) {
            val textString = getFormattedText(str)
            val value = getValue(textString)
            if (value != null) {
                val displaySpeed = value
                // The typed speed is read in the same unit system as distance, so with metric
                // distance an entry of 10 means 10 km/h. It is first converted to seconds per
                // meter.
                val secPerMeter = if (distanceFormat.useImperialForDistance()) {
                    Utils.milesPerHourToSecondsPerMeter(displaySpeed)
                } else {
                    Utils.kilometersPerHourToSecondsPerMeter(
                        displaySpeed
                    )
                }
                // The typed speed is stored in miles per hour, the unit avgSpeed is kept in.
                model?.workoutInfo?.setAvgSpeed(Utils.secondsPerMeterToMilesPerHour(secPerMeter))
                // Typing a speed marks it as the user's, and pace is recalculated from the same
                // rate unless the user set the pace.
                model?.isSpeedUserOverride = true
                autoCompletePace(secPerMeter)
            }
        }
    }

    inner class DistanceOnChangeListener : DecimalOnChangeListener() {
        /**
         * The flag is set while the capped value is written back into the field, so the resulting
         * change does not run the update a second time.
         */
        private var automatedChange = false
        public override fun getEditTextWithLabel(): EditTextWithLabel? {
            return distance
        }

        override fun handleTextChange(str: String) {
            super.handleTextChange(str)
            if (!automatedChange) {
                val formattedText = getFormattedText(str)
                val value = getValue(formattedText)
                if (value != null) {
                    var kilometer = value
                    // Entries above 999.99 are capped in the user's display units. For example,
                    // typing 1500 rewrites the field to 999.99, and that value is stored.
                    if (kilometer > 999.99) {
                        // want to make sure the value doesn't get super big
                        kilometer = 999.99
                        automatedChange = true
                        getEditTextWithLabel()?.setValueText(kilometer.toString())
                        automatedChange = false
                    }
                    viewModel.updateModelMeasurements(
                        model,
                        kilometer
                    )
                    // The override is set only after the view model stores the distance, and from
                    // then on pool-length calculations leave the distance alone.
                    model?.isDistanceUserOverride = true
                    updateWorkoutName()
                    autoCompleteSpeedPaceFromDistanceTime()
                    autoCompleteCalories()
                }
            }
        }
    }

    inner class PoolLengthOnChangeListener : InlineTextWatcher() {
        override fun handleTextChange(str: String) {
            try {
                // don't want to automatically calculate distance when the user is editing the distance manually
                if (model?.isDistanceUserOverride != true) {
                    val laps = model?.workoutInfo?.repetitions
                    if (laps != null) {
                        model?.poolLength = NumberFormat.getInstance().parse(str)?.toInt()
                        autoCompleteDistanceFromPoolLengthAndLaps()
                    }
                }
            } catch (e: ParseException) {
                handleParseException(workoutPoolLength, e)
            }
        }
    }

    inner class StartTimeOnClickListener : View.OnClickListener {
        /**
         * Only the hour and minute of startDateTime change, and seconds are set to zero. The date
         * row is not refreshed, and the name is left as it is.
         */
        private fun applyStartTime(hour: Int, minute: Int) {
            val oldWorkoutDateTime = DateTime(model?.workoutInfo?.startDateTime)

            oldWorkoutDateTime.setTime(hour, minute, 0)

            model?.workoutInfo?.startDateTime = oldWorkoutDateTime.time
            this@WorkoutEditFragmentOld.workoutStartTime?.setValueText(
                oldWorkoutDateTime.getLocaleTime(
                    context
                )
            )
        }

        override fun onClick(v: View) {
            // The dialog opens at the workout's current start time, and the chosen time returns
            // through applyStartTime.
            val timeDialog = TimeDialog()
            timeDialog.setListener(::applyStartTime)
            val oldWorkoutDateTime = DateTime(model?.workoutInfo?.startDateTime)
            timeDialog.setTime(
                oldWorkoutDateTime.hour,
                oldWorkoutDateTime.minute
            )
            timeDialog.show(parentFragmentManager, "TimeDialog")
        }
    }

    /**
     * Does the following:
     *
     *  - checks formatted text for invalid number of separators (>1)
     *  - replaces incorrect keyboard separator with correct one ("." -> "," or "," -> ".")
     *  - adds error messaging if necessary
     */
    abstract inner class DecimalOnChangeListener : InlineTextWatcher() {
        /**
         * Each subclass names the row it edits, so errors and rewritten text go to that row.
         */
        abstract fun getEditTextWithLabel(): EditTextWithLabel?

        override fun handleTextChange(str: String) {
            // The shared handler clears the row's error text. Subclasses that call super then
            // parse the entry with getFormattedText and getValue.
            val editTextWithLabel = getEditTextWithLabel() ?: return
            editTextWithLabel.setErrorText(null)
        }

        /**
         * Example with "." as the locale separator: "3,5" becomes "3.5". "1.2.3" splits into three
         * pieces, so "1.2" is written back with an error. "1." keeps one piece and is returned
         * unchanged. The text is never empty here because InlineTextWatcher skips empty text.
         */
        fun getFormattedText(originalText: String): String? {
            val editTextWithLabel = getEditTextWithLabel() ?: return null
            val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
            var newString = originalText
            // User used keyboard that has supported decimal separator different than the correct one
            if (newString.contains(",") || newString.contains(".")) {
                // Both comma and dot are replaced with the locale separator, so either key on the
                // keyboard works.
                newString = newString.replace("[,.]".toRegex(), decimalSeparator.toString())
            }
            // The separator is escaped with a backslash so a dot is matched literally and not as
            // the regex wildcard.
            val split =
                newString.split(("\\" + decimalSeparator).toRegex())

            // drop trailing empty items
            val splitValues: Array<String>
            // This index is the last non-empty piece. Pieces after it are dropped, and if every
            // piece is empty the array is empty.
            val lastEmptyItemIndex = split.indexOfLast { it.isNotEmpty() }
            splitValues =
                if (lastEmptyItemIndex == -1) emptyList<String>().toTypedArray() else split.subList(
                    0,
                    lastEmptyItemIndex + 1
                ).toTypedArray()
            // Text that starts with the separator, such as ".5", is rejected with an error, and no
            // value is returned.
            if (newString[0] == decimalSeparator) {
                editTextWithLabel.setErrorText(getString(R.string.error_decimal_separator_first_char))
                return null
            }

            // More than 2 items means user tried to enter more than 1 decimal separator
            if (splitValues.size >= 2) {
                newString = splitValues[0] + decimalSeparator + splitValues[1]
                // Writing the trimmed text back into the row can trigger this watcher again with
                // the shorter text.
                editTextWithLabel.setValueText(newString)

                // Added error message
                if (splitValues.size > 2) {
                    editTextWithLabel.setErrorText(getString(R.string.error_multiple_decimal_separators))
                }
            }
            return newString
        }

        /**
         * Returns null for rejected text. On a parse failure, the shared handler logs the error,
         * shows a toast and clears the field before null is returned.
         */
        fun getValue(formattedString: String?): Double? {
            if (formattedString == null) {
                return null
            }
            return try {
                NumberFormat.getInstance().parse(formattedString)?.toDouble()
            } catch (e: ParseException) {
                this@WorkoutEditFragmentOld.handleParseException(getEditTextWithLabel(), e)
                null
            }
        }
    }
    // endregion

    inner class PrivacyOnClickListener : View.OnClickListener {
        /**
         * Each tap gets a PrivacyDialog from the provider, and the chosen level comes back through
         * applyPrivacyLevel.
         */
        override fun onClick(v: View) {
            val privacyDialog = privacyDialogProvider.get()
            privacyDialog.setListener(::applyPrivacyLevel)
            privacyDialog.show(parentFragmentManager, "PrivacyDialog")
        }

        private fun applyPrivacyLevel(level: Privacy.Level) {
            // An empty WorkoutInfo is created if needed so the privacy level has somewhere to be
            // stored before the workout exists.
            if (model?.workoutInfo == null) {
                model?.workoutInfo = WorkoutInfo()
            }
            model?.workoutInfo?.privacy = WorkoutPrivacy.fromId(level.id)
            // The same level is passed on to the gym workout manager for the workout's contexts,
            // or for an empty list when there are none. The rows are then refreshed and the choice
            // is tracked.
            gymWorkoutManager.updateFitnessSessionPrivacy(model?.workoutInfo?.getContexts()?.toMutableList() ?: mutableListOf(), level)
            updatedWorkoutInfoViews()
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.SETTINGS_PRIVACY, "default_workout_sharing",
                                        WorkoutPrivacy.fromId(level.id)!!.name.lowercase(Locale.US)
            )
        }
    }

    companion object {
        /**
         * These request codes tell apart the two results that onActivityResultSafe receives.
         */
        private const val REQUEST_CODE_ACTIVITY_TYPES = 1
        private const val REQUEST_CODE_ROUTES = 2
        /**
         * This key is used both for the workout ref argument and for the saved WorkoutInfo in the
         * instance state.
         */
        private const val WORKOUT_INFO_KEY = "workoutInfo"
        private const val ARG_IS_HOME_KEY = "isHome"
        private const val ARG_ACTIVITY_TYPE = "activityType"
        private const val ARG_LEARN_BAD_GPS = "learnBadGps"
        private const val ARG_SESSION_HREF = "sessionHref"
        private const val ARG_SESSION_ACTIVITY_TYPE = "ARG_SESSION_ACTIVITY_TYPE"
        private const val ARG_SESSION_DISTANCE = "ARG_SESSION_DISTANCE"
        private const val ARG_SESSION_DURATION = "ARG_SESSION_DURATION"
        private const val ARG_SESSION_SELECTED_DATE = "ARG_SESSION_SELECTED_DATE"

        /**
         * These ids are compared with the activity type's root ref id to decide whether the gym
         * workouts prompt is shown.
         */
        private val GYM_WORKOUTS_ACTIVITIES = arrayOf(
            "12",
            "14",
            "18"
        )

        /**
         * The workout ref is added only when it is present. The activity type and the
         * learn-bad-GPS flag are always stored, and the type may be null.
         */
        @JvmStatic
        fun createArgs(workoutInfoRef: String?, activityType: ActivityType?, learnBadGpsMode: Boolean): Bundle {
            val args = Bundle()
            if (workoutInfoRef != null) {
                args.putString(WORKOUT_INFO_KEY, workoutInfoRef)
            }
            args.putParcelable(ARG_ACTIVITY_TYPE, activityType)
            args.putBoolean(ARG_LEARN_BAD_GPS, learnBadGpsMode)
            return args
        }

        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }

        @JvmStatic
        fun createArgs(isHome: Boolean): Bundle {
            val args = Bundle()
            args.putBoolean(ARG_IS_HOME_KEY, isHome)
            return args
        }

        @JvmStatic
        fun createArgs(
            sessionHref: String?,
            activityType: ActivityType?,
            distance: Double?,
            duration: Int?,
            selectedDate: Calendar?
        ): Bundle {
            // The session variant starts from an empty bundle and stores all five values,
            // including nulls. Null distance or duration keys are therefore still present for the
            // containsKey checks in onViewCreatedSafe.
            val args = createArgs()
            args.putString(ARG_SESSION_HREF, sessionHref)
            args.putParcelable(ARG_SESSION_ACTIVITY_TYPE, activityType)
            args.putSerializable(ARG_SESSION_DISTANCE, distance)
            args.putSerializable(ARG_SESSION_DURATION, duration)
            args.putSerializable(ARG_SESSION_SELECTED_DATE, selectedDate)
            return args
        }
    }
}

/*
 * Renders a fitness session as a list of exercise groups inside a feed item view, and wires a
 * button that either opens or saves the session's routine. bind clears the container. For each
 * segment group it then adds a name header, one numbered row per set, and dividers between rows.
 * Each row's text comes from parseSegmentStat, built from the segment's stats or from zero-valued
 * defaults. The injected formatter and distance format are filled by the component built in init
 * and supply the value and unit strings. Button taps report an analytics event, then run a
 * template fetch or save in a main-thread coroutine scope and pass the result to the presenter.
 */
package io.uacf.gymworkouts.ui.internal.integration

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import io.uacf.core.api.UacfApiException
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.model.activity.UacfField
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.DaggerWrapper
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RoutineFeedDetailViewHolder(private val view: View) : RoutineFeedItemBase() {

    /**
     * Formats each stat's value and its unit label for the set rows; it is lateinit, so it is only
     * usable after init has run inject.
     */
    @Inject internal lateinit var gymWorkoutsFormatter: GymWorkoutsFormatter
    /**
     * Its useImperialForDistance result is passed to every value and unit lookup, so one setting
     * governs the units of a whole row.
     */
    @Inject lateinit var distanceFormat: DistanceFormat

    /**
     * The view lookups below are nullable, and the safe calls on them simply skip work when a view
     * is absent from the layout; setupRoutineButton, however, dereferences routineButton with !!.
     */
    private var headerTextView: TextView? = view.findViewById(R.id.workout_header_text_view)
    private var titleTextView: TextView? = view.findViewById(R.id.workout_detail_routine_title)
    private var containerLayout: LinearLayout? = view.findViewById(R.id.workout_detail_routines)
    private var routineButton: Button? = view.findViewById(R.id.workout_detail_routine_button)

    /**
     * Coroutines launched here run on the main dispatcher, so the presenter calls made after a
     * fetch or save happen on the UI thread.
     */
    private val viewHolderScope = MainScope()

    private val context: Context = view.context
    /**
     * Resolved once at construction and reused for every generated text view.
     */
    private val blackColor = ContextCompat.getColor(view.context, android.R.color.black)

    init {
        // Each holder builds its own component, using the shared SDK component and a module bound
        // to this view's context.
        val component = DaggerRoutineFeedItemComponent.builder()
                .sdkComponent(DaggerWrapper.sdkComponent)
                .routineFeedItemModule(RoutineFeedItemModule(context))
                .build()
        // Fills the @Inject fields; this must happen before bind, since parseSegmentStat reads
        // both injected fields.
        component.inject(this)
        // Stores the component globally, so the most recently constructed holder's component is
        // the one DaggerWrapper holds.
        DaggerWrapper.routineFeedItemComponent = component
    }

    /**
     * Does nothing when the model or its session is null, which leaves the previous content in
     * place.
     */
    fun bind(model: WorkoutDetailRoutineModel?) {
        model?.uacfFitnessSession?.let { uacfFitnessSession ->
            // Remove existing views for recycling
            containerLayout?.removeAllViews()

            // The header's font is set on every bind rather than once.
            headerTextView?.typeface = ResourcesCompat.getFont(context, R.font.neue_plak_narrow)
            titleTextView?.text = uacfFitnessSession.getName()

            // Set up before the list is built, so the button reflects this model even while rows
            // are being added.
            setupRoutineButton(model)

            // Every top-level child is cast to UacfSegmentGroup, and each group's first child to
            // UacfSegment, so each group must be non-empty and contain only segments.
            val segmentTree = model.uacfFitnessSession.segmentTree
            for ((segmentGroupCounter, segment) in segmentTree.childrenSegmentTypes.withIndex()) {
                (segment as UacfSegmentGroup).let { group ->
                    parseSegmentGroupName(group, (group.childrenSegmentTypes[0] as UacfSegment).activity)

                    // Set numbers restart at 1 in each group because they come from segmentCounter
                    // + 1.
                    for ((segmentCounter, segmentStat) in group.childrenSegmentTypes.withIndex()) {
                        val segmentLabel = parseSegmentStat((segmentStat as UacfSegment))
                        val exerciseSetView = generateExerciseSet(segmentCounter + 1, segmentLabel)

                        containerLayout?.addView(exerciseSetView)
                        // A divider follows every row except the last row of the last group. For
                        // groups of 2 and 1 sets, the rows (0,0) and (0,1) get dividers and (1,0)
                        // does not, so a divider also separates the two groups.
                        if (segmentGroupCounter != segmentTree.childrenSegmentTypes.lastIndex || segmentCounter != group.childrenSegmentTypes.lastIndex) {
                            containerLayout?.addView(generateDividerView())
                        }
                    }
                }
            }
        }
    }

    private fun setupRoutineButton(model: WorkoutDetailRoutineModel) {
        // A deleted routine hides the button entirely, so no click handler is attached in that
        // case.
        if (model.isRoutineDeleted) {
            routineButton!!.visibility = View.GONE
        } else {
            routineButton!!.visibility = View.VISIBLE
            // The label and the click behavior both branch on isCurrentUser: own sessions get a
            // view action, while others' sessions get a save action.
            val buttonText = if (model.isCurrentUser) context.getString(R.string.view_routine) else context.getString(R.string.save_routine)
            routineButton?.text = buttonText
            routineButton?.setOnClickListener {
                if (model.isCurrentUser) {
                    reportRoutineViewTapped()
                    // isRoutineDeleted is read again at tap time from the captured model.
                    if (model.isRoutineDeleted) {
                        showContentNoLongerAvailableDialog(R.string.content_not_found)
                    } else {
                        // Need to fetch template for detail view
                        viewHolderScope.launch {
                            try {
                                // A null templateId skips the whole block, so the tap then shows
                                // nothing.
                                model.uacfFitnessSession.templateId?.let { templateId ->
                                    val template = fetchTemplate(templateId)
                                    if (template != null) {
                                        showTemplateDetails(template)
                                    } else {
                                        // A missing template is thrown so that it goes through the
                                        // same catch as a failed fetch, showing the dialog and
                                        // logging.
                                        throw UacfApiException("template not found")
                                    }
                                }
                            } catch (throwable: Throwable) {
                                showContentNoLongerAvailableDialog(R.string.content_not_found)
                                Log.e("RoutineFeedViewHolder", "error while fetching fitness session template", throwable)
                            }
                        }
                    }
                } else {
                    reportRoutineSaveTapped()
                    viewHolderScope.launch {
                        try {
                            // A null result is ignored silently; only a thrown error shows the
                            // content-not-found dialog.
                            val template = saveFitnessSessionTemplate(model.uacfFitnessSession.id, model.userId)
                            if (template != null) {
                                // The toast receives showUserRoutines as its action.
                                routineSavedToast(view) { showUserRoutines() }
                            }
                        } catch (throwable: Throwable) {
                            showContentNoLongerAvailableDialog(R.string.content_not_found)
                            Log.e("RoutineFeedViewHolder", "error while saving fitness session template", throwable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires a non-null activity with non-null orderedStatFields, which supply the separators;
     * the !! throws otherwise.
     */
    private fun parseSegmentStat(uacfSegment: UacfSegment): String {
        var stats = ""
        val statFields = uacfSegment.activity?.orderedStatFields!!
        val swapRepIndex = 0
        val uacfStats = uacfSegment.stats
        // Stats are reordered in place so that repetitions come first and load second, e.g. [LOAD,
        // TIME, REPETITIONS] becomes [REPETITIONS, TIME, LOAD] and then [REPETITIONS, LOAD, TIME].
        if (uacfStats != null && uacfStats.isNotEmpty()) {
            val repStat = uacfStats.firstOrNull { it.dataValue.field == Field.REPETITIONS }
            repStat?.let { item ->
                if (uacfStats.indexOf(item) != -1 && uacfStats.indexOf(item) != swapRepIndex) {
                    Collections.swap(uacfStats, swapRepIndex, uacfStats.indexOf(item))
                }
            }
            uacfStats.firstOrNull { it.dataValue.field == Field.LOAD }?.let { item ->
                if (uacfStats.indexOf(item) != -1 && uacfStats.size > 1) {
                    // Load goes to index 1 only when a repetitions stat was moved to index 0;
                    // otherwise it takes index 0, e.g. [TIME, LOAD] becomes [LOAD, TIME].
                    Collections.swap(uacfStats, if (repStat == null) swapRepIndex else swapRepIndex + 1, uacfStats.indexOf(item))
                }
            }
            for ((index, stat) in uacfStats.withIndex()) {
                // A null value becomes an empty string, which sanitizeStatText then drops from the
                // row.
                val statValue = gymWorkoutsFormatter.getValueForUacfStat(stat, true, distanceFormat.useImperialForDistance())
                        ?: ""
                val unitValue = stat.dataValue.field?.let { gymWorkoutsFormatter.getFieldUnitString(it, distanceFormat.useImperialForDistance(), false) }
                        ?: ""

                // The separator depends on the list index, not on whether earlier text was added,
                // so if the first value is empty the second stat starts the row with no separator.
                val separator = if (index == 0 || uacfStats.size == 1) "" else getSeparatorFromOrderedStats(stat, statFields)
                stats = sanitizeStatText(statValue, unitValue, separator, stats)
            }
        } else {
            // Fall back to defaults when stats is null or empty
            val defaultStatFields = uacfSegment.activity?.defaultStatFields!!
            // Default fields are matched by id, so the field enum name is lowercased to compare
            // with it. This uses the root locale, so the device's casing rules do not affect the
            // match.
            val repField = defaultStatFields.firstOrNull { Field.REPETITIONS.toString().lowercase(Locale.ROOT) == it.field.id }
            repField?.let { item ->
                if (defaultStatFields.indexOf(item) != -1 && defaultStatFields.indexOf(item) != swapRepIndex) {
                    Collections.swap(defaultStatFields, swapRepIndex, defaultStatFields.indexOf(item))
                }
            }
            defaultStatFields.firstOrNull { Field.LOAD.toString().lowercase(Locale.ROOT) == it.field.id }?.let { item ->
                if (defaultStatFields.indexOf(item) != -1 && defaultStatFields.size > 1) {
                    Collections.swap(defaultStatFields, if (repField == null) swapRepIndex else swapRepIndex + 1, defaultStatFields.indexOf(item))
                }
            }
            for ((statIndex, field) in defaultStatFields.withIndex()) {
                // Every default field shows a value of 0 alongside its unit.
                val statValue = "0" // this is hardcoded
                val unitValue = gymWorkoutsFormatter.getFieldUnitString(field.field, distanceFormat.useImperialForDistance(), false)

                // This looks up the separator from orderedStatFields by field id, or uses " @ "
                // when the field isn't listed.
                val separator = if (statIndex == 0 || defaultStatFields.size == 1) "" else statFields.firstOrNull { it.field.id == field.field.id }?.fieldSeparator ?: " @ "
                stats = sanitizeStatText(statValue, unitValue, separator, stats)
            }
        }

        return stats
    }


    /**
     * Returns the separator of the ordered field whose id matches the stat's field, or " @ " when
     * none matches or the stat has no field.
     */
    private fun getSeparatorFromOrderedStats(stat: UacfStat, orderedStats: List<UacfField>) : String {
        return orderedStats.firstOrNull { it.field.id == stat.dataValue.field?.id }?.fieldSeparator  ?: " @ "
    }

    /**
     * A null or empty group name falls back to the activity's primary name, which may itself be
     * null.
     */
    private fun parseSegmentGroupName(uacfSegmentGroup: UacfSegmentGroup, sessionActivity: UacfFitnessSessionActivity?) {
        val exerciseName: String? = when (uacfSegmentGroup.name.isNullOrEmpty()) {
            true -> sessionActivity?.primaryName
            false -> uacfSegmentGroup.name
        }
        generateExerciseName(exerciseName)
    }

    /**
     * Appends one stat to the text built so far. For example, "10 reps" with separator " @ ",
     * value " 50 " and unit "lb" yields "10 reps @ 50 lb".
     */
    private fun sanitizeStatText(value: String, unit: String, separator: String, concatStats: String) : String {
        // remove leading or trailing white spaces
        var s = value
        if (s.startsWith(" ")) {
            // Only one leading and one trailing space are removed; removePrefix and removeSuffix
            // strip a single occurrence each.
            s = s.removePrefix(" ")
        }
        if (s.endsWith(" ")) {
            s = s.removeSuffix(" ")
        }
        var result = concatStats
        // A value that is empty after trimming leaves the accumulated text unchanged, so neither
        // its separator nor its unit appears.
        if (s.isNotEmpty()) {
            result = if (concatStats.isNotEmpty()) {
                "$concatStats$separator$s $unit"
            } else {
                "$s $unit"
            }
        }
        return result
    }

    private fun generateExerciseName(name: String?) {
        val textView = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Has no bottom padding, so the header sits directly above its first set row.
            setPadding(UiUtils.dpToPx(15), UiUtils.dpToPx(15), UiUtils.dpToPx(15), 0)
            text = name
            textSize = 14f
            typeface = ResourcesCompat.getFont(context, R.font.neue_plak_narrow_sm_bold)
            setTextColor(blackColor)
        }
        containerLayout?.addView(textView)
    }

    /**
     * Builds one row with the set number on the left and the stat text filling the rest.
     */
    private fun generateExerciseSet(number: Int, set: String): LinearLayout {
        val exerciseSetLayout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
            setPadding(UiUtils.dpToPx(15), UiUtils.dpToPx(10), UiUtils.dpToPx(15), 0)
        }

        // Text Views
        val repCount = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = number.toString()
            textSize = 14f
            typeface = ResourcesCompat.getFont(context, R.font.neue_plak_bold)
            setTextColor(blackColor)
        }

        val repSet = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = set
            textSize = 14f
            typeface = ResourcesCompat.getFont(context, R.font.neue_plak)
            // The 14dp start padding is the gap between the set number and its stat text.
            setPadding(UiUtils.dpToPx(14), 0, 0, 0)
            setTextColor(blackColor)
        }

        // Add both text views to linear layout
        exerciseSetLayout.addView(repCount)
        exerciseSetLayout.addView(repSet)
        return exerciseSetLayout
    }

    private fun generateDividerView(): View {
        return View(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(1))
            setBackgroundColor(ContextCompat.getColor(context, R.color.ua_medium_gray))
        }
    }

    internal fun routineSavedToast(v: View, action: () -> Unit) {
        // The remaining members delegate to presenter and analyticsManager, which are not declared
        // here.
        presenter.showRoutineSavedToast(v, action)
    }

    internal fun showUserRoutines() {
        presenter.showUserRoutines()
    }

    internal fun showTemplateDetails(template: UacfFitnessSessionTemplate) {
        presenter.showTemplateDetails(template)
    }

    internal fun showContentNoLongerAvailableDialog(@StringRes message: Int) {
        // Passes the string resource id through unchanged; both button paths use it with
        // content_not_found.
        presenter.showContextNoLongerAvailableDialog(message)
    }

    internal fun reportRoutineSaveTapped() {
        // Fired on a save tap before the save request starts, so the event is recorded even when
        // the save fails.
        analyticsManager.reportEvent(
                "workout_details_routine_save_tapped",
                GymWorkoutsAnalyticsAttributes.WorkoutDetailsView.ScreenNameOnlyEvent()
        )
    }

    internal fun reportRoutineViewTapped() {
        // Fired on a view tap before the deleted check and the fetch, so the event is recorded
        // even when the dialog shows.
        analyticsManager.reportEvent(
                "workout_details_routine_view_tapped",
                GymWorkoutsAnalyticsAttributes.WorkoutDetailsView.ScreenNameOnlyEvent()
        )
    }
}

/*
 * Shows one row of editable workout stat targets (distance, repetitions, load, active time, speed)
 * for a routine segment as a Groupie item, and turns edits back into an updated segment. bind
 * clears the cached views and rebuilds them: for each of the activity's ordered stat fields that
 * has a matching StatData, it inflates a label and an edit text, wrapping them into horizontal
 * rows sized to the screen width. Touching a field reports a SelectedStatData to the view model.
 * When the item is bound with that selection, the selected field gets a text watcher. The watcher
 * formats the text, parses it through sanitizeData into a segment builder, and updateDataModel
 * hands the result back to the view model. Units come from the formatter's display system flipped
 * by each stat's isUnitSwitched flag, except sanitizeData, which follows the keyboard's current
 * system.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.fennora.core.util.Ln
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.RoutinesKeyboardView
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel
import io.uacf.gymworkouts.ui.internal.util.Convert
import io.uacf.gymworkouts.ui.internal.util.DecimalSignedKeyListener
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.internal.util.MeasurementUtils
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.internal.util.UiUtils

/**
 * A rowPosition is shown as the row's number label and is matched against the selection's
 * rowPosition. selectionBoundCallback receives the edit text of the selected stat each time that
 * stat is bound.
 */
internal class ActiveStatRowItem(
    private val keyboard: RoutinesKeyboardView,
    var segment: UacfTemplateSegment,
    val stats: List<RoutineDetailsFragmentViewModel.StatData>,
    private val uacfStyleProvider: UacfStyleProvider,
    private val routinesViewModel: RoutineDetailsFragmentViewModel,
    private val rowPosition: Int,
    private val selectionBoundCallback: ((TextInputEditText) -> Unit)
) : Item() {

    /**
     * Holds the hint labels in the same order as statEditTexts, one per displayed stat.
     */
    private val statLabels : ArrayList<TextView> = ArrayList()
    /**
     * bind sets this to true and setupFirstRow sets it back to false, so only the first stat built
     * in a bind starts the numbered first row.
     */
    private var isFirstRow = false
    var isLastRow = false
    /**
     * Assigned in bind before generateStats reads resources from it, so generateStats must not run
     * before bind.
     */
    lateinit var itemView: View
    /**
     * The horizontal row currently receiving stat views. setupFirstRow creates it, and
     * createStatView replaces it each time the stats wrap to a new row.
     */
    private lateinit var rowContainerLayout: LinearLayout

    /**
     * Null means no stat in this item is selected. isStatSelected, showStatHint,
     * updateSpeedFilters, formatTextEntry, sanitizeData and updateDataModel all read it.
     */
    var selectedStatData: RoutineDetailsFragmentViewModel.SelectedStatData? = null
    /**
     * An edit text's index in this list is its stat position, which is used as
     * SelectedStatData.statPosition, by hasNextStat, and by the speed unit checks that read index
     * 0.
     */
    internal val statEditTexts: ArrayList<TextInputEditText> = ArrayList()

    /**
     * Flag used to ensure the EditText flow is not interrupted
     * When editing, the field will format the text in the text change listener
     * The listener will be called a second time after the change method has been called
     * This boolean ensures that the format is only called once.
     */
    private var shouldFormatTime = true

    /**
     * The layout inflater will cause a recycled view to exhibit the same edit texts as the original item
     * It must be cleared every time the stats are rebuilt.
     */
    private fun clearViews() {
        statEditTexts.clear()
        statLabels.clear()
    }

    /**
     * Builds one stat cell (hint label plus edit text) and places it in the current row. It opens
     * a new row when isStatOffScreen marks the first stat of a further row, and it attaches the
     * row to the vertical container when isLastStat is set.
     */
    private fun createStatView(isSelected: Boolean, viewHolder: GroupieViewHolder, verticalContainerLayout: LinearLayout, statData: RoutineDetailsFragmentViewModel.StatData, isStatOffScreen: Boolean, isLastStat:Boolean) {
        val field = routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statData.statTarget)
        var statOffscreen = isStatOffScreen

        // For the first stat of a bind, the numbered row replaces the wrap step. Without clearing
        // statOffscreen, the wrap branch would add the new row to the container and then swap it
        // for an unnumbered one.
        if (isFirstRow) {
            val context = viewHolder.itemView.context
            setupFirstRow(context, rowPosition)
            statOffscreen = false
        }

        // Ends the current row by attaching it, then starts a new row led by a 40dp spacer. The
        // spacer matches the 40dp number label of the first row, so the columns line up.
        if (statOffscreen) {
            verticalContainerLayout.addView(rowContainerLayout)

            val label = LinearLayout(viewHolder.itemView.context)
            label.orientation = LinearLayout.HORIZONTAL
            label.gravity = Gravity.CENTER_VERTICAL

            val pad = View(viewHolder.itemView.context)
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                UiUtils.dpToPx(40),
                UiUtils.dpToPx(0))
            pad.layoutParams = params
            label.addView(pad)
            rowContainerLayout = label
        }

        // The value is derived before the views are set up, because an empty value changes the
        // active-time label in setupStatLabel.
        val statValue = parseUacfTargetValue(statData)
        val inflater = LayoutInflater.from(viewHolder.itemView.context)
        val view = inflater.inflate(R.layout.layout_active_stat_field, rowContainerLayout, false)
        val statHintLabel : TextView? = view?.findViewById(R.id.stat_hint)
        statHintLabel?.let {
            setupStatLabel(isSelected, statHintLabel, statData, statValue.isEmpty())
        }

        val statEditText: TextInputEditText? = view?.findViewById(R.id.stat_input_edit_text)
        statEditText?.let {
            setupStat(viewHolder, statEditText, statData, statValue, isSelected)
        }

        val editText = view.findViewById<TextInputEditText>(R.id.stat_input_edit_text)
        // Filters are applied after setupStat has filled in the text, so updateSpeedFilters can
        // look at the current text when choosing the speed length limit.
        setupStatEditTextFilters(field, editText, isSelected)

        rowContainerLayout.addView(view)
        // isLastStat is true on the first stat of the last row, not on its final stat. Attaching
        // the row at that point lets later stats be added to a row that is already on screen.
        // Example: with 3 per row and 5 stats, the second row is attached at stat 3 and stat 4
        // joins it.
        if (isLastStat) {
            verticalContainerLayout.addView(rowContainerLayout)
        }

        // Added in build order, so list indexes match the counter i used by generateStats and
        // isStatSelected.
        statLabels.add(view.findViewById<TextView>(R.id.stat_hint))
        statEditTexts.add(view.findViewById<TextInputEditText>(R.id.stat_input_edit_text))
    }

    /**
     * The text watcher calls this for the selected field. For time and pace input it formats the
     * text once, then parses the text into the segment builder and updates the model.
     */
    private fun formatTextEntry(textInputEditText: TextInputEditText, s: Editable) {
        // A false flag marks the second watcher call, which is triggered by hhmmssFormat editing
        // the text. That call only re-arms the flag and skips parsing, because the outer call goes
        // on to parse the formatted text.
        if (!shouldFormatTime) {
            shouldFormatTime = true
            return
        }

        val statData = textInputEditText.tag as RoutineDetailsFragmentViewModel.StatData
        val field = routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statData.statTarget)

        // Pace speed (isUnitSwitched not true on the selection) is typed as a duration, so it gets
        // the same formatting as active time. If formatting fails, the field is cleared and
        // nothing is saved.
        if ((field == Field.ACTIVE_TIME || (field == Field.SPEED && selectedStatData?.statData?.isUnitSwitched != true)) && s.isNotEmpty() && shouldFormatTime) {
            shouldFormatTime = false
            try {
                routinesViewModel.gymWorkoutsFormatter.hhmmssFormat(s)
            } catch (e: NumberFormatException) {
                textInputEditText.setText(EMPTY_TEXT)
                return
            }
        }

        val segmentBuilder = sanitizeData(textInputEditText)
        updateDataModel(textInputEditText, segmentBuilder)
    }

    /**
     * Builds a vertical container of stat rows and attaches it inside the item's container layout.
     */
    private fun generateStatContainer(viewHolder: GroupieViewHolder) {
        val verticalContainerLayout = LinearLayout(viewHolder.itemView.context)
        verticalContainerLayout.orientation = LinearLayout.VERTICAL
        verticalContainerLayout.gravity = Gravity.CENTER_VERTICAL

        generateStats(viewHolder, verticalContainerLayout)

        val containerLayout = viewHolder.containerView.findViewById<LinearLayout>(R.id.container)
        containerLayout.addView(verticalContainerLayout)
    }

    /**
     * statsPerRow is the full display width divided by one stat's width. For example, 1080px /
     * 300px gives 3 per row. Stats follow the activity's orderedStatFields order, not the order of
     * the stats list.
     */
    private fun generateStats(viewHolder: GroupieViewHolder, verticalContainerLayout: LinearLayout) {
        val statWidth: Int = itemView.context.resources.getDimension(R.dimen.stat_entry_width).toInt()
        val statsPerRow = Resources.getSystem().displayMetrics.widthPixels / statWidth
        // Counts only the fields that have a matching stat
        var i = 0
        segment.activity?.orderedStatFields?.forEach { field ->

            val index = stats.indexOfFirst { it.statTarget.targetValue.field == field.field }

            if (index >= 0) {
                val isStatOffScreen = ((i % statsPerRow) == 0)
                val isLastStat = isStatOffScreen && (stats.size - i) <= statsPerRow
                val stat = stats[index]
                createStatView(isStatSelected(i), viewHolder, verticalContainerLayout, stat, isStatOffScreen, isLastStat)
                i++
            }
        }
    }

    /**
     * Speed units follow the first displayed stat when that stat is a distance: its unit-switch
     * flag decides between imperial and metric. In every other case, the default passed in is
     * used.
     */
    private fun isDistanceValidForSpeedConversion(defaultImperial: Boolean): Boolean {
        // While a bind is still building, this list holds only the stats built so far. A speed
        // stat built before any other stat therefore gets the default.
        return if (statEditTexts.isNotEmpty()) {
            val statData = statEditTexts[0].tag as RoutineDetailsFragmentViewModel.StatData
            if (statData.statTarget is UacfDistanceStatTarget) {
                // conversion is correct for distance if the units are not equal
                shouldConvertSpeedToImperial(defaultImperial)
            } else {
                defaultImperial
            }
        } else {
            defaultImperial
        }
    }

    /**
     * Returns the display text for a stat target in the units currently chosen for it.
     */
    private fun parseUacfTargetValue(statData: RoutineDetailsFragmentViewModel.StatData): String {
        val statTarget = statData.statTarget
        val unitSwitched = statData.isUnitSwitched

        val defaultIsImperial = routinesViewModel.gymWorkoutsFormatter.displayMeasurementSystem == MeasurementSystem.IMPERIAL
        // This acts as an XOR. The default system is used unless the stat's unit is switched. For
        // example, a metric default with isUnitSwitched set gives imperial.
        val shouldConvert = (defaultIsImperial && !unitSwitched) or (!defaultIsImperial && unitSwitched)

        return when (statTarget) {
            is UacfSpeedStatTarget -> {
                val defaultImperialStatTarget = isDistanceValidForSpeedConversion(defaultIsImperial)
                // A switched speed is shown as distance per hour (mph or kph, matching
                // setupStatLabel). The stored m/s value is converted to seconds per meter and then
                // to a speed by paceSpeedFormat.
                if (unitSwitched) {
                    val paceSpeedValue = Convert.meterPerSecToSecPerMeter(statTarget.speed?.toDouble())
                    var paceSpeedDouble = 0.0
                    paceSpeedValue?.let {
                        try {
                            paceSpeedDouble = routinesViewModel.gymWorkoutsFormatter.paceSpeedFormat.getSpeed(it.toDouble(), defaultImperialStatTarget)
                                .toDouble()
                        } catch (e: NumberFormatException) {
                            // Falls back to 0.0
                        }
                    }
                    // A missing speed shows as empty text. A value that failed to parse shows as
                    // 0.0 in the distance decimal format.
                    String.format("%s", paceSpeedValue?.let { GymWorkoutsFormatter.distanceDecimalFormat.format(paceSpeedDouble) } ?: EMPTY_TEXT)
                } else {
                    // An unswitched speed is shown as a pace per mile or kilometer, matching the
                    // "/unit" label.
                    routinesViewModel.gymWorkoutsFormatter.getValueForUacfStatTarget(statTarget, false, defaultImperialStatTarget)
                }
            }
            else -> {
                routinesViewModel.gymWorkoutsFormatter.getValueForUacfStatTarget(statTarget, false, useImperial = shouldConvert)
            }
        }
    }

    /**
     * Copies the item's segment into a builder and replaces only the target of the edited field
     * with the parsed text. It also stores that target on the selection's StatData, which is the
     * same object as the edit text's tag, so the new value is shown when focus is lost. Empty or
     * unparseable text becomes 0.
     */
    private fun sanitizeData(selectedEditText: TextInputEditText): UacfTemplateSegmentBuilder {
        // Input units come from the keyboard's current measurement system, not from the
        // formatter's display system.
        val useImperial = keyboard.currentDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL

        val segmentBuilder = UacfTemplateSegmentBuilder().init(segment, true)
        val latestText = selectedEditText.text.toString().trim()
        val latestDataModel = selectedEditText.tag as RoutineDetailsFragmentViewModel.StatData
        val field = routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(latestDataModel.statTarget)

        when (field) {
            Field.DISTANCE -> {
                val distance = latestText
                var distanceValue = 0f
                if (distance.isNotEmpty()) {
                    try {
                        // Commas are removed before parsing, so "1,200" parses as 1200.
                        distanceValue = distance.replace(COMMA_DELIM, EMPTY_TEXT).toFloat()
                    } catch (e: NumberFormatException) {
                        Log.e(
                            RoutineDetailsRecyclerAdapter::class.java.canonicalName,
                            "Ran into distance number format exception for: $distance",
                            e
                        )
                    }
                }
                // Always stored in meters. The typed number is treated as miles when imperial is
                // in use and as kilometers otherwise, and this conversion also runs on 0.
                distanceValue = if (useImperial) MeasurementUtils.milesToMeters(distanceValue) else MeasurementUtils.kilometersToMeters(distanceValue)

                val statTarget = UacfDistanceStatTarget(distanceValue)
                segmentBuilder.distanceStatTarget = statTarget
                selectedStatData?.statData?.statTarget = statTarget
            }
            Field.REPETITIONS -> {
                var repetitions = 0
                if (latestText.isNotEmpty()) {
                    try {
                        repetitions = latestText.toInt()
                    } catch (e: NumberFormatException) {
                        Log.e(
                            RoutineDetailsRecyclerAdapter::class.java.canonicalName,
                            "Ran into reps number format exception for: $latestText",
                            e
                        )
                    }
                }
                val repsStat = UacfRepetitionsStatTarget(repetitions)
                segmentBuilder.repetitionsStatTarget = repsStat
                selectedStatData?.statData?.statTarget = repsStat
            }
            Field.LOAD -> {
                var weightValue = 0f
                if (latestText.isNotEmpty()) {
                    try {
                        weightValue = latestText.replace(COMMA_DELIM, EMPTY_TEXT).toFloat()
                        // Pounds are converted to kilograms only when parsing succeeded. Metric
                        // input is stored as typed.
                        weightValue = if (useImperial) MeasurementUtils.lbsToKilos(weightValue) else weightValue
                    } catch (e: NumberFormatException) {
                        Log.e(
                            RoutineDetailsRecyclerAdapter::class.java.name,
                            "Ran into load number format exception for: ${latestText.replace(COMMA_DELIM, EMPTY_TEXT)}",
                            e
                        )
                    }
                }
                val loadStatTarget = UacfLoadStatTarget(weightValue)
                segmentBuilder.loadStatTarget = loadStatTarget
                selectedStatData?.statData?.statTarget = loadStatTarget
            }
            Field.ACTIVE_TIME -> {
                val seconds = DurationFormat.currentTimeToSeconds(latestText).toFloat()
                val timeStatTarget = UacfActiveTimeStatTarget(seconds)
                segmentBuilder.activeTimeStatTarget = timeStatTarget
                selectedStatData?.statData?.statTarget = timeStatTarget
            }
            Field.SPEED -> {
                val defaultImperialStatTarget = isDistanceValidForSpeedConversion(
                    routinesViewModel.gymWorkoutsFormatter.displayMeasurementSystem == MeasurementSystem.IMPERIAL)

                var speed = 0.0
                // Follows the selection's switch flag: true means the text is a mph or kph speed,
                // and otherwise it is a pace duration.
                val inDistanceUnits = selectedStatData?.statData?.isUnitSwitched == true
                if (latestText.isNotEmpty()) {
                    if (inDistanceUnits) {
                        try {
                            speed = latestText.toDouble()
                        } catch (e: NumberFormatException) {
                            Log.e(ActiveStatRowItem::class.java.name, "Ran into speed number format exception for: $latestText", e)
                        }
                        speed = if (defaultImperialStatTarget) MeasurementUtils.milesPerHourToMetersPerSecond(speed) else MeasurementUtils.kilometersPerHourToMetersPerSecond(speed)
                    } else {
                        val paceSpeed: Int = DurationFormat.currentTimeToSeconds(latestText)
                        // A zero or empty pace keeps the speed at 0 instead of converting it. For
                        // example, a pace parsed to 510 seconds gives 8.5 minutes per mile or
                        // kilometer before conversion to m/s.
                        if (paceSpeed > 0) {
                            val paceMinutes = paceSpeed / 60.0
                            speed = if (defaultImperialStatTarget) {
                                MeasurementUtils.minPerMileToMetersPerSecond(paceMinutes)
                            } else {
                                MeasurementUtils.minPerKilometerToMetersPerSecond(paceMinutes)
                            }
                        }
                    }

                }
                val speedStat = UacfSpeedStatTarget(speed.toFloat())
                segmentBuilder.speedStatTarget = speedStat
                selectedStatData?.statData?.statTarget = speedStat
            }
            else -> Ln.e(TAG, "invalid field: ${routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(latestDataModel.statTarget)}")
        }
        // Returned without changes for fields not handled here, after logging.
        return segmentBuilder
    }

    /**
     * Starts the first row of a bind with a 40dp label showing the row number, and makes it the
     * current row.
     */
    private fun setupFirstRow(context: Context, row: Int) {
        val label = LinearLayout(context)
        label.orientation = LinearLayout.HORIZONTAL
        label.gravity = Gravity.CENTER_VERTICAL
        rowContainerLayout = label
        isFirstRow = false

        val repLabel = TextView(context)
        val params = ViewGroup.LayoutParams(UiUtils.dpToPx(40), LinearLayout.LayoutParams.WRAP_CONTENT)
        repLabel.layoutParams = params
        repLabel.gravity = Gravity.CENTER

        val repLabelstyle = uacfStyleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL)
        repLabel.applyStyles(repLabelstyle)
        repLabel.text = "$row"

        rowContainerLayout.addView(repLabel)
    }

    /**
     * Styles and fills one edit text, tags it with its StatData, routes touches to the view model,
     * and wires up the watcher if this stat is the selected one.
     */
    private fun setupStat(
        viewHolder: GroupieViewHolder,
        editText: TextInputEditText,
        statData: RoutineDetailsFragmentViewModel.StatData,
        statValue: String,
        statSelected: Boolean
    ) {
        val statStyle = uacfStyleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_STAT_ENTRY)
        editText.applyStyles(statStyle)
        editText.tag = statData
        // Every event except an ACTION_UP from an unlisted view is consumed, so the EditText's own
        // touch handling does not run. Selection happens through the view model instead.
        editText.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val statEditTextSelectedIndex = statEditTexts.indexOf(view)
                // A view missing from statEditTexts belongs to an earlier bind whose list was
                // cleared, so the touch is ignored.
                if (statEditTextSelectedIndex == -1) {
                    return@setOnTouchListener false
                }

                val selectedStatData = RoutineDetailsFragmentViewModel.SelectedStatData(
                    segment,
                    statData,
                    viewHolder.adapterPosition,
                    rowPosition,
                    statEditTextSelectedIndex
                )
                // Passes the item's current segment, this stat, the adapter position, the row and
                // the index in statEditTexts, which later binds use to find the selection.
                routinesViewModel.setAdapterSelectedItemPosition(selectedStatData)
            }
            true
        }

        showStatHint(editText)
        // The text is set before updateTextListeners, so filling in the stored value does not
        // reach the watcher and is not saved back.
        editText.setText(statValue)

        if (statSelected) {
            keyboard.currentText = statValue
            // Points the selection at this StatData instance, so sanitizeData's writes to it also
            // update this edit text's tag.
            selectedStatData?.statData = statData
            updateTextListeners(editText)
            selectionBoundCallback.invoke(editText)
            editText.requestFocus()
        }
    }

    /**
     * Sets the input rules for each field type. Repetitions accept digits only, up to 3
     * characters. Active time accepts digits through DecimalSignedKeyListener, up to 8 characters.
     */
    private fun setupStatEditTextFilters(
        field: Field,
        textInputEditText: TextInputEditText,
        statSelected: Boolean
    ) {
        when (field) {
            Field.DISTANCE -> textInputEditText.filters = arrayOf(LoadInputFilter(3, 2))
            Field.REPETITIONS -> {
                textInputEditText.keyListener = DigitsKeyListener.getInstance(false, false)
                textInputEditText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_REPS))
            }
            Field.LOAD -> textInputEditText.filters = arrayOf(LoadInputFilter(3, 1))
            Field.ACTIVE_TIME -> {
                val numInputListener = DigitsKeyListener.getInstance(false, false)
                textInputEditText.keyListener = DecimalSignedKeyListener(numInputListener)
                textInputEditText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH_DURATION))
            }
            Field.SPEED -> {
                updateSpeedFilters(textInputEditText, statSelected)
            }
            else -> Log.e(TAG, "setupStatEditTextFilters() Trying to parse a field we don't expect: ${field.type.name}")
        }
    }

    /**
     * Sets the unit hint beside a stat. Speed shows mph or kph when switched and "/mile-or-km"
     * pace otherwise. Other fields use the formatter's unit string in the units chosen by the XOR
     * rule.
     */
    private fun setupStatLabel(
        isSelected: Boolean,
        statLabel: TextView,
        statData: RoutineDetailsFragmentViewModel.StatData,
        isStatEmpty: Boolean
    ) {
        val statTarget = statData.statTarget
        val unitSwitched = statData.isUnitSwitched

        val stripAbbreviation = true
        var labelText: String

        val defaultIsImperial = routinesViewModel.gymWorkoutsFormatter.displayMeasurementSystem == MeasurementSystem.IMPERIAL
        val useImperial = (defaultIsImperial && !unitSwitched) or (!defaultIsImperial && unitSwitched)

        when (statTarget) {
            // Speed target is handled differently since it can record values in distance units like km, miles.
            is UacfSpeedStatTarget -> {
                val defaultImperialStatTarget = isDistanceValidForSpeedConversion(defaultIsImperial)

                labelText = if (unitSwitched) {
                    if (defaultImperialStatTarget) {
                        String.format("%s", statLabel.context.getString(R.string.milePerHour))
                    } else {
                        String.format("%s", statLabel.context.getString(R.string.kph))
                    }
                } else {
                    val distanceUnit = routinesViewModel.gymWorkoutsFormatter.getFieldUnitString(Field.DISTANCE, stripAbbreviation = stripAbbreviation, useImperial = defaultImperialStatTarget)
                    String.format("/%s", distanceUnit)
                }
            }
            else -> {
                labelText = routinesViewModel.gymWorkoutsFormatter.getFieldUnitString(statTarget, stripAbbreviation = stripAbbreviation, useImperial = useImperial)
            }
        }

        // The active-time unit is hidden once the field is selected or holds a value, so it shows
        // only on an empty, unselected time field.
        if (routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statTarget) == Field.ACTIVE_TIME && (isSelected || !isStatEmpty)) {
            labelText = EMPTY_TEXT
        }

        statLabel.text = labelText

        val hintLabelStyle = uacfStyleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_STAT_HINT_LABEL)
        statLabel.applyStyles(hintLabelStyle)
    }

    /**
     * Sets the placeholder shown while nothing is typed, and only while this item has a selection.
     * Speed uses the selection's switch flag, not this stat's.
     */
    private fun showStatHint(editText: TextInputEditText) {
        val selectedStatData = this.selectedStatData ?: return

        val statData = editText.tag as RoutineDetailsFragmentViewModel.StatData
        val field = routinesViewModel.gymWorkoutsFormatter.getFieldFromStatTarget(statData.statTarget)
        val defaultEmptyStatValue = "0"
        val defaultEmptyStatValueDecimal = "$defaultEmptyStatValue.0"
        val defaultEmptyTimeValue = "0:00"

        val hint = when (field) {
            Field.DISTANCE -> defaultEmptyStatValueDecimal
            Field.REPETITIONS -> defaultEmptyStatValue
            Field.LOAD -> defaultEmptyStatValueDecimal
            Field.ACTIVE_TIME -> defaultEmptyTimeValue
            Field.SPEED -> {
                if (selectedStatData.statData?.isUnitSwitched == true) {
                    defaultEmptyStatValueDecimal
                } else {
                    defaultEmptyTimeValue
                }
            }
            else -> EMPTY_TEXT
        }
        editText.hint = hint
    }

    /**
     * Saves the edited builder through the view model. The cursor position is set to the end of
     * the current text, and the selection's segment is replaced before updateStatItem is called.
     */
    private fun updateDataModel(selectedEditText: TextInputEditText, segmentBuilder: UacfTemplateSegmentBuilder) {
        val selectedStatData = this.selectedStatData ?: return

        selectedStatData.selectionPosition = selectedEditText.text?.length ?: 0
        // When the activity has no default stat fields, the selection keeps its old segment but
        // updateStatItem is still called.
        val defaultStats = selectedStatData.segment.activity?.defaultStatFields?.map { it.field }

        defaultStats?.let {
            // The activity's default fields get targets when the original segment had none
            // and the new segment is not empty; otherwise the builder's segment is used as is.
            val newSegment =
                    if ((this@ActiveStatRowItem.segment.statTargets.isNullOrEmpty()) and
                            !routinesViewModel.gymWorkoutsFormatter.allStatTargetsAreEmpty(segmentBuilder)) {
                        routinesViewModel.updateSegmentTargets(it, segmentBuilder)
                    } else {
                        segmentBuilder.build()
                    }
            selectedStatData.segment = newSegment
        }
        routinesViewModel.updateStatItem(selectedStatData, false)
    }

    /**
     * Speed input rules depend on the mode. A selected, switched speed takes decimal digits
     * through LoadInputFilter. Otherwise pace text is limited to 5 characters, or 6 when the
     * selected field's text starts with "0".
     */
    private fun updateSpeedFilters(
        textInputEditText: TextInputEditText,
        statSelected: Boolean
    ) {
        if (statSelected && selectedStatData?.statData?.isUnitSwitched == true) {
            textInputEditText.keyListener = DigitsKeyListener.getInstance(false, true)
            textInputEditText.filters = arrayOf(LoadInputFilter(3, 1))
        } else {
            val currentText = textInputEditText.text
            val length = if (statSelected && currentText != null && currentText.startsWith("0")) MAX_LENGTH_SPEED + 1 else MAX_LENGTH_SPEED
            textInputEditText.filters = arrayOf(InputFilter.LengthFilter(length))
        }
    }

    /**
     * Uses a pseudo-global tag for maintaining state so the filter/formatter applies to the correct item
     */
    private fun updateTextListeners(editText: TextInputEditText) {
        // The watcher passes each change to formatTextEntry together with the edit text it is
        // attached to.
        val textWatcher = StatTextWatcher(editText) { selectedEditText, enteredText ->
            formatTextEntry(selectedEditText, enteredText)
        }
        editText.addTextChangedListener(textWatcher)
        // This replaces any earlier focus listener on the view. It undoes the editing setup when
        // the field loses focus.
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                val selectedEditText = view as TextInputEditText
                // The watcher is removed before the text is reset, so redisplaying the value is
                // not parsed and saved again.
                selectedEditText.removeTextChangedListener(textWatcher)
                selectedEditText.filters = arrayOf(InputFilter { source, _, _, _, _, _ -> source }) // reset filter to default
                selectedEditText.hint = ""
                // Redisplays the stored value in display format from the tag, which sanitizeData
                // has already updated.
                selectedEditText.setText(parseUacfTargetValue(selectedEditText.tag as RoutineDetailsFragmentViewModel.StatData))

            }
        }
    }

    /**
     * Rebuilds all stat views from scratch. clearViews restarts positions at 0, and the old child
     * views of a recycled holder are removed before new ones are generated.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        itemView = viewHolder.itemView
        isFirstRow = true
        clearViews()
        (viewHolder.containerView as LinearLayout).removeAllViews()
        generateStatContainer(viewHolder)
    }

    /**
     * True only for the stat at this position in this row when a selection exists.
     */
    private fun isStatSelected(currentStatIndex: Int) =
            (selectedStatData != null) &&
                    (selectedStatData!!.rowPosition == rowPosition) &&
                    (selectedStatData!!.statPosition == currentStatIndex)

    /**
     * Needs at least one built edit text. Returns the first stat's unit-switch flag flipped
     * against the default: an imperial default is kept unless switched, and a metric default
     * becomes imperial only when switched.
     */
    private fun shouldConvertSpeedToImperial(defaultImperial: Boolean) : Boolean {
        val statData = statEditTexts[0].tag as RoutineDetailsFragmentViewModel.StatData
        val unitSwitched = statData.isUnitSwitched
        return if (defaultImperial) {
            !unitSwitched
        } else {
            unitSwitched
        }
    }

    /**
     * Example: with 3 edit texts, position 1 has a next stat (3 > 2) and position 2 does not.
     * There is never a next stat when there is no selection.
     */
    fun hasNextStat(): Boolean {
        val selectedStatData = this.selectedStatData ?: return false
        return statEditTexts.size > selectedStatData.statPosition + 1
    }

    override fun getLayout(): Int = R.layout.layout_stat_container

    companion object {
        const val TAG = "ActiveStatRowItem"
        const val TIME_DELIM = ":"
        const val COMMA_DELIM = ","
        const val EMPTY_TEXT = ""
        /**
         * These limits cap typed characters: durations at 8, repetitions at 3, and pace speed at 5
         * (plus 1 after a leading "0").
         */
        private const val MAX_LENGTH_DURATION = 8
        private const val MAX_LENGTH_REPS = 3
        private const val MAX_LENGTH_SPEED = 5
    }
}

/*
 * Builds display strings and Android text views for the stat fields of gym workout template
 * segments: a value, a unit label and a separator per field. layout clears a LinearLayout and adds
 * these views for each stat field of the segment's activity, then drops the trailing separator.
 * buildWorkoutDescriptionForNotes walks a built template's flattened segments and writes the same
 * sequence as plain text, one line per segment. Both paths choose fields through
 * allStatTargetsAreEmpty, get values from getValueForType and get units from getFieldUnitString.
 * The injected context and formatters are shared by every method and must be set before any call.
 */
package com.velvadex.android.gymworkouts

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.common.util.ColorUtil
import com.velvadex.android.ui.widget.FontStyle
import com.velvadex.android.ui.widget.TypefaceHelper
import com.ua.zenvenix.util.Convert

import dagger.hilt.android.qualifiers.ApplicationContext

import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfField
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

/**
 * Utility class to format string values.
 */
class GymWorkoutsFormatter @Inject constructor() {

    /**
     * Application context used to create views and to resolve strings and theme attributes; being
     * lateinit, it must be injected before any view or unit method runs.
     */
    @Inject
    @ApplicationContext
    internal lateinit var context: Context

    /**
     * Besides its formatting role, its useImperialForDistance result picks the units for every
     * field in buildWorkoutDescriptionForNotes.
     */
    @Inject
    internal lateinit var distanceFormat: DistanceFormat

    /**
     * Used only for speed stats in getValueForUacfStat.
     */
    @Inject
    internal lateinit var paceSpeedFormat: PaceSpeedFormat

    /**
     * Used only for active time stats in getValueForUacfStat.
     */
    @Inject
    internal lateinit var durationFormat: DurationFormat

    @Inject
    internal lateinit var weightFormat: WeightFormat

    /**
     * Appends a value view, an optional unit label and a separator for one field, or nothing when
     * the field has no value; layout relies on the separator always being last.
     */
    private fun addFieldToLayout(
        useBrandColor: Boolean,
        layout: LinearLayout,
        segment: UacfTemplateSegmentBuilder,
        field: UacfField,
        allTargetsAreEmpty: Boolean?,
        isMetric: Boolean?
    ) {
        // A null allTargetsAreEmpty leaves value null, so the field adds nothing; when it is
        // non-null, isMetric must be non-null or the `!!` throws.
        val value = allTargetsAreEmpty?.let { getValueForType(field.field, segment, it, isMetric!!) }

        value?.let {
            // The tag is the field's index in orderedStatFields, which is -1 if the field came
            // only from another list.
            val fields = segment.activity!!.orderedStatFields!!
            layout.addView(createValueTextView(it, useBrandColor, fields.indexOf(field)))

            // The unit label is skipped when isMetric is null, even though the value is still
            // shown.
            val unit = isMetric?.let { metric -> getFieldUnitString(field.field, metric) }
            unit?.let { label -> layout.addView(createLabelTextView(label.uppercase(Locale.getDefault()))) }

            // Added after every value, so the last child of a non-empty layout is always a
            // separator.
            layout.addView(createSeparatorTextView(field.fieldSeparator))
        }
    }


    /**
     * Secondary colour at 14sp; bottom gravity matches the value and separator views so the
     * differently sized texts share a bottom edge.
     */
    private fun createLabelTextView(title: String): TextView {
        val textView = TextView(context)
        textView.setTextColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_secondary))
        textView.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.L1)
        textView.includeFontPadding = false
        textView.textSize = 14f
        textView.gravity = Gravity.BOTTOM

        textView.text = title
        return textView
    }

    private fun createSeparatorTextView(separator: String): TextView {
        val textView = TextView(context)
        textView.setTextColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_secondary))
        textView.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.H5)
        textView.textSize = 16f
        textView.includeFontPadding = false
        textView.gravity = Gravity.BOTTOM

        // Pads the separator with one space on each side, so "x" becomes " x ".
        textView.text = String.format(" %s ", separator)
        return textView
    }

    /**
     * position is stored as the view's tag so the field index stays attached to the view.
     */
    private fun createValueTextView(text: String, useBrandColor: Boolean, position: Any?): TextView {
        val textView = TextView(context)
        textView.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.BODY1)
        textView.setTextColor(
            ColorUtil.getColorFromAttribute(context, if (useBrandColor) R.attr.baselayer_brand_primary else R.attr.baselayer_foreground_primary)
        )
        textView.textSize = 16f
        textView.includeFontPadding = false
        textView.gravity = Gravity.BOTTOM

        textView.tag = position
        textView.text = text
        return textView
    }

    /**
     * Creates an [UacfTemplateSegment] into a linear layout with all the fields and their separators.
     *
     * @param useBrandColor the color to be used to tint the view
     * @param layout        where the [UacfTemplateSegment] will be added
     * @param segment       an [UacfTemplateSegment] where the data will be retrieved
     * @param isMetric      true for miles and pounds, false for kilometers and kilograms
     */
    fun layout(
        useBrandColor: Boolean,
        layout: LinearLayout,
        segment: UacfTemplateSegmentBuilder,
        isMetric: Boolean?
    ) {
        // Returning here leaves the layout's existing views in place, because they are only
        // removed below.
        if (segment.activity == null) {
            MmfLogger.error(GymWorkoutsFormatter::class.java, "SegmentBuilder doesn't have an activity: " + segment.id)
            return
        }

        // Cleared first so repeated calls replace the previous content instead of appending to it.
        layout.removeAllViews()
        // allStatTargetsAreEmpty returns false for any segment, so orderedStatFields is chosen and
        // false is passed down as the template-value flag.
        val allStatTargetsAreEmpty = allStatTargetsAreEmpty(segment)

        val fields = if (allStatTargetsAreEmpty) {
            segment.activity?.defaultStatFields
        } else {
            segment.activity?.orderedStatFields
        }

        if (fields != null) {
            for (field in fields) {
                addFieldToLayout(useBrandColor, layout, segment, field, allStatTargetsAreEmpty, isMetric)
            }

            // Remove the last separator
            if (layout.childCount > 0) {
                // The childCount check covers the case where no field produced a value and nothing
                // was added.
                layout.removeViewAt(layout.childCount - 1)
            }
        }
    }

    fun getFieldUnitString(
        field: Field,
        isMetric: Boolean
    ): String {
        // Defaults showCapsLetters to true.
        return getFieldUnitString(field, isMetric, true)
    }

    /**
     * This is used to get the unit type string for the given field.
     *
     * @param field    to check the type
     * @param isMetric true for miles and pounds, false for kilometers and kilograms
     * @return the field unit as a string
     */
    fun getFieldUnitString(
        field: Field,
        isMetric: Boolean,
        showCapsLetters: Boolean
    ): String {
        // Each non-empty result starts with a space so it can be appended directly after a value;
        // for example, LOAD with isMetric false and caps on gives a space followed by the
        // uppercased kilogram string.
        return when (field) {
            Field.LOAD -> {
                val unit = if (isMetric) {
                    context.getString(R.string.pounds)
                } else {
                    if (showCapsLetters) {
                        context.getString(R.string.kilogram).uppercase(Locale.getDefault())
                    } else {
                        context.getString(R.string.kilogram)
                    }

                }
                String.format(" %s", unit)
            }
            Field.DISTANCE -> {
                val unit = if (isMetric) {
                    context.getString(R.string.mileUpperCase)
                } else {
                    context.getString(R.string.kmUpperCase)
                }
                String.format(" %s", unit)
            }
            Field.SPEED -> {
                val unit = if (isMetric) {
                    context.getString(R.string.mileUpperCase)
                } else {
                    context.getString(R.string.kmUpperCase)
                }
                // Speed gets a " / " prefix so the unit reads as per distance.
                String.format(" / %s", unit)
            }
            Field.REPETITIONS -> {
                val label = if (showCapsLetters) context.getString(R.string.edit_sheet_reps).uppercase(Locale.getDefault()) else context.getString(R.string.edit_sheet_reps)
                String.format(" %s", label)
            }
            else -> {
                // Fields without a case are logged at debug level and give an empty string.
                val fieldName = field.toString()
                MmfLogger.debug(GymWorkoutsFormatter::class.java, " Exhausted When statement $fieldName")
                ""
            }
        }
    }

    fun allStatTargetsAreEmpty(segment: UacfTemplateSegmentBuilder?): Boolean {
        // Returns false for every segment, including null.
        return false
    }


    private fun getChildrenSegments(segmentGroup: UacfTemplateSegmentGroup): ArrayList<UacfTemplateSegment> {
        val segments: ArrayList<UacfTemplateSegment> = ArrayList()
        segmentGroup.childrenSegmentGroup.forEach { segmentOrGroup ->
            if (segmentOrGroup is UacfTemplateSegment) {
                segments.add(segmentOrGroup)
            } else {
                segments.addAll(getChildrenSegments(segmentOrGroup as UacfTemplateSegmentGroup))
            }
        }
        return segments
    }

    fun getValueForType(
        field: Field,
        segment: UacfTemplateSegmentBuilder,
        useTemplateValue: Boolean,
        isMetric: Boolean
    ): String? {
        // Returns null for every input; callers treat null as no value and add nothing for that
        // field.
        return null
    }

    fun getValueForUacfStat(
        uacfStat: UacfStat,
        useTemplateValue: Boolean,
        isMetric: Boolean
    ): String? {
        // Dispatches on the stat subtype. With useTemplateValue false, a stat that is not positive
        // yields null; with true, the value is shown even when zero. Most results end in a space
        // so a unit can follow.
        when (uacfStat) {
            is UacfRepetitionStat -> {
                // When useTemplateValue is true the count is not inspected; 10 repetitions give
                // "10 ".
                return if (useTemplateValue || uacfStat.repetitions!!.toInt() > 0) {
                    String.format("%d ", uacfStat.repetitions)
                } else {
                    null
                }
            }
            is UacfLoadStat -> {
                if (!useTemplateValue && !(uacfStat.load!! > 0f)) {
                    return null
                }
                // isMetric true converts kilograms to pounds first; "#.#" then turns 12.34 into
                // "12.3" and 20.0 into "20", with no trailing space, unlike the other stats.
                val load = if (isMetric) Convert.kgToLbs(uacfStat.load?.toDouble()) else uacfStat.load
                return loadDecimalFormat.format(load)
            }
            is UacfActiveTimeStat -> {
                if (!useTemplateValue && !(uacfStat.activeTime!! > 0f)) {
                    return null
                }
                // The active time is truncated to an Int before formatShort, so any fraction is
                // dropped.
                val timeElapsedFormatted = uacfStat.activeTime?.toInt()?.let {
                    durationFormat.formatShort(
                        it
                    )
                }
                return timeElapsedFormatted?.let { String.format("%s ", it) }
            }
            is UacfDistanceStat -> {
                if (!useTemplateValue && !(uacfStat.distance!! > 0f)) {
                    return null
                }

                // Meters are converted to miles when isMetric is true, otherwise to kilometers;
                // 5000 meters with isMetric false gives 5.0 km, formatted as "5" and returned as
                // "5 ".
                val formattedTarget =
                    if (isMetric) {
                        distanceDecimalFormat.format(Utils.metersToMiles(uacfStat.distance!!.toFloat()));
                    } else {
                        distanceDecimalFormat.format(Utils.metersToKilometers(uacfStat.distance!!.toFloat()));
                    }
                return String.format("%s ", formattedTarget)
            }
            is UacfSpeedStat -> {
                if (!useTemplateValue && !(uacfStat.speed!! > 0f)) {
                    return null
                }
                // Meters per second are inverted to seconds per meter before getPace, which also
                // receives isMetric to choose its unit.
                return String.format(
                    "%s ",
                    paceSpeedFormat.getPace(
                        Utils.metersPerSecondToSecondsPerMeter(uacfStat.speed!!.toDouble()),
                        true,
                        isMetric
                    )
                )
            }
            else -> {
                // Any other stat type has no display value.
                return null
            }
        }
    }

    /**
     * Uses the context passed in rather than the injected one.
     */
    fun formatWorkoutRoutineDuration(context: Context, totalTime: Int): String {
        // Totals above 86399 seconds display as 23:59:59; the cap also keeps hours at 23 or below.
        val cappedTotalTime = Math.min(totalTime, GymWorkoutsFormatter.WORKOUT_SECONDS_CAP)

        // For 3725 seconds: seconds = 5, minutes = 62 % 60 = 2, hours = 1, giving timeDisplay with
        // "1", "02", "05"; 125 seconds gives hours 0 and timeDisplayShort with "2", "05".
        val seconds = cappedTotalTime % 60
        val minutes = cappedTotalTime / 60 % 60
        val hours = cappedTotalTime / 3600 % 24

        try {
            val locale = Locale.getDefault()

            return if (hours > 0) {
                String.format(
                    context.getString(R.string.timeDisplay),
                    String.format(locale, "%01d", hours),
                    String.format(locale, "%02d", minutes),
                    String.format(locale, "%02d", seconds)
                )
            } else {
                String.format(
                    context.getString(R.string.timeDisplayShort),
                    String.format(locale, "%01d", minutes),
                    String.format(locale, "%02d", seconds)
                )
            }
        } catch (e: Exception) {
            // Any exception while formatting, such as a format string whose arguments do not
            // match, falls back to the zeroTime string.
            return context.getString(R.string.zeroTime)
        }

    }

    /**
     * This gets the stats used in building text for the completion of the workout
     */
    fun buildWorkoutDescriptionForNotes(builder: UacfFitnessSessionTemplateBuilder): String {
        // Each call builds the template from the builder before walking its flattened segments.
        val descriptionBuilder = StringBuilder()
        builder.build().segmentTree.flattenedSegments.forEach { segmentBuilder ->
            if (segmentBuilder.activity != null) {
                val activityName = String.format("%s\n", segmentBuilder.activity?.names?.get(0)?.name)
                // Prefixing a newline makes the check match whole lines only: after "Front
                // Squat\n", the name "Squat\n" is still appended, but a repeated "Squat\n" is not.
                if (!("\n" + descriptionBuilder.toString()).contains("\n" + activityName)) {
                    descriptionBuilder.append(activityName)
                }
                var fields: List<UacfField>? = null
                var lengthToSubtractFromLastSeparator = 0
                // Wraps the segment in a template segment builder so allStatTargetsAreEmpty and
                // getValueForType can be reused.
                val uacfTemplateSegmentBuilder = UacfTemplateSegmentBuilder().init(segmentBuilder, true)
                val allStatTargetsAreEmpty = allStatTargetsAreEmpty(uacfTemplateSegmentBuilder)
                if (allStatTargetsAreEmpty) {
                    fields = segmentBuilder.activity?.defaultStatFields
                } else {
                    fields = segmentBuilder.activity?.orderedStatFields
                }

                if (fields != null) {
                    fields.forEach {
                        // Both the value and its unit follow the distance imperial preference,
                        // including load fields.
                        val valueForType =
                            getValueForType(
                                it.field,
                                uacfTemplateSegmentBuilder,
                                allStatTargetsAreEmpty,
                                distanceFormat.useImperialForDistance()
                            )
                        valueForType?.let { value ->
                            descriptionBuilder.append(
                                value +
                                        getFieldUnitString(
                                            it.field,
                                            distanceFormat.useImperialForDistance()
                                        ).uppercase(Locale.getDefault())
                            )
                            // The extra 2 covers the spaces around the separator; the variable
                            // keeps only the length of the separator added last, which is the one
                            // trimmed.
                            lengthToSubtractFromLastSeparator = it.fieldSeparator.length + 2
                            descriptionBuilder.append(String.format(" %s ", it.fieldSeparator))
                        }

                    }
                    // Remove the last separator
                    descriptionBuilder.setLength(descriptionBuilder.length - lengthToSubtractFromLastSeparator)
                    // If no field produced a value, the trim length stayed 0 and nothing was
                    // removed; each segment with a field list still ends with a newline.
                    descriptionBuilder.append("\n")
                }
            }
        }
        return descriptionBuilder.toString()
    }

    /**
     * Shared by every instance of the formatter.
     */
    companion object {
        /**
         * Cap the amount of time for the timer display at 23:59:59
         */
        private const val WORKOUT_SECONDS_CAP = 23 * 60 * 60 + 59 * 60 + 59

        /**
         * Up to one decimal place, with no trailing zeros.
         */
        @JvmStatic
        val loadDecimalFormat = DecimalFormat("#.#")

        /**
         * Up to two decimal places: 5.678 becomes "5.68" and 5.0 becomes "5".
         */
        @JvmStatic
        val distanceDecimalFormat = DecimalFormat("#.##")
    }
}

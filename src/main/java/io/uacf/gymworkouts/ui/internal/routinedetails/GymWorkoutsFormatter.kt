/*
 * Turns workout stat targets (repetitions, load, active time, distance, speed) and session stats
 * into display strings and unit labels, and writes a plain-text notes summary of a whole template.
 * Each value goes through a type switch to a matching companion formatter, and genericFormat
 * decides whether a missing or zero value shows as empty or as its fallback. Load is converted
 * with Convert.kgToLbs when imperial, distance with meterToMile or meterToKM, and speed into a
 * pace through paceSpeedFormat. The mutable format objects and display system are read at call
 * time by default arguments and extension formatters. hhmmssFormat separately rewrites a digit
 * entry in place as a colon-separated time.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import android.text.Editable
import android.util.Log
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfField
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.util.Convert
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat
import io.uacf.gymworkouts.ui.internal.util.WeightFormat
import java.text.DecimalFormat
import java.util.Locale

/**
 * Every constructor property except context is a public var, so callers can swap the measurement
 * system or a format object after construction. Default arguments that read
 * displayMeasurementSystem are evaluated on each call, so they follow such a change.
 */
internal class GymWorkoutsFormatter(
    private var context: Context,
    var weightFormat: WeightFormat,
    var durationFormat: DurationFormat,
    var distanceFormat: DistanceFormat,
    var paceSpeedFormat: PaceSpeedFormat,
    var displayMeasurementSystem: MeasurementSystem
) {

    /**
     * showTemplateBuilderUnits upper-cases the reps and kilogram units. useImperial defaults to
     * the formatter's display system but can be overridden per call, as the notes builder does
     * with the distance format. stripAbbreviation drops the trailing period of an abbreviated unit.
     */
    fun getFieldUnitString(
        field: Field,
        showTemplateBuilderUnits: Boolean = false,
        showUnitsWithValue: Boolean = false,
        useImperial: Boolean = displayMeasurementSystem == MeasurementSystem.IMPERIAL,
        stripAbbreviation: Boolean = false
    ): String {
         // Each branch yields a resource string for the unit, so the result follows the device
         // language rather than fixed text.
         val value: String? = when(field) {

            Field.REPETITIONS -> {
                if (showTemplateBuilderUnits) {
                    context.getString(R.string.reps).uppercase(Locale.getDefault())
                } else {
                    context.getString(R.string.reps)
                }
            }
            Field.LOAD -> {
                // useImperial is tested first, so the pounds label is never upper-cased; only the
                // kilogram label follows showTemplateBuilderUnits.
                when {
                    useImperial -> context.getString(R.string.pounds)
                    showTemplateBuilderUnits -> context.getString(R.string.kilogram).uppercase(Locale.getDefault())
                    else -> context.getString(R.string.kilogram)
                }
            }
            // Active time has no unit by default; the label is returned only when the caller shows
            // units next to a value.
            Field.ACTIVE_TIME -> {
                if (showUnitsWithValue) {
                    context.getString(R.string.active_time_label)
                } else {
                    ""
                }
            }
            // The speed label always starts with a slash, then the mile-per-hour or
            // kilometer-per-hour resource string.
            Field.SPEED -> {
                "/" + if (useImperial) {
                    context.getString(R.string.milePerHour)
                } else {
                    context.getString(R.string.kph)
                }
            }
            Field.DISTANCE -> {
                if (useImperial) {
                    context.getString(R.string.mile)
                } else {
                    context.getString(R.string.km)
                }
            }
            else -> "" // Other fields have no unit shown
        }

        // removeSuffix drops at most one trailing period, and a label without one comes back
        // unchanged.
        return String.format("%s", if (stripAbbreviation) value?.removeSuffix(".") else value)
    }

    /**
     * This gets the unit string i.e: "KM" for a stat target. Checks the class type and maps it back to the Field type
     */
    fun getFieldUnitString(
        statTarget: UacfStatTarget,
        showTemplateBuilderUnits: Boolean = false,
        showUnitsWithValue: Boolean = false,
        useImperial: Boolean = displayMeasurementSystem == MeasurementSystem.IMPERIAL,
        stripAbbreviation: Boolean = false
    ): String {
        // A target subclass not listed in getFieldFromStatTarget maps to Field.ERROR, which
        // reaches the else branch above and gives an empty unit.
        return getFieldUnitString(getFieldFromStatTarget(statTarget), showTemplateBuilderUnits, showUnitsWithValue, useImperial, stripAbbreviation)
    }

    fun allStatTargetsAreEmpty(templateSegmentBuilder: UacfTemplateSegmentBuilder?, showDefaultValues: Boolean = true, isForProgram: Boolean = false): Boolean {
        // Targets absent from the builder count as empty. With showDefaultValues true, any present
        // target makes this false, even one holding 0. Only with it false are zero values treated
        // as empty; a program's routine shows only the targets the program sets, so there zero
        // values are empty too. A null builder gives false, not true.
        val zeroCounts = showDefaultValues && !isForProgram
        // Each target's chain evaluates to true when it counts as empty: a missing target or value
        // falls to ?: true, otherwise the keep condition is negated. Elvis binds tighter than &&,
        // so the five results are simply and-ed. Example with showDefaultValues false: load 0f
        // gives true, repetitions 8 gives false, so the result is false.
        return templateSegmentBuilder?.let { tsb ->
            tsb.activeTimeStatTarget?.activeTime?.let { time ->
                (zeroCounts || time != 0f)
            }?.let(Boolean::not) ?: true &&
                    tsb.loadStatTarget?.load?.let { load ->
                        zeroCounts || load != 0f
                    }?.let(Boolean::not) ?: true &&
                    tsb.repetitionsStatTarget?.repetitions?.let { reps ->
                        zeroCounts || reps != 0
                    }?.let(Boolean::not) ?: true &&
                    tsb.distanceStatTarget?.distance?.let { distance ->
                        zeroCounts || distance != 0f
                    }?.let(Boolean::not) ?: true &&
                    tsb.speedStatTarget?.speed?.let { speed ->
                        zeroCounts || speed != 0f
                    }?.let(Boolean::not) ?: true
        } ?: false
    }

    /**
     * Builds the template once, walks its flattened segments, and writes one heading per distinct
     * activity name and one line of value and unit pairs per segment that has an activity and a
     * field list.
     */
    fun buildWorkoutDescriptionForNotes(uacfFitnessSessionTemplateBuilder: UacfFitnessSessionTemplateBuilder): String {
        val sb = StringBuilder()
        val addedTitles = mutableSetOf<String>()
        val flattenedSegmentList = arrayListOf<UacfTemplateSegment>()
        // The built template's flattened segments are copied into a local list before iterating.
        flattenedSegmentList.addAll(uacfFitnessSessionTemplateBuilder.build().segmentTree.flattenedSegments)

        flattenedSegmentList.forEach {
            if (it.activity != null) {
                // Reset for each segment, so a segment whose values are all empty removes nothing
                // at the truncation below.
                var separatorCount = 0
                // IF IT ISNT ALREADY IN THERE
                val nameTitle = String.format("%s\n", it.activity?.names?.get(0)?.name)
                // The title is added only if this exact title has not already been added as a heading,
                // so segments that repeat the same activity share one heading.
                if (addedTitles.add(nameTitle)) {
                    sb.append(nameTitle)
                }

                // WORK ON A COPY OF THE SEGMENT
                val copySegmentBuilder = UacfTemplateSegmentBuilder().init(it, true)

                // WE CHECK IF ALL STAT TARGETS ARE EMPTY
                val showAllNotesValues =  allStatTargetsAreEmpty(copySegmentBuilder)
                // When every target is empty, the activity's default fields are listed and
                // formatted with their fallback, so a segment with no targets still shows its
                // defaults as zeros. Otherwise the ordered fields are used and empty values are
                // skipped.
                val fields = if (showAllNotesValues) {
                    it.activity?.defaultStatFields
                } else {
                    it.activity?.orderedStatFields
                }


                if (fields != null) {
                    fields.forEach { field ->
                        val fieldValue = getStringValueForType(field.field, copySegmentBuilder, showAllNotesValues, distanceFormat.useImperialForDistance())
                        if (fieldValue.isEmpty()) return@forEach
                        sb.append(fieldValue)
                        // The unit is appended with no space after the value and then upper-cased
                        // as a whole.
                        sb.append(getFieldUnitString(field.field, useImperial = distanceFormat.useImperialForDistance()).uppercase(Locale.getDefault()))
                        // Records the length of the last separator plus the space after it so the
                        // truncation can remove it; a one-character separator gives 2.
                        separatorCount = 1 + field.fieldSeparator.length
                        sb.append(String.format(" %s ", field.fieldSeparator))

                    }

                    // DELETE THE LAST BIT
                    val fixedTruncate = sb.length - separatorCount

                    // Example: "10REPS x 20.0KG x " with separator "x" loses its last two
                    // characters, leaving "10REPS x 20.0KG " before the newline.
                    sb.setLength(fixedTruncate)
                    sb.append("\n")
                }
            }
        }

        return sb.toString()
    }

    /**
     * Checks the target's runtime subclass; any other subclass becomes Field.ERROR.
     */
    fun getFieldFromStatTarget(statTarget: UacfStatTarget): Field {
        return when(statTarget) {
            is UacfActiveTimeStatTarget -> Field.ACTIVE_TIME
            is UacfSpeedStatTarget -> Field.SPEED
            is UacfDistanceStatTarget -> Field.DISTANCE
            is UacfLoadStatTarget -> Field.LOAD
            is UacfRepetitionsStatTarget -> Field.REPETITIONS
            else -> Field.ERROR
        }
    }

    /**
     * Returns one target per supported field, in field order: the first available target of the
     * matching type if there is one, otherwise a new target holding 0. With a null
     * availableTargets every supported field gets a zero target. Two fields of the same kind both
     * receive the same found instance.
     */
    fun getMissingStatTargetsFromFields(fields: List<UacfField>, availableTargets: List<UacfStatTarget>?): List<UacfStatTarget> {

        val missingTargets = mutableListOf<UacfStatTarget>()

        fun addMissingTarget(field: UacfField, foundTarget: UacfStatTarget?) {
            if (foundTarget != null) {
                missingTargets.add(foundTarget)
            } else {
                // Only the five kinds handled below reach this function, and
                // getStatTargetFromField returns a target for each of them.
                getStatTargetFromField(field.field, 0f)?.let { missingTargets.add(it) }
            }
        }

        // Fields of other kinds add nothing, so the result can be shorter than fields.
        fields.forEach { field ->
            /**
             * Grab the first available stat target that matches the field type
             */
            when(field.field) {
                Field.REPETITIONS -> {
                    val foundReps = availableTargets?.firstOrNull { it is UacfRepetitionsStatTarget}
                    addMissingTarget(field, foundReps)
                }
                Field.LOAD -> {
                    val foundLoad = availableTargets?.firstOrNull { it is UacfLoadStatTarget }
                    addMissingTarget(field, foundLoad)
                }
                Field.ACTIVE_TIME -> {
                    val foundActiveTime = availableTargets?.firstOrNull { it is UacfActiveTimeStatTarget }
                    addMissingTarget(field, foundActiveTime)
                }
                Field.DISTANCE -> {
                    val foundDistance = availableTargets?.firstOrNull { it is UacfDistanceStatTarget }
                    addMissingTarget(field, foundDistance)
                }
                Field.SPEED -> {
                    val foundSpeed = availableTargets?.firstOrNull { it is UacfSpeedStatTarget }
                    addMissingTarget(field, foundSpeed)
                }
                else -> {}
            }
        }

        return missingTargets
    }

    /**
     * Returns null for any field other than the five stat kinds.
     */
    fun getStatTargetFromField(field: Field, value: Float): UacfStatTarget? {
        return when(field) {
            // Repetitions are stored as Int, so the value is truncated toward zero: 2.9f becomes
            // 2.
            Field.REPETITIONS -> UacfRepetitionsStatTarget(value.toInt())
            Field.LOAD -> UacfLoadStatTarget(value)
            Field.ACTIVE_TIME -> UacfActiveTimeStatTarget(value)
            Field.DISTANCE -> UacfDistanceStatTarget(value)
            Field.SPEED -> UacfSpeedStatTarget(value)
            else -> null
        }
    }

    /**
     * Reads the matching target from the builder and lets genericFormat choose between empty,
     * fallback and formatted text. Example: a load target of 0f gives "" when showDefaultValue is
     * false, and formatLoadField applied to 0f when it is true.
     */
    fun getStringValueForType(field: Field, templateSegmentBuilder: UacfTemplateSegmentBuilder, showDefaultValue: Boolean = false, useImperial: Boolean = displayMeasurementSystem == MeasurementSystem.IMPERIAL): String {

        return when(field) {
            Field.REPETITIONS -> templateSegmentBuilder.repetitionsStatTarget?.repetitions.genericFormat(0, showDefaultValue) { formatRepetitionField(it) }
            Field.LOAD -> templateSegmentBuilder.loadStatTarget?.load.genericFormat(0f, showDefaultValue) { formatLoadField(useImperial, it) }
            Field.ACTIVE_TIME -> templateSegmentBuilder.activeTimeStatTarget?.activeTime.genericFormat(0f, showDefaultValue) { formatActiveTimeField(it) }
            Field.DISTANCE -> templateSegmentBuilder.distanceStatTarget?.distance.genericFormat(0f, showDefaultValue) { formatDistanceField(useImperial, it) }
            Field.SPEED -> templateSegmentBuilder.speedStatTarget?.speed.genericFormat(0f, showDefaultValue) { formatSpeedField(useImperial, it) }
            else -> {
                // Unexpected fields are logged at error level and returned as an empty string,
                // which the notes builder skips.
                Log.e(TAG, "getStringValueForType() Trying to parse a field we don't expect: " + field.type.name)
                ""
            }
        }
    }

    /**
     * For stat in a fitness session
     */
    fun getValueForUacfStat(stat: UacfStat, showDefaultValue: Boolean, useImperial: Boolean): String? {

        // An unrecognized stat subclass gives null here, whereas the stat target version gives an
        // empty string.
        return when(stat) {
            is UacfRepetitionStat -> stat.repetitions.genericFormat(0, showDefaultValue) { formatRepetitionStat(it) }
            is UacfLoadStat -> stat.load.genericFormat(0f, showDefaultValue) { formatLoadStat(useImperial, it) }
            is UacfActiveTimeStat -> stat.activeTime.genericFormat(0f, showDefaultValue) { formatActiveTimeStat(it) }
            is UacfDistanceStat -> stat.distance.genericFormat(0f, showDefaultValue) { formatDistanceStat(useImperial, it) }
            is UacfSpeedStat -> stat.speed.genericFormat(0f, showDefaultValue) { formatSpeedStat(useImperial, it) }
            else -> null
        }
    }

    /**
     * Formats the value of a stat target as a String
     */
    fun getValueForUacfStatTarget(statTarget: UacfStatTarget, showDefaultValue: Boolean = false, useImperial: Boolean = displayMeasurementSystem == MeasurementSystem.IMPERIAL): String {

        // Same dispatch as getValueForUacfStat, but on targets, using the target formatters.
        return when(statTarget) {
            is UacfRepetitionsStatTarget -> statTarget.repetitions.genericFormat(0, showDefaultValue) { formatRepetitionTarget(it) }
            is UacfLoadStatTarget -> statTarget.load.genericFormat(0f, showDefaultValue) { formatLoadTarget(useImperial, it) }
            is UacfActiveTimeStatTarget -> statTarget.activeTime.genericFormat(0f, showDefaultValue) { formatActiveTimeTarget(it) }
            is UacfDistanceStatTarget -> statTarget.distance.genericFormat(0f, showDefaultValue) {  formatDistanceTarget(useImperial, it) }
            is UacfSpeedStatTarget -> statTarget.speed.genericFormat(0f, showDefaultValue) { formatSpeedTarget(useImperial, it)}
            else -> ""
        }
    }

    /**
     * Reformats the digits in the editable as a m:ss or h:mm:ss time
     */
    @Throws(NumberFormatException::class)
    fun hhmmssFormat(editable: Editable) {
        // Colons are removed first, so text that is already formatted is reformatted from its
        // digits alone.
        val time = editable.toString().replace(":", "")
        var topStr = 0
        var backStr = time.length - 1
        var onFront = false

        /* trim whitespace characters from
         * the editable. */
        while (topStr <= backStr) {
            // Until the first non-whitespace character is found, topStr moves forward over leading
            // characters; after that, backStr moves backward over trailing ones. Any character at
            // or below the space character counts as whitespace.
            val check = if (onFront) backStr else topStr
            if (time[check] <= ' ') {
                if (onFront) {
                    backStr--
                } else {
                    topStr++
                }
            } else if (onFront) {
                // Both ends now sit on non-whitespace characters, so trimming is done.
                break
            } else {
                onFront = true
            }
        }
        // toInt drops leading zeros, so "0:05" becomes "5". Empty or non-numeric text, or a number
        // too large for Int, throws NumberFormatException, as the annotation declares.
        val text = time.subSequence(topStr, backStr + 1).toString().toInt().toString()
        val length = editable.length
        // The digit count chooses the layout: 1 or 2 digits become 0:0d or 0:dd seconds, 3 or 4
        // become m:ss or mm:ss, and 5 or 6 become h:mm:ss or hh:mm:ss. Seven or more digits leave
        // the editable unchanged.
        if (text.length == 1) {
            editable.replace(0, length, "0:0$text")
        } else if (text.length == 2) {
            editable.replace(0, length, "0:$text")
        } else if (text.length == 3) {
            // Example: "123" becomes "1:23".
            editable.replace(0, length, text.substring(0, 1) + ":" + text.substring(1, 3))
        } else if (text.length == 4) {
            editable.replace(0, length, text.substring(0, 2) + ":" + text.substring(2, 4))
        } else if (text.length == 5) {
            // Example: "12345" becomes "1:23:45".
            editable.replace(0, length, text.substring(0, 1) + ":" + text.substring(1, 3) + ":" + text.substring(3, 5))
        } else if (text.length == 6) {
            editable.replace(0, length, text.substring(0, 2) + ":" + text.substring(2, 4) + ":" + text.substring(4, 6))
        }
    }


    /**
     * Formatters that need durationFormat or paceSpeedFormat are declared as extensions on
     * GymWorkoutsFormatter, so they read the current instance's formats; the others are plain
     * functions that need only the shared decimal formats.
     */
    companion object {
        const val TAG = "GymWorkoutsFormatter"

        /**
         * Always one decimal place with grouping in the default locale, so 1234.56 formats as
         * 1,234.6 and 5 as 5.0.
         */
        @JvmStatic
        val loadDecimalFormat = DecimalFormat("#,##0.0")

        /**
         * One or two decimal places: 5.0 formats as 5.0 and 5.256 as 5.26.
         */
        @JvmStatic
        val distanceDecimalFormat = DecimalFormat("#,##0.0#")

        /**
         * The value is passed to kgToLbs when imperial and otherwise formatted as given.
         */
        fun formatLoadStat(useImperial: Boolean, value: Float): String {
            return loadDecimalFormat.format(if (useImperial) {
                Convert.kgToLbs(value.toDouble())
            } else {
                value.toDouble()
            })
        }

        /**
         * The value is passed to meterToMile or meterToKM, and the result keeps one or two
         * decimals.
         */
        fun formatDistanceTarget(useImperial: Boolean, value: Float): String {
            val decimalValue = if (useImperial) {
                distanceDecimalFormat.format(Convert.meterToMile(value.toDouble()))
            } else {
                distanceDecimalFormat.format(Convert.meterToKM(value.toDouble()))
            }

            return String.format("%s", decimalValue)
        }

        fun formatRepetitionStat(value:Int): String {
            return String.format("%d", value)
        }

        /**
         * Speed is converted with meterPerSecToSecPerMeter, and the result is passed to
         * paceSpeedFormat.getPace with the imperial flag.
         */
        fun GymWorkoutsFormatter.formatSpeedStat(useImperial: Boolean, value: Float): String {
            val decimalValue = Convert.meterPerSecToSecPerMeter(value.toDouble())?.let { paceSpeedFormat.getPace(it, useImperial) }
            return String.format("%s", decimalValue)
        }

        fun formatDistanceStat(useImperial: Boolean, value: Float): String {
            val decimalValue = if (useImperial) {
                distanceDecimalFormat.format(Convert.meterToMile(value.toDouble()))
            } else {
                distanceDecimalFormat.format(Convert.meterToKM(value.toDouble()))
            }
            return String.format("%s",decimalValue)
        }

        fun GymWorkoutsFormatter.formatActiveTimeStat(value: Float): String {
            // The value is truncated to Int before formatting; the target version passes the same
            // arguments.
            val decimalValue = durationFormat.formatShortCapped(value.toInt(), 0, true, false)
            return String.format("%s", decimalValue)
        }

        /**
         * Same conversion and pattern as formatLoadStat and formatLoadField.
         */
        fun formatLoadTarget(useImperial: Boolean, value: Float): String {
            return loadDecimalFormat.format(if (useImperial) {
                Convert.kgToLbs(value.toDouble())
            } else {
                value.toDouble()
            })
        }

        /**
         * Plain integer text with no grouping, so 1200 stays "1200".
         */
        fun formatRepetitionTarget(value: Int): String {
            return String.format("%d", value)
        }

        /**
         * Same pace path as formatSpeedStat.
         */
        fun GymWorkoutsFormatter.formatSpeedTarget(useImperial: Boolean, value: Float): String {
            val decimalValue = Convert.meterPerSecToSecPerMeter(value.toDouble())?.let { paceSpeedFormat.getPace(it, useImperial) }
            return String.format("%s", decimalValue)
        }

        fun GymWorkoutsFormatter.formatActiveTimeTarget(value: Float): String {
            val decimalValue = durationFormat.formatShortCapped(value.toInt(), 0, true, false)
            return String.format("%s", decimalValue)
        }

        /**
         * Same as the stat and target load formatters.
         */
        fun formatLoadField(useImperial: Boolean, value: Float): String {
            return loadDecimalFormat.format(if (useImperial) {
                Convert.kgToLbs(value.toDouble())
            } else {
                value.toDouble()
            })
        }

        fun formatRepetitionField(value: Int): String {
            return String.format("%d", value)
        }

        fun GymWorkoutsFormatter.formatActiveTimeField(value: Float): String {
            // Unlike the stat and target versions, this passes false as the third argument to
            // formatShortCapped.
            return String.format("%s", durationFormat.formatShortCapped(value.toInt(), 0, false, false))
        }

        /**
         * Same as formatDistanceTarget; this version is used for builder values in
         * getStringValueForType.
         */
        fun formatDistanceField(useImperial: Boolean, value: Float): String {
            return String.format("%s", if (useImperial) {
                distanceDecimalFormat.format(Convert.meterToMile(value.toDouble()))
            } else {
                distanceDecimalFormat.format(Convert.meterToKM(value.toDouble()))
            })
        }

        /**
         * Same as formatSpeedStat; used for builder values in getStringValueForType.
         */
        fun GymWorkoutsFormatter.formatSpeedField(useImperial: Boolean, value: Float): String {
            val decimalValue = Convert.meterPerSecToSecPerMeter(value.toDouble())?.let { paceSpeedFormat.getPace(it, useImperial) }
            return String.format("%s", decimalValue)
        }

        /**
         * Formats the value of a stat or stat target. Returns an empty string when the value is missing
         * or equals the fallback, unless default values are shown.
         */
        fun <T> T?.genericFormat(fallback: T, showDefaultValue: Boolean, function:(T) -> String): String {
            // When defaults are shown, a missing value is formatted as the fallback: with
            // showDefaultValue true, null repetitions give "0".
            if (showDefaultValue) {
                // The return inside let leaves genericFormat, so the fallback branch runs only
                // when the receiver is null.
                this?.let { return function(it) }
                        ?: return function(fallback)
            }

            // Without defaults, a missing value or one equal to the fallback, such as 0f, gives an
            // empty string.
            if (this == null || this == fallback) {
                return ""
            }

            // Any other value is passed to the supplied formatter, for example repetitions 8
            // giving "8".
            return function(this)

        }
    }

}

/*
 * A recording lifecycle change that can be written to a log line with toString and read back with
 * fromPairs. The list of sources it passed through grows only on copies made by addingSource.
 * toString writes only a Start data point, so fromPairs can rebuild only that one.
 */
package io.uacf.studio.events

import io.uacf.studio.Start
import io.uacf.studio.datapoint.base.StudioDataPoint
import java.util.Locale

/**
 * A recording lifecycle change (start, pause, resume, stop, restore) and who initiated it.
 */
class ControlEvent @JvmOverloads constructor(
    private var timestamp: Long,
    val control: Control,
    val initiator: Initiator,
    val dataPoint: StudioDataPoint? = null,
    sources: List<String>? = null
) : EventInterface {

    /**
     * Taken as the event's own mutable copy, so adding a source never changes the caller's list.
     */
    private val sourceList: MutableList<String> = sources?.toMutableList() ?: mutableListOf()

    override fun timestamp(): Long = timestamp

    override fun timestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun getSources(): List<String> = sourceList

    /**
     * Returns a new event and leaves this one unchanged; a null source gives a copy with the same
     * sources. The data point is shared, not copied.
     */
    override fun addingSource(source: String?): EventInterface =
        ControlEvent(timestamp, control, initiator, dataPoint, sourceList).also { copy ->
            source?.let { copy.sourceList.add(it) }
        }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(timestamp).append(",").append(EventParser.CONTROL)
        builder.append(",").append(sourceList.joinToString(EventParser.SOURCE_SEPARATOR))
        builder.append(",control,").append(control.name.lowercase(Locale.US))
        builder.append(",initiator,").append(initiator.name.lowercase(Locale.US))
        (dataPoint as? Start)?.let { builder.append(",start,").append(it.getTime()) }
        return builder.toString()
    }

    internal companion object {
        /**
         * Missing keys fall back to START and USER, and unknown keys are skipped. A name that is
         * not a constant makes valueOf throw, and a non-numeric start value makes toLong throw.
         */
        fun fromPairs(timestamp: Long, sources: List<String>, pairs: List<String>): ControlEvent {
            var control = Control.START
            var initiator = Initiator.USER
            var dataPoint: StudioDataPoint? = null
            var index = 0
            // Reads key and value pairs, ignoring a trailing unpaired item; for example, control,
            // pause, initiator, user is read at indexes 0 and 2.
            while (index + 1 < pairs.size) {
                val value = pairs[index + 1]
                when (pairs[index]) {
                    "control" -> control = Control.valueOf(value.uppercase(Locale.US))
                    "initiator" -> initiator = Initiator.valueOf(value.uppercase(Locale.US))
                    "start" -> dataPoint = Start(value.toLong())
                }
                index += 2
            }
            return ControlEvent(timestamp, control, initiator, dataPoint, sources)
        }
    }
}

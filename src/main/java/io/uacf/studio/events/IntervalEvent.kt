/*
 * A clock tick that carries its interval length and time unit. Its source list starts as the
 * producing source and is replaced as a whole when the event is rebuilt from text. addingSource
 * grows that list only on a copy. toString writes the interval and the unit as key/value pairs
 * that EventParser reads back by position.
 */
package io.uacf.studio.events

import java.util.concurrent.TimeUnit

/**
 * A clock tick emitted by the IntervalProducer once per interval.
 */
class IntervalEvent(
    timestamp: Long,
    val source: String,
    val interval: Long,
    val unit: TimeUnit
) : EventInterface {

    private val sourceList: MutableList<String> = mutableListOf(source)

    var timestamp: Long = timestamp
        private set

    override fun timestamp(): Long = timestamp

    override fun timestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun getSources(): List<String> = sourceList

    /**
     * An empty list is ignored, so the event keeps the source it was built with.
     */
    internal fun replaceSources(sources: List<String>) {
        if (sources.isEmpty()) return
        sourceList.clear()
        sourceList.addAll(sources)
    }

    /**
     * The copy receives this event's whole list before the new source is appended, and this
     * event's list stays as it was.
     */
    override fun addingSource(source: String?): EventInterface =
        IntervalEvent(timestamp, this.source, interval, unit).also { copy ->
            copy.replaceSources(sourceList)
            source?.let { copy.sourceList.add(it) }
        }

    override fun toString(): String =
        "$timestamp,${EventParser.INTERVAL},${sourceList.joinToString(EventParser.SOURCE_SEPARATOR)}," +
            "interval,$interval,unit,${unit.name}"
}

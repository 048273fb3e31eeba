package io.uacf.studio.events

/**
 * Emitted by a filter in place of an event it dropped, so monitors can count what was filtered.
 */
class FilterEvent(val filteredEvent: EventInterface) : EventInterface {

    private val sourceList: MutableList<String> = filteredEvent.getSources()?.toMutableList() ?: mutableListOf()

    override fun timestamp(): Long = filteredEvent.timestamp()

    override fun timestamp(timestamp: Long) {
        filteredEvent.timestamp(timestamp)
    }

    override fun getSources(): List<String> = sourceList

    override fun addingSource(source: String?): EventInterface = FilterEvent(filteredEvent).also { copy ->
        copy.sourceList.clear()
        copy.sourceList.addAll(sourceList)
        source?.let { copy.sourceList.add(it) }
    }

    override fun toString(): String =
        "${timestamp()},${EventParser.FILTER},${sourceList.joinToString(EventParser.SOURCE_SEPARATOR)}"
}

package io.uacf.studio.events

/**
 * Marks a studio lifecycle step ("init", "prepare", "restore", "start") in the source log.
 */
class ConfigEvent(private var timestamp: Long, val name: String) : EventInterface {

    override fun timestamp(): Long = timestamp

    override fun timestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun getSources(): List<String> = emptyList()

    override fun addingSource(source: String?): EventInterface = this

    override fun toString(): String = "$timestamp,${EventParser.CONFIG},studio,$name"
}

package io.uacf.studio.logging

/**
 * One column of the event log's data table: the last value a studio component reported for one key.
 */
abstract class DataTableColumn(protected val source: String, protected val key: String) {

    var lastValue: String? = null
        protected set

    /**
     * "source.key", the name the column is looked up and headed by.
     */
    open fun dataColumnIdentifier(): String = "$source.$key"

    open fun updateValue(value: String) {
        lastValue = value
    }

    /**
     * A column that is emptied after each row is written, so a row only shows what happened in its second.
     */
    interface Resettable {
        fun reset()
    }
}

class ResettingDataTableColumn(source: String, key: String) : DataTableColumn(source, key), DataTableColumn.Resettable {
    override fun reset() {
        lastValue = null
    }
}

/**
 * A column for one aggregate (e.g. "sum") of an aggregator.
 */
class AggregatorDataColumn(source: String, key: String, private val function: String) : DataTableColumn(source, key) {
    override fun dataColumnIdentifier(): String = "$source.$key.$function"
}

/**
 * A column that adds up the values reported within a row, e.g. the distance increments of a second.
 */
class IncrementalDataColumn(source: String, key: String) : DataTableColumn(source, key), DataTableColumn.Resettable {
    override fun updateValue(value: String) {
        val increment = value.toDoubleOrNull() ?: return
        lastValue = ((lastValue?.toDoubleOrNull() ?: 0.0) + increment).toString()
    }

    override fun reset() {
        lastValue = null
    }
}

package io.uacf.studio.events

/**
 * The running aggregates an Aggregator reports, one AggregateEvent per value.
 */
enum class AggregationFunction {
    LAST,
    MAX,
    MIN,
    AVG,
    SUM
}

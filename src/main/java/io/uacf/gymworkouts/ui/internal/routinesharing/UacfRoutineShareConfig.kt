package io.uacf.gymworkouts.ui.internal.routinesharing

/**
 * Data model returned to host app to populate data used to share a routine
 *
 * @property url Url of the deep-link to a routine
 * @property copy Text shared along with the url
 */
data class UacfRoutineShareConfig(
    val url: String,
    val copy: String
)

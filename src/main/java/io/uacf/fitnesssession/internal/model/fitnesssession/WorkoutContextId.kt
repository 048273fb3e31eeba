package io.uacf.fitnesssession.internal.model.fitnesssession

import io.uacf.fitnesssession.internal.constants.PURIRepresentable

/**
 * The context that links a fitness session to the workout it was logged with.
 */
object WorkoutContextId : PURIRepresentable {
    override val entityId: String = "workout-context"
}

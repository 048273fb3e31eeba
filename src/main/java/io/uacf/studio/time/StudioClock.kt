/*
 * Gives the Clock time as the injected coordinator's system time, from one shared instance.
 */
package io.uacf.studio.time

import io.uacf.studio.coordinator.StudioSystemCoordinator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StudioClock @Inject constructor(): Clock {

    @Inject lateinit var studioSystemCoordinator: StudioSystemCoordinator

    override fun currentTimeInMillis(): Long {
        return studioSystemCoordinator.systemTime()
    }
}

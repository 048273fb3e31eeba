/*
 * Wraps a list of public activities, converting each internal activity in the same order.
 */
package io.uacf.fitnesssession.sdk.model.activity

import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivityList

data class UacfFitnessSessionActivityList(var uacfActivityList: List<UacfFitnessSessionActivity>) {

    /**
     * Each entry goes through the activity's own conversion constructor.
     */
    constructor(fitnessSessionActivityList: FitnessSessionActivityList): this (
        fitnessSessionActivityList.activities.map{ UacfFitnessSessionActivity(it) })
}

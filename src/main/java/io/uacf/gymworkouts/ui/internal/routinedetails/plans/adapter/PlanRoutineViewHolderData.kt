package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

/**
 * The data of one row of the plan routine list.
 */
interface PlanRoutineViewHolderData

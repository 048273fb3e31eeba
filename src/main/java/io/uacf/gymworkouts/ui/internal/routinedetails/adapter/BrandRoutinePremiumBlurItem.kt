package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.uacf.gymworkouts.ui.R

/**
 * The blurred picture of the exercises that stands in for a premium brand routine's content while
 * the user is not premium. The picture comes with the layout, so there is nothing to bind.
 */
internal class BrandRoutinePremiumBlurItem : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit

    override fun getLayout(): Int = R.layout.gym_workouts_build_fragment_brand_routine_blur_item
}

/*
 * Header row for the goals list, holding a title id and an optional summary; its item id and
 * layout are fixed header resources.
 */
package com.velvadex.android.activity.goals.model

import com.velvadex.android.R

class SectionHeaderModel(val titleId: Int, val summary: String? = null) : GoalItemModel {
    override var type: GoalItemModel.Type = GoalItemModel.Type.HEADER
    override val id: Int = R.id.goal_item_section_header
    override val layoutId: Int = R.layout.goal_item_section_header
}

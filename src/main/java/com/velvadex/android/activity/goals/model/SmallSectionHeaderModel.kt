package com.velvadex.android.activity.goals.model

import com.velvadex.android.R

/**
 * A small section title, shown as the subtitle line of a section header; sectionId is its
 * string resource.
 */
class SmallSectionHeaderModel(val sectionId: Int) : GoalItemModel {
    override var type: GoalItemModel.Type = GoalItemModel.Type.SECTION
    override val id: Int = R.id.goal_item_section_header
    override val layoutId: Int = R.layout.goal_item_section_header
}

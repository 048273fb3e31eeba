package com.velvadex.android.activity.goals.model

import com.velvadex.android.R

/**
 * A suggested goal shown while the user has none: title and content are string resources.
 */
class EmptyListItemModel(val titleId: Int, val contentId: Int) : GoalItemModel {
    override var type: GoalItemModel.Type = GoalItemModel.Type.EMPTY_ITEM
    override val id: Int = R.id.list_item
    override val layoutId: Int = R.layout.goal_empty_listitem
}

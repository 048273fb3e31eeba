package com.velvadex.android.activity.goals.model

import android.view.View
import com.velvadex.android.R

/**
 * The space closing the list of goals.
 */
class GoalListItemFooterModel : GoalItemModel {
    override var type: GoalItemModel.Type = GoalItemModel.Type.FOOTER
    override val id: Int = View.NO_ID
    override val layoutId: Int = R.layout.goal_list_item_footer
}

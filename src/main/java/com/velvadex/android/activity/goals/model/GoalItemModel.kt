package com.velvadex.android.activity.goals.model

/**
 * One row of the goals list. type picks how the row is bound, layoutId the layout it is
 * inflated from, and id the view the row's content is looked up by (View.NO_ID when the row
 * looks its views up by their own ids).
 */
interface GoalItemModel {
    var type: Type
    val id: Int
    val layoutId: Int

    enum class Type {
        HEADER,
        SECTION,
        EMPTY_ITEM,
        GOAL_ITEM,
        FOOTER
    }
}

package com.velvadex.android.workout.adapter.viewholder

import com.velvadex.android.workout.UiInteractionCallback

/**
 * A view holder that sends the user's actions on its row to a [UiInteractionCallback].
 */
interface InteractiveViewHolder {
    fun setUiInteractionCallback(callback: UiInteractionCallback)
}

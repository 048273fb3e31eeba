package io.uacf.gymworkouts.ui.internal.base

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The list animator of the routine screens; removals can skip the fade so a replaced row does not flicker.
 */
class UacfItemAnimator : DefaultItemAnimator() {

    private var useDefaultRemoveAnimation = true

    fun useDefaultRemoveAnimation(use: Boolean) {
        useDefaultRemoveAnimation = use
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (useDefaultRemoveAnimation) {
            return super.animateRemove(holder)
        }
        dispatchRemoveFinished(holder)
        return false
    }
}

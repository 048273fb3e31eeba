/*
 * Image button that toggles between a liked and an unliked heart, notifies a listener on each tap,
 * then locks itself for a second to block rapid toggling. initSwitch sets the starting state and
 * installs the click handler, so taps do nothing before it is called.
 */
package com.velvadex.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.velvadex.android.R

class LikeSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private var state = LikeSwitchState.UNLIKE
    var listener: LikeSwitchListener? = null

    /**
     * Disables the button before flipping state so a second tap cannot arrive mid-update. The
     * listener runs before the image changes.
     */
    private fun reactOnClick() {
        isClickable = false
        isEnabled = false

        when (state) {
            LikeSwitchState.LIKE -> {
                state = LikeSwitchState.UNLIKE
                listener?.onDisliked()
            }
            LikeSwitchState.UNLIKE -> {
                state = LikeSwitchState.LIKE
                listener?.onLiked()
            }
        }

        updateView()

        // Re-enable the switch after a short delay to prevent rapid toggling
        handler.postDelayed({
            isClickable = true
            isEnabled = true
        }, 1000L)
    }

    private fun updateView() {
        when (state) {
            LikeSwitchState.LIKE -> setImageResource(R.drawable.ic_heart_red)
            LikeSwitchState.UNLIKE -> setImageResource(R.drawable.ic_heart_gry)
        }
    }

    fun initSwitch(isLiked: Boolean) {
        // Sets the starting state without calling the listener.
        state = if (isLiked) LikeSwitchState.LIKE else LikeSwitchState.UNLIKE
        updateView()

        setOnClickListener {
            reactOnClick()
        }
    }
}

package com.velvadex.android.social.view

import android.view.View

/**
 * Passes a tap on an option's label or icon to the handler.
 */
class ShareOptionClickListener(
    private val option: ShareOption,
    private val shareOptionHandler: ShareOptionHandler
) : View.OnClickListener {

    override fun onClick(view: View) {
        shareOptionHandler.shareOptionClicked(option)
    }
}

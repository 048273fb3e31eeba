package com.velvadex.android.social.view

/**
 * Host of the share options pager: says which options the current page allows and takes the taps.
 */
interface ShareOptionHandler {
    fun shareOptionsAvailable(): List<ShareOption>

    fun shareOptionClicked(option: ShareOption)
}

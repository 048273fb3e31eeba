package com.velvadex.android.activity.friend

import com.velvadex.android.config.BaseFragment

/**
 * Base of the pages of the friend search screen. A page names its analytics key as a property,
 * null for a page that sends no view event of its own; the property's getter is the one
 * BaseFragment reads, which is why the clash of the two declarations is suppressed.
 */
@Suppress("ACCIDENTAL_OVERRIDE")
abstract class FriendBaseFragment : BaseFragment() {

    abstract val analyticsKey: String?
}

package com.velvadex.android.activity.friend

import com.velvadex.android.config.BaseFragment

/**
 * Base of the pages of the friend search screen; each page names its analytics key through
 * BaseFragment's getAnalyticsKey, null for a page that sends no view event of its own.
 */
abstract class FriendBaseFragment : BaseFragment()

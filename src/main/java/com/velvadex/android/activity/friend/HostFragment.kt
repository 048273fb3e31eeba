package com.velvadex.android.activity.friend

import com.velvadex.android.config.BaseFragment

/**
 * Base of the friend screens that HostActivity shows as a page of their own; everything comes
 * from [BaseFragment].
 */
abstract class HostFragment : BaseFragment()

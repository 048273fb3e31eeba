package com.velvadex.android.activity.dashboard.tab

import com.velvadex.android.config.BaseFragment

/**
 * Base of the dashboard tab screens that are Hilt entry points of their own: everything comes from
 * [BaseFragment], the injection from the screen's Hilt base.
 */
abstract class MmfFragment : BaseFragment()

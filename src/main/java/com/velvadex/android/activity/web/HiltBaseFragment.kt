package com.velvadex.android.activity.web

import com.velvadex.android.config.BaseFragment

/**
 * Base of the web screens that are Hilt entry points of their own: everything comes from
 * [BaseFragment], the injection from the screen's Hilt base.
 */
abstract class HiltBaseFragment : BaseFragment()

package com.velvadex.android.activity.login.view

import com.velvadex.android.config.BaseFragment

/**
 * Base of the login flow screens that are Hilt entry points of their own: everything comes from
 * [BaseFragment], the injection from the screen's Hilt base.
 */
abstract class UaFragment : BaseFragment()

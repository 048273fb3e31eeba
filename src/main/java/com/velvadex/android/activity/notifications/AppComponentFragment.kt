package com.velvadex.android.activity.notifications

import com.velvadex.android.config.BaseFragment

/**
 * Base of the notification screens that get their members from the app's components; everything
 * comes from [BaseFragment].
 */
abstract class AppComponentFragment : BaseFragment()

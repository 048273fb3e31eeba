package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import com.velvadex.android.config.BaseFragment

/**
 * Base of the settings screens that inflate their own layout in onCreateViewSafe; everything
 * comes from [BaseFragment].
 */
abstract class BaseLayoutFragment : BaseFragment()

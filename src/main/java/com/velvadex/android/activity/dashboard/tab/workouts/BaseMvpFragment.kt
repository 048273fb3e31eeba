package com.velvadex.android.activity.dashboard.tab.workouts

import com.velvadex.android.config.BaseFragment

/**
 * Base of the dashboard tab screens whose view model holds the data and the logic; the screen
 * only shows what the view model tells it and passes the user's actions back.
 */
abstract class BaseMvpFragment : BaseFragment()

package com.velvadex.android.activity.challenge.challengehome.fragment

import com.velvadex.android.config.BaseFragment

/**
 * Base of the sections shown inside [ChallengeHomeFragment]. The home fragment owns the toolbar,
 * the bottom navigation and the refresh, so a section only draws its list.
 */
abstract class BaseChallengesFragment : BaseFragment()

package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * The data one dashboard module is bound with.
 */
abstract class Module

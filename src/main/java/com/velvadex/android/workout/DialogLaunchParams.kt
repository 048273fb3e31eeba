package com.velvadex.android.workout

import com.velvadex.android.config.BaseDialogFragment

/**
 * Pairs a dialog fragment with a tag string, and both fields can be reassigned.
 */
data class DialogLaunchParams(var dialog: BaseDialogFragment, var tag: String)

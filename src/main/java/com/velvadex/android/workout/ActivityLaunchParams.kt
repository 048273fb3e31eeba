/*
 * Bundles an Intent with a request code that defaults to -1.
 */
package com.velvadex.android.workout

import android.content.Intent

data class ActivityLaunchParams (val intent: Intent, val requestCode: Int = -1)

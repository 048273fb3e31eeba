/*
 * Pairs a failed Google Fit ConnectionResult with the request code meant to handle it.
 */
package com.velvadex.android.sync.googlefit

import com.google.android.gms.common.ConnectionResult

data class FitConnectionResult(val result: ConnectionResult, val requestCode: Int)

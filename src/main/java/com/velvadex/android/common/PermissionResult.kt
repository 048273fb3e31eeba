/*
 * Holds a request code together with permission names and grant results.
 */
package com.velvadex.android.common

data class PermissionResult(
        val requestCode: Int,
        val permissions: List<String>,
        val grantResults: List<Int>
)

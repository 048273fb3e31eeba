/*
 * Declares the top-level PRIVACY_DIALOG string constant for this package.
 */
package com.velvadex.android.record.finish.fragment

const val PRIVACY_DIALOG = "PrivacyDialog"

/*
 * Keeps form coaching settings in a private SharedPreferences file that is opened lazily on first
 * property access, so the injected application context must be set before any property is read or
 * written; each property supplies a default on read and writes through apply(), which persists
 * asynchronously.
 */
package com.velvadex.android.formcoaching

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

open class FormCoachingPreferences @Inject constructor() {

    @Inject
    @ApplicationContext
    internal lateinit var context: Context

    private val formCoachingPreferences: SharedPreferences by lazy {
        // Mode 0 is Context.MODE_PRIVATE.
        context.getSharedPreferences(
            "formCoachingPreferences",
            0
        )
    }

    /**
     * Whether the green fill animation should be played.
     */
    open var shouldPlayGreenFillAnimation: Boolean
        get() = formCoachingPreferences.getBoolean(SHOULD_PLAY_GREEN_FILL_ANIMATION, false)
        set(value) = formCoachingPreferences.edit().putBoolean(SHOULD_PLAY_GREEN_FILL_ANIMATION, value).apply()

    /**
     * Reads fall back to "recommended" both when the key is absent and when getString returns
     * null.
     */
    var formCoachingFeedbackFrequency: String
        get() = formCoachingPreferences.getString(
            FORM_COACHING_FEEDBACK_FREQUENCY,
            DEFAULT_SLIDER_VALUE
        ) ?: DEFAULT_SLIDER_VALUE
        set(value) = formCoachingPreferences.edit().putString(FORM_COACHING_FEEDBACK_FREQUENCY, value).apply()

    companion object {
        private const val DEFAULT_SLIDER_VALUE = "recommended"
        private const val SHOULD_PLAY_GREEN_FILL_ANIMATION = "shouldPlayGreenFillAnimation"
        private const val FORM_COACHING_FEEDBACK_FREQUENCY = "formCoachingFeedbackFrequency"
        const val POST_WKO_FEEDBACK_PIR_THRESHOLD = 0.05f
    }


}

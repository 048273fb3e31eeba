/*
 * Pairs optional voice and feedback settings; both default to null, so either may be omitted.
 */
package com.velvadex.android.activity.settings.viewmodel

import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings

data class UserSettings(
        val voiceSettings: VoiceSettings? = null,
        val feedbackSettings: FeedbackSettings? = null
)

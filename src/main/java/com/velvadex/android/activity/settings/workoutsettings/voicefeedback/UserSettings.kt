/*
 * Pairs the voice settings with the feedback settings as one value, and either one may be null.
 */
package com.velvadex.android.activity.settings.workoutsettings.voicefeedback

import com.velvadex.android.dal.settings.voice.FeedbackSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings

data class UserSettings(
        val voiceSettings: VoiceSettings? = null,
        val feedbackSettings: FeedbackSettings? = null
)

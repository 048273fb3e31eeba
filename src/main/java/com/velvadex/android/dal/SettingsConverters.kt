/*
 * Room converters for the three voice-setting enums, each stored as its constant name, with date
 * handling inherited from BaseConverters.
 */
package com.velvadex.android.dal

import androidx.room.TypeConverter
import com.velvadex.android.dal.settings.voice.AudioType
import com.velvadex.android.dal.settings.voice.CoachingType
import com.velvadex.android.dal.settings.voice.FeedbackType

/**
 * Type converters required for settings persistence.
 */
class SettingsConverters : BaseConverters() {

    //region Audio Type

    @TypeConverter
    fun stringToAudioType(value: String?): AudioType? =
        enumValueOrNull<AudioType>(value)

    /**
     * Writes the constant name, and reading it back uses enumValueOrNull, so a stored name no
     * longer in AudioType, or null, loads as null.
     */
    @TypeConverter
    fun audioTypeToString(type: AudioType?): String? =
        type?.name

    //endregion

    //region Coaching Type

    @TypeConverter
    fun stringToCoachingType(value: String?): CoachingType? =
        enumValueOrNull<CoachingType>(value)

    /**
     * Same round trip as for audio type: an unknown stored name reads back as null rather than
     * throwing.
     */
    @TypeConverter
    fun coachingTypeToString(type: CoachingType?): String? =
        type?.name

    //endregion

    //region Voice Feedback Type

    @TypeConverter
    fun stringToFeedbackType(value: String?): FeedbackType? =
        enumValueOrNull<FeedbackType>(value)

    @TypeConverter
    fun feedbackTypeToString(type: FeedbackType?): String? =
        type?.name

    //endregion

}

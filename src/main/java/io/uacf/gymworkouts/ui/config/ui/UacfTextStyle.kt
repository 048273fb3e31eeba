/*
 * Holds the Android resource ids and sizing options used to style a piece of text, and a nested
 * enum names the text roles across the routine, activity, plan, dialog and toolbar screens.
 * @Parcelize generates Parcel writing and reading for all six constructor properties, so a style
 * can travel in a Bundle or Intent extra.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import kotlinx.android.parcel.Parcelize

/**
 * As a data class with var properties, equals and hashCode cover all six fields, so changing a
 * field after using an instance as a map key or set element changes its hash. fontResId and
 * textAllCaps are nullable, which lets a consumer tell an unset value from an explicit one; the
 * other fields default to 0.
 */
@Parcelize
data class UacfTextStyle(
        @ColorRes
        var backgroundColor: Int = 0,
        @FontRes
        var fontResId: Int? = null,
        @ColorRes
        var textColor: Int = 0,
        @DrawableRes
        var drawable: Int = 0,
        var sizeInPixels: Int = 0,
        var textAllCaps: Boolean? = null
) : Parcelable {
    /**
     * The class holds no Type field, so pairing a Type with a style is done by whatever maps these
     * constants to instances.
     */
    enum class Type {
        DIALOG_DEFAULT_BUTTON,
        DIALOG_ACCENT_BUTTON,
        TOOLBAR,
        EXPANDED_TOOLBAR,
        ACTIVITY_SEARCH_CANCEL,
        ACTIVITY_SEARCH_ADD_BUTTON,
        ACTIVITY_SECTION_HEADER,
        ACTIVITY_SECTION_HEADER_RESULTS,
        ACTIVITY_CELL_TITLE,
        ACTIVITY_CELL_SUBTITLE,
        ROUTINE_INFO_VIEW_NAME,
        ROUTINE_INFO_VIEW_DESCRIPTION,
        ROUTINE_EXERCISE_INSTRUCTION,
        ROUTINE_LIST_ROUTINE_NAME,
        ROUTINE_LIST_ROUTINE_SUBTITLE,
        ROUTINE_LIST_ROUTINE_STAT,
        ROUTINE_LIST_ROUTINE_STAT_LABEL,
        ROUTINE_LIST_BUILD_BUTTON,
        ROUTINE_DETAILS_ROUTINE_NAME,
        ROUTINE_DETAILS_ROUTINE_DESCRIPTION,

        ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL,
        ROUTINE_DETAILS_STAT_LABEL,
        ROUTINE_DETAILS_STAT_HINT_LABEL,
        ROUTINE_DETAILS_STAT,
        ROUTINE_DETAILS_STAT_ENTRY,
        ROUTINE_DETAILS_ADD_SET_BUTTON,
        ROUTINE_DETAILS_EMPTY_STATE_HEADER,
        ROUTINE_DETAILS_EMPTY_STATE_SUBHEADER,
        ROUTINE_DETAILS_EXERCISE_HEADER,
        ROUTINE_DETAILS_ADD_EXERCISE,
        ROUTINE_DETAILS_LOG_WORKOUT,
        ROUTINE_DETAILS_DELETE_SET,
        ROUTINE_DETAILS_SHOW_MORE_EXPAND_MORE_ICON,
        ROUTINE_DETAILS_SHOW_MORE_EXPAND_LESS_ICON,
        MODIFY_STATS_ITEM,
        MODIFY_STATS_HEADER,
        ROUTINES_FEEDBACK_TITLE,
        ROUTINES_FEEDBACK_BODY,
        GYM_WORKOUTS_TABS_TAB_TITLE,
        BRAND_ROUTINES_COLLECTION_HEADER,
        BRAND_ROUTINES_COLLECTION_SUMMARY,
        BRAND_ROUTINES_CARD_STATS,
        BRAND_ROUTINES_CARD_HEADER,
        BRAND_ROUTINES_CARD_SUMMARY,
        BRAND_ROUTINES_CTA_TITLE,
        BRAND_ROUTINES_CTA_BODY,
        BRAND_ROUTINES_CTA_BUTTON,
        BRAND_ROUTINES_PREMIUM_EXERCISES_HEADER,
        COACHMARK_EDIT_PRIVACY_BTN,
        COACHMARK_CONTINUE_BTN,
        PRIVACY_DIALOG_OPTIONS_TITLE,
        PRIVACY_DIALOG_OPTIONS_DESCRIPTION,
        PLAN_ROUTINE_NAME,
        PLAN_SECTION_TITLE,
        PLAN_ROUTINE_ACTIVITY_TITLE,
        PLAN_ROUTINE_ACTIVITY_INSTRUCTIONS,
        PLAN_ROUTINE_OVERVIEW,
        MODIFY_DURATION_HEADER,
        MODIFY_DURATION_SUBHEADER,
        MODIFY_DURATION_ROW_TEXT,
    }

}

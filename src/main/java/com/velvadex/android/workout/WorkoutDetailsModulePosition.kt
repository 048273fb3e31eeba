package com.velvadex.android.workout

/**
 * The slots of the workout details screen, top to bottom. [value] is the key a module and its
 * model are stored under, so the list on screen follows these values; UNKNOWN marks an
 * interaction that comes from outside the module list.
 */
enum class WorkoutDetailsModulePosition(val value: Int) {
    UNKNOWN(-1),
    MAP_AND_PHOTO(0),
    MAP(1),
    PHOTO(2),
    HEADER(3),
    HEIGHT_WEIGHT_INPUT(4),
    COACHING(5),
    NEW_COACHING(6),
    NOTES(7),
    STATS(8),
    FORM_STATS(9),
    HOVR_CONVERSION(10),
    SPLITS_SETTINGS(11),
    STICKY_HEADER(12),
    SPLITS(13),
    WORKOUT_ROUTINE(14),
    SHOW_ALL_DATA(15),
    WEATHER(16),
    GEAR(17),
    SOCIAL_BAR(18),
    SOCIAL(19)
}

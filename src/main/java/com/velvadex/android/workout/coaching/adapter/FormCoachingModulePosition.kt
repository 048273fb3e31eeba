package com.velvadex.android.workout.coaching.adapter

/**
 * The cards of the form coaching screen, top to bottom. [value] is both the key a card is stored
 * under and its view type, so every position has its own view holder; FOOTER stays last.
 */
enum class FormCoachingModulePosition(val value: Int) {
    HEADER(0),
    FORM_COACHING_RANGE(1),
    COACHING_TIP(2),
    FOCUS_ON_THIS(3),
    TARGET_RANGE(4),
    TARGET_RANGE_COMBINED(5),
    PROGRESS_GRAPH(6),
    PROGRESS_GRAPH_COMBINED(7),
    RANGE_UPSELL(8),
    PROGRESS_UPSELL(9),
    COMBINED_UPSELL(10),
    SHOE_UPSELL(11),
    CALCULATOR(12),
    LEARN_MORE(13),
    FOOTER(14)
}

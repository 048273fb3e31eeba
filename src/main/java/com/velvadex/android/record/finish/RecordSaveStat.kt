package com.velvadex.android.record.finish

/**
 * Stats are placed by order, not by their position in the list.
 */
data class RecordSaveStat(
        /**
         * String value to display.
         */
        var displayString: String,
        /**
         * Label for the value.
         */
        var labelString:String,

        /**
         * Position of the stat relative to other stats.
         */
        var order:Int
)

/*
 * Fills four arrays, indexed by SummaryStat ordinal, once when the class initializes. Each array
 * gives a chosen subset of constants case numbers from 1 upward, and every other slot keeps Java's
 * default 0. Sizing each array by values().length lets any constant's ordinal index it.
 */
package com.velvadex.android.view.switchmaps;

import com.velvadex.android.view.metrics.types.SummaryStat;

// Ordinal lookup tables used by switch statements over SummaryStat.
public final class SwitchMaps {
    /**
     * For example, AVG_PACE has ordinal 3, so slot 3 holds 4, while FORM, AVG_CADENCE, CARDIO and
     * AVG_MAX_HR read 0 here.
     */
    public static final int[] $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat = new int[SummaryStat.values().length];
    /**
     * These are blank finals, which the static block assigns exactly once each.
     */
    public static final int[] $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$;
    public static final int[] $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$$;
    public static final int[] $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$$$;

    static {
        // The tables are keyed by ordinal, not sortOrder, because AVG_SPEED and AVG_PACE share
        // sortOrder 2 and would collide.
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat[SummaryStat.DISTANCE.ordinal()] = 1;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat[SummaryStat.DURATION.ordinal()] = 2;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat[SummaryStat.AVG_SPEED.ordinal()] = 3;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat[SummaryStat.AVG_PACE.ordinal()] = 4;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat[SummaryStat.CALORIES.ordinal()] = 5;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat[SummaryStat.STEPS.ordinal()] = 6;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$ = new int[SummaryStat.values().length];
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$[SummaryStat.AVG_MAX_HR.ordinal()] = 1;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$$ = new int[SummaryStat.values().length];
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$$[SummaryStat.AVG_CADENCE.ordinal()] = 1;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$$$ = new int[SummaryStat.values().length];
        // Only FORM and CARDIO are nonzero in this table.
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$$$[SummaryStat.FORM.ordinal()] = 1;
        $SwitchMap$com$velvadex$android$view$metrics$types$SummaryStat$$$[SummaryStat.CARDIO.ordinal()] = 2;
    }
}

package com.ua.zenvenix.group.objective;

import java.util.Date;

/**
 * Changes of group objectives made by the SDK itself.
 */
public final class GroupObjectives {

    private GroupObjectives() {
    }

    /**
     * Sets the end of the objective, e.g. to end a challenge early.
     */
    public static void setEndDate(GroupObjectiveImpl objective, Date endDate) {
        objective.endDate = endDate;
    }
}

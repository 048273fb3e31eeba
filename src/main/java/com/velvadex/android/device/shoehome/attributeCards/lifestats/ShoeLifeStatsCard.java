/*
 * Holds the state the lifetime stats card shows: a loading flag, a metric flag and five counters,
 * each starting at -1. The view holder reads these through the getters on each bind and shows a
 * placeholder for any counter below zero. The setters only store values and trigger no redraw, so
 * a caller must rebind the card to show a change.
 */
package com.velvadex.android.device.shoehome.attributeCards.lifestats;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.device.shoehome.CardType;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShoeLifeStatsCard extends ShoeCard {

    public static final int $stable = 8;

    @NotNull
    private final CardType cardType = CardType.LIFE_STATS;
    /**
     * Starts true, so a new card shows the spinning ring until setLoading(false) is called.
     */
    private boolean isLoading = true;
    /**
     * Defaults to false, so distance labels use the miles symbol unless this is set.
     */
    private boolean isMetric;

    /**
     * -1 marks "no value": the view holder tests each counter with >= 0 and shows the empty-value
     * string otherwise.
     */
    private int totalSteps = -1;
    private int activitySteps = -1;
    private int activityDistance = -1;
    private int workoutSteps = -1;
    private int workoutDistance = -1;

    public ShoeLifeStatsCard() {
        super();
    }

    @Override
    @NotNull
    public CardType getCardType() {
        return this.cardType;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setLoading(boolean value) {
        this.isLoading = value;
    }

    public final boolean isMetric() {
        return this.isMetric;
    }

    public final void setMetric(boolean value) {
        this.isMetric = value;
    }

    public final int getTotalSteps() {
        return this.totalSteps;
    }

    public final void setTotalSteps(int value) {
        this.totalSteps = value;
    }

    public final int getActivitySteps() {
        return this.activitySteps;
    }

    public final void setActivitySteps(int value) {
        this.activitySteps = value;
    }

    public final int getActivityDistance() {
        return this.activityDistance;
    }

    public final void setActivityDistance(int value) {
        this.activityDistance = value;
    }

    public final int getWorkoutSteps() {
        return this.workoutSteps;
    }

    public final void setWorkoutSteps(int value) {
        this.workoutSteps = value;
    }

    public final int getWorkoutDistance() {
        return this.workoutDistance;
    }

    public final void setWorkoutDistance(int value) {
        this.workoutDistance = value;
    }
}

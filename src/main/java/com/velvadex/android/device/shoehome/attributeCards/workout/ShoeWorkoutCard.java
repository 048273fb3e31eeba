/*
 * Holds the state of the last workout card: a loading flag, a unit choice and the workout, which
 * stays null until one is set. The view holder reads the flags and asks the card for display
 * strings. Each string builds a ShoeWorkoutModel from the current workout and unit choice and
 * delegates to it.
 */
package com.velvadex.android.device.shoehome.attributeCards.workout;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.velvadex.android.R;
import com.velvadex.android.device.shoehome.CardType;
import com.velvadex.android.device.shoehome.ShoeWorkoutModel;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;

import org.jetbrains.annotations.NotNull;

/**
 * Card model for the last workout card; with no workout set it shows the empty state.
 */
public final class ShoeWorkoutCard extends ShoeCard {

    /**
     * Fixed for every instance, and getCardType returns it.
     */
    @NotNull
    private final CardType cardType = CardType.WORKOUT;
    /**
     * Starts loading, so the first bind shows the ring until the workout arrives.
     */
    private boolean isLoading = true;
    /**
     * False until set, and passed to each model built for the strings.
     */
    private boolean isMetric;
    @Nullable
    private AtlasShoeWorkout atlasShoeWorkout;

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

    @Nullable
    public final AtlasShoeWorkout getAtlasShoeWorkout() {
        return this.atlasShoeWorkout;
    }

    public final void setAtlasShoeWorkout(@Nullable AtlasShoeWorkout workout) {
        this.atlasShoeWorkout = workout;
    }

    /**
     * Empty only means no workout has been set. The loading flag is separate, so a card can be
     * both loading and empty.
     */
    public final boolean isEmpty() {
        return this.atlasShoeWorkout == null;
    }

    @NotNull
    public final String getNameString(@NotNull Context context) {
        return model().getNameString(context);
    }

    @NotNull
    public final String getDateString(@NotNull Context context) {
        return model().getDateString(context);
    }

    @NotNull
    public final String getDurationString() {
        return model().getDurationString();
    }

    @NotNull
    public final String getPaceString(@NotNull Context context) {
        return model().getPaceString(context);
    }

    @NotNull
    public final String getCadenceString(@NotNull Context context) {
        return model().getCadenceString(context);
    }

    /**
     * Shoe workouts are runs, so the card shows the run icon.
     */
    public final int getIconRes() {
        return R.drawable.ic_act_run_dark;
    }

    /**
     * A new model is built on each call, so a changed workout or unit choice shows in the next
     * string without rebuilding anything. When the card is empty, the model gets a null workout.
     */
    private ShoeWorkoutModel model() {
        return new ShoeWorkoutModel(atlasShoeWorkout, isMetric);
    }
}

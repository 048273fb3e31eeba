package com.velvadex.android.ads;

import com.ua.zenvenix.workout.Workout;

/**
 * What an ad request may be targeted on besides the screen, e.g. the workout just recorded.
 */
public class AdExtras {

    private final Workout workout;

    private AdExtras(Builder builder) {
        this.workout = builder.workout;
    }

    public Workout getWorkout() {
        return workout;
    }

    public static class Builder {

        private Workout workout;

        public Builder setWorkout(Workout workout) {
            this.workout = workout;
            return this;
        }

        public AdExtras build() {
            return new AdExtras(this);
        }
    }
}

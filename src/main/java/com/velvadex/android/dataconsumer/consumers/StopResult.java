/*
 * Result type with exactly two outcomes, each a singleton reached through INSTANCE. The private
 * constructors stop callers from creating more, so code can use the shared instances and compare
 * results with equals or instanceof.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StopResult {
    @StabilityInferred(parameters = 1)
    final class Success implements StopResult {
        public static final int $stable = 0;

        @NotNull
        public static final StopResult.Success INSTANCE = new StopResult.Success();

        private Success() {
        }

        @NotNull
        @Override
        public String toString() {
            return "Success";
        }

        @Override
        public int hashCode() {
            // Fixed constant that stays consistent with equals, because all Success objects
            // compare equal.
            return -692634765;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;

            // Null and Failure both fail this check and return false. Any Success returns true,
            // because the class has no fields to compare.
            if (!(other instanceof StopResult.Success)) return false;

            return true;
        }
    }

    @StabilityInferred(parameters = 1)
    final class Failure implements StopResult {
        public static final int $stable = 0;

        @NotNull
        public static final StopResult.Failure INSTANCE = new StopResult.Failure();

        private Failure() {
        }

        @NotNull
        @Override
        public String toString() {
            return "Failure";
        }

        @Override
        public int hashCode() {
            // Fixed constant, as for Success, and consistent with equals.
            return 87960826;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;

            // Mirrors the Success check: only another Failure counts as equal.
            if (!(other instanceof StopResult.Failure)) return false;

            return true;
        }
    }
}

/*
 * Holds two fixed sets of numbers, one for cadence and one for stride length. Each set is exposed
 * through a singleton INSTANCE with read-only getters. Both sets have the same eight terms: an
 * intercept, weights for height, weight, birth year, gender, pace and pace squared, and a
 * confidence value. The values are assigned once in static initializers and never change
 * afterwards. Nothing in this class combines the terms.
 */
package com.velvadex.android.workout.coaching;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Legacy model coefficients for estimating target cadence and stride length ranges.
 */
@StabilityInferred(
    parameters = 1
)
public final class FormCoachingTargetRangeCoefficientsLegacy {
   public static final int $stable = 0;

   @StabilityInferred(
      parameters = 1
   )
   public static final class Cadence {
      public static final int $stable = 0;
      @NotNull
      public static final FormCoachingTargetRangeCoefficientsLegacy.Cadence INSTANCE = new FormCoachingTargetRangeCoefficientsLegacy.Cadence();
      /**
       * Static finals assigned once in the static block; there are no setters, so changing a value
       * means editing that block.
       */
      private static final double INTERCEPT;
      private static final double HEIGHT;
      private static final double WEIGHT;
      private static final double BIRTH_YEAR;
      private static final double GENDER;
      private static final double PACE;
      private static final double PACE_SQUARE;
      private static final double CONFIDENCE;

      private Cadence() {
      }

      /**
       * Instance getters on the singleton that return class-wide values, so every caller reads the
       * same numbers.
       */
      public final double getPACE_SQUARE() {
         return PACE_SQUARE;
      }

      public final double getINTERCEPT() {
         return INTERCEPT;
      }

      public final double getHEIGHT() {
         return HEIGHT;
      }

      public final double getWEIGHT() {
         return WEIGHT;
      }

      public final double getBIRTH_YEAR() {
         return BIRTH_YEAR;
      }

      public final double getGENDER() {
         return GENDER;
      }

      public final double getPACE() {
         return PACE;
      }

      public final double getCONFIDENCE() {
         return CONFIDENCE;
      }

      static {
         // Cadence sets PACE_SQUARE to 0.0, while StrideLength gives it a nonzero value (about
         // 10.19).
         PACE_SQUARE = 0.0;
         INTERCEPT = 305.0;
         HEIGHT = -21.12818705;
         WEIGHT = -0.019318724;
         BIRTH_YEAR = -0.079936312;
         GENDER = 0.077158071;
         PACE = -56.90352821;
         // CONFIDENCE is 3.823 here, against 0.11 for stride length, matching the gap in scale
         // between the two intercepts (305.0 against 0.48).
         CONFIDENCE = 3.823;
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class StrideLength {
      public static final int $stable = 0;
      @NotNull
      public static final FormCoachingTargetRangeCoefficientsLegacy.StrideLength INSTANCE = new FormCoachingTargetRangeCoefficientsLegacy.StrideLength();
      private static final double INTERCEPT;
      private static final double HEIGHT;
      private static final double WEIGHT;
      private static final double BIRTH_YEAR;
      private static final double GENDER;
      private static final double PACE;
      private static final double PACE_SQUARE;
      private static final double CONFIDENCE;

      private StrideLength() {
      }

      public final double getINTERCEPT() {
         return INTERCEPT;
      }

      public final double getHEIGHT() {
         return HEIGHT;
      }

      public final double getWEIGHT() {
         return WEIGHT;
      }

      public final double getBIRTH_YEAR() {
         return BIRTH_YEAR;
      }

      public final double getGENDER() {
         return GENDER;
      }

      public final double getPACE() {
         return PACE;
      }

      public final double getPACE_SQUARE() {
         return PACE_SQUARE;
      }

      public final double getCONFIDENCE() {
         return CONFIDENCE;
      }

      static {
         // The stride-length terms are set with many more decimal places than the cadence ones,
         // and PACE (about -12.02) and PACE_SQUARE (about 10.19) have opposite signs.
         INTERCEPT = 0.48;
         HEIGHT = 0.503411635934335;
         WEIGHT = 0.000661545040572334;
         BIRTH_YEAR = 0.0017852773081047300;
         GENDER = -0.013525438933350500;
         PACE = -12.019541357100300;
         PACE_SQUARE = 10.192910145028900;
         CONFIDENCE = 0.11;
      }
   }
}

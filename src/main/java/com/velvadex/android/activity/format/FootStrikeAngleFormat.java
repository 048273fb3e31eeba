/*
 * Turns a foot strike angle into display text, reading its label, average label and unit strings
 * from the injected resources.
 */
package com.velvadex.android.activity.format;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.R;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FootStrikeAngleFormat extends BaseFormat {
   public static final int $stable = 8;
   @Inject
   public FootStrikeAngleFormat() {
   }

   @NotNull
   public final String getLabel() {
      String label = this.res.getString(R.string.footStrikeAngle);
      return label;
   }

   @NotNull
   public final String getUnits() {
      String units = this.res.getString(R.string.degrees);
      return units;
   }

   @NotNull
   public final String format(double value) {
      // The cast cuts the fraction toward zero, and the unit is appended with no space between.
      // For example, 12.9 gives "12" followed by the degrees string, and -3.7 gives "-3" followed
      // by it.
      return (int)value + this.getUnits();
   }

   @NotNull
   public final String getAvgLabel() {
      String label = this.res.getString(R.string.avgFootStrikeAngle);
      return label;
   }
}

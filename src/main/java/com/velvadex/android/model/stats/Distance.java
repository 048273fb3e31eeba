/*
 * Mutable holder for one float distance with value equality based on Float.compare, and a hash
 * taken from the float's bits.
 */
package com.velvadex.android.model.stats;

public final class Distance {

  public float distance = 0.0F;

  public Distance() {
  }

  // The argument is ignored; it only selects this public constructor.
  public Distance(byte marker) {
    this();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof Distance) {
      Distance other = (Distance) o;
      // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, unlike ==.
      if (Float.compare(distance, other.distance) == 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Matches the equals rule: equal floats under Float.compare always have the same bits here.
    return Float.floatToIntBits(distance);
  }

  @Override
  public final String toString() {
    return "Distance(distance=" + distance + ")";
  }
}

/*
 * Mutable holder for three float speed values, current, average and maximum, as passed to
 * WearListener.onPace, compared field by field with Float.compare.
 */
package com.velvadex.android.model.stats;

public final class Pace {

  public float speed = 0.0F;
  public float speedAvg = 0.0F;
  public float speedMax = 0.0F;

  public Pace() {
  }

  // The argument is ignored; it only selects this public constructor.
  public Pace(byte marker) {
    this();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof Pace) {
      Pace other = (Pace) o;
      // All three must match; one differing field makes the objects unequal.
      if (Float.compare(speed, other.speed) == 0
          && Float.compare(speedAvg, other.speedAvg) == 0
          && Float.compare(speedMax, other.speedMax) == 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the three float bit patterns with multiplier 31, in speed, speedAvg, speedMax
    // order; with only speedMax 1.0F set the hash is 1065353216, and larger values wrap silently.
    return (Float.floatToIntBits(speed) * 31 + Float.floatToIntBits(speedAvg)) * 31
        + Float.floatToIntBits(speedMax);
  }

  @Override
  public final String toString() {
    return "Pace(speed=" + speed + ", speedAvg=" + speedAvg + ", speedMax=" + speedMax + ")";
  }
}

/*
 * Mutable holder for one float heart-rate reading, as received by WearListener.onLocalHeartRate,
 * with value equality via Float.compare and a bit-based hash.
 */
package com.velvadex.android.model.stats;

public final class LocalHeartRate {

  public float heartRate = 0.0F;

  public LocalHeartRate() {
  }

  // The argument is ignored; it only selects this public constructor.
  public LocalHeartRate(byte marker) {
    this();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof LocalHeartRate) {
      LocalHeartRate other = (LocalHeartRate) o;
      // Float.compare makes NaN equal to NaN and keeps 0.0F and -0.0F apart.
      if (Float.compare(heartRate, other.heartRate) == 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, since equal values under Float.compare share the same bits.
    return Float.floatToIntBits(heartRate);
  }

  @Override
  public final String toString() {
    return "LocalHeartRate(heartRate=" + heartRate + ")";
  }
}

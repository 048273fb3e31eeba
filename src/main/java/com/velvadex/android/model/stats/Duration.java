/*
 * Mutable holder for a duration counted in whole seconds as a long, with value equality on
 * totalSeconds and a hash folding the long into an int.
 */
package com.velvadex.android.model.stats;

public final class Duration {

  public long totalSeconds = 0L;

  public Duration() {
  }

  // The argument is ignored; it only selects this public constructor.
  public Duration(byte marker) {
    this();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof Duration) {
      Duration other = (Duration) o;
      if (totalSeconds == other.totalSeconds) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // >>> binds tighter than ^, so the high 32 bits are XORed into the low ones; for 4294967297
    // that gives 4294967296, cast to int 0.
    return (int) (totalSeconds ^ totalSeconds >>> 32);
  }

  @Override
  public final String toString() {
    return "Duration(totalSeconds=" + totalSeconds + ")";
  }
}

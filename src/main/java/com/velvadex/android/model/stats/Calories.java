/*
 * Mutable holder for an int calorie count with value equality: two instances are equal when their
 * calories fields match, and the hash is the count itself.
 */
package com.velvadex.android.model.stats;

public final class Calories {

  public int calories = 0;

  public Calories() {
  }

  // The argument is ignored; it only selects this public constructor.
  public Calories(byte marker) {
    // Delegates to the no-argument constructor, so calories starts at zero either way.
    this();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof Calories) {
      Calories other = (Calories) o;
      if (calories == other.calories) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The field is public and mutable, so the hash follows the current count.
    return calories;
  }

  @Override
  public final String toString() {
    return "Calories(calories=" + calories + ")";
  }
}

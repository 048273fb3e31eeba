package com.velvadex.android.model;

/**
 * Contains the user settings.
 */
public final class UserSettings {

  /**
   * Starts false, so a fresh instance reports imperial units until something sets it.
   */
  public boolean usesMetric = false;

  private UserSettings() {
  }

  // The argument is ignored; it only selects this public constructor.
  public UserSettings(byte marker) {
    this();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof UserSettings) {
      UserSettings other = (UserSettings) o;
      // Equality rests on this single flag, so any two instances with the same setting compare
      // equal.
      if (usesMetric == other.usesMetric) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Kept in step with equals: equal flags give equal hashes, 1 or 0.
    return usesMetric ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "User(usesMetric=" + usesMetric + ")";
  }
}

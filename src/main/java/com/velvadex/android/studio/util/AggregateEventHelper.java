package com.velvadex.android.studio.util;

import io.uacf.studio.Event;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads aggregate events: keeps the last value seen for each key and function, so the values of the
 * other functions of the same window stay readable while a later function's event is handled.
 */
@Singleton
public class AggregateEventHelper {

  private final Map<String, String> values = new HashMap<>();

  @Inject
  public AggregateEventHelper() {
  }

  /**
   * The value of key for the given function ("last", "max", "min", "avg", "sum"), or null when none
   * has been seen yet.
   */
  public synchronized <T> T get(Event event, String function, String key, Class<T> klass) {
    String name = key + "." + function;
    if (function.equals(event.get("function", String.class))) {
      String value = event.get(key, String.class);
      if (value != null) {
        values.put(name, value);
      }
    }
    return Event.obtain().mapOf(name, values.get(name)).get(name, klass);
  }
}

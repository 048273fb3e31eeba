/*
 * Keeps a sliding window of the last size numeric values read under key. For each input, it emits
 * five events that describe the window: the latest value, the max, the min, the average and the
 * sum. Each event is tagged with a "function" name and the window's first and last timestamps. The
 * sum and the extremes are updated step by step as values enter and leave. A full rescan happens
 * only when the evicted value equals the current max or min. With shouldFill set, nothing is
 * emitted until the window holds exactly size values.
 */
package com.velvadex.android.studio.util;

import androidx.annotation.NonNull;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import com.velvadex.android.studio.Processor;

import java.util.LinkedList;

public class MovingAverageProcessor extends Processor {

  // region attributes
  protected int size;
  protected String key;
  private boolean shouldFill;
  private Class klass;

  private float sum = 0.00f;
  private Float max;
  private Float min;
  /**
   * bucket and timestamps move in lockstep, so index i of one always belongs to index i of the
   * other.
   */
  private final LinkedList<Number> bucket = new LinkedList<>();
  private final LinkedList<Long> timestamps = new LinkedList<>();
  private final String[] attributes;
  // endregion

  public MovingAverageProcessor(int size, String key, Class klass, boolean shouldFill, String studioId) {
    this.size = size;
    this.key = key;
    this.klass = klass;
    this.shouldFill = shouldFill;
    this.studioId = studioId;
    // Key/value pairs returned by getAttributes. The class appears as its lowercased simple name,
    // so Float becomes "float".
    this.attributes = new String[] {
            "size",
            String.valueOf(size),
            "key",
            key,
            "klass",
            klass.getSimpleName().toLowerCase(),
            "shouldFill",
            String.valueOf(shouldFill),
    };
  }

  @Override
  protected String[] getAttributes() {
    return attributes;
  }

  @Override
  protected void onInput(@NonNull Event event, @NonNull Callback callback) {
    Number data = (Number) event.get(key, klass);
    if (data == null) {
      return;
    }

    bucket.add(data);
    timestamps.add(event.timestamp());
    Number removed = null;
    // One value is added per call, so the window overflows by at most one, and a single
    // removeFirst restores the size.
    if (bucket.size() > size) {
      removed = bucket.removeFirst();
      timestamps.removeFirst();
    }
    calculateMax(data, removed);
    calculateMin(data, removed);
    sum += data.floatValue();
    // The sum is adjusted rather than recomputed. A window of 3 holding 2, 4, 6 (sum 12) that
    // receives 8 evicts 2, giving 18 and an average of 6.
    sum -= removed == null ? 0 : removed.floatValue();

    final float average = sum / bucket.size();

    // With shouldFill false, a window of 5 emits from its first value, averaging over however many
    // values it holds so far.
    if (shouldFill && bucket.size() != size) {
      return;
    }

    callback.onProcess(asEvent(event,
        "interval.start", String.valueOf(timestamps.getFirst()),
        "interval.end", String.valueOf(timestamps.getLast()),
        key, data.toString(),
        "function", "last"));
    callback.onProcess(asEvent(event,
        "interval.start", String.valueOf(timestamps.getFirst()),
        "interval.end", String.valueOf(timestamps.getLast()),
        key, max.toString(),
        "function", "max"));
    callback.onProcess(asEvent(event,
        "interval.start", String.valueOf(timestamps.getFirst()),
        "interval.end", String.valueOf(timestamps.getLast()),
        key, min.toString(),
        "function", "min"));
    callback.onProcess(asEvent(event,
        "interval.start", String.valueOf(timestamps.getFirst()),
        "interval.end", String.valueOf(timestamps.getLast()),
        key, String.valueOf(average),
        "function", "avg"));
    callback.onProcess(asEvent(event,
        "interval.start", String.valueOf(timestamps.getFirst()),
        "interval.end", String.valueOf(timestamps.getLast()),
        key, String.valueOf(sum),
        "function", "sum"));
  }

  @Override
  protected void onReset() {
    max = null;
    min = null;
    sum = 0.00f;
    bucket.clear();
    timestamps.clear();
  }

  private void calculateMax(Number data, Number removed) {
    // If the evicted value was the max, it may no longer be in the window. So the max is rebuilt
    // from the bucket, which already holds the new value and no longer holds the evicted one.
    if (removed != null && removed.floatValue() == max.floatValue()) {
      recalculateMax();
    }
    if (max == null || data.doubleValue() > max.floatValue()) {
      max = data.floatValue();
    }
  }

  private void calculateMin(Number data, Number removed) {
    if (removed != null && removed.floatValue() == min.floatValue()) {
      recalculateMin();
    }
    if (min == null || data.doubleValue() < min.floatValue()) {
      min = data.floatValue();
    }
  }

  /**
   * Clears max and then folds calculateMax over the bucket with no removed value, so the rescan
   * cannot trigger another rescan.
   */
  private void recalculateMax() {
    max = null;
    for (Number value : bucket) {
      calculateMax(value, null);
    }
  }

  private void recalculateMin() {
    min = null;
    for (Number value : bucket) {
      calculateMin(value, null);
    }
  }
}

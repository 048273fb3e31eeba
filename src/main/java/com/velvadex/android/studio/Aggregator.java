/*
 * Tracks the numeric value at key() across input events. Each non-null value updates last, max,
 * min, a float sum and a count. Then five AGGREGATE events go out, in the order last, max, min,
 * avg, sum, each carrying the key's value and a function name. onReset returns every figure to the
 * unset state.
 */
package com.velvadex.android.studio;

import androidx.annotation.NonNull;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;

/**
 * Keeps running last, max, min, avg and sum of key() and emits one event per function with each input.
 */
public abstract class Aggregator extends Processor {

  private Number last;
  private Float max;
  private Float min;
  private float sum;
  private int size;

  protected abstract String key();

  protected abstract Class klass();

  @Override
  protected void onInput(@NonNull Event event, @NonNull Callback callback) {
    // klass() must name a Number type, because the result is cast to Number.
    Number data = (Number) event.get(key(), klass());
    // An event without the value changes no figure and emits nothing.
    if (data == null) {
      return;
    }
    last = data;
    // A null max or min means no value has arrived since the last reset, so the first value sets
    // both.
    if (max == null || data.floatValue() > max) {
      max = data.floatValue();
    }
    if (min == null || data.floatValue() < min) {
      min = data.floatValue();
    }
    sum += data.floatValue();
    // size counts only the values used, so it is at least 1 when avg divides by it. For example, 2
    // then 4 gives sum 6, size 2 and avg 3.0.
    size++;
    callback.onProcess(asEvent(event, key(), last.toString(), "function", "last"));
    callback.onProcess(asEvent(event, key(), max.toString(), "function", "max"));
    callback.onProcess(asEvent(event, key(), min.toString(), "function", "min"));
    callback.onProcess(asEvent(event, key(), String.valueOf(sum / size), "function", "avg"));
    callback.onProcess(asEvent(event, key(), String.valueOf(sum), "function", "sum"));
  }

  @Override
  protected void onReset() {
    last = null;
    max = null;
    min = null;
    sum = 0;
    size = 0;
  }

  @Override
  @NonNull
  protected Event asEvent(Event event, String... keyValues) {
    return super.asEvent(event, keyValues).type(Event.AGGREGATE);
  }
}

package com.velvadex.android.studio;

import androidx.annotation.NonNull;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;

/**
 * A step of the older studio chain: takes each Event and hands what it makes of it to the Callback.
 */
public abstract class Processor {

  protected String studioId;

  protected String getStudioId() {
    return studioId;
  }

  /**
   * Key/value pairs describing this processor, for logs.
   */
  protected String[] getAttributes() {
    return null;
  }

  protected abstract void onInput(@NonNull Event event, @NonNull Callback callback);

  protected void onReset() {
  }

  /**
   * A downstream copy of the event carrying only the given pairs, with this processor as its latest source.
   */
  @NonNull
  protected Event asEvent(Event event, String... keyValues) {
    return Event.obtain()
        .timestamp(event.timestamp())
        .from(event)
        .type(Event.DOWNSTREAM)
        .addingSource(getStudioId())
        .mapOf(keyValues);
  }
}

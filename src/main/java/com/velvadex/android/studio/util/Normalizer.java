/*
 * Buffers incoming events and hands each batch to the subclass's onNormalize once per interval.
 * The first input creates an Android Handler and posts a delayed message. Each time that message
 * is handled, the batch is passed on, the next message is scheduled and the buffer is cleared. The
 * timer therefore keeps running, even over empty batches, until onReset removes it. onReset also
 * empties the buffer, and the next input starts a new timer.
 */
package com.velvadex.android.studio.util;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import com.velvadex.android.studio.Processor;

import java.util.ArrayList;
import java.util.List;

public abstract class Normalizer extends Processor {

  private Handler handler;
  private final List<Event> inputs = new ArrayList<>();
  private final String[] attributes = new String[] {
          "key", key(),
          "interval", String.valueOf(intervalInMillis())
  };

  @Override
  protected String[] getAttributes() {
    return attributes;
  }

  @Override
  protected void onInput(@NonNull Event event, @NonNull Callback callback) {
    if (handler == null) {
      // The Handler binds to the looper of the thread that makes the first onInput call, so
      // onNormalize runs on that thread.
      handler = new Handler(new MyCallback(callback));
      handler.sendEmptyMessageDelayed(0, intervalInMillis());
    }
    inputs.add(Event.instance(event));
  }

  @Override
  protected void onReset() {
    inputs.clear();
    if (handler == null) {
      return;
    }
    handler.removeMessages(0);
    handler = null;
  }

  @Override
  @NonNull
  protected Event asEvent(Event event, String... keyValues) {
    // Output events are built from the source event, typed "normalized", tagged with this
    // processor's studio id as a source and given the key/value pairs.
    return Event.obtain()
        .from(event)
        .type("normalized")
        .addingSource(getStudioId())
        .mapOf(keyValues);
  }

  protected abstract String key();

  protected abstract void onNormalize(List<Event> inputs, Callback callback);

  protected abstract long intervalInMillis();

  private class MyCallback implements Handler.Callback {

    private final Callback callback;

    private MyCallback(Callback callback) {
      this.callback = callback;
    }

    @Override
    public boolean handleMessage(Message message) {
      onNormalize(inputs, callback);
      // The same list is cleared right after onNormalize returns, so subclasses must finish with
      // it during the call rather than keep a reference.
      handler.sendEmptyMessageDelayed(0, intervalInMillis());
      inputs.clear();
      return false;
    }
  }
}

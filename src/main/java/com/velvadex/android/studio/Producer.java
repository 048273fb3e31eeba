package com.velvadex.android.studio;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;

/**
 * The start of an older studio chain: turns outside data into data events handed to the chain's Callback.
 */
public abstract class Producer {

  private Callback callback;

  protected abstract String getStudioId();

  protected void onStart() {
  }

  protected void onStop() {
  }

  public void start(Callback callback) {
    this.callback = callback;
    onStart();
  }

  public void stop() {
    onStop();
    callback = null;
  }

  protected void onProduce(String... keyValues) {
    if (callback == null) {
      return;
    }
    callback.onProcess(Event.obtain()
        .timestamp(System.currentTimeMillis())
        .type(Event.DATA)
        .addingSource(getStudioId())
        .mapOf(keyValues));
  }
}

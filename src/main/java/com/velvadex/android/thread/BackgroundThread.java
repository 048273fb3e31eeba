package com.velvadex.android.thread;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A looper thread that runs posted tasks one after another, in the order they were posted.
 */
public class BackgroundThread extends HandlerThread {

    private Handler handler;

    public BackgroundThread() {
        super("BackgroundThread");
        setName(getClass().getSimpleName());
    }

    /**
     * Blocks until the looper is ready, so a task posted right after start() is not lost.
     */
    private synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }

    public void executeTask(Runnable task) {
        getHandler().post(task);
    }

    public void executeTaskDelay(Runnable task, long delayMillis) {
        getHandler().postDelayed(task, delayMillis);
    }

    /**
     * Removes the task if it is still waiting; a task already running is not stopped.
     */
    public void cancelPendingTask(Runnable task) {
        getHandler().removeCallbacks(task);
    }

    @Override
    public void run() {
        super.run();
    }
}

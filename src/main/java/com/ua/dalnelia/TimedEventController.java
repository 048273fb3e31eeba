/*
 * Runs a repeating timer on a one-thread scheduled executor and delivers each tick to a callback
 * on a Handler's thread, which is the main looper by default. startTimer sets the period and the
 * callback and schedules the task. pauseTimer cancels the task but keeps both, so resumeTimer can
 * reschedule, while stopTimer cancels and clears them. The public methods and the scheduling
 * helpers lock on the instance, and each tick reads the callback only when its posted Runnable
 * runs.
 */
package com.ua.dalnelia;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimedEventController {

    protected TimedEventCallback callback;
    private Handler handler;
    private long time;

    /**
     * Single-thread executor that schedules the repeating timer events.
     */
    private ScheduledExecutorService timer;
    private Future event;


    /**
     * ================================================================
     * Constructors
     * ================================================================
     */
    public TimedEventController() {
        this(new Handler(Looper.getMainLooper()));
    }

    public TimedEventController(@NonNull Handler handler) {
        this.timer = new ScheduledThreadPoolExecutor(1);
        this.handler = handler;
    }

    private synchronized void cancelEvent() {
        // A null event means nothing is scheduled. cancel(true) may interrupt a tick that is
        // running, and clearing the field lets startTimer accept a new start.
        if (null != event) {
            event.cancel(true);
            event = null;
        }
    }

    private Future setTimer() {
        synchronized (this) {
            try {
                // The first tick comes after one full period and then once every period; for
                // example, a time of 500 fires at 500, 1000 and 1500 ms.
                final ScheduledFuture future = timer.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        trigger();
                    }
                }, time, time, TimeUnit.MILLISECONDS);
                return future;
            } catch (final RejectedExecutionException e) {
                // The executor refuses scheduling once it is shut down, as finalize does. Callers
                // then see null and return false.
                return null;
            }
        }
    }

    /**
     * ===========================================================
     * Overrides
     * ===========================================================
     */
    @Override
    public void finalize() throws Throwable {
        // Cancels the scheduled task and shuts down the executor so its thread can end.
        stopTimer();
        timer.shutdown();
        handler = null;
        super.finalize();
    }

    /**
     * ===========================================================
     * Methods
     * ===========================================================
     */

    public long getTime() {
        return time;
    }

    public synchronized void pauseTimer() {
        cancelEvent();
    }

    /**
     * Reschedules with the last period and callback; fails once stopTimer has cleared them. A
     * running event is cancelled before rescheduling, so only one schedule runs at a time.
     */
    public synchronized boolean resumeTimer() {
        if (null != callback && time > 0) {
            cancelEvent();
            event = setTimer();
            return null != event;
        }
        return false;
    }

    public synchronized boolean startTimer(long startingTime, @NonNull TimedEventCallback timedEventCallback) {
        // A second start while an event is scheduled is refused, as is a period of zero or less.
        // After pauseTimer the event is null, so startTimer can replace the paused period and
        // callback.
        if (null == event && startingTime > 0) {
            time = startingTime;
            callback = timedEventCallback;
            event = setTimer();
            return null != event;
        }
        return false;
    }

    public synchronized void stopTimer() {
        cancelEvent();
        time = 0;
        callback = null;
    }

    public synchronized void trigger() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read at run time, so a stopTimer between posting and running
                // drops this tick.
                final TimedEventCallback currentCallback = callback;
                if (null != currentCallback) {
                    currentCallback.timerEventTriggered();
                }
            }
        });
    }
}

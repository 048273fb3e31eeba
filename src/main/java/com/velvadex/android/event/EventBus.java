package com.velvadex.android.event;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's Otto bus. Subscribers are called on the main thread: post delivers at once when called
 * there and otherwise hands the event to the main thread; postAsync always delivers later, on the
 * main thread's next turn.
 */
@Singleton
public class EventBus {

    private final Bus bus = new Bus(ThreadEnforcer.ANY, "velvadex");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public EventBus() {
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    /**
     * Registers from any thread; the subscriber is registered on the main thread.
     */
    public void registerAsync(final Object subscriber) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                bus.register(subscriber);
            }
        });
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            postAsync(event);
        }
    }

    public void postAsync(final Object event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                bus.post(event);
            }
        });
    }
}

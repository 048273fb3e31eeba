package com.velvadex.android.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide bus for recording data (time, distance, locations, GPS status). Events are handed to
 * every handler of their type on the thread that dispatches them, before dispatch returns.
 */
public class DataEventBus {

    /**
     * Receives the events of one type (and of its subtypes).
     */
    public interface DataEventHandler<T> {

        Class<T> getEventType();

        void handleEvent(T event);
    }

    private static DataEventBus instance;

    private final CopyOnWriteArrayList<DataEventHandler<?>> handlers = new CopyOnWriteArrayList<>();

    public static synchronized DataEventBus getInstance() {
        if (instance == null) {
            instance = new DataEventBus();
        }
        return instance;
    }

    /**
     * Registering a handler twice has no further effect.
     */
    public void register(DataEventHandler<?> handler) {
        if (handler != null) {
            handlers.addIfAbsent(handler);
        }
    }

    public void remove(DataEventHandler<?> handler) {
        handlers.remove(handler);
    }

    public void dispatch(Object event) {
        if (event == null) {
            return;
        }
        for (DataEventHandler<?> handler : handlers) {
            deliver(handler, event);
        }
    }

    private static <T> void deliver(DataEventHandler<T> handler, Object event) {
        Class<T> type = handler.getEventType();
        if (type != null && type.isInstance(event)) {
            handler.handleEvent(type.cast(event));
        }
    }
}

package com.fennora.core.tasks;

/**
 * A unit of background work that can be cancelled.
 */
public interface Task {

    enum Status {
        RUNNING,
        SUCCESS,
        ERROR,
        CANCELLED
    }

    void cancel();
}

package com.ua.dalnelia;

/**
 * A unit of work run one at a time by an ActionQueue.
 */
public interface Action {

    /**
     * Identifies the action in the queue; completion is matched against it.
     */
    String getName();

    /**
     * Milliseconds the action may take before it is failed; 0 or less means no limit.
     */
    long getTimeout();
}

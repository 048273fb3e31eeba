package com.fennora.core.performance;

/**
 * A named timer that measures one span of work.
 */
public interface Timer {
    String getName();

    void start();

    void stop();

    /**
     * False once the timer has stopped or been destroyed.
     */
    boolean isAlive();

    void destroy();
}

package com.fennora.core.performance;

/**
 * Makes timers of one kind (for example one per monitoring backend).
 */
public interface TimerFactory {
    Timer newInstance(String name);
}

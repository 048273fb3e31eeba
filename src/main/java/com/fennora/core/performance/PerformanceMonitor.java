package com.fennora.core.performance;

/**
 * Creates and stops named timers.
 */
public interface PerformanceMonitor {

    enum CreationBehavior {
        /** Destroys any live timer with the same name first. */
        OverwriteExisting,
        /** Starts the new timer at once. */
        AutomaticStart
    }

    Timer createTimer(String timerName);

    Timer createTimer(String timerName, CreationBehavior behavior, CreationBehavior... additionalBehaviors);

    boolean stopTimer(String timerName);

    boolean stopTimer(Timer timer);
}

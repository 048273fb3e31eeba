package com.ua.dalnelia;

/**
 * Called on each tick of a TimedEventController.
 */
public interface TimedEventCallback {

    void timerEventTriggered();
}

package com.ua.qualevel.core.util;

/**
 * Called on each tick of a TimedEventController.
 */
public interface TimedEventCallback extends com.ua.dalnelia.TimedEventCallback {
}

package com.ua.zenvenix.actigraphy;

/**
 * Reads the daily activity and sleep totals of the signed-in user; the app only has it provided.
 */
public interface ActigraphyManager {
}

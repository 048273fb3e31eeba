package com.ua.zenvenix.internal.emailmarketing;

/**
 * Manager of the user's email marketing subscriptions. The app only injects it; it calls none of
 * its operations.
 */
public interface EmailMarketingManager {
}

package com.ua.zenvenix.autocomplete;

import com.ua.zenvenix.UaException;

/**
 * Called when a refresh of the stored autocomplete users has completed.
 */
public interface AutocompleteUpdateCallback {

    /**
     * @param updated true if the stored users changed
     * @param e the error, or null if the refresh succeeded
     */
    void onUpdated(Boolean updated, UaException e);
}

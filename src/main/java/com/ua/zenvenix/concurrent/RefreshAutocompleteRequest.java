/*
 * Async task yielding a Boolean; when it completes, the result and any UaException are passed to
 * the stored callback through EntityEventHandler.
 */
package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.autocomplete.AutocompleteUpdateCallback;

public class RefreshAutocompleteRequest extends AsyncRequest<Boolean> {

    private final AutocompleteUpdateCallback callback;

    public RefreshAutocompleteRequest(AutocompleteUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDone(Boolean object, UaException exception) {
        EntityEventHandler.callOnAutocompleteDbUpdated(object, exception, callback);
    }

}

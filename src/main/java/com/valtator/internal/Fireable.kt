package com.valtator.internal

/**
 * A URL string that can be fired as a tracking request through [Tracker].
 *
 * This allows the code writer to configure session specific behavior such as headers or alternative HTTP handlers.
 * @see Tracker
 */
@JvmInline
public value class Fireable(public val url: String) {
    /**
     * Fires the underlying URL using the default [Tracker.requestHandler] or supply your own custom handler.
     *
     * @see Tracker
     */
    public suspend fun fireTracker(
        headers: Map<String, String> = emptyMap(),
        requestHandler: RequestHandler = Tracker.requestHandler,
        urlTransformer: ((Fireable) -> Fireable)? = null,
        onFailure: ((Fireable) -> Unit)? = null,
    ): Int? = Tracker.fireTracker(this, headers, requestHandler, urlTransformer, onFailure)
}

package com.pelritor.privacy.presentation.screen.main

/**
 * Default key function for lazy list items: no item gets a key.
 */
internal object NoItemKey : (Any?) -> Nothing? {
    /**
     * A null key lets the lazy list fall back to position-based identity, so item state follows
     * the index rather than the item.
     */
    override fun invoke(item: Any?): Nothing? = null
}

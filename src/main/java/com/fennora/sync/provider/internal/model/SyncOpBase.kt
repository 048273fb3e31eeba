package com.fennora.sync.provider.internal.model

/**
 * A sync operation for one user: it keeps, per feed, the cursor from which the next sync reads,
 * through the delegate (which stores it per user).
 */
open class SyncOpBase(private val delegate: Delegate) {

    /**
     * Stores the operation's cursors.
     */
    interface Delegate {
        fun getSyncCursor(feed: String): String?

        fun setSyncCursor(feed: String, cursor: String?)
    }

    fun getCursor(feed: String): String? = delegate.getSyncCursor(feed)

    fun advanceCursor(feed: String, cursor: String?) {
        delegate.setSyncCursor(feed, cursor)
    }

    /**
     * Forgets the cursor, so the next sync of the feed starts from the beginning.
     */
    fun reset(feed: String) {
        delegate.setSyncCursor(feed, null)
    }
}

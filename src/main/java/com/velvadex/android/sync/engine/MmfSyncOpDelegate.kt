package com.velvadex.android.sync.engine

import android.content.SharedPreferences

import com.fennora.sync.provider.internal.model.SyncOpBase

/**
 * Keeps the sync cursors of the app's sync operation in the "sync-settings" preferences, which
 * are keyed by the signed-in user, so each user syncs from their own cursors.
 */
class MmfSyncOpDelegate(private val prefs: SharedPreferences) : SyncOpBase.Delegate {

    override fun getSyncCursor(feed: String): String? = prefs.getString(cursorKey(feed), null)

    /**
     * A null cursor removes the stored one.
     */
    override fun setSyncCursor(feed: String, cursor: String?) {
        val editor = prefs.edit()
        if (cursor == null) {
            editor.remove(cursorKey(feed))
        } else {
            editor.putString(cursorKey(feed), cursor)
        }
        editor.apply()
    }

    private fun cursorKey(feed: String) = CURSOR_KEY_PREFIX + feed

    companion object {
        private const val CURSOR_KEY_PREFIX = "sync_cursor_"
    }
}

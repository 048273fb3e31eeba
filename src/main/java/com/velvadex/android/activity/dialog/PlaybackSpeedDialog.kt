package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lets the developer pick the speed of a studio playback: real time, 2x or 10x. The chosen speed
 * goes to the listener as the speed type the studio playback reads.
 */
class PlaybackSpeedDialog : DialogFragment() {

    private var listener: PlaybackSpeedListener? = null

    fun setListener(listener: PlaybackSpeedListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("Playback speed")
            .setItems(SPEEDS) { dialog, which ->
                listener?.onPlaybackSpeedChanged(SPEEDS[which])
                dialog.dismiss()
            }
            .create()
    }

    interface PlaybackSpeedListener {
        fun onPlaybackSpeedChanged(speedType: String)
    }

    companion object {
        private val SPEEDS = arrayOf("Real Time", "2x", "10x")
    }
}

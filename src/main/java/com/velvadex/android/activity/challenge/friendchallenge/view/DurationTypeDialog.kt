package com.velvadex.android.activity.challenge.friendchallenge.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.model.Duration

/**
 * Lets the user pick how long a friend challenge lasts. The pick goes to the listener set with
 * [setListener]; a dialog recreated by the system has no listener and only closes.
 */
class DurationTypeDialog : DialogFragment() {

    private var listener: ((Duration) -> Unit)? = null

    fun setListener(listener: (Duration) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val durations = Duration.values()
        val titles = durations.map { it.getString(requireContext()) }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.friend_challenge_duration_title)
            .setItems(titles) { _, which ->
                listener?.invoke(durations[which])
                dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}

/*
 * Shows an OK and Cancel confirmation dialog whose message comes from the fragment arguments that
 * setMessage fills before the dialog is shown. OK reports onAccept to the listener. Cancel calls
 * dialog.cancel(), which reaches onCancel like any other cancel of the dialog, and from there the
 * listener's onCancel. The listener lives only in a field, so a fragment recreated by the system
 * has none until the caller sets it again; until then its buttons just close the dialog.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Confirms a change to a planned session's workout, such as unpairing it, with the message the
 * caller sets.
 */
@AndroidEntryPoint
public class TrainingPlanEditWorkoutDialogFragment extends Hilt_TrainingPlanEditWorkoutDialogFragment {

    private static final String ARG_MESSAGE = "message";

    private TrainingPlanEditWorkoutDialogFragmentListener listener;

    @Inject
    public TrainingPlanEditWorkoutDialogFragment() {
    }

    /**
     * Replaces any earlier arguments with a bundle that holds only the message. It must run before
     * the fragment's state is saved, because setArguments refuses after that.
     */
    public void setMessage(String message) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        setArguments(args);
    }

    public void setListener(TrainingPlanEditWorkoutDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        String message = getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null;
        return new MaterialAlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.UaDialog))
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onAccept();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface TrainingPlanEditWorkoutDialogFragmentListener {
        void onAccept();

        void onCancel();
    }
}

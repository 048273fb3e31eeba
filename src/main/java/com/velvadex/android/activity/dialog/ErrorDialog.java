/*
 * Shows a single message, passed in the fragment arguments by newInstance, with one OK button that
 * dismisses the dialog.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

/**
 * Shows an error message with an OK button.
 */
public class ErrorDialog extends BaseDialogFragment {

    private static final String ARG_MESSAGE = "message";

    /**
     * The message goes into the arguments rather than a field, so it is still there if the
     * fragment is recreated.
     */
    public static ErrorDialog newInstance(String message) {
        ErrorDialog dialog = new ErrorDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // With no arguments, as when built by the bare constructor, the message is null and the
        // dialog shows only the button.
        String message = getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null;
        return new MaterialAlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.UaDialog))
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}

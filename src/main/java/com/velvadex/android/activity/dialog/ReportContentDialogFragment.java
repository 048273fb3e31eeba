/*
 * Builds a Material confirm dialog whose title says post or comment, read from a boolean argument
 * that newInstance stores. OK calls the listener's onReport; Cancel calls dialog.cancel, which,
 * like any other cancel, lands in onCancel and reaches the listener's onCancel. The listener is a
 * plain field set by setListener, so each callback checks it for null.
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
 * Asks whether to report a post or a comment as inappropriate.
 */
@AndroidEntryPoint
public class ReportContentDialogFragment extends Hilt_ReportContentDialogFragment {

    /**
     * Key of the flag in the arguments; newInstance writes it and onCreateDialogSafe reads it.
     */
    private static final String ARG_IS_COMMENT = "isComment";

    private ReportContentDialogFragmentListener listener;

    @Inject
    public ReportContentDialogFragment() {
    }

    public static ReportContentDialogFragment newInstance(boolean isComment) {
        ReportContentDialogFragment dialog = new ReportContentDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_COMMENT, isComment);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(ReportContentDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // No arguments and no key both read as false, which gives the post title.
        boolean isComment = getArguments() != null && getArguments().getBoolean(ARG_IS_COMMENT);
        return new MaterialAlertDialogBuilder(new ContextThemeWrapper(getActivity(), R.style.UaDialog))
                .setTitle(isComment ? R.string.report_comment : R.string.report_post)
                .setMessage(R.string.report_content_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // OK dismisses without cancelling, so a report never also reaches onCancel.
                    if (listener != null) {
                        listener.onReport();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached by the Cancel button, which calls dialog.cancel, and by any other cancel such as
        // back.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface ReportContentDialogFragmentListener {
        void onReport();

        void onCancel();
    }
}

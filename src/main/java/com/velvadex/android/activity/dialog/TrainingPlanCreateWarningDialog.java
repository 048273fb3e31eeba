/*
 * Builds an AppCompat AlertDialog around a custom layout whose title, message and two buttons are
 * all set in code. Continue calls onContinue and Cancel calls onCancel, and each then dismisses
 * the fragment; back or a tap outside reaches onCancel through the fragment's own onCancel. The
 * listener is a plain field, so each call checks it for null first.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.databinding.DialogTrainingPlanCreateWarningBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Warns that the user already follows a dynamic plan, which a new one replaces, before the sign
 * up goes on.
 */
@AndroidEntryPoint
public class TrainingPlanCreateWarningDialog extends Hilt_TrainingPlanCreateWarningDialog {

    private TrainingPlanCreateWarningDialogListener listener;

    @Inject
    public TrainingPlanCreateWarningDialog() {
    }

    /**
     * Until this is set, the buttons only dismiss the dialog.
     */
    public void setDialogListener(TrainingPlanCreateWarningDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        ContextThemeWrapper themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        DialogTrainingPlanCreateWarningBinding binding =
                DialogTrainingPlanCreateWarningBinding.inflate(LayoutInflater.from(themedContext));
        binding.title.setText(R.string.tp_create_warning_title);
        binding.message.setText(R.string.tp_create_warning_message);
        binding.positiveButton.setText(R.string.continue_string);
        binding.negativeButton.setText(R.string.cancel);
        binding.positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContinue();
            }
            // dismiss does not run onCancel, so each button reports exactly once.
            dismiss();
        });
        binding.negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        // The builder adds no title or buttons of its own; all of them come from the bound layout.
        return new AlertDialog.Builder(themedContext).setView(binding.getRoot()).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached by back or a tap outside, not by the buttons, which dismiss instead.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface TrainingPlanCreateWarningDialogListener {
        void onContinue();

        void onCancel();
    }
}

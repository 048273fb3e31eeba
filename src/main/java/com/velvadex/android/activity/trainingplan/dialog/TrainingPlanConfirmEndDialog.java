/*
 * Shows a themed confirm dialog for ending the plan and reports the answer to an optional listener
 * set through setDialogListener. Yes calls onContinue, while No and a system cancel such as back
 * or a touch outside call onCancel. The listener is a plain field, so a new instance starts
 * without one until it is set again.
 */
package com.velvadex.android.activity.trainingplan.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.velvadex.android.R;
import com.velvadex.android.databinding.DialogConfirmEndTrainingPlanBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks the user to confirm ending the plan; its remaining sessions are removed.
 */
@AndroidEntryPoint
public class TrainingPlanConfirmEndDialog extends Hilt_TrainingPlanConfirmEndDialog {

    /**
     * May be null; every callback checks before calling it.
     */
    private TrainingPlanConfirmEndPlanDialogListener listener;

    public void setDialogListener(TrainingPlanConfirmEndPlanDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // The binding and the builder share this themed context, so the custom view and the dialog
        // frame use the same UaDialog style.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        DialogConfirmEndTrainingPlanBinding binding =
                DialogConfirmEndTrainingPlanBinding.inflate(LayoutInflater.from(themedContext));
        binding.title.setText(R.string.tp_end_this_plan);
        binding.message.setText(R.string.tp_end_plan_confirm_message);
        binding.positiveButton.setText(R.string.yes);
        binding.negativeButton.setText(R.string.no);
        binding.positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContinue();
            }
            // dismiss, unlike cancel, does not reach onCancel below, so each button reports
            // exactly one callback.
            dismiss();
        });
        binding.negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        return new AlertDialog.Builder(themedContext).setView(binding.getRoot()).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface TrainingPlanConfirmEndPlanDialogListener {
        void onCancel();

        void onContinue();
    }
}

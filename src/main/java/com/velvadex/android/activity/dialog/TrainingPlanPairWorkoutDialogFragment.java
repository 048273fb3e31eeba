/*
 * Builds a titled dialog around the training plan action layout for one session. newInstance puts
 * the session and the entry point in the fragment arguments, so they come back after recreation;
 * the listener is only a field set through setListener. Each of the log, match and skip buttons
 * dismisses the dialog and then passes the session to the matching listener method. onDialogOpened
 * fires while the dialog is being built.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanPairWorkoutListener;
import com.velvadex.android.databinding.TrainingPlanActionLayoutBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Offers what to do with a planned session whose day has passed: log a workout by hand, pair it
 * with a recorded workout, or skip it. The choice goes to the listener, which is also told the
 * sheet was opened and from where.
 */
@AndroidEntryPoint
public class TrainingPlanPairWorkoutDialogFragment extends Hilt_TrainingPlanPairWorkoutDialogFragment {

    private static final String ARG_SESSION = "session";
    private static final String ARG_ENTRY_POINT = "entryPoint";

    private TrainingPlanPairWorkoutListener listener;

    public static TrainingPlanPairWorkoutDialogFragment newInstance(TrainingPlanSessionImpl session, String pairingEntryPoint) {
        TrainingPlanPairWorkoutDialogFragment dialog = new TrainingPlanPairWorkoutDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SESSION, session);
        args.putString(ARG_ENTRY_POINT, pairingEntryPoint);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(TrainingPlanPairWorkoutListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // With no arguments or no session, the buttons still dismiss the dialog but report
        // nothing, and the dialog has no title.
        final TrainingPlanSessionImpl session = getArguments() != null ? getArguments().getParcelable(ARG_SESSION) : null;
        String entryPoint = getArguments() != null ? getArguments().getString(ARG_ENTRY_POINT) : null;

        ContextThemeWrapper themedContext = new ContextThemeWrapper(getActivity(), R.style.UaDialog);
        TrainingPlanActionLayoutBinding binding = TrainingPlanActionLayoutBinding.inflate(LayoutInflater.from(themedContext));
        binding.log.setOnClickListener(v -> {
            // Dismissing first means any screen or dialog the listener opens appears after this
            // one is gone.
            dismiss();
            if (listener != null && session != null) {
                listener.onLogManualWorkout(session);
            }
        });
        binding.match.setOnClickListener(v -> {
            dismiss();
            if (listener != null && session != null) {
                listener.onPairWorkout(session);
            }
        });
        binding.skip.setOnClickListener(v -> {
            dismiss();
            if (listener != null && session != null) {
                listener.onSkipWorkout(session);
            }
        });

        // Runs during creation, before the dialog is shown, so a listener set later misses it. It
        // runs again whenever the dialog is rebuilt while a listener is present.
        if (listener != null && session != null) {
            listener.onDialogOpened(session, entryPoint);
        }
        return new MaterialAlertDialogBuilder(themedContext)
                .setTitle(session != null ? session.getTitle() : null)
                .setView(binding.getRoot())
                .create();
    }
}

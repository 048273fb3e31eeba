/*
 * Runnable that tells SaveProcessFeedback.saveStarted which pending save is about to be uploaded;
 * the save tasks post it to a Handler just before calling SaveProcess.saveWorkout.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.dal.workouts.save.SaveManager;

class PreSaveListener implements Runnable {

    private SaveManager.SaveProcessFeedback feedback;
    private PendingSave pendingSave;

    public PreSaveListener(SaveManager.SaveProcessFeedback feedback, PendingSave pendingSave) {
        this.feedback = feedback;
        this.pendingSave = pendingSave;
    }

    @Override
    public void run() {
        feedback.saveStarted(pendingSave);
    }
}

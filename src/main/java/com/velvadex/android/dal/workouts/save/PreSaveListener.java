/*
 * Runnable that tells SaveProcessFeedback.saveStarted which PendingSave is about to be saved;
 * CreateAndSavePendingSave posts it to its Handler just before calling SaveProcess.
 */
package com.velvadex.android.dal.workouts.save;

import com.velvadex.android.dal.workouts.PendingSave;

/*
 * Event listener for pre save state
 * @see SaveManager.SaveProcessFeedback
 */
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

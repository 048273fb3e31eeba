/*
 * Runnable that passes the finished SaveResponse to SaveProcessFeedback.saveFinished;
 * CreateAndSavePendingSave posts it to its Handler once SaveProcess has returned.
 */
package com.velvadex.android.dal.workouts.save;

/*
 * Event listener for post save state
 * @see SaveManager.SaveProcessFeedback
 */
class PostSaveListener implements Runnable {

    private SaveManager.SaveProcessFeedback feedback;
    private SaveManager.SaveResponse response;

    public PostSaveListener(SaveManager.SaveProcessFeedback feedback, SaveManager.SaveResponse response) {
        this.feedback = feedback;
        this.response = response;
    }

    @Override
    public void run() {
        this.feedback.saveFinished(response);
    }
}

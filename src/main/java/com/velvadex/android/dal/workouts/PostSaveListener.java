/*
 * Runnable that carries a finished save's response to SaveProcessFeedback.saveFinished, so the
 * save tasks can post the notification to a Handler's thread instead of calling it directly.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.dal.workouts.save.SaveManager;

class PostSaveListener implements Runnable {

    private SaveManager.SaveProcessFeedback feedback;
    private SaveManager.SaveResponse response;

    public PostSaveListener(SaveManager.SaveProcessFeedback feedback, SaveManager.SaveResponse response) {
        this.feedback = feedback;
        this.response = response;
    }
    @Override
    public void run() {
        feedback.saveFinished(response);
    }
}

package com.velvadex.android.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Lets the Hilt worker factory create the height and weight workers with WorkManager's context and parameters.
 */
@AssistedFactory
public interface UserInfoWorker_AssistedFactory extends WorkerAssistedFactory<UserInfoWorker> {
}

/*
 * Declares the session operations of training plans: fetching one session or a page, patching a
 * session and deleting one. Fetches take a CachePolicy. Blocking forms return the result or throw
 * UaException, while callback forms return a Request. Deletion exists only in callback form, and
 * fetching a page only in blocking form.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;

/**
 * Reads, changes and deletes the sessions of the user's training plans.
 */
public interface TrainingPlanSessionManager {

    TrainingPlanSession fetchTrainingPlanSession(TrainingPlanSessionRef ref, CachePolicy cachePolicy) throws UaException;

    Request fetchTrainingPlanSession(TrainingPlanSessionRef ref, CachePolicy cachePolicy, FetchCallback<TrainingPlanSession> callback);

    EntityList<TrainingPlanSession> fetchTrainingPlanSessions(TrainingPlanSessionListRef ref, CachePolicy cachePolicy) throws UaException;

    /**
     * Sends the fields set on the session to the referenced session.
     */
    TrainingPlanSession patchTrainingPlanSession(TrainingPlanSession object, TrainingPlanSessionRef ref) throws UaException;

    Request patchTrainingPlanSession(TrainingPlanSession object, TrainingPlanSessionRef ref, CreateCallback<TrainingPlanSession> callback);

    Request deleteTrainingPlanSession(TrainingPlanSessionRef ref, DeleteCallback<TrainingPlanSessionRef> callback);
}

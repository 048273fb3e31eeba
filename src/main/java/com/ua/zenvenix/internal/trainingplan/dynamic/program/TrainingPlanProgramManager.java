/*
 * Declares a blocking and a callback form of each read: the blocking ones return the result or
 * throw UaException, and the callback ones return a Request and report through the FetchCallback.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads the programs dynamic plans can follow.
 */
public interface TrainingPlanProgramManager {

    TrainingPlanProgram fetchProgram(TrainingPlanProgramRef ref) throws UaException;

    Request fetchProgram(TrainingPlanProgramRef ref, FetchCallback<TrainingPlanProgram> callback);

    EntityList<TrainingPlanProgram> fetchProgramList(TrainingPlanProgramListRef ref) throws UaException;

    Request fetchProgramList(TrainingPlanProgramListRef ref, FetchCallback<EntityList<TrainingPlanProgram>> callback);
}

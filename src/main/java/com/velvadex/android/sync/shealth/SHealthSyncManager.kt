/*
 * Runs S Health exercise syncing in the background by wrapping four injected process objects in
 * coroutine tasks. Each kind of task is held in its own nullable field, and each start method
 * creates and executes a task only while that field is null, so a call made while one is running
 * is ignored rather than queued. Every task resets its own field from its clear override, which
 * runs on success and on error, so a later call can start again. The blocking variants run the
 * read and write-workouts processes directly on the caller's thread, with no task or field
 * involved.
 */
package com.velvadex.android.sync.shealth

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.sync.shealth.process.SHealthDeleteExerciseProcess
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess
import com.velvadex.android.sync.shealth.process.SHealthWriteExerciseProcess
import com.velvadex.android.sync.shealth.process.SHealthWriteWorkoutsProcess
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.workout.WorkoutRef
import javax.inject.Inject

@ForApplication
class SHealthSyncManager
@Inject
constructor() {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var sHealthConnectManager: SHealthConnectManager

    @Inject
    lateinit var sHealthDeleteExerciseProcess: SHealthDeleteExerciseProcess

    @Inject
    lateinit var sHealthReadExercisesProcess: SHealthReadExercisesProcess

    @Inject
    lateinit var sHealthWriteExerciseProcess: SHealthWriteExerciseProcess

    @Inject
    lateinit var sHealthWriteWorkoutsProcess: SHealthWriteWorkoutsProcess

    // These four fields are the only guard against running the same sync twice; the cancel methods
    // touch only the read and write-workouts fields, so a running delete or single-exercise write
    // is never cancelled here.
    private var syncDeleteExerciseTask: SyncDeleteExerciseTask? = null
    private var syncReadExercisesTask: SyncReadExercisesTask? = null
    private var syncWriteExerciseTask: SyncWriteExerciseTask? = null
    private var syncWriteWorkoutsTask: SyncWriteWorkoutsTask? = null

    fun cancelSHealthReadSyncs() {
        syncReadExercisesTask?.let {
            // The task's clear override already sets this field to null, so the following
            // assignment only repeats that reset.
            it.clear()
            syncReadExercisesTask = null
        }
    }

    fun cancelSHealthSyncs() {
        cancelSHealthReadSyncs()
        cancelSHealthWriteSyncs()
    }

    fun cancelSHealthWriteSyncs() {
        syncWriteWorkoutsTask?.let {
            it.clear()
            syncWriteWorkoutsTask = null
        }
    }

    // For example, deleteWorkout(A) followed by deleteWorkout(B) before A's task has cleared
    // processes only A, because the field is still set when B arrives and B is dropped.
    fun deleteWorkout(workoutRef: WorkoutRef?) {
        if (syncDeleteExerciseTask == null) {
            val task = SyncDeleteExerciseTask(workoutRef)
            task.execute()
            syncDeleteExerciseTask = task
        }
    }

    // Like deleteWorkout, a second save while one is still running is discarded, not deferred.
    fun saveWorkout(workoutRef: WorkoutRef) {
        if (syncWriteExerciseTask == null) {
            val task = SyncWriteExerciseTask(workoutRef)
            task.execute()
            syncWriteExerciseTask = task
        }
    }

    fun startSHealthReadSyncs() {
        if (syncReadExercisesTask == null) {
            val task = SyncReadExercisesTask()
            task.execute()
            syncReadExercisesTask = task
        }
    }

    fun startSHealthSyncsAsync() {
        startSHealthReadSyncs()
        startSHealthWriteSyncs()
    }

    // Read and write run in sequence on the calling thread, and nothing here catches exceptions,
    // so a failure in the read process stops the write process from running.
    fun startSHealthSyncsBlocking() {
        startSHealthReadSyncsBlocking()
        startSHealthWriteSyncsBlocking()
    }

    fun startSHealthWriteSyncs() {
        if (syncWriteWorkoutsTask == null) {
            val task = SyncWriteWorkoutsTask()
            task.execute()
            syncWriteWorkoutsTask = task
        }
    }

    fun startSHealthReadSyncsBlocking() {
        sHealthReadExercisesProcess.process()
    }

    fun startSHealthWriteSyncsBlocking() {
        sHealthWriteWorkoutsProcess.process()
    }

    // Sync Read Exercises
    private inner class SyncReadExercisesTask : CoroutineTask<Void, Void>(dispatcherProvider) {
        /**
         * The process is called through the blocking method, and its exception is caught and
         * logged here, so it never escapes doWork.
         */
        override suspend fun doWork(input: Void?): Void? {
            try {
                startSHealthReadSyncsBlocking()
            } catch (e: Exception) {
                MmfLogger.error(SHealthSyncManager::class.java, "Error Sync Read Exercises", e)
            }
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        /**
         * The field is reset on error as well as on success, so a failed sync never blocks later
         * start calls.
         */
        override fun onError(exception: Exception) {
            clear()
        }

        /**
         * The base clear runs first; nulling the field afterwards is what lets
         * startSHealthReadSyncs build a fresh task next time.
         */
        override fun clear() {
            super.clear()
            syncReadExercisesTask = null
        }
    }

    // Sync Write Workouts
    private inner class SyncWriteWorkoutsTask : CoroutineTask<Void, Void>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            try {
                startSHealthWriteSyncsBlocking()
            } catch (e: Exception) {
                MmfLogger.error(SHealthSyncManager::class.java, "Error Sync Write Workouts", e)
            }
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

        /**
         * Also reached through cancelSHealthWriteSyncs, which makes cancelling and finishing reset
         * the field the same way.
         */
        override fun clear() {
            super.clear()
            syncWriteWorkoutsTask = null
        }
    }

    // Sync Write Exercises
    private inner class SyncWriteExerciseTask(private val ref: WorkoutRef) : CoroutineTask<Void, Void>(dispatcherProvider) {
        /**
         * The reference captured at construction is the one written, even if saveWorkout was later
         * called with another.
         */
        override suspend fun doWork(input: Void?): Void? {
            try {
                sHealthWriteExerciseProcess.process(ref)
            } catch (e: Exception) {
                MmfLogger.error(SHealthSyncManager::class.java, "Error Sync Write Exercises", e)
            }
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

        override fun clear() {
            super.clear()
            syncWriteExerciseTask = null
        }
    }

    // Sync Delete Exercises
    private inner class SyncDeleteExerciseTask(private val ref: WorkoutRef?) : CoroutineTask<Void, Void>(dispatcherProvider) {
        /**
         * The nullable reference is passed unchanged to the delete process, so how a null
         * reference is handled is left to that process.
         */
        override suspend fun doWork(input: Void?): Void? {
            try {
                sHealthDeleteExerciseProcess.process(ref)
            } catch (e: Exception) {
                MmfLogger.error(SHealthSyncManager::class.java, "Error Sync Delete Exercises", e)
            }
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(exception: Exception) {
            clear()
        }

        /**
         * Resetting this field is the only way deleteWorkout can accept another request.
         */
        override fun clear() {
            super.clear()
            syncDeleteExerciseTask = null
        }
    }
}

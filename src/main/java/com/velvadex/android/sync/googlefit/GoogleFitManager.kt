/*
 * Sends finished workouts to Google Fit through one shared GoogleApiClient and reports connection
 * failures to observers. init registers the connection listeners, loads the stored enabled flag
 * and builds a coroutine scope on the IO dispatcher; connect then opens a connection only while
 * that flag is set. A workout is turned into a session insert request with optional calorie,
 * distance and step data sets, and insertData sends it with a blocking wait. querySessionPastWeek
 * reads the last week of sessions asynchronously, and failed connections are re-emitted through
 * fitConnectionResult. init must run before a connection failure, because the failure listener
 * launches on scope.
 */
package com.velvadex.android.sync.googlefit

import android.os.Bundle

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.fitness.result.SessionReadResult
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.sync.mapper.ActivityTypeMapper
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.util.Convert
import com.ua.zenvenix.workout.Workout

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ForApplication
class GoogleFitManager @Inject constructor() {
    @Inject @ForApplication lateinit var activityTypeManager: ActivityTypeManager
    @Inject lateinit var activityTypeMapper: ActivityTypeMapper
    @Inject @ForApplication lateinit var appContext: BaseApplication
    @Inject @ForApplication lateinit var client: GoogleApiClient
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    /**
     * Gates connect. It starts false, so connect does nothing before init; init loads it from
     * stored settings and setIsEnabled changes it.
     */
    private var isEnabled = false
    @Inject @ForApplication lateinit var recordSettingsStorage: RecordSettingsStorage
    /**
     * Assigned only in init and used only by the failure listener. A failure that arrives before
     * init would hit an uninitialized property.
     */
    lateinit var scope: CoroutineScope

    /**
     * Has no replay or extra buffer, so a result emitted while nobody collects is lost. While
     * collectors are subscribed, emit suspends until each has received the value.
     */
    private val mutableFitConnectionResult = MutableSharedFlow<FitConnectionResult>()
    val fitConnectionResult: SharedFlow<FitConnectionResult> = mutableFitConnectionResult.asSharedFlow()

    fun connect() {
        if (isEnabled) {
            // Skips the call when a connection is open or already being made, so repeated calls
            // don't start a second attempt.
            if (!client.isConnected && !client.isConnecting) {
                client.connect()
            }
        }
    }

    /**
     *
     * @param activityTypeRef activity in MMF
     * @return The **activity** string that can be found in [com.google.android.gms.fitness.FitnessActivities] that represents the workout
     */
    fun convertToFitnessActivity(activityTypeRef: ActivityTypeRef): String? {
        // When the specific type maps to OTHER, the code tries the parent type, then the root. If
        // the parent maps to a real activity, the root is never consulted. If there is no parent,
        // it goes straight to the root. Any result may still be OTHER.
        var activity = activityTypeMapper.convertMmfToGoogle(activityTypeRef.id)
        if (activity == FitnessActivities.OTHER) {
            try {
                val activityType = activityTypeManager.fetchActivityType(activityTypeRef)
                if (activityType.parentRef != null) {
                    activity = activityTypeMapper.convertMmfToGoogle(activityType.parentRef.id)
                }
                if (activity == FitnessActivities.OTHER) {
                    activity = activityTypeMapper.convertMmfToGoogle(activityType.rootRef.id)
                }
            } catch (e: UaException) {
                MmfLogger.error(GoogleFitManager::class.java, "Error fetching activity type", e)
                // A null result makes createGoogleFitWorkoutData build the session without an
                // activity.
                return null
            }
        }
        return activity
    }

    fun createGoogleFitWorkoutData(workout: Workout): SessionInsertRequest {
        val startTime = workout.startTime.time
        // Elapsed seconds are truncated to whole seconds before scaling to milliseconds. For
        // example, 90.7 s becomes 90000 ms past the start.
        val endTime = startTime + (workout.aggregates.elapsedTimeTotal.toDouble().toLong() * 1000)
        // When elapsed time is zero or negative, the end is forced to one minute (60000 ms) after
        // the start. All data points below use this end as well.
        val endTimeSpecified = if (startTime >= endTime) {
            // Guard against zero length sessions and having negative values for energy points.
            startTime + (1 * 60 * 1000)
        } else {
            endTime
        }

        val activityType = workout.activityTypeRef
        var activity = convertToFitnessActivity(activityType)

        // The workout's href is used as the session identifier, so the same workout always
        // produces the same identifier.
        val session = Session.Builder()
                .setIdentifier(workout.ref.href)
                .setName(workout.name)
                .setStartTime(startTime, TimeUnit.MILLISECONDS)
                .setEndTime(endTimeSpecified, TimeUnit.MILLISECONDS)
        // The activity is set only when conversion succeeded. A failed activity-type lookup still
        // yields a session, just without an activity.
        activity?.let {
            session.setActivity(it)
        }
        val builtSession = session.build()

        val insertRequest = SessionInsertRequest.Builder().setSession(builtSession)

        // Energy is stored in joules and converted here. A null conversion skips the calorie data
        // set.
        val calories = Convert.joulesToCalories(workout.aggregates.metabolicEnergyTotal)
        calories?.let {
            // Insert in to Google Fit
            MmfLogger.debug(GoogleFitManager::class.java, "Google Fit - Adding Calorie Data.")
            // Each data set gets a raw source tied to this app's package and holds one data point
            // covering the whole session interval.
            val dataSource = DataSource.Builder()
                    .setAppPackageName(appContext)
                    .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                    .setType(DataSource.TYPE_RAW)
                    .build()

            val dataSet = DataSet.create(dataSource)
            dataSet.add(dataSet.createDataPoint().setTimeInterval(startTime, endTimeSpecified, TimeUnit.MILLISECONDS).setFloatValues(calories.toFloat()))
            insertRequest.addDataSet(dataSet)
        }

        // The distance total is passed through unconverted as a float. It is added only when
        // present.
        workout.aggregates?.distanceTotal?.let {
            // Insert into Google Fit
            MmfLogger.debug(GoogleFitManager::class.java, "Google Fit - Adding Distance Data.")
            val dataSource = DataSource.Builder()
                    .setAppPackageName(appContext)
                    .setDataType(DataType.TYPE_DISTANCE_DELTA)
                    .setType(DataSource.TYPE_RAW)
                    .build()

            val datadp = DataSet.create(dataSource)
            datadp.add(datadp.createDataPoint().setTimeInterval(startTime, endTimeSpecified, TimeUnit.MILLISECONDS).setFloatValues(it.toFloat()))
            insertRequest.addDataSet(datadp)
        }

        // Steps are written as an int value. The data set is skipped when the total is null.
        workout.aggregates?.stepsTotal?.let {
            // Insert into Google Fit
            MmfLogger.debug(GoogleFitManager::class.java, "Google Fit - Adding Steps Data.")
            val dataSource = DataSource.Builder()
                    .setAppPackageName(appContext)
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(DataSource.TYPE_RAW)
                    .build()

            val stepData = DataSet.create(dataSource)
            stepData.add(stepData.createDataPoint().setTimeInterval(startTime, endTimeSpecified, TimeUnit.MILLISECONDS).setIntValues(it))
            insertRequest.addDataSet(stepData)
        }

        return insertRequest.build()
    }

    fun disconnect() {
        // Does nothing when the client is not connected, including while a connection is still in
        // progress.
        if (client.isConnected) {
            client.disconnect()
        }
    }

    fun init() {
        MmfLogger.debug(GoogleFitManager::class.java, "Google Fit - Initializing Google Fit Client")
        // The listeners must be registered before connect is called, otherwise connection failures
        // never reach fitConnectionResult.
        client.registerConnectionCallbacks(MyConnectionCallBack())
        client.registerConnectionFailedListener(MyConnectionFailListener())

        isEnabled = recordSettingsStorage.googleFitEnabled
        // Each call creates a new Job with no parent on the IO dispatcher, which the failure
        // listener uses for emitting.
        scope = CoroutineScope(Job() + dispatcherProvider.io())
    }

    // Must be called out of the main thread.
    fun insertData(workout: Workout): Boolean {
        // When the client is disconnected, this returns false without trying to connect or
        // building the request.
        if (client.isConnected) {
            val request = createGoogleFitWorkoutData(workout)

            // The await blocks the calling thread for up to 30 seconds, which is why this must not
            // run on the main thread.
            val pendingResult = Fitness.SessionsApi.insertSession(
                    client, request).await(30, TimeUnit.SECONDS)

            // The awaited insert result is treated as a Status, and its success flag becomes the
            // return value.
            val status = pendingResult as Status
            MmfLogger.debug(GoogleFitManager::class.java, "GoogleFitManager.insertData status=$status")
            return status.isSuccess
        }
        return false
    }

    fun isConnected() : Boolean {
        return client.isConnected
    }

    fun isEnabled() = isEnabled

    fun querySessionPastWeek(callback: ResultCallback<SessionReadResult>) {

        // Setting a start and end date using a range of 1 week before this moment.
        val cal = Calendar.getInstance()
        // The end is now and the start is one week earlier; moving WEEK_OF_MONTH back by one
        // subtracts 7 days.
        cal.time = Date()
        val endTime = cal.getTimeInMillis()
        cal.add(Calendar.WEEK_OF_MONTH, -1)
        val startTime = cal.getTimeInMillis()

        // Reads sessions written by any app, not only this one, together with their distance and
        // calorie data, within the one-week window.
        val readRequest = SessionReadRequest.Builder()
                .readSessionsFromAllApps()
                .read(DataType.TYPE_DISTANCE_DELTA)
                .read(DataType.TYPE_CALORIES_EXPENDED)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()

        // The result is delivered asynchronously to the given callback.
        Fitness.SessionsApi.readSession(client, readRequest)
                .setResultCallback(callback)
    }

    /**
     * Changes only the in-memory flag. Enabling does not connect by itself; the next connect call
     * will. Disabling also drops an open connection.
     */
    fun setIsEnabled(isFitEnabled: Boolean) {
        MmfLogger.debug(GoogleFitManager::class.java, "Google Fit - setting fit enabled to: $isFitEnabled")
        isEnabled = isFitEnabled

        if (!isFitEnabled && client.isConnected) {
            MmfLogger.debug(GoogleFitManager::class.java, "Google Fit - Disconnecting from fit")
            disconnect()
        }
    }

    private inner class MyConnectionCallBack : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {
            MmfLogger.debug(MyConnectionCallBack::class.java, "Google Fit - Connected to Google Fit")
        }

        override fun onConnectionSuspended(i: Int) {
            MmfLogger.debug(MyConnectionCallBack::class.java, "Google Fit - Connection has been suspended. Must wait for onConnected to be called to do something again")
        }
    }

    internal inner class MyConnectionFailListener : GoogleApiClient.OnConnectionFailedListener {
        override fun onConnectionFailed(result: ConnectionResult) {
            MmfLogger.debug(MyConnectionFailListener::class.java, "Google Fit - Failed to connect to Google Fit")
            val errorCode = result.errorCode
            MmfLogger.debug(MyConnectionFailListener::class.java, "Error Code = $errorCode")
            // emit is suspending, so the callback launches it on scope instead of blocking the
            // client's listener.
            scope.launch {
                // Sends the original result along with a fixed request code, so the collector has
                // both the failure and the code to use when handling it.
                mutableFitConnectionResult.emit(FitConnectionResult(
                    result,
                    64260))
            }
        }
    }


}

/*
 * Bridges the phone's workout recording to a watch app over Android Messenger IPC. Event bus
 * events from the recorder become Bundles, which are sent to the watch through the Messenger the
 * watch supplied when it registered. Messages arriving from the watch are routed by their what
 * code to the remote manager or back onto the event bus. Live stats are collected in one shared
 * Bundle and pushed only when a time event arrives, so the watch gets them at the pace of the
 * timer. Save and discard reset both the watch's displayed stats and that collected Bundle.
 */
package com.velvadex.android.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.config.BaseService;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.remote.events.DialogActionEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteAppStateEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteAvgSpeedEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteCaloriesEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteConfigEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteDiscardEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteDistanceEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteGpsStatusWarningEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteHeartRateEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteLocServStatEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteNonTrackEvent;
import com.velvadex.android.remote.events.remote.SendToRemotePauseEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteResumeEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteSaveEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteSpeedEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteStartEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteStopEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteTimeEvent;
import com.velvadex.android.storage.UserInfo;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Service that manages the Gear watch.
 */
@Singleton
public class SamsungGearManagerService extends BaseService
{
    @Inject Context mContext;
    @Inject EventBus mEventBus;
    @Inject RecordTimer mRecordTimer;
    @Inject RemoteManager mRemoteManager;
    @Inject AnalyticsManager mAnalytics;

    /**
     * Handed out as the binder in onBind, so watch messages land in IncomingHandler. Built with no
     * Looper argument, the handler runs on the thread that constructs the service.
     */
    private final Messenger mMessenger = new Messenger(new IncomingHandler());
    /**
     * Reply Messenger of the registered watch. Message 1 sets it and message 2 clears it. While it
     * is null, sendToWatch logs and drops every Bundle.
     */
    private Messenger mGearWatch;
    /**
     * Holds the latest live stats between time events. Each stat handler overwrites only its own
     * keys, and only onPhoneTimeEvent sends the Bundle. Save and discard replace it with an empty
     * Bundle, so stale keys are not resent in the next workout.
     */
    private Bundle mRecordingStatsWrapper;


    @Override
    public void onCreate()
    {
        super.onCreate();
        // register for events
        mEventBus.register(this);

        mRecordingStatsWrapper = new Bundle();

        mRemoteManager.init();

        // Only a logged-in user gets the recording service started; the connect notification,
        // toast and analytics event run either way.
        if (UserInfo.getIsLoggedIn()) {
            startRecordingService();
        }

        mRemoteManager.remoteDeviceConnected();

        Toast.makeText(mContext, mContext.getString(R.string.gearAppConnected), Toast.LENGTH_LONG).show();

        mAnalytics.trackEvent(AnalyticsManager.EventCategory.SENSOR, "sensor_gear_app_connected");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The remote manager is told the device is gone before the service stops receiving bus
        // events.
        mRemoteManager.remoteDeviceDisconnected();

        // unregister for events
        mEventBus.unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Clients bind to get this messenger's binder and send their Messages through it into
        // IncomingHandler.
        return mMessenger.getBinder();
    }

    public void startRecordingService() {
        mRemoteManager.startRecordingService();
    }


    private void checkVersionAndTriggerWarning(int version) {
        MmfLogger.debug("SamsungGearManagerService " + "checkVersionAndTriggerWarning : version : " + String.valueOf(version));
    }

    /***** Event handlers *****/

    /**
     * Receives a time update and sends the collected stats to the watch.
     */
    @Subscribe
    public void onPhoneTimeEvent(SendToRemoteTimeEvent event)
    {
        // Time events drive sending. For example, calories 120 and distance 1.5 stored by earlier
        // events go out together with duration 60000 in one Bundle.
        mRecordingStatsWrapper.putLong("duration", event.getMilliseconds());
        sendToWatch(mRecordingStatsWrapper);
    }

    @Subscribe
    public void onPhoneSendCaloriesEvent(SendToRemoteCaloriesEvent event)
    {
        // Stored only; the value reaches the watch with the next time event, as do distance, speed
        // and average speed below.
        mRecordingStatsWrapper.putInt("calories", event.getCalories());
    }

    @Subscribe
    public void onPhoneSendDistanceEvent(SendToRemoteDistanceEvent event)
    {
        mRecordingStatsWrapper.putFloat("distance", event.getDistance());
    }

    @Subscribe
    public void onPhoneSendSpeedEvent(SendToRemoteSpeedEvent event)
    {
        mRecordingStatsWrapper.putFloat("speed", event.getSpeed());
    }

    @Subscribe
    public void onPhoneSendAvgSpeedEvent(SendToRemoteAvgSpeedEvent event)
    {
        mRecordingStatsWrapper.putFloat("average_speed", event.getAvgSpeed());
    }

    @Subscribe
    public void onPhoneSendHeartRateEvent(SendToRemoteHeartRateEvent event)
    {
        // Heart rate and its zone are written together, so the next send carries a matching pair.
        mRecordingStatsWrapper.putInt("heart_rate", event.getHeartRate());
        mRecordingStatsWrapper.putInt("heart_rate_zone", event.getHeartRateZone());
    }

    @Subscribe
    public void onSendToRemoteStartEvent(SendToRemoteStartEvent event)
    {
        Bundle bundle = new Bundle();
        // Start and configure send the same four flags and differ only in the command value.
        bundle.putString("command_from_mmf_app", "start");

        bundle.putBoolean("is_metric", event.isMetric());
        bundle.putBoolean("has_calories", event.isCalculateCalories());
        bundle.putBoolean("has_heart_rate_monitor", event.isHasHeartRate());
        bundle.putBoolean("is_speed", event.isSpeed());
        sendToWatch(bundle);
    }

    @Subscribe
    public void onPhoneSendConfigurationEvent(SendToRemoteConfigEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("command_from_mmf_app", "configure");

        bundle.putBoolean("is_metric", event.isMetric());
        bundle.putBoolean("has_calories", event.isCalculateCalories());
        bundle.putBoolean("has_heart_rate_monitor", event.isHasHeartRate());
        bundle.putBoolean("is_speed", event.isSpeed());
        sendToWatch(bundle);
    }

    @Subscribe
    public void onSendToRemotePauseEvent(SendToRemotePauseEvent event)
    {
        sendCommandToWatch("pause");
    }

    @Subscribe
    public void onSendToRemoteResumeEvent(SendToRemoteResumeEvent event)
    {
        sendCommandToWatch("resume");
    }

    @Subscribe
    public void onSendToRemoteStopEvent(SendToRemoteStopEvent event)
    {
        Bundle bundle = new Bundle();
        bundle.putString("command_from_mmf_app", "stop");
        // Average heart rate and calories are added only when the event says they are tracked, so
        // the watch must treat those keys as optional. Here distance and average speed are
        // doubles, unlike the floats in the live stats.
        if (event.isHasHeartRate()) {
            bundle.putInt("average_heart_rate", event.getAvgHeartRate());
        }
        bundle.putDouble("distance", event.getDistanceMeters());
        if (event.isCalculatesCalories()) {
            bundle.putInt("calories", event.getTotalCalories());
        }

        bundle.putLong("duration", event.getTimeInMillies());
        bundle.putDouble("average_speed", event.getAvgSpeedMetersPerSec());

        sendToWatch(bundle);
    }

    @Subscribe
    public void onSendToRemoteDiscardEvent(SendToRemoteDiscardEvent event)
    {
        // The command goes first, then a zeroed stats Bundle, then the collector is replaced so no
        // old values ride along on the next time event.
        sendCommandToWatch("discard");
        clearStats();
        mRecordingStatsWrapper =  new Bundle();
    }

    @Subscribe
    public void onSendToRemoteSaveEvent(SendToRemoteSaveEvent event)
    {
        sendCommandToWatch("save");
        clearStats();
        mRecordingStatsWrapper =  new Bundle();
    }

    /**
     * Sends a stats-shaped Bundle with no command key to zero the watch display. Heart rate zone
     * is set to 1 rather than 0, and average speed is not included.
     */
    private void clearStats() {
        Bundle bundle = new Bundle();
        bundle.putInt("calories", 0);
        bundle.putLong("duration", 0);
        bundle.putFloat("distance", 0);
        bundle.putFloat("speed", 0);
        bundle.putInt("heart_rate", 0);
        bundle.putInt("heart_rate_zone", 1);
        sendToWatch(bundle);

    }

    @Subscribe
    public void onSendToRemoteAppStateEvent(SendToRemoteAppStateEvent event)
    {
        sendAppState();
    }

    /**
     * Also called by IncomingHandler on register (1) and on a state query (9). Branches are
     * checked in order: not logged in wins over any recording state. Paused is tested before plain
     * recording because it needs both flags and would otherwise be caught by the recording branch.
     */
    public void sendAppState() {
        //Send current state to watch
        MmfLogger.debug("SamsungGearManagerService sendAppState");
        Bundle bundle = new Bundle();
        if (!UserInfo.getIsLoggedIn())
        {
            bundle.putString("current_state", "not_logged_in");
        }
        else if (mRecordTimer.isRecordingWorkout() && mRecordTimer.isPaused())
        {
            bundle.putString("current_state", "recording_paused");
        }
        else if (mRecordTimer.isRecordingWorkout())
        {
            bundle.putString("current_state", "recording");
        }
        else if (!mRecordTimer.isRecordingWorkout())
        {
            bundle.putString("current_state", "not_recording");
        }

        sendToWatch(bundle);
        // The remote manager is notified after every state push, including the one made on
        // registration.
        mRemoteManager.onConfigured();
    }

    @Subscribe
    public void onPhoneSendGpsStatusWarningEvent(SendToRemoteGpsStatusWarningEvent event)
    {
        // Availability maps to one of two commands.
        if (event.isAvailable())
        {
            sendCommandToWatch("gps_available");
        }
        else
        {
            sendCommandToWatch("gps_not_available");
        }
    }

    @Subscribe
    public void onPhoneSendLocServStatEvent(SendToRemoteLocServStatEvent event)
    {
        sendCommandToWatch("gps_loc_services");
    }

    @Subscribe
    public void onPhoneSendNonTrackEvent(SendToRemoteNonTrackEvent event)
    {
        sendCommandToWatch("gps_non_trackable");
    }

    /**
     * Wraps a bare command under the same key used by the fuller start, configure and stop
     * Bundles.
     */
    private void sendCommandToWatch(String cmd)
    {
        Bundle bundle = new Bundle();
        bundle.putString("command_from_mmf_app", cmd);
        sendToWatch(bundle);
    }

    private void sendToWatch(Bundle command)
    {
        // send through
        try
        {
            // A fresh Message per send; only its data is set and what stays 0, so the watch tells
            // messages apart by the command key or by which stat keys are present.
            Message msg = new Message();
            msg.setData(command);
            try
            {
                // With no watch registered, mGearWatch is null, and the resulting
                // NullPointerException is logged instead of reaching the bus caller.
                mGearWatch.send(msg);
            } catch (NullPointerException e) {
                MmfLogger.error("SamsungGearManagerService " + "GearWatch is null!");
            }
        }
        catch (RemoteException e)
        {
            // A RemoteException, such as when the watch process has died, is logged and the
            // message dropped; mGearWatch is left as it is.
            MmfLogger.error("SamsungGearManagerService " + "Tried to send command to watch but got an error!", e);
        }
    }

    /**
     * Handles messages from watch.
     */
    public class IncomingHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Watch messages are identified by what codes 1 to 14; any other code goes to the
            // default Handler behaviour.
            switch (msg.what)
            {

            case 1: // register client
                // Hold on to the messenger so we can send updates.
                mGearWatch = msg.replyTo;
                sendAppState();
                break;
            case 2: // unregister client
                //Remove reference to watch
                mGearWatch = null;
                break;

            // Codes 3 to 8 forward the watch's start, pause, resume, stop, discard and save
            // actions to the remote manager.
            case 3:
                MmfLogger.debug("SamsungGearManagerService START");
                mRemoteManager.remoteStartedWorkout();
                break;

            case 4:
                MmfLogger.debug("SamsungGearManagerService PAUSE");
                mRemoteManager.remotePausedWorkout();
                break;

            case 5:
                MmfLogger.debug("SamsungGearManagerService RESUME");
                mRemoteManager.remoteResumedWorkout();
                break;

            case 6:
                MmfLogger.debug("SamsungGearManagerService STOP");
                mRemoteManager.remoteStoppedWorkout();
                break;

            case 7:
                MmfLogger.debug("SamsungGearManagerService DISCARD");
                mRemoteManager.remoteDiscardedWorkout();

                break;

            case 8:
                MmfLogger.debug("SamsungGearManagerService SAVE");
                mRemoteManager.remoteSavedWorkout();
                break;

            case 9:
                MmfLogger.debug("SamsungGearManagerService Checking the recording state");

                sendAppState();
                break;

            case 10: // start without GPS
                MmfLogger.debug("SamsungGearManagerService COMMAND_START_WITHOUT_GPS");
                // Tells bus subscribers the dialog choice was start without GPS and also asks the
                // remote manager to start.
                mEventBus.postAsync(new DialogActionEvent(DialogActionEvent.Action.START_WITHOUT_GPS));
                mRemoteManager.remoteStartWithOrWithoutGps();
                break;

            case 11: // do not start
                // Only posts the cancel choice; the remote manager is not called.
                mEventBus.postAsync(new DialogActionEvent(DialogActionEvent.Action.CANCEL_START));
                break;

            case 12: // watch version number
                // The version is read from the message data under the watch_version_number key.
                Integer version = (Integer) msg.getData().get("watch_version_number");
                checkVersionAndTriggerWarning(version);
                break;

            case 13: // error to log
                String errStr = (String) msg.getData().get("log_error");
                MmfLogger.error(errStr);
                break;

            case 14: // error to report
                String reportErrStr = (String) msg.getData().get("report_error");
                // Unlike code 13, which only logs the text, the text is wrapped in a
                // RuntimeException so reportError receives a throwable.
                MmfLogger.reportError("Error from watch", new RuntimeException(reportErrStr));
                break;

            default:
                super.handleMessage(msg);
            }
        }
    }

}

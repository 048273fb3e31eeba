/*
 * Drives the Pebble sports watch app from the phone app's tracking events. The connect and
 * disconnect receivers call init and deInit, which subscribe or unsubscribe this object on the
 * event bus and tell RemoteManager about the device. While it is subscribed, start and config
 * events choose speed or pace and set the units, and time, distance and speed events update cached
 * values. A time event pushes all of these values to the watch, and a save or discard event closes
 * the app. Starting the app also registers a receiver, and any message it gets from the watch
 * toggles pause and resume.
 */
package com.velvadex.android.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.getpebble.android.kit.Constants;
import com.getpebble.android.kit.PebbleKit;
import com.getpebble.android.kit.util.PebbleDictionary;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.remote.events.remote.SendToRemoteConfigEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteDiscardEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteDistanceEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteSaveEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteSpeedEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteStartEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteTimeEvent;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PebbleWatchManager {
    
    /**
     * These fields are filled by the injection adapter after construction, so neither the
     * constructor nor the field initializers may use them.
     */
    @Inject EventBus eventBus;
    @Inject Context mContext;
    @Inject RemoteManager mRemoteManager;
    @Inject AppConfig mAppConfig;
    @Inject PebbleKitWrapper mPebbleKitWrapper;
    /**
     * Bound to the Looper of the thread that constructs this object; watch callbacks post
     * pauseOrResumeSwitch through it so the switch runs on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Public so that outside code can register it for the connect broadcast; this class never
     * registers either receiver itself.
     */
    public BroadcastReceiver mPebbleConnectedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MmfLogger.debug("mPebbleConnectedBroadcastReceiver Pebble connected!");
            init();
        }
    };
    
    public BroadcastReceiver mPebbleDisconnectedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MmfLogger.debug("mPebbleDisconnectedBroadcastReceiver Pebble disconnected!");
            deInit();
        }
    };
    
    /**
     * Non-null only between registerToReceiveDataFromWatch and stopWatchApp, and holding it is
     * what makes the later unregisterReceiver call possible.
     */
    private PebbleKit.PebbleDataReceiver sportsDataHandler = null;
    /**
     * Last reported time, distance and speed. Each event updates only one of them, and the other
     * two keep their earlier values for the next push.
     */
    private long milliseconds = 0;
    private float distanceMeters = 0f;
    private float speedMetersPerSecond = 0f;
    /**
     * Guards init and deInit so that repeated connect or disconnect broadcasts do nothing until
     * the state flips.
     */
    private boolean watchInstalled = false;
    private boolean useSpeed = false;
    
    
    public void init() {
        MmfLogger.debug("PebbleWatchManager  ++ init ++ watchInstalled = " + watchInstalled);
        // Example: after two connect broadcasts in a row, the first one registers on the bus and
        // customizes the app, and the second finds watchInstalled true and returns.
        if (!watchInstalled) {
            watchInstalled = true;
            eventBus.registerAsync(this);
            mRemoteManager.init();
            mRemoteManager.remoteDeviceConnected();
            customizeWatchApp();
        }
    }
    
    public void deInit() {
        MmfLogger.debug("PebbleWatchManager  ++ deInit ++ watchInstalled = " + watchInstalled);
        if (watchInstalled) {
            watchInstalled = false;
            // Once unregistered, later remote events are no longer delivered here; the watch app
            // and its data receiver stay as they are.
            eventBus.unregister(this);
            mRemoteManager.remoteDeviceDisconnected();
        }
    }
    
    public void registerToReceiveDataFromWatch() {
        // Each call first unregisters any earlier receiver, then creates and registers a new one
        // and keeps it in the field.
        if (sportsDataHandler != null) {
            // Unregistering first keeps a second start from leaving an older receiver registered
            // next to the new one.
            mContext.unregisterReceiver(sportsDataHandler);
        }
        sportsDataHandler = new PebbleKit.PebbleDataReceiver(Constants.SPORTS_UUID) {
            @Override
            public void receiveData(final Context context, 
                                    final int transactionId, 
                                    final PebbleDictionary data) {
                // The message is acknowledged at once and its dictionary is never read, so any
                // message from the watch counts as a toggle.
                PebbleKit.sendAckToPebble(context, transactionId);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each message toggles once, so two messages in a row pause and then
                        // resume.
                        mRemoteManager.pauseOrResumeSwitch();
                    }
                });
            }
        };
        // The returned receiver is not kept; later unregister calls use sportsDataHandler.
        mPebbleKitWrapper.registerReceivedDataHandler(mContext, sportsDataHandler);
    }
    
    public void customizeWatchApp()
    {
        String customAppName = mAppConfig.getAppName();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the icon at its resource pixel size instead of scaling it to the
        // screen density.
        options.inScaled = false;
        final Bitmap customIcon = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.pebble_watch_sports_icon, options);
        mPebbleKitWrapper.customizeWatchApp(mContext, Constants.PebbleAppType.SPORTS, customAppName, customIcon);   
    }
    
    
    @Subscribe
    public void onSendToRemoteStartEvent(SendToRemoteStartEvent event) {
        // useSpeed is set before the start so that the first time update already chooses between
        // speed and pace.
        useSpeed = event.isSpeed();
        startWatchApp();
        changeUnitsOnWatch(event.isMetric());
    }
    
    @Subscribe
    public void onSendToRemoteConfigEvent(SendToRemoteConfigEvent event) {
        // Changes the mode without restarting the app; the change shows on the next time event,
        // because only time events push a full update.
        useSpeed = event.isSpeed();
        changeUnitsOnWatch(event.isMetric());
    }
    
    @Subscribe
    public void onSendToRemoteTimeEvent(SendToRemoteTimeEvent event) {
        updateWatchApp(event.getMilliseconds(), null, null);
    }
    
    @Subscribe
    public void onSendToRemoteDistanceEvent(SendToRemoteDistanceEvent event) {
        // Distance and speed events only update the cache, and their values reach the watch with
        // the next time event.
        updateWatchApp(null, event.getDistance(), null);
    }
    
    @Subscribe
    public void onSendToRemoteSpeedEvent(SendToRemoteSpeedEvent event) {
        updateWatchApp(null, null, event.getSpeed());

    }
    
    @Subscribe
    public void onSendToRemoteSaveEvent(SendToRemoteSaveEvent event) {
        // Saving and discarding end the watch session in the same way.
        stopWatchApp();
    }
    
    @Subscribe
    public void onSendToRemoteDiscardEvent(SendToRemoteDiscardEvent event) {
        stopWatchApp();
    }
    
    
    public void startWatchApp() {
        MmfLogger.debug("PebbleWatchManager ++ startWatchApp ++");
        MmfLogger.debug("PebbleWatchManager mPebbleKitWrapper = "+ System.identityHashCode(mPebbleKitWrapper));
        mPebbleKitWrapper.startAppOnPebble(mContext, Constants.SPORTS_UUID);
        registerToReceiveDataFromWatch();
    }
    
    public void stopWatchApp() {
        MmfLogger.debug("PebbleWatchManager ++ stopWatchApp ++");
        mPebbleKitWrapper.closeAppOnPebble(mContext, Constants.SPORTS_UUID);
        if( sportsDataHandler != null ) {
            // Setting the field to null means a second stop skips unregisterReceiver, which throws
            // IllegalArgumentException for a receiver that is not registered.
            mContext.unregisterReceiver(sportsDataHandler);
            sportsDataHandler = null;
        }
    }
    
    public void updateWatchApp(Long milliseconds, Float distanceMeters, Float speedMetersPerSecond) 
    {
        // A null argument means no new value, while zero is a real value and is stored.
        if (milliseconds != null) {
            this.milliseconds = milliseconds;
        }
        if (distanceMeters != null) {
            this.distanceMeters = distanceMeters;
        }
        if (speedMetersPerSecond != null) {
            this.speedMetersPerSecond = speedMetersPerSecond;
        }
        
        // only a time update pushes the current values to the watch
        if (milliseconds != null) {
            // Example: updateWatchApp(null, 1500f, null) stores 1500 m and sends nothing; a later
            // updateWatchApp(60000L, null, null) stores 60000 ms and sends that time together with
            // the 1500 m distance.
            DurationFormat durationFormat = new DurationFormat();
            DistanceFormat distanceFormat = new DistanceFormat();
            PaceSpeedFormat paceSpeedFormat = new PaceSpeedFormat(0.,99.99);
            
            String time = durationFormat.formatForPebble(this.milliseconds);
            String distance = distanceFormat.format(this.distanceMeters);
            
            PebbleDictionary data = new PebbleDictionary();
            data.addString(0, time);
            data.addString(1, distance);
            
            if (useSpeed) {
                // Both branches first convert the cached speed to seconds per meter, then format
                // it either as speed or as pace.
                String speed  = paceSpeedFormat.getSpeed( 
                    Utils.metersPerSecondToSecondsPerMeter(
                        this.speedMetersPerSecond));
                data.addString(2, speed);
                // Key 5 is 0 when key 2 holds speed and 1 when key 2 holds pace.
                data.addUint8(5, (byte) 0);
            } else {
                String pace  = paceSpeedFormat.getPace( 
                    Utils.metersPerSecondToSecondsPerMeter(
                        this.speedMetersPerSecond), false);
                data.addString(2, pace);
                data.addUint8(5, (byte) 1);
            }
            
            // One dictionary carries keys 0, 1, 2 and 5 together, so the watch gets time, distance
            // and speed or pace in a single message.
            mPebbleKitWrapper.sendDataToPebble(mContext, Constants.SPORTS_UUID, data);
        }
    }

    public void changeUnitsOnWatch(boolean useMetric) {
        MmfLogger.debug("PebbleWatchManager ++ changeUnitsOnWatch ++");
        PebbleDictionary data = new PebbleDictionary();
        // Sent on its own under key 3, as 1 for metric and 0 otherwise, and it leaves the cached
        // values untouched.
        data.addUint8(3, (byte)(useMetric ? 1 : 0));
        mPebbleKitWrapper.sendDataToPebble(mContext, Constants.SPORTS_UUID, data);
    }
}

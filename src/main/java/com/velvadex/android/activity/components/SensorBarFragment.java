/*
 * Shows a strip of status icons for live tracking, hardware sensors, GPS signal and a connected
 * watch, and opens sensor settings when the strip is tapped. onCreateViewSafe looks up the views.
 * onResumeSafe subscribes to GPS events on the data bus and to the annotated event bus, then
 * redraws every icon through updateView. onPauseSafe removes both subscriptions, so events redraw
 * icons only while the fragment is resumed. Each event type redraws just its own icon, and the GPS
 * meter is drawn either from an incoming event or from the status manager's current reading.
 */
package com.velvadex.android.activity.components;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velvadex.android.activity.settings.SensorSettingsFragment;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.GpsStatusEvent;
import com.velvadex.android.remote.RemoteManager;
import com.velvadex.android.remote.events.UpdateWatchIconEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.events.LiveTrackingEvent;
import com.velvadex.android.sensor.events.SensorConnectEvent;
import com.velvadex.android.sensor.gps.GpsStatusManager;
import com.velvadex.android.sensor.gps.GpsStatusData;
import io.uacf.studio.sensor.gps.LocationAccuracyGrade;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

import java.util.EnumSet;

import javax.inject.Inject;

public class SensorBarFragment extends BaseFragment
{
    /**
     * Package-private so SensorBarFragment$$InjectAdapter can assign these fields; they must be
     * set before onResumeSafe, which registers with both buses.
     */
    @Inject EventBus eventBus;
    @Inject DataEventBus legacyEventBus;
    @Inject GpsStatusManager gpsStatusManager;
    @Inject WorkoutManager workoutManager;
    @Inject RemoteManager remoteManager;

    @Inject HwSensorController hwSensorController;
    /**
     * Every sensor type is checked on each refresh, and an inactive sensor is reset to its inactive
     * icon, so one that disconnects loses its active image.
     */
    private EnumSet<HwSensorEnum> supportedItems = EnumSet.allOf(HwSensorEnum.class);

    private RelativeLayout sensorBarLayout;
    /**
     * Stays null until the view is created; updateGpsIcon and setGpsProgress check it, so a GPS
     * update that arrives before onCreateViewSafe changes nothing.
     */
    private ImageView gpsMeter = null;
    private ProgressBar gpsSpinner = null;
    private ImageView watchIconView;
    private ImageView liveIconView;
    private GpsStatusEventHandler gpsStatusEventHandler;

    private Binder binder;

    public interface Binder
    {
    }

    @Override
    public void onAttachSafe(Activity activity)
    {
        // The parent fragment must implement BinderProvider: a parent of another type makes the
        // cast throw, and with no parent fragment the call is made on null.
        binder = ((BinderProvider) getParentFragment()).createBinder(this);
    }

    public interface BinderProvider
    {
        Binder createBinder(SensorBarFragment f);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_sensor_bar, container, false);

        sensorBarLayout = (RelativeLayout) rootView.findViewById(R.id.lSensorsWrapper);
        // A tap anywhere on the wrapper opens sensor settings, rather than a tap on any single
        // icon.
        sensorBarLayout.setOnClickListener(new MySensorClickListener());

        gpsMeter = (ImageView) rootView.findViewById(R.id.ivGpsMeter);
        gpsSpinner = (ProgressBar) rootView.findViewById(R.id.pbGpsSpin);

        liveIconView = (ImageView) rootView.findViewById(R.id.ivMmfLiveIcon);
        watchIconView = (ImageView) rootView.findViewById(R.id.ivMmfWatchIcon);

        return rootView;
    }

    @Override
    public void onResumeSafe()
    {
        // A new handler is made on each resume and that same instance is removed in onPauseSafe,
        // so matched pause and resume calls leave at most one handler registered.
        gpsStatusEventHandler = new GpsStatusEventHandler();
        legacyEventBus.register(gpsStatusEventHandler);

        eventBus.register(this);

        // Redraws after subscribing, so the icons show the current state even if no event ever
        // arrives.
        updateView();
    }

    @Override
    public void onPauseSafe()
    {
        legacyEventBus.remove(gpsStatusEventHandler);

        eventBus.unregister(this);
    }

    public void updateView()
    {
        updateLiveIcon();
        updateSensorIcons();
        updateGpsIcon();
        updateWatchIcon();
    }

    public void updateGpsIcon()
    {
        // Passing null makes the private overload read the GPS status manager instead of using an
        // event.
        updateGpsIcon(null);
    }
    public void updateLiveIcon()
    {
        boolean liveTrackingEnabled = UserInfo.getLiveTracking();

        if (liveTrackingEnabled)
        {
            liveIconView.setImageResource(com.velvadex.android.R.drawable.social_icon_live);
        }
        else
        {
            liveIconView.setImageResource(com.velvadex.android.R.drawable.social_icon_live_inactive);
        }
    }

    private void updateSensorIcons()
    {
        for (HwSensorEnum item: supportedItems)
        {
            if (hwSensorController.isSensorActive(item.getId()))
            {
                //Handle the Bike Speed/Candence as a special case
                if(item.getId() == com.velvadex.android.R.string.sensorNameBikeSpeedCadence)
                {
                    // Icons are found in the host activity's view tree, not in rootView, so they
                    // must exist in the activity's layout whenever this runs.
                    ImageView imageCandence = (ImageView) getActivity().findViewById(R.id.ivMmfBikeCandenceIcon);
                    ImageView imageSpeed = (ImageView) getActivity().findViewById(R.id.ivMmfBikeSpeedIcon);
                    imageCandence.setImageResource(com.velvadex.android.R.drawable.sensor_icon_cadence);
                    imageSpeed.setImageResource(com.velvadex.android.R.drawable.sensor_icon_speed);
                }
                else
                {
                    //Use the standard way to handle sensor icons
                    ImageView imageView = (ImageView) getActivity().findViewById(item.getResId());
                    imageView.setImageResource(item.getResActiveIcon());
                }
            }
            else
            {
                // Every inactive sensor is reset on each refresh, so an icon left active by an
                // earlier connection reverts.
                ImageView imageView = (ImageView) getActivity().findViewById(item.getResId());
                imageView.setImageResource(item.getResInactiveIcon());
            }
        }
    }

    private class MySensorClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            getHostActivity().show(SensorSettingsFragment.class, SensorSettingsFragment.createArgs());
        }
    }

    private void updateGpsIcon(GpsStatusEvent gpsStatusEvent)
    {
        if(gpsMeter != null)
        {
            WorkoutActivity workoutActivity = workoutManager.getSavedWorkoutActivity();
            // The signal is shown only when GPS is enabled and the saved workout activity is for
            // routes; otherwise the meter shows bar00 with the spinner hidden.
            if (gpsStatusManager.isGpsEnabled() && workoutActivity.getForRoutes())
            {
                if (gpsStatusEvent == null)
                {
                    // Without an event, builds one from the manager's current fix and grade, so
                    // both callers go through the same grading below.
                    GpsStatusData gpsStatus = gpsStatusManager.getGpsStatus();
                    gpsStatusEvent = new GpsStatusEvent();
                    gpsStatusEvent.setGpsFix(gpsStatus.getGpsFix());
                    gpsStatusEvent.setGrade(gpsStatus.getGrade());
                }
                if (gpsStatusEvent != null)
                {
                    if (gpsStatusEvent.isGpsFix())
                    {
                        final LocationAccuracyGrade grade = gpsStatusEvent.getGrade();
                        // Grades are tested from best down and the first match wins: GOOD gives
                        // bar04, FAIR bar03 and POOR bar02. A null grade, or one worse than POOR,
                        // still has a fix and gets bar01.
                        if (grade != null && grade.isAtLeastAsAccurateAs(LocationAccuracyGrade.GOOD))
                        {
                            gpsMeter.setImageResource(com.velvadex.android.R.drawable.gps_bar04);
                        }
                        else if (grade != null && grade.isAtLeastAsAccurateAs(LocationAccuracyGrade.FAIR))
                        {
                            gpsMeter.setImageResource(com.velvadex.android.R.drawable.gps_bar03);
                        }
                        else if (grade != null && grade.isAtLeastAsAccurateAs(LocationAccuracyGrade.POOR))
                        {
                            gpsMeter.setImageResource(com.velvadex.android.R.drawable.gps_bar02);
                        }
                        else
                        {
                            gpsMeter.setImageResource(com.velvadex.android.R.drawable.gps_bar01);
                        }
                        setGpsProgress(false);
                    }
                    else
                    { // no fix
                        // No fix yet, so the spinner replaces the meter while the meter image is
                        // reset to bar00.
                        setGpsProgress(true);
                        gpsMeter.setImageResource(com.velvadex.android.R.drawable.gps_bar00);
                    }
                }
                else
                {
                    setGpsProgress(true);
                    gpsMeter.setImageResource(com.velvadex.android.R.drawable.gps_bar00);
                }
            }
            else
            {
                setGpsProgress(false);
                gpsMeter.setImageResource(com.velvadex.android.R.drawable.gps_bar00);
            }
        }
    }

    private void setGpsProgress(boolean isProgress)
    {
        // Keeps exactly one of the meter and the spinner visible, and changes nothing until both
        // views have been found.
        if (gpsMeter != null && gpsSpinner != null)
        {
            if (isProgress)
            {
                gpsMeter.setVisibility(View.GONE);
                gpsSpinner.setVisibility(View.VISIBLE);
            }
            else
            {
                gpsMeter.setVisibility(View.VISIBLE);
                gpsSpinner.setVisibility(View.GONE);
            }
        }
    }

    private class GpsStatusEventHandler implements DataEventBus.DataEventHandler<GpsStatusEvent>
    {
        @Override
        public Class<GpsStatusEvent> getEventType()
        {
            return GpsStatusEvent.class;
        }

        @Override
        public void handleEvent(GpsStatusEvent gpsStatusEvent)
        {
            // Events from the data bus carry their own fix and grade, so this path skips the
            // status manager lookup in updateGpsIcon.
            updateGpsIcon(gpsStatusEvent);
        }
    }

    private void updateWatchIcon()
    {
        boolean watchEnabled = remoteManager.isWatchConnected();

        if (watchEnabled)
        {
            watchIconView.setImageResource(com.velvadex.android.R.drawable.remote_icon_watch);
        }
        else
        {
            watchIconView.setImageResource(com.velvadex.android.R.drawable.remote_icon_watch_inactive);
        }
    }

    /**
     * The subscriber methods below are called by eventBus only between onResumeSafe and
     * onPauseSafe, and each redraws only its own icon.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onLiveTrackingEvent(LiveTrackingEvent event)
    {
        updateLiveIcon();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onUpdateWatchIconEvent(UpdateWatchIconEvent event)
    {
        updateWatchIcon();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSensorConnectEvent(SensorConnectEvent event)
    {
        updateSensorIcons();
    }

    @Override
    public String getAnalyticsKey()
    {
        // Returns null, giving this fragment no analytics key.
        return null;
    }
}

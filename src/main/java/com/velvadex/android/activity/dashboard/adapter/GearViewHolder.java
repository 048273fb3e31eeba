/*
 * Binds a dashboard Gear model into a card that lists connected Atlas shoes, JBL headphones and a
 * heart-rate sensor, or shows add-device rows instead. The constructor inflates the layout once
 * and attaches click listeners; onBind stores the model and initView rebuilds the connected-gear
 * header and three sections from it. Add-device clicks post events on the helper's EventBus, while
 * clicks on connected devices or on manage-gear open screens or post an Atlas detail event and
 * record analytics through trackEvent. The heart-rate and headphone listeners read the model field
 * at click time, so they act on whatever was bound last.
 */
package com.velvadex.android.activity.dashboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.SensorConnectFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardModelManager;
import com.velvadex.android.activity.dashboard.event.AddAtlasFootwearClickEvent;
import com.velvadex.android.activity.dashboard.event.AddHeartRateMonitorClickEvent;
import com.velvadex.android.activity.dashboard.event.AddJblHeadphonesClickEvent;
import com.velvadex.android.activity.dashboard.event.AtlasDetailEvent;
import com.velvadex.android.activity.device.ConnectionFragment;
import com.velvadex.android.activity.device.jbl.UaJblSettingsActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.device.DeviceWrapper;
import com.velvadex.android.device.atlas.AtlasDeviceWrapper;
import com.velvadex.android.device.atlas.AtlasV1DeviceWrapper;
import com.velvadex.android.gear.UserGearUtil;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.workout.Workout;

/**
 * View holder class for handling Gear under dashboard
 */
public class GearViewHolder extends ModuleViewHolder {
    private final TextView connectedGearHeader;
    /**
     * Container rebuilt on each bind with one inflated row per Atlas device.
     */
    private LinearLayout atlasHolder;

    private final RelativeLayout connectedJblHeadphoneView;
    private final TextView jblHeadphoneConnectedText;
    private final RelativeLayout connectedHeartRateView;
    private final TextView heartRateConnectedText;
    private final RelativeLayout addAtlasFootwearView;
    private final RelativeLayout addHeartRateMontiorView;
    private final RelativeLayout addJblHeadphoneView;
    private final RelativeLayout manageMyGearView;

    /**
     * Last bound Gear model, read by initView and by the heart-rate and headphone click listeners.
     */
    private DashboardModelManager.Gear model;

    public GearViewHolder(ViewGroup parent, ModuleViewHolderHelper moduleViewHolderHelper) {
        // attachToRoot is false, so the parent only supplies layout params and the view is
        // returned unattached.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.module_gear, parent, false), moduleViewHolderHelper);

        // Views are looked up once here and reused on every bind.
        connectedGearHeader = (TextView) itemView.findViewById(R.id.connected_gear_header);
        atlasHolder = (LinearLayout) itemView.findViewById(R.id.atlas_holder);

        connectedJblHeadphoneView = (RelativeLayout) itemView.findViewById(R.id.connected_jbl_headphones);
        connectedJblHeadphoneView.setOnClickListener(new ConnectedJblHeadphonesClickListener());
        jblHeadphoneConnectedText = (TextView) itemView.findViewById(R.id.ua_headphone_connected_text);

        connectedHeartRateView = (RelativeLayout) itemView.findViewById(R.id.connected_heart_rate);
        connectedHeartRateView.setOnClickListener(new ConnectedHeartRateMonitorClickListener());
        heartRateConnectedText = (TextView) itemView.findViewById(R.id.heart_rate_connected_text);

        addAtlasFootwearView = (RelativeLayout) itemView.findViewById(R.id.add_atlas_footware);
        addAtlasFootwearView.setOnClickListener(new AddAtlasFootwareClickListener());

        addHeartRateMontiorView = (RelativeLayout) itemView.findViewById(R.id.add_heart_rate_monitor);
        addHeartRateMontiorView.setOnClickListener(new AddHeartRateMonitorClickListener());

        addJblHeadphoneView = (RelativeLayout) itemView.findViewById(R.id.add_jbl_headphones);
        addJblHeadphoneView.setOnClickListener(new AddJblHeadphonesClickListener());

        manageMyGearView = (RelativeLayout) itemView.findViewById(R.id.manage_my_gear);
        manageMyGearView.setOnClickListener(new ManageMyGearClickListener());
    }

    @Override
    protected void onBind(Object model) {
        // A null model clears the field but does not call initView, so the views keep what the
        // previous bind drew; a model of any other type changes nothing.
        if(model == null) {
            this.model = null;
        }

        if(model instanceof DashboardModelManager.Gear) {
            this.model = (DashboardModelManager.Gear) model;
            initView();
        }
    }

    private void initView() {
        if (model != null && (model.hasAtlasGear() || model.hasJblHeadphoneSensor() || model.hasHrSensor())) {
            connectedGearHeader.setVisibility(View.VISIBLE);
        } else {
            connectedGearHeader.setVisibility(View.GONE);
            itemView.findViewById(R.id.connected_gear_separator).setVisibility(View.GONE);
        }

        // Each section checks for a null model itself, so the order of these three calls does not
        // matter.
        initAtlasSection();
        initJblHeadphoneSection();
        initHrSensorSection();
    }

    private void initAtlasSection() {
        // Clear all views to start fresh
        atlasHolder.removeAllViews();
        // With no Atlas gear the holder stays empty after the clear above.
        if (model != null && model.hasAtlasGear()) {
            for (AtlasDeviceWrapper atlas : model.getAtlasDevices()) {
                // Inflate new view from XML and add to atlasHolder.
                LinearLayout view = (LinearLayout) ((LayoutInflater) itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.connected_atlas_layout, null);
                // Inflating with a null root drops the XML's own layout params, so full width,
                // wrap-content height and weight 1.0 are set here.
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f));
                TextView atlasConnectedText = (TextView) view.findViewById(R.id.atlas_connected_text);
                // Update connected state and connected atlas name
                atlasConnectedText.setText(atlas.isConnected() ? R.string.connected : R.string.disconnected);
                // Matching user gear is found by equal non-null serial numbers. If none matches,
                // the name and background keep their layout defaults and the click listener gets
                // null; with several matches the last one wins.
                UserGear atlasUserGear = null;
                for (UserGear userGear : model.getUserGear()) {
                    if (userGear.getSerialNumber() != null && atlas.getSerialNumber() != null &&
                            userGear.getSerialNumber().equals(atlas.getSerialNumber())) {
                        atlasUserGear = userGear;
                        TextView atlasName = (TextView) view.findViewById(R.id.atlas_shoe_name);
                        atlasName.setText(UserGearUtil.buildName(userGear));

                        //Set image based on Atlas model
                        ImageView atlasBackground = (ImageView) view.findViewById(R.id.connected_atlas_bg);
                        // This local model shadows the field only inside the if block; after it,
                        // model again means the bound Gear.
                        AtlasV1DeviceWrapper.AtlasShoeModel model = AtlasV1DeviceWrapper.getAtlasModelFromGearId(userGear.getGear().getRef().getId());
                        setAtlasBackground(atlasBackground, model);
                    }
                }
                RelativeLayout connectedAtlasDetails = (RelativeLayout) view.findViewById(R.id.connected_atlas_details);
                // Each row gets its own listener carrying its device and gear, so a click opens
                // that row's detail.
                connectedAtlasDetails.setOnClickListener(new ConnectedAtlasFootwareClickListener(atlas, atlasUserGear));
                // Set the last connected workout
                if (model.getLastConnectedWorkout() != null) {
                    // The same last workout is used for every Atlas device; when there is none,
                    // the row's workout area is hidden.
                    initLastConnectedWorkout(model.getLastConnectedWorkout(), model.getLastConnectedWorkoutActivityType());
                } else {
                    view.findViewById(R.id.atlas_future_content_layout).setVisibility(View.GONE);
                }

                atlasHolder.addView(view);
            }
        }
    }

    /**
     * EUROPA, VELOCITI and GEMINI share one foreground image and differ only by background
     * drawable. Any other value, null included, gets the generic image and background 0, which
     * clears a background left by an earlier bind.
     */
    private void setAtlasBackground(ImageView atlasBackground, AtlasV1DeviceWrapper.AtlasShoeModel model) {
        if (model == AtlasV1DeviceWrapper.AtlasShoeModel.EUROPA){
            atlasBackground.setImageResource(R.drawable.connected_footwear_bg);
            atlasBackground.setBackgroundResource(R.drawable.europa_bg);
        }
        else if (model == AtlasV1DeviceWrapper.AtlasShoeModel.VELOCITI){
            atlasBackground.setImageResource(R.drawable.connected_footwear_bg);
            atlasBackground.setBackgroundResource(R.drawable.velociti_bg);
        }
        else if (model == AtlasV1DeviceWrapper.AtlasShoeModel.GEMINI){
            atlasBackground.setImageResource(R.drawable.connected_footwear_bg);
            atlasBackground.setBackgroundResource(R.drawable.gemini_bg);
        }
        else{ //Generic atlas background
            atlasBackground.setImageResource(R.drawable.connected_footwear_bg_dashboard);
            atlasBackground.setBackgroundResource(0);
        }
    }

    /**
     * Visibility is changed only when headphones are present; otherwise both rows keep their
     * current state.
     */
    private void initJblHeadphoneSection() {
        if (model != null && model.hasJblHeadphoneSensor()) {
            connectedJblHeadphoneView.setVisibility(View.VISIBLE);
            addJblHeadphoneView.setVisibility(View.GONE);

            if(model.isJblHeadphoneConnected()) {
                // Status text is upper-cased and colored from resources; the connected and
                // disconnected branches differ only in string and color.
                jblHeadphoneConnectedText.setText(itemView.getContext().getString(R.string.connected).toUpperCase());
                jblHeadphoneConnectedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.deviceConnected));
            } else {
                jblHeadphoneConnectedText.setText(itemView.getContext().getString(R.string.disconnected).toUpperCase());
                jblHeadphoneConnectedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.deviceDisconnected));
            }
        }
    }

    /**
     * Same pattern as the headphone section, driven by the heart-rate flags.
     */
    private void initHrSensorSection() {
        if (model != null && model.hasHrSensor()) {
            connectedHeartRateView.setVisibility(View.VISIBLE);
            addHeartRateMontiorView.setVisibility(View.GONE);

            if(model.isHrSensorConnected()) {
                heartRateConnectedText.setText(itemView.getContext().getString(R.string.connected).toUpperCase());
                heartRateConnectedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.deviceConnected));
            } else {
                heartRateConnectedText.setText(itemView.getContext().getString(R.string.disconnected).toUpperCase());
                heartRateConnectedText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.deviceDisconnected));
            }
        }
    }

    private void initLastConnectedWorkout(Workout lastConnectedWorkout, ActivityType lastConnectedWorkoutActivityType) {
        //Workout Name
        TextView title = (TextView) itemView.findViewById(R.id.tvMmfItem);
        // A null name falls back to a localized name the helper's formatter builds from the
        // workout.
        if (lastConnectedWorkout.getName() != null) {
            title.setText(lastConnectedWorkout.getName());
        } else {
            title.setText(moduleViewHolderHelper.getWorkoutNameFormat().getLocalizedWorkoutName(lastConnectedWorkout));
        }

        //Workout Date
        TextView date = (TextView) itemView.findViewById(R.id.workout_list_date);
        // getStartTime is dereferenced without a null check, so the workout must carry a start
        // time.
        DateTime dateTime = new DateTime(lastConnectedWorkout.getStartTime().getTime());
        date.setText(dateTime.getLocaleDisplayDate(itemView.getContext()));

        //Workout Activity Type Icon
        ImageView activityIcon = (ImageView) itemView.findViewById(R.id.ivMmfItemActivity);
        if (lastConnectedWorkoutActivityType != null) {
            activityIcon.setImageResource(
                    moduleViewHolderHelper.getActivityTypeManagerHelper().getCustomImageResourceId(lastConnectedWorkoutActivityType));
        } else {
            activityIcon.setImageResource(R.drawable.activity_generic);
        }

        //Workout Duration
        TextView durationText = (TextView) itemView.findViewById(R.id.workoutListItemDuration);
        // The active time total is truncated by intValue; a null total reaches the duration
        // formatter as 0.
        int durationSeconds = 0;
        if (lastConnectedWorkout.getAggregates().getActiveTimeTotal() != null) {
            durationSeconds = lastConnectedWorkout.getAggregates().getActiveTimeTotal().intValue();
        }

        durationText.setText(moduleViewHolderHelper.getDurationFormat().format(durationSeconds));

        //Workout Distance
        TextView distanceText = (TextView) itemView.findViewById(R.id.workoutListItemDistance);
        // A missing distance is shown as 0 meters.
        double distanceMeters = 0.0;
        if (lastConnectedWorkout.getAggregates().getDistanceTotal() != null) {
            distanceMeters = lastConnectedWorkout.getAggregates().getDistanceTotal();
        }

        distanceText.setText(moduleViewHolderHelper.getDistanceFormat().formatLong(distanceMeters, true));

        // Workout speed
        TextView speedText = (TextView) itemView.findViewById(R.id.workoutListItemSpeed);
        // Speed text is blank only when average speed is missing but distance is known; when both
        // are missing the formatter still receives 0.
        if (lastConnectedWorkout.getAggregates().getSpeedAvg() == null &&
                lastConnectedWorkout.getAggregates().getDistanceTotal() != null) {
            speedText.setText("");
        } else {
            double speed = 0.0f;
            Double averageSpeed = lastConnectedWorkout.getAggregates().getSpeedAvg();
            if (averageSpeed != null && averageSpeed > 0) {
                // The formatter gets the reciprocal of average speed, so an average of 2.5 gives
                // 0.4; zero, negative or null speeds leave 0.
                speed = 1.0 / averageSpeed;
            }
            speedText.setText(moduleViewHolderHelper.getSpeedFormat().format(speed, lastConnectedWorkoutActivityType));
        }
    }


    /**
     * Nothing is recorded when the helper has no AnalyticsManager. With a device, the label is its
     * name, a space, then Connected or Disconnected; without one the label is null.
     */
    private void trackEvent(String action, DeviceWrapper deviceWrapper) {
        if (moduleViewHolderHelper.getAnalyticsManager() != null) {
            String label = null;
            if (deviceWrapper != null) {
                label = deviceWrapper.getDevice().getName() + " ";
                label += deviceWrapper.isConnected() ? "Connected" : "Disconnected";
            }
            moduleViewHolderHelper.getAnalyticsManager().trackGenericEvent(AnalyticsManager.EventCategory.CONNECTED_GEAR, action, label);
        }
    }

    /**
     * Used for actions with no device, so the label is null.
     */
    private void trackEvent(String action) {
        trackEvent(action, null);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //  Click listeners
    //////////////////////////////////////////////////////////////////////////////////////////

    private class ManageMyGearClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Open ConnectionFragment
            ((HostActivity) view.getContext()).show(ConnectionFragment.class, ConnectionFragment.createArgs(), false);
            // The view's context must be a HostActivity for the cast above; the action is tracked
            // after the screen is shown.
            trackEvent("manage_all_my_gear");
        }
    }

    /**
     * The add-device listeners only post an event, doing nothing when the helper has no EventBus,
     * and they record no analytics.
     */
    private class AddHeartRateMonitorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (moduleViewHolderHelper.getEventBus() != null) {
                moduleViewHolderHelper.getEventBus().post(new AddHeartRateMonitorClickEvent());
            }
        }
    }

    private class AddJblHeadphonesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (moduleViewHolderHelper.getEventBus() != null) {
                moduleViewHolderHelper.getEventBus().post(new AddJblHeadphonesClickEvent());
            }
        }
    }

    private class AddAtlasFootwareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (moduleViewHolderHelper.getEventBus() != null) {
                moduleViewHolderHelper.getEventBus().post(new AddAtlasFootwearClickEvent());
            }

        }
    }

    private class ConnectedHeartRateMonitorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((HostActivity)view.getContext()).show(SensorConnectFragment.class, SensorConnectFragment.createArgs(1));
            // Tracked after the sensor screen is opened; model must be bound by click time, since
            // getHrSensor is called on it directly.
            trackEvent("device", model.getHrSensor());
        }
    }

    private class ConnectedJblHeadphonesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // launch the jbl settings screen
            trackEvent("device", model.getConnectedJblHeadphone());
            // Analytics is recorded before the settings activity starts; the intent is built from
            // the application context, while startActivity uses the view's context.
            Intent jblIntent = new Intent(view.getContext().getApplicationContext(), UaJblSettingsActivity.class);
            view.getContext().startActivity(jblIntent);
        }
    }

    private class ConnectedAtlasFootwareClickListener implements View.OnClickListener {
        /**
         * Device and gear are fixed when the row is built, so a click refers to that row even
         * after the model changes.
         */
        private final AtlasDeviceWrapper deviceWrapper;
        private final UserGear userGear;

        public ConnectedAtlasFootwareClickListener(AtlasDeviceWrapper deviceWrapper, UserGear atlasUserGear) {
            this.deviceWrapper = deviceWrapper;
            this.userGear = atlasUserGear;
        }

        @Override
        public void onClick(View view) {
            // Event for Dashboard to initiate the UI to go to the Atlas detail view
            if (deviceWrapper != null) {
                // The detail event carries the id from the matched UserGear's ref, so this needs a
                // gear whose serial number matched the device.
                moduleViewHolderHelper.getEventBus().post(new AtlasDetailEvent(userGear.getRef().getId()));
            }
            // Tracked even when deviceWrapper is null, in which case the label is null.
            trackEvent("device", deviceWrapper);
        }
    }
}

/*
 * Builds the workout-settings panel of the record screen and keeps it in step with stored
 * settings. It fills a row of icon toggles (live tracking, keep screen on and, when allowed,
 * auto-pause) and a list of rows (form coaching, coaching, voice feedback, delay start, configure
 * stats). Callers must call setView, then setIconSettingsContainer and setListSettingsContainer,
 * and only then register, because register touches items that the populate methods create.
 * register starts a background load of voice and coaching settings, and its post-execute fills and
 * reveals the coaching and form coaching rows. voiceSettings is shared by the load task, the save
 * task, the event handler and the form coaching switch.
 */
package com.velvadex.android.record;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.settings.workoutsettings.coaching.fragment.CoachingSetupFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.HeightWeightInputDialog;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment;
import com.velvadex.android.activity.settings.VoiceFeedbackFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.ActivityTypeChangedEvent;
import com.velvadex.android.event.type.VoiceSettingsUpdatedEvent;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.events.LiveTrackingEvent;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.ui.widget.TextView;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public class WorkoutSettingsController extends BaseController {

    /**
     * Request codes passed to HostActivity.show together with the content fragment when the
     * coaching, voice feedback and start-delay screens are opened.
     */
    private static final int REQUEST_COACHING = 4;
    private static final int REQUEST_VOICE_FEEDBACK = 5;
    private static final int REQUEST_START_DELAY = 6;

    @Inject WorkoutSettingsHelper workoutSettingsHelper;
    @Inject RecordSettingsStorage recordSettingsStorage;
    @Inject AutoPauseSettingStorage autoPauseSettingStorage;
    @Inject RecordTimer recordTimer;
    @Inject EventBus eventBus;
    @Inject AnalyticsManager analyticsManager;
    @Inject PremiumManager premiumManager;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    /**
     * Every listener that opens a screen casts this context to HostActivity, so it must be a
     * HostActivity.
     */
    @Inject @ForFragment Context context;
    @Inject Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;
    @ForApplication @Inject CoachingSettingsDataSource coachingSettingsDataSource;
    @ForApplication @Inject VoiceSettingsDataSource voiceSettingsDataSource;
    @Inject UserManager userManager;

    /**
     * Used only as the parent when inflating item layouts, with attach set to false, so it must be
     * set before either container setter runs.
     */
    private View view;
    private LinearLayout iconSettingsContainer;
    private LinearLayout listSettingsContainer;
    private SettingImageItem liveTrackingSetting;
    private SettingImageItem keepScreenOnSetting;
    private SettingImageItem autoPauseSetting;
    private SettingListItem coachingSetting;
    private SettingListItemWithToggle formCoachingSetting;
    private SettingListItem voiceFeedbackSetting;
    private SettingListItem delayStartTimerSetting;
    private SettingListItem configureStatsSetting;
    @Inject RolloutManager rolloutManager;
    @Inject FormCoachingManager formCoachingManager;

    /**
     * Stays null until MyVoiceSettingsTask finishes or a VoiceSettingsUpdatedEvent carries
     * settings, and the update methods return early while it is null.
     */
    private VoiceSettings voiceSettings;
    private CoachingSettings coachingSettings;

    /**
     * Non-null only while a load is in flight, because onFinally clears it; the null checks
     * elsewhere therefore stop a second load from starting alongside the first.
     */
    private MyVoiceSettingsTask voiceSettingsTask;
    private MyVoiceSettingsUpdater voiceSettingsUpdater;

    @Inject
    public WorkoutSettingsController() {
    }

    @Override
    public WorkoutSettingsController register() {
        // A load that is already running is left alone and not restarted.
        if (voiceSettingsTask == null) {
            voiceSettingsTask = new MyVoiceSettingsTask();
            voiceSettingsTask.execute();
        }

        // The keep-screen-on item is built not clickable in populateIconSettings, and this call
        // turns its clicks back on.
        keepScreenOnSetting.setEnabled(true);
        updateDelayTimerSetting();
        updateButtons();
        updateMvpSettings();
        // Subscribes only after the items hold their current values, so that event handlers act on
        // views that are already filled.
        eventBus.register(this);

        return this;
    }

    @Override
    public WorkoutSettingsController unregister() {
        // Both tasks are cancelled and dropped, so the next register or save starts fresh ones.
        if (voiceSettingsTask != null) {
            voiceSettingsTask.cancel();
            voiceSettingsTask = null;
        }

        if (voiceSettingsUpdater != null) {
            voiceSettingsUpdater.cancel();
            voiceSettingsUpdater = null;
        }

        eventBus.unregister(this);

        return this;
    }

    public WorkoutSettingsController setView(View view) {
        this.view = view;
        return this;
    }

    public WorkoutSettingsController setIconSettingsContainer(LinearLayout iconSettingsContainer) {
        this.iconSettingsContainer = iconSettingsContainer;
        // Rebuilds the icon row at once; this needs setView to have been called already.
        populateIconSettings();
        return this;
    }

    public WorkoutSettingsController setListSettingsContainer(LinearLayout listSettingsContainer) {
        this.listSettingsContainer = listSettingsContainer;
        // Rebuilds the list rows at once; register depends on delayStartTimerSetting, which this
        // creates.
        populateListSettings();
        return this;
    }

    /**
     * A pending save is cancelled and replaced, so only the newest save runs. It writes whatever
     * voiceSettings holds at execution time.
     */
    public void saveVoiceSettings() {
        if (voiceSettingsUpdater != null) {
            voiceSettingsUpdater.cancel();
        }
        voiceSettingsUpdater = new MyVoiceSettingsUpdater();
        voiceSettingsUpdater.execute();
    }

    public void onCoachingActivityResult() {
        // Reloads after the coaching screen returns, so the coaching summary shows the new values,
        // unless a load is already running.
        if (voiceSettingsTask == null) {
            voiceSettingsTask = new MyVoiceSettingsTask();
            voiceSettingsTask.execute();
        }
    }

    public void onRequestDelayActivityResult() {
        keepScreenOnSetting.setEnabled(true);
        updateDelayTimerSetting();
        updateButtons();
    }

    private void updateButtons() {
        // Shown as on only when both the stored flag and premium are on. For example, a stored
        // flag of true without premium shows the item as off.
        liveTrackingSetting.setSelected(UserInfo.getLiveTracking() && premiumManager.isPremiumFeatureEnabled());
        keepScreenOnSetting.setSelected(recordSettingsStorage.isScreenOn());
        // autoPauseSetting exists only when shouldAllowPause was true while the icon row was
        // built.
        if (autoPauseSetting != null) {
            autoPauseSetting.setSelected(autoPauseSettingStorage.getAutoPauseUserSetting());
        }
    }

    /**
     * Reapplies the premium state. The upsell flag and enabled state must be set before the click
     * listener, because both setClickListener variants read them to choose which listener to
     * attach.
     */
    private void updateMvpSettings() {
        if (liveTrackingSetting != null) {
            liveTrackingSetting.setShowPremiumUpsell(!premiumManager.isPremiumFeatureEnabled());
            liveTrackingSetting.setLiveTrackingClickListener(new MyLiveTrackingClickListener());
        }
        if (coachingSetting != null) {
            coachingSetting.setEnabled(premiumManager.isPremiumFeatureEnabled());
            coachingSetting.setClickListener(new MyOnCoachingClickListener());
        }

    }

    private void populateIconSettings() {
        // Clearing first lets this run again, for example on an activity type change, without
        // doubling the icons. The item fields are replaced with fresh, unselected objects.
        iconSettingsContainer.removeAllViews();

        // setShowPremiumUpsell comes before setLiveTrackingClickListener in the chain, so users
        // without premium get the upsell listener.
        liveTrackingSetting = new SettingImageItem(view, context)
                .setShowPremiumUpsell(!premiumManager.isPremiumFeatureEnabled())
                .setIcon(R.drawable.ic_btn_livetracking_off)
                .setSelectedIcon(R.drawable.ic_btn_livetracking)
                .setTitle(R.string.live_tracking_off)
                .setSelectedTitle(R.string.live_tracking_on)
                .setLiveTrackingClickListener(new MyLiveTrackingClickListener());

        // Starts not clickable; register, onRequestDelayActivityResult and its own click handler
        // make it clickable.
        keepScreenOnSetting = new SettingImageItem(view, context)
                .setEnabled(false)
                .setIcon(R.drawable.ic_btn_lock_off)
                .setSelectedIcon(R.drawable.ic_btn_lock)
                .setTitle(R.string.display_lock_off)
                .setSelectedTitle(R.string.display_lock_on)
                .setClickListener(new MyKeepScreenOnClickListener());

        iconSettingsContainer.addView(liveTrackingSetting.getView());
        iconSettingsContainer.addView(keepScreenOnSetting.getView());

        if (autoPauseSettingStorage.shouldAllowPause()) {
            autoPauseSetting = new SettingImageItem(view, context)
                    .setEnabled(true)
                    .setIcon(R.drawable.ic_btn_pause_off)
                    .setSelectedIcon(R.drawable.ic_btn_pause)
                    .setTitle(R.string.auto_pause_off)
                    .setSelectedTitle(R.string.auto_pause_on)
                    .setClickListener(new MyAutoPauseClickListener());

            //Apply the stored auto-pause value
            autoPauseSetting.setSelected(autoPauseSettingStorage.getAutoPauseUserSetting());
            iconSettingsContainer.addView(autoPauseSetting.getView());
        }
    }

    private void populateListSettings() {
        // The rollout variant string is compared against "control", "calorie_variant" and
        // "coaching_variant" to pick the form coaching text, the switch state and the click
        // behaviour.
        String rnfcRolloutVariant = rolloutManager.getHeightAndWeightExistingUsersVariant();

        listSettingsContainer.removeAllViews();

        boolean isShoeConnected = deviceManagerWrapper.isAtlasV2Connected();

        // showFC is true only when the current user has the form coaching attributes and the
        // variant is not "control".
        boolean showFC = formCoachingManager.hasRequiredFormCoachingAttributes(userManager.getCurrentUser());
        showFC = showFC && !rnfcRolloutVariant.equals("control");

        // The enabled description is the default. For example, "control" with a shoe connected
        // keeps it, and an unrecognised variant with missing attributes keeps it too.
        String fc_status_value = context.getString(R.string.form_coaching_setting_description_enabled);
        if (!showFC) {
            if (rnfcRolloutVariant.equals("calorie_variant")) {
                fc_status_value = context.getString(R.string.form_coaching_setting_description_disabled_height_weight_calorie);

            } else if (rnfcRolloutVariant.equals("coaching_variant")) {
                // With "coaching_variant" and missing attributes the text asks for height and
                // weight.
                fc_status_value = context.getString(R.string.form_coaching_setting_description_disabled_height_weight_coaching);

            } else if (rnfcRolloutVariant.equals("control") && !isShoeConnected) {
                fc_status_value = context.getString(R.string.form_coaching_setting_description_disabled_no_shoe_connected);
            }
        } else {
            // we are here showFC=true
            if (!isShoeConnected) {
                // Even when eligible, a missing shoe connection replaces the enabled text.
                fc_status_value = context.getString(R.string.form_coaching_setting_description_disabled_no_shoe_connected);
            }
        }

        // outside the control variant the switch also needs the form coaching attributes
        boolean fc_switch_enabled = isShoeConnected;
        // Example: "coaching_variant", shoe connected, attributes missing gives false; "control"
        // with a shoe connected gives true.
        if (!rnfcRolloutVariant.equals("control")) {
            fc_switch_enabled = isShoeConnected && showFC;
        }

        // setEnabled must come before setClickListener, which branches on isEnabled.
        // setSwitchState(true) runs before any checked listener is attached, so it records no
        // analytics. The row starts hidden and MyVoiceSettingsTask reveals it.
        formCoachingSetting = new SettingListItemWithToggle(view, context)
                .setEnabled(fc_switch_enabled)
                .setIcon(R.drawable.ic_formcoaching)
                .setTitle(R.string.form_coaching_setting_title)
                .setTitleTag(R.string.new_label)
                .setValue(fc_status_value)
                .setSwitchState(true)
                .setClickListener(showFC ? new MyOnFormCoachingClickListener() : new ShowHeightWeightDialogListener())
                .setVisibility(false);

        // Enabled only with premium, so users without premium get the coaching upsell on tap.
        // Hidden until the load finishes; the value text is replaced in
        // MyVoiceSettingsTask.onPostExecute.
        coachingSetting = new SettingListItem(view, context)
                .setEnabled(premiumManager.isPremiumFeatureEnabled())
                .setIcon(R.drawable.ic_megaphone)
                .setTitle(R.string.coachingSetup)
                .setValue("Pace - 8:00 min/mile")
                .setClickListener(new MyOnCoachingClickListener())
                .setVisibility(false);

        // Its value is rewritten from voiceSettings by updateVoiceFeedbackSetting once settings
        // load.
        voiceFeedbackSetting = new SettingListItem(view, context)
                .setEnabled(true)
                .setIcon(R.drawable.ic_volume_up_black_24_px)
                .setTitle(R.string.voiceFeedback)
                .setValue("ON")
                .setClickListener(new MyOnVoiceFeedbackClickListener());

        // register rewrites this value through updateDelayTimerSetting.
        delayStartTimerSetting = new SettingListItem(view, context)
                .setEnabled(true)
                .setIcon(R.drawable.ic_timer_black_24_px)
                .setTitle(R.string.delayStart)
                .setValue("30 Seconds")
                .setClickListener(new MyOnDelayStartClickListener());

        configureStatsSetting = new SettingListItem(view, context)
                .setEnabled(true)
                .setIcon(R.drawable.edit_stats)
                .setTitle(R.string.configureStats)
                .setClickListener(new MyOnConfigureStatsClickListener());

        // The item is built either way, because other methods dereference formCoachingSetting even
        // when the row is not shown.
        if(rolloutManager.isUserInRtfcRollout()) {
            listSettingsContainer.addView(formCoachingSetting.getView());
        }

        listSettingsContainer.addView(coachingSetting.getView());
        listSettingsContainer.addView(voiceFeedbackSetting.getView());

        // During a recording the delay row is left out, but the item still exists, so
        // updateDelayTimerSetting stays valid.
        if (!recordTimer.isRecordingWorkout()) {
            listSettingsContainer.addView(delayStartTimerSetting.getView());
        }

        listSettingsContainer.addView(configureStatsSetting.getView());
    }

    private void updateFormCoachingSetting() {
        if (voiceSettings == null) {
            return;
        }

        // Mirrors the stored form coaching flag. If the switch state changes while its listener is
        // attached, that listener runs.
        formCoachingSetting.setSwitchState(voiceSettings.getFormCoachingEnabled());
    }

    private void updateVoiceFeedbackSetting() {
        if (voiceSettings == null) {
            return;
        }

        // Shows the localised on or off string in upper case.
        voiceFeedbackSetting.setValue(voiceSettings.getFeedbackEnabled() ? context.getString(R.string.on).toUpperCase() : context.getString(R.string.off).toUpperCase());
    }

    private void updateDelayTimerSetting() {
        // The stored delay in milliseconds is turned into display text by the helper.
        delayStartTimerSetting.setValue(workoutSettingsHelper.getDelayStartFriendly(recordSettingsStorage.getDelayStartMs()));
    }

    @Subscribe
    public void onVoiceSettingsUpdated(VoiceSettingsUpdatedEvent voiceSettingsUpdatedEvent) {
        // Events without settings are ignored and the last known settings are kept.
        if (voiceSettingsUpdatedEvent.getVoiceSettings() == null) {
            return;
        }

        voiceSettings = voiceSettingsUpdatedEvent.getVoiceSettings();
        updateVoiceFeedbackSetting();
    }

    @Subscribe
    public void onActivityTypeChangeListener(ActivityTypeChangedEvent activityTypeChangedEvent) {
        // Rebuilding rechecks shouldAllowPause. The new items start unselected, so updateButtons
        // restores their stored states.
        populateIconSettings();
        updateButtons();
    }

    private void showHeightWeightDialog() {
        // The dialog's result listener rebuilds the list rows and reloads settings.
        HeightWeightInputDialog heightWeightInputDialog = HeightWeightInputDialog.Companion.newInstance(HeightWeightInputDialog.EntryPoint.WorkoutSetup);
        heightWeightInputDialog.setDialogListener(new HeightWeightDialogListener());
        heightWeightInputDialog.show(((HostActivity) context).getSupportFragmentManager(), "Height Weight Dialog");

    }

    /**
     * An icon tile with an off and an on look. isSelected is the state that the click listeners
     * flip.
     */
    private class SettingImageItem {

        private View view;
        private ImageView icon;
        private TextView settingTitle;
        private ImageView mvpIcon;
        private Context context;
        private int iconRes;
        private int selectIconRes;
        private int titleRes;
        private int selectedTitleRes;

        private boolean isSelected = false;
        private boolean showPremiumUpsell = false;

        SettingImageItem(View view, Context context) {
            this.context = context;
            // Inflated against the parent for layout params but not attached; the caller adds
            // getView() to a container.
            this.view = LayoutInflater.from(context).inflate(R.layout.record_setting_icon_item, (ViewGroup) view, false);

            this.icon = (ImageView) this.view.findViewById(R.id.icon);
            this.settingTitle = (TextView) this.view.findViewById(R.id.icon_text);
            this.mvpIcon = (ImageView) this.view.findViewById(R.id.mvp_icon);
        }

        View getView() {
            return view;
        }

        /**
         * Switches the icon background, title text and colour together. The selected icon and
         * title must be set before the first call, since int fields default to 0.
         */
        void setSelected(boolean selected) {
            isSelected = selected;
            if (isSelected) {
                settingTitle.setTextColor(ContextCompat.getColor(context, R.color.bright_map_my_blue));
                icon.setBackgroundResource(selectIconRes);
                settingTitle.setText(selectedTitleRes);
            } else {
                settingTitle.setTextColor(ContextCompat.getColor(context, R.color.workoutSettingSubText));
                icon.setBackgroundResource(iconRes);
                settingTitle.setText(titleRes);
            }
        }

        /**
         * Changes clickability only, with no visual change.
         */
        SettingImageItem setEnabled(boolean enabled){
            view.setClickable(enabled);
            return this;
        }

        SettingImageItem setShowPremiumUpsell(boolean showPremiumUpsell){
            this.showPremiumUpsell = showPremiumUpsell;
            if (this.showPremiumUpsell) {
                mvpIcon.setVisibility(View.VISIBLE);
            } else {
                mvpIcon.setVisibility(View.GONE);
            }
            return this;
        }

        SettingImageItem setIcon(int resource) {
            this.iconRes = resource;
            icon.setBackgroundResource(resource);
            return this;
        }

        SettingImageItem setSelectedIcon(int resource) {
            this.selectIconRes = resource;
            return this;
        }

        SettingImageItem setTitle(int titleRes) {
            this.titleRes = titleRes;
            this.settingTitle.setText(titleRes);
            return this;
        }

        SettingImageItem setSelectedTitle(int titleRes) {
            this.selectedTitleRes = titleRes;
            return this;
        }

        SettingImageItem setLiveTrackingClickListener(View.OnClickListener clickListener) {
            // Reads showPremiumUpsell, so setShowPremiumUpsell must run first for the upsell to
            // take effect.
            if (showPremiumUpsell) {
                view.setOnClickListener(new LiveTrackingUpsellClickListener());
            } else {
                view.setOnClickListener(clickListener);
            }

            return this;
        }

        SettingImageItem setClickListener(View.OnClickListener clickListener) {
            this.view.setOnClickListener(clickListener);
            return this;
        }
    }

    /**
     * A list row whose value text stays hidden until a non-empty value is set, and whose click
     * depends on the enabled state at the time the listener is set.
     */
    private class SettingListItem {

        private View view;
        private ImageView icon;
        private TextView settingTitle;
        private TextView settingValue;
        private ImageView mvpIcon;

        private boolean isEnabled;

        SettingListItem(View view, Context context) {
            this.view = LayoutInflater.from(context).inflate(R.layout.record_setting_list_item, (ViewGroup) view, false);

            this.icon = (ImageView) this.view.findViewById(R.id.setting_icon);
            this.settingTitle = (TextView) this.view.findViewById(R.id.setting_title);
            this.settingValue = (TextView) this.view.findViewById(R.id.setting_value);
            this.mvpIcon = (ImageView) this.view.findViewById(R.id.mvp_icon);

            this.settingValue.setVisibility(View.GONE);
        }

        View getView() {
            return view;
        }

        SettingListItem setIcon(int resource) {
            this.icon.setBackgroundResource(resource);
            return this;
        }

        SettingListItem setValue(String value) {
            this.settingValue.setText(value);
            // A null or empty value hides the value text, so an unset row shows only its title.
            this.settingValue.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
            return this;
        }

        SettingListItem setTitle(int titleRes) {
            this.settingTitle.setText(titleRes);
            return this;
        }

        SettingListItem setClickListener(View.OnClickListener clickListener) {
            // Any row that is disabled when this runs opens the coaching upsell, whatever its own
            // listener was. A later setEnabled does not change the listener.
            if (isEnabled){
                view.setOnClickListener(clickListener);
            } else {
                view.setOnClickListener(new CoachingUpsellClickListener());
            }

            return this;
        }

        SettingListItem setEnabled(boolean enabled){
            isEnabled = enabled;
            if (isEnabled){
                mvpIcon.setVisibility(View.GONE);
            } else {
                mvpIcon.setVisibility(View.VISIBLE);
            }
            return this;
        }

        SettingListItem setVisibility(boolean visible){
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            return this;
        }

    }

    /**
     * A list row with an on/off switch, a tag beside the title and a value line. When disabled it
     * is greyed and its switch is hidden.
     */
    private class SettingListItemWithToggle {

        private View view;
        private ImageView icon;
        private TextView settingTitle;
        private TextView settingTitleTeg;
        private TextView settingValue;
        private Switch enabledSwitch;

        private boolean isEnabled;

        SettingListItemWithToggle(View view, Context context) {
            this.view = LayoutInflater.from(context).inflate(R.layout.record_setting_list_item_toggle, (ViewGroup) view, false);

            this.icon = (ImageView) this.view.findViewById(R.id.setting_icon);
            this.settingTitle = (TextView) this.view.findViewById(R.id.setting_title);
            this.settingTitleTeg = (TextView) this.view.findViewById(R.id.setting_title_tag);
            this.settingValue = (TextView) this.view.findViewById(R.id.setting_value);
            this.enabledSwitch = (Switch) this.view.findViewById(R.id.enabled_switch);

            this.settingValue.setVisibility(View.GONE);
        }

        View getView() {
            return view;
        }

        SettingListItemWithToggle setIcon(int resource) {
            this.icon.setBackgroundResource(resource);
            return this;
        }

        SettingListItemWithToggle setValue(String value) {
            this.settingValue.setText(value);
            this.settingValue.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
            return this;
        }

        SettingListItemWithToggle setTitle(int titleRes) {
            this.settingTitle.setText(titleRes);
            return this;
        }

        SettingListItemWithToggle setTitleTag(int titleRes) {
            this.settingTitleTeg.setVisibility(View.VISIBLE);
            this.settingTitleTeg.setText(titleRes);
            return this;
        }

        SettingListItemWithToggle setClickListener(View.OnClickListener clickListener) {
            // Enabled: a row tap and the switch both act. The switch writes only the in-memory
            // voiceSettings; saveVoiceSettings is what persists it.
            if (isEnabled) {
                view.setOnClickListener(clickListener);
                enabledSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    WorkoutSettingsController.this.voiceSettings.setFormCoachingEnabled(isChecked);
                    WorkoutSettingsController.this.analyticsManager.trackGenericEvent("form_coaching_toggled", AnalyticsManager.mapOf(
                            "option_selected", isChecked ? "enabled" : "disabled"
                    ));
                });
            }else if (!formCoachingManager.hasRequiredFormCoachingAttributes(userManager.getCurrentUser()) &&
                    !rolloutManager.getHeightAndWeightExistingUsersVariant().equals("control")){
                // Disabled only for lack of height and weight outside "control": the given
                // listener (the height/weight dialog) is attached. Android's setOnClickListener
                // makes the view clickable again, so the greyed row still responds.
                view.setOnClickListener(clickListener);
            } else {
                // In every other disabled case, taps and switch changes do nothing.
                view.setOnClickListener(null);
                enabledSwitch.setOnCheckedChangeListener(null);
            }

            return this;
        }

        SettingListItemWithToggle setEnabled(boolean enabled){
            isEnabled = enabled;
            if (isEnabled){
                enabledSwitch.setVisibility(View.VISIBLE);
                // context here is the outer controller's injected context, since this class keeps
                // none of its own.
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                view.setClickable(true);
            } else {
                enabledSwitch.setVisibility(View.GONE);
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.disabledGray));
                view.setClickable(false);
            }

            return this;
        }

        SettingListItemWithToggle setVisibility(boolean visible){
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            return this;
        }

        SettingListItemWithToggle setSwitchState(boolean isChecked) {
            // Android fires an attached checked-change listener only when the state actually
            // changes.
            enabledSwitch.setChecked(isChecked);
            return this;
        }

    }

    private class MyLiveTrackingClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Flips the tile, stores the new live tracking flag and posts LiveTrackingEvent so
            // that subscribers can react.
            boolean selected = !liveTrackingSetting.isSelected;
            liveTrackingSetting.setSelected(selected);

            UserInfo.setLiveTracking(selected);
            eventBus.post(new LiveTrackingEvent());
        }
    }

    private class LiveTrackingUpsellClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Logs and stops when there is no context to show the upgrade screen from.
            if (context == null) {
                MmfLogger.error(WorkoutSettingsController.class, "Error showing live tracking upsell - context was null");
                return;
            }

            analyticsManager.trackMvpUpsellEvent("upsell_tapped", "live_tracking");

            // Opens the premium upgrade screen as a non-root, non-nag page tagged with the live
            // tracking entry point.
            Bundle bundle = PremiumUpgradeArgBuilder.getBuilder()
                    .setIsRoot(false)
                    .setIsNag(false)
                    .setEntryPoint("live_tracking")
                    .build();

            ((HostActivity) context).show(PremiumUpgradeFragment.class, bundle, false);
        }
    }

    private class CoachingUpsellClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Same upgrade screen with the coaching entry point and no analytics event. Every
            // disabled SettingListItem uses it.
            Bundle bundle = PremiumUpgradeArgBuilder.getBuilder()
                    .setIsRoot(false)
                    .setIsNag(false)
                    .setEntryPoint("coaching")
                    .build();

            ((HostActivity) context).show(PremiumUpgradeFragment.class, bundle, false);
        }
    }

    private class MyKeepScreenOnClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Flips and stores the screen-on flag, keeps the tile clickable, then refreshes the
            // delay label and all icon states from storage.
            boolean selected = !keepScreenOnSetting.isSelected;
            keepScreenOnSetting.setSelected(selected);

            recordSettingsStorage.setScreenOn(selected);

            keepScreenOnSetting.setEnabled(true);

            updateDelayTimerSetting();
            updateButtons();
        }
    }

    private class MyAutoPauseClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Stores the user's auto-pause choice as it is toggled.
            boolean selected = !autoPauseSetting.isSelected;
            autoPauseSetting.setSelected(selected);
            autoPauseSettingStorage.setAutoPauseUserSetting(selected);
        }
    }

    private class HeightWeightDialogListener implements HeightWeightInputDialog.DialogListener {
        @Override
        public void onNoResult() {

        }

        @Override
        public void onResult(double height, double weight) {
            // New height and weight can change form coaching eligibility, so the list rows are
            // rebuilt. The new rows start hidden and unsynced, which is why the delay label is
            // refreshed and settings are reloaded.
            populateListSettings();
            updateDelayTimerSetting();

            if (voiceSettingsTask == null) {
                voiceSettingsTask = new MyVoiceSettingsTask();
                voiceSettingsTask.execute();
            }
        }
    }

    private class MyOnConfigureStatsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Shows only an informational dialog that a single button dismisses, and records the
            // tap.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.configureStats);
            builder.setMessage(R.string.configureStatsDialogMessage);
            builder.setPositiveButton(R.string.gotIt, new MyOnGotItClickListener());
            builder.show();

            analyticsManager.trackGenericEvent("tap_configure_stats");
        }

        private class MyOnGotItClickListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }
    }

    private class MyOnDelayStartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((HostActivity) context).show(
                    DelayTimerSettingsFragment.class,
                    DelayTimerSettingsFragment.createArgs(),
                    ((HostActivity) context).getContentFragment(),
                    REQUEST_START_DELAY);
        }
    }

    private class MyOnVoiceFeedbackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((HostActivity) context).show(
                    VoiceFeedbackFragment.class,
                    VoiceFeedbackFragment.createArgs(),
                    ((HostActivity) context).getContentFragment(),
                    REQUEST_VOICE_FEEDBACK);
        }
    }

    private class MyOnCoachingClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ((HostActivity) context).show(
                    CoachingSetupFragment.class,
                    new Bundle(),
                    ((HostActivity) context).getContentFragment(),
                    REQUEST_COACHING);
        }
    }

    private class MyOnFormCoachingClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Toggling the switch fires its checked listener, which updates voiceSettings and
            // records analytics.
            formCoachingSetting.enabledSwitch.toggle();
        }
    }

    private class ShowHeightWeightDialogListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            showHeightWeightDialog();
        }
    }

    private class MyVoiceSettingsUpdater extends ExecutorTask<Void, Void, Void> {
        protected Void onExecute(Void... params) {
            // Persists the shared voiceSettings object off the main thread. The event is posted
            // afterwards in onPostExecute with that same object.
            voiceSettingsDataSource.save(voiceSettings);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            eventBus.post(new VoiceSettingsUpdatedEvent(voiceSettings));
        }
    }

    private class MyVoiceSettingsTask extends ExecutorTask<Void, Void, Void> {

        protected Void onExecute(Void... params) {
            // Both settings are reloaded off the main thread and replace the shared fields.
            voiceSettings = voiceSettingsDataSource.refresh();
            coachingSettings = coachingSettingsDataSource.refresh();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Users with premium see a coaching summary built from both settings; others see the
            // upgrade prompt.
            if (premiumManager.isPremiumFeatureEnabled()) {
                coachingSetting.setValue(workoutSettingsHelper.getCoachingSettingText(voiceSettings, coachingSettings));
            } else {
                coachingSetting.setValue(context.getString(R.string.upgradeToPremium));
            }

            // Reveals the two rows that populateListSettings built hidden, now that their values
            // are known.
            coachingSetting.setVisibility(true);
            formCoachingSetting.setVisibility(true);
            updateFormCoachingSetting();
            updateVoiceFeedbackSetting();
        }

        @Override
        protected void onFinally() {
            // Clearing the reference lets later register, result and dialog callbacks start a new
            // load.
            voiceSettingsTask = null;
        }
    }
}

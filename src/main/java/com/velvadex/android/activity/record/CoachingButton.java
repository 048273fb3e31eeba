/*
 * Shows the user's current coaching goal as a button with a value line and a unit or type line.
 * The constructor finds the three text views in the content layout, setUp wires the
 * premium-upgrade dialog and the caller's click listener, and update stores the VoiceSettings and
 * redraws through updateView. The three formatters are injected fields, so the view must be
 * injected before update is called, as the settings fragment does straight after finding it.
 */
package com.velvadex.android.activity.record;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MvpButtonOverlay;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

public class CoachingButton extends MvpButtonOverlay {

    /**
     * These three formatters are assigned by the generated inject adapter after construction, so
     * they are null until injection. updateView only uses them when a coaching type is shown.
     */
    @Inject
    protected DistanceFormat distanceFormat;
    @Inject
    protected DurationFormat durationFormat;
    @Inject
    protected PaceSpeedFormat paceSpeedFormat;

    private TextView title;
    private TextView value;
    private TextView type;
    /**
     * Stays null until update is called. A null value makes updateView show the "off" and "none
     * selected" texts.
     */
    private VoiceSettings voiceSettings;


    public CoachingButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundResource(R.drawable.list_selector_holo_light);

        // These ids come from the content layout returned by getContentViewId, so they must exist
        // in view_coaching_button.
        title = (TextView) getContentView().findViewById(com.torvano.android2.R.id.title);
        value = (TextView) getContentView().findViewById(com.torvano.android2.R.id.value);
        type = (TextView) getContentView().findViewById(com.torvano.android2.R.id.type);

        // The title text from the layout is upper-cased once, at construction. Later text changes
        // are not upper-cased.
        if (title.getText() != null) {
            title.setText(title.getText().toString().toUpperCase());
        }
    }

    @Override
    protected int getContentViewId() {
        return com.torvano.android2.R.layout.view_coaching_button;
    }

    @Override
    protected PremiumUpgradeDialog.DialogType getType() {
        return PremiumUpgradeDialog.DialogType.COACHING;
    }

    @Override
    public void setTitleVisibility(int visibility) {
        // title is only assigned after super(...) returns, so this guard keeps a call made before
        // that point from failing.
        if (title != null) {
            title.setVisibility(visibility);
        }
    }

    public void setUp(final FragmentManager fragmentManager, View.OnClickListener listener) {
        // A click on the overlay opens a new PremiumUpgradeDialog of the type the overlay passes,
        // tagged with the class's simple name. Clicks on the content go to the caller's listener
        // instead.
        super.setUp(new OnOverlayClickListener() {
            @Override
            public void onOverlayClick(PremiumUpgradeDialog.DialogType type) {
                PremiumUpgradeDialog dialog = new PremiumUpgradeDialog();
                dialog.setType(type);
                dialog.show(fragmentManager, PremiumUpgradeDialog.class.getSimpleName());
            }
        });
        getContentView().setOnClickListener(listener);
    }


    public void update(VoiceSettings voiceSettings) {
        this.voiceSettings = voiceSettings;

        updateView();
    }

    @Override
    protected void updateView() {
        super.updateView();
        String typeText = "";
        String valueText = "";

        // All five checks must pass to show a goal. For example, with premium enabled but
        // getCoachingEnabled() false, the button shows "off" and "none selected".
        if (premiumManager.isPremiumFeatureEnabled() &&
                voiceSettings != null &&
                voiceSettings.getCoachingSettings() != null &&
                voiceSettings.getCoachingSettings().getType() != null &&
                voiceSettings.getCoachingEnabled()) {

            CoachingSettings coachingSettings = voiceSettings.getCoachingSettings();

            boolean imperialUnits = UserInfo.isEnglishUnits();

            switch (coachingSettings.getType()) {
                case GOAL_DISTANCE:
                    // The distance is passed in metres. The unit label follows the user's imperial
                    // or metric setting and is lower-cased, unlike the value, which is upper-cased
                    // at the end.
                    valueText = distanceFormat.formatLong(coachingSettings.getGoalDistanceMeters(), false);
                    typeText = getString(imperialUnits ? R.string.mileText : R.string.kmText).toLowerCase();
                    break;
                case GOAL_DURATION:
                    valueText = durationFormat.formatShort(coachingSettings.getGoalDurationSec());
                    typeText = getString(R.string.duration);
                    break;
                case GOAL_PACE:
                    double speed = coachingSettings.getGoalSpeedMetersPerSecond();
                    valueText = paceSpeedFormat.formatPace(Utils.metersPerSecondToSecondsPerMeter(speed), true, true);
                    typeText = getString(imperialUnits ? R.string.minPerMile : R.string.minPerKm);
                    break;
                case GOAL_SPEED:
                    speed = coachingSettings.getGoalSpeedMetersPerSecond();
                    valueText = paceSpeedFormat.formatSpeed(Utils.metersPerSecondToSecondsPerMeter(speed), true);
                    typeText = getString(imperialUnits ? R.string.milePerHour : R.string.kmPerHour);
                    break;
                case INTERVAL_DURATION:
                    int runSec = coachingSettings.getIntervalOnSec();
                    int walkSec = coachingSettings.getIntervalOffSec();
                    // Each interval length goes through formatShort separately, and both results
                    // fill the placeholders of coachingTimeSettingsShort. For example, runSec 60
                    // and walkSec 30 become two short durations in one string.
                    valueText = getString(R.string.coachingTimeSettingsShort, durationFormat.formatShort(runSec), durationFormat.formatShort(walkSec));
                    typeText = getString(R.string.intervals);
                    break;
                // Any other type leaves both strings empty, so the value and type lines are
                // cleared.
                default:
                    break;
            }
        } else {
            valueText = getString(R.string.off);
            typeText = getString(R.string.noneSelected);
        }
        // Only the value is upper-cased; the type text is shown as it was built.
        value.setText(valueText.toUpperCase());
        type.setText(typeText);
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * Varargs overload passes the format arguments through to Context.getString for resources with
     * placeholders.
     */
    private String getString(int resId, Object... values) {
        return getContext().getString(resId, values);
    }
}

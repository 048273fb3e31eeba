/*
 * Settings screen for spoken workout feedback. On view creation it loads the voice and
 * periodic-feedback settings on a background task, then builds a list of toggles, an optional
 * volume seek bar, a period-type radio list and a period button. Each control's handler changes
 * the two in-memory settings objects. The data sources are written only from the background task
 * started in onPauseSafe, which also mirrors the enabled flag into training-plan settings and
 * posts an update event. At creation it also checks the text-to-speech language and, if that
 * fails, offers dialogs to download voice data or open locale settings.
 */
package com.velvadex.android.activity.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.type.VoiceSettingsUpdatedEvent;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.voice.TextToSpeechManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.util.Convert;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VoiceFeedbackFragment extends BaseFragment
{
    /**
     * Radio-list indices for the period type; they match the order of periodItems in populateList,
     * where index 0 is the time label and index 1 the distance label.
     */
    public static final int TIME_ID = 0;
    public static final int DISTANCE_ID = 1;

    @Inject
    DurationFormat durationFormat;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    TextToSpeechManager textToSpeechManager;

    @Inject
    RolloutManager rolloutManager;

    @ForApplication
    @Inject
    UserManager userManager;

    @ForApplication
    @Inject
    VoiceSettingsDataSource voiceSettingsDataSource;

    @ForApplication
    @Inject
    FeedbackSettingsDataSource feedbackSettingsDataSource;

    /**
     * Kept in fields only so onPauseSafe can dismiss whichever dialog is still attached when the
     * screen pauses.
     */
    private FeedbackDurationDialog durationDialog;
    private FeedbackDistanceDialog distanceDialog;

    private ListView lvVoiceSettingsList = null;
    /**
     * Period button whose extra text shows the current goal; it stays null until populateList
     * runs, so updatePeriodText must not be called before that.
     */
    private MmfItemButton<Void> sbFeedbackPeriod = null;

    /**
     * Shared listener for the volume seek bar; it is only attached when the bar is actually built.
     */
    protected MmfItemSeekBar.OnValueSelectedListener volumeControl = new MyOnValueSelectedListener();

    /**
     * Both settings objects are null until MyVoiceFeedbackRetriever finishes; every handler and
     * populateList read them directly.
     */
    private VoiceSettings voiceSettings = null;
    private FeedbackSettings feedbackSettings = null;

    /**
     * Returns an empty bundle; this fragment reads no arguments.
     */
    public static Bundle createArgs()
    {
        return new Bundle();
    }

    @Override
    protected void inject()
    {
        // Fills the @Inject fields above; they are unusable until this has run.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // load voice feedback settings xml
        View voiceFeedbackView = inflater.inflate(R.layout.voicefeedback, container, false);

        // set title-bar title
        getHostActivity().setContentTitle(R.string.voiceFeedback);

        // The cast relies on lvVoiceSettingsBody being a RelativeLayout in the voicefeedback
        // layout.
        RelativeLayout body = (RelativeLayout) voiceFeedbackView.findViewById(R.id.lvVoiceSettingsBody);
        body.setBackgroundResource(R.drawable.common_background);

        // retrieve the voice feedback settings
        new MyVoiceFeedbackRetriever().execute();

        // check that the default text-to-speech language is supported
        ensureDefaultLanguageSupported();

        // The result is set to OK unconditionally at creation, before the settings have even
        // loaded.
        setResult(Activity.RESULT_OK);

        // show view
        return voiceFeedbackView;
    }

    @Override
    public void onResumeSafe()
    {
        // Passes this screen's analytics key to the host's ad setup on every resume.
        getHostActivity().setAds(getAnalyticsKey(), null, null);
    }

    private class MyOnValueSelectedListener implements MmfItemSeekBar.OnValueSelectedListener
    {
        @Override
        public void onValueSelected(int value)
        {
            try{
                // Stores the new level, then speaks a short preview at that level only when
                // feedback is enabled and nothing is already being spoken, so dragging the bar
                // does not stack announcements; any failure is logged and swallowed.
                voiceSettings.setVolumeLevel(value);
                if (voiceSettings.getFeedbackEnabled() && !textToSpeechManager.isSpeaking())
                {
                    textToSpeechManager.speak(getString(R.string.voiceLevel) + " " + value, voiceSettings.getVolumeLevel());
                }
            }
            catch (Exception e)
            {
              MmfLogger.error("Failed to set voice feedback volume", e);
            }
        }
    }

    private void populateList()
    {
        // Looks the list up in the already inflated view; if it is missing, no controls are built
        // at all.
        lvVoiceSettingsList = (ListView)getView().findViewById(R.id.lvVoiceSettingsList);

        if(lvVoiceSettingsList != null)
        {

            List controlsList = new ArrayList<>();

            MmfItemToggleButton voiceFeedbackCtrl =
                    new MmfItemToggleButton(getHostActivity(), getString(R.string.voiceFeedbackEnable),
                    getString(R.string.voiceFeedbackEnableDescription),
                    voiceSettings.getFeedbackEnabled(), voiceFeedbackControl);
            controlsList.add(voiceFeedbackCtrl);

            MmfItemButtonVertical textToSpeechCtrl = new MmfItemButtonVertical(getContext(),
                            getString(R.string.textToSpeechSettings),
                            getString(R.string.textToSpeechSettingsDescription),
                            textToSpeechControl);
            controlsList.add(textToSpeechCtrl);

            // The volume bar is shown only to users outside the volume-update rollout, starting at
            // the stored volume level.
            if(!rolloutManager.isUserInVolumeUpdateRollout()) {
                MmfItemSeekBar volumeCtrl = new MmfItemSeekBar(getContext(), getString(R.string.volume), 1, 10,1, voiceSettings.getVolumeLevel(), null, volumeControl);
                controlsList.add(volumeCtrl);
            }

            // Maps the stored type to a radio index: DURATION selects time, and any other type
            // selects distance.
            int itemSelected = feedbackSettings.getType() == FeedbackType.DURATION ? TIME_ID : DISTANCE_ID;
            MmfItemSettingsGroup periodicFeedbackTitle = new MmfItemSettingsGroup(getContext(), R.string.feedbackInterval);
            String[] periodItems = { getString(R.string.time), getString(R.string.distance)};
            periodicFeedbackTitle.addItem(new MmfItemRadioList(getActivity(), getString(R.string.periodType), periodItems, itemSelected, periodTypeControl));
            // Created with no extra text; updatePeriodText fills it, which is why that call has to
            // come after this assignment.
            sbFeedbackPeriod = new MmfItemButton<>(getActivity(), getString(R.string.updatePeriod), null, false, periodControl);
            updatePeriodText();
            periodicFeedbackTitle.addItem(sbFeedbackPeriod);
            controlsList.add(periodicFeedbackTitle);

            MmfItemSettingsGroup periodicFeedbackCtrls = new MmfItemSettingsGroup(getContext(), R.string.feedbackStats);
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.totalDistance), feedbackSettings.getDistanceEnabled(), totalDistanceControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.totalTime), feedbackSettings.getDurationEnabled(), totalTimeControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.caloriesBurned), feedbackSettings.getCaloriesEnabled(), caloriesBurnedControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.avgPaceSpeed), feedbackSettings.getAvgPaceSpeedEnabled(), avgPaceSpeedControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.curPaceSpeed), feedbackSettings.getCurrPaceSpeedEnabled(), curPaceSpeedControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.timeOfDay), feedbackSettings.getTimeOfDayEnabled(), timeOfDayControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.curHeartRate), feedbackSettings.getCurrentHeartRateEnabled(), curHeartRateControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.splits), feedbackSettings.getSplitsEnabled(), splitsControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.recordEvents), feedbackSettings.getRecordEventsEnabled(), recordEventsControl));
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.curCadence), feedbackSettings.getCurrCadenceEnabled(), curCadenceControl));
            // The stride-length toggle appears only when remembered Atlas devices exist; otherwise
            // it is hidden, but the stored flag keeps its value.
            if(deviceManagerWrapper.hasRememberedAtlasDevices()) {
            periodicFeedbackCtrls.addItem(new MmfItemToggleButton(getHostActivity(), getString(R.string.stride_length_current), feedbackSettings.getCurrStrideLengthEnabled(), curStrideLengthControl));
            }
            controlsList.add(periodicFeedbackCtrls);

            // The adapter is not kept in a field; it receives the list view and every control
            // built above.
            new MmfListAdapter(getHostActivity(), lvVoiceSettingsList, 5, controlsList);
        }
    }

    /**
     * Toggling writes the flag into voiceSettings; it reaches storage only when the screen pauses.
     */
    private MmfItemToggleButton.OnToggleListener voiceFeedbackControl = (view, isChecked) -> voiceSettings.setFeedbackEnabled(isChecked);

    protected MmfItemButton.OnClickListener<Void> textToSpeechControl = (view, controlTag) ->
    {
        Intent intent = new Intent();
        // Opens the system text-to-speech settings; validateAndStartActivity shows an error alert
        // instead if no activity can handle the action.
        intent.setAction("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        validateAndStartActivity(intent);
        return true;
    };

    protected MmfItemRadioList.OnClickListener periodTypeControl = new MmfItemRadioList.OnClickListener()
    {
        @Override
        public void onClick(int controlTag)
        {
            // Any tag other than TIME_ID selects distance. The button text is then refreshed, so
            // it shows the goal for the newly chosen type.
            if(controlTag == TIME_ID) {
                feedbackSettings.setType(FeedbackType.DURATION);
            } else {
                feedbackSettings.setType(FeedbackType.DISTANCE);
            }

            updatePeriodText();
        }
    };

    protected MmfItemButton.OnClickListener<Void> periodControl = new MmfItemButton.OnClickListener<Void>() {
        @Override
        public boolean onClick(View view, Void controlTag) {
            // Opens the dialog matching the current type; any other type opens nothing.
            switch(feedbackSettings.getType()) {
                case DISTANCE: {
                    showDistanceDialog();
                    break;
                }
                case DURATION: {
                    showDurationDialog();
                    break;
                }
            }
            return false;
        }
    };

    /**
     * Each statistic toggle writes its flag straight into feedbackSettings; the value is saved
     * with the rest when the screen pauses.
     */
    private MmfItemToggleButton.OnToggleListener totalDistanceControl = (view, isChecked) -> feedbackSettings.setDistanceEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener totalTimeControl = (view, isChecked) -> feedbackSettings.setDurationEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener caloriesBurnedControl = (view, isChecked) -> feedbackSettings.setCaloriesEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener avgPaceSpeedControl = (view, isChecked) -> feedbackSettings.setAvgPaceSpeedEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener curPaceSpeedControl = (view, isChecked) -> feedbackSettings.setCurrPaceSpeedEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener curCadenceControl =  (view, isChecked) -> feedbackSettings.setCurrCadenceEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener curStrideLengthControl = (view, isChecked) -> feedbackSettings.setCurrStrideLengthEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener timeOfDayControl = (view, isChecked) -> feedbackSettings.setTimeOfDayEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener curHeartRateControl = (view, isChecked) -> feedbackSettings.setCurrentHeartRateEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener splitsControl = (view, isChecked) -> feedbackSettings.setSplitsEnabled(isChecked);

    private MmfItemToggleButton.OnToggleListener recordEventsControl = (view, isChecked) -> feedbackSettings.setRecordEventsEnabled(isChecked);

    private void updatePeriodText() {
        // Picks the goal matching the current type; for any other type the button text is left as
        // it was.
        switch(feedbackSettings.getType()) {
            case DISTANCE: {
                // The stored distance goal is in meters and is formatted with formatLong for
                // display.
                final double period = feedbackSettings.getGoalDistanceMeters();
                sbFeedbackPeriod.setExtraText(distanceFormat.formatLong(period, false));
                break;
            }
            case DURATION: {
                sbFeedbackPeriod.setExtraText(durationFormat.format(feedbackSettings.getGoalDurationSec()));
                break;
            }
        }
    }

    @Override
    public void onPauseSafe() {
        // The save runs on its own task while the fragment goes on to dismiss any open dialog.
        // Each dialog is dismissed and cleared only if it is still added.
        new MyVoiceFeedbackUpdater().execute();

        if (durationDialog != null && durationDialog.isAdded())
        {
            durationDialog.dismiss();
            durationDialog = null;
        }
        if (distanceDialog != null && distanceDialog.isAdded())
        {
            distanceDialog.dismiss();
            distanceDialog = null;
        }
    }

    private class MyVoiceFeedbackUpdater extends ExecutorTask<Void, Void, Void>{

        @Override
        protected Void onExecute(Void... params) {
            // Keeps the training-plan settings' voice flag in step with the enabled flag before
            // both settings objects are saved.
            TrainingPlanSettings tpSettings = TrainingPlanSettings.getInstance(appContext);
            tpSettings.setCurrentVoiceFeedBackOn(voiceSettings.getFeedbackEnabled());

            voiceSettingsDataSource.save(voiceSettings);
            feedbackSettingsDataSource.save(feedbackSettings);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs after the save finishes, so subscribers to the event receive voiceSettings only
            // once it has been written.
            eventBus.post(new VoiceSettingsUpdatedEvent(voiceSettings));
        }
    }

    private class MyVoiceFeedbackRetriever extends ExecutorTask<Void, Void, Void>{

        @Override
        protected Void onExecute(Void... params) {

            // Replaces both fields with fresh copies; the controls are built from them only
            // afterwards, in onPostExecute.
            voiceSettings = voiceSettingsDataSource.refresh();
            feedbackSettings = feedbackSettingsDataSource.refresh();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            populateList();
        }
    }

    private void showAlertWindow(String alertMsg) {
        // Builds a simple titled alert with an OK button that only dismisses it; the host activity
        // decides when to show it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.voiceFeedback));
        builder.setMessage(alertMsg);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        getHostActivity().showDialogNowOrOnResume(alertDialog);
    }

    private void ensureDefaultLanguageSupported() {
        // When the language is unsupported, the fix-it dialog is shown; when the check itself
        // fails, a generic text-to-speech error alert is shown instead.
        textToSpeechManager.checkLanguageSupport(new TextToSpeechManager.LanguageSupportedCallback() {
            @Override
            public void onLanguageIsSupported(boolean isSupported) {
                if (!isSupported) {
                    showAlertToFixLanguage();
                }
            }

            @Override
            public void onLanguageSupportedError() {
                showAlertWindow(getString(R.string.textToSpeechError));
            }
        });
    }

    private void showAlertToFixLanguage() {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setMessage(R.string.textToSpeechNeedsLanguage);
        // All three buttons call finish() first, so this screen closes whichever option is chosen.
        // Download and Settings then try to launch the system voice-data installer or the locale
        // settings.
        b.setPositiveButton(R.string.download, (dialog, id) -> {
            finish();

            Intent i = new Intent();
            i.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
            validateAndStartActivity(i);
            dialog.dismiss();
        });
        b.setNeutralButton(R.string.settings, (dialog, id) -> {
            finish();

            Intent i = new Intent();
            i.setAction("android.settings.LOCALE_SETTINGS");
            validateAndStartActivity(i);
            dialog.dismiss();
        });
        b.setNegativeButton(R.string.cancel, (dialog, id) -> {
            finish();

            dialog.dismiss();
        });
        AlertDialog alert = b.create();
        getHostActivity().showDialogNowOrOnResume(alert);
    }

    private void showDistanceDialog()
    {
        MmfLogger.debug("DistanceOnClickListener");

        distanceDialog = new FeedbackDistanceDialog();

        // set initial distance (defaulted to 1 mile/km)
        Double initialDistanceMeters = feedbackSettings.getGoalDistanceMeters();
        if(initialDistanceMeters == null) {
           if(distanceFormat.useImperialForDistance())
           {
               initialDistanceMeters = Convert.mileToMeter(1.0);
           }
           else
           {
               initialDistanceMeters = Convert.kilometerToMeter(1.0);
           }
        }

        distanceDialog.setInitialDistance(initialDistanceMeters);
        // The chosen distance replaces the goal, and the button text is updated right away.
        distanceDialog.setListener(totalDistanceMeters -> {
            feedbackSettings.setGoalDistanceMeters(totalDistanceMeters);
            updatePeriodText();
        });
        // The fragment-manager tag identifies this dialog by name.
        distanceDialog.show(getFragmentManager(), "FeedbackDistanceDialog");
    }

    private void showDurationDialog()
    {
        MmfLogger.debug("DurationOnClickListener");

        // set initial duration
        durationDialog = new FeedbackDurationDialog();
        // The stored duration is passed on as is; unlike distance, there is no fallback default
        // here.
        durationDialog.setInitialDuration(feedbackSettings.getGoalDurationSec());
        // The chosen duration replaces the goal, and the button text is refreshed right away.
        durationDialog.setListener(duration -> {
            feedbackSettings.setGoalDurationSec(duration);
            updatePeriodText();
        });
        durationDialog.show(getFragmentManager(), "FeedbackDurationDialog");
    }

    private void validateAndStartActivity(Intent i) {
        PackageManager packageManager = getHostActivity().getPackageManager();
        // resolveActivity with MATCH_DEFAULT_ONLY returns null when no activity on the device
        // handles the intent. In that case an alert is shown and the failure logged, rather than
        // calling startActivity.
        if (packageManager.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            showAlertWindow(getString(R.string.textToSpeechError));
            MmfLogger.error("VoiceFeedbackFragment validateAndStartActivity Failed to start activity");
        }
        else {
            startActivity(i);
        }
    }

    @Override
    public String getAnalyticsKey()
    {
        // The key under which this screen reports analytics; onResumeSafe also passes it to
        // setAds.
        return "settings_voice_feedback";
    }
}

/*
 * Screen shown after a recording stops, where the user reviews the unsaved workout, edits route
 * name, notes, activity type, privacy and social sharing, and then saves or discards it. On resume
 * it asks SaveManager for the incomplete PendingSave, then asks WorkoutManager for the
 * WorkoutActivity of its type; each answer lands in the Serializable Model, and updatedWorkoutInfo
 * redraws the views from it. Listeners and text watchers write edits into the Model and its
 * WorkoutInfo while inProgress is false. Save marks the PendingSave complete and posts
 * RecordSavedEvent, discard deletes it and posts RecordDiscardEvent, and the @Subscribe handlers,
 * registered between onStartSafe and onStopSafe, close the screen, possibly after a rating or
 * GPS-help dialog.
 */
package com.velvadex.android.activity.record;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.MenuItem;
import com.velvadex.android.activity.ReportIssue;
import com.velvadex.android.activity.WebViewWindow;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfItemWidget;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.workout.WorkoutActivities;
import com.velvadex.android.activity.workout.WorkoutDetailFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.api.data.WorkoutPrivacy;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.dal.workouts.MetsSpeed;
import com.velvadex.android.dal.workouts.PendingSave;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.WorkoutRating;
import com.velvadex.android.dal.workouts.save.SaveManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.RecordDiscardEvent;
import com.velvadex.android.event.type.RecordSavedEvent;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the rating listener so WorkoutRatingController, built in onCreateViewSafe with this
 * fragment as its listener, reports rating changes and display events back here.
 */
public class RecordFinishFragment extends BaseFragment implements WorkoutRatingController.WorkoutRatingListener {

    private MmfItemButton<String> activityTypeButton;
    private MmfItemButton<String> privacyButton;
    private MmfItemToggleButton facebookButton;
    private MmfItemToggleButton twitterButton;
    /**
     * True while a Facebook publish-token check is pending; MyFacebookListener then reverts
     * toggles instead of starting another check, and MySocialEnsurePublishHandler clears it on
     * success or failure.
     */
    private boolean fbSocialCheckInProgress = false;
    /**
     * Same guard for Twitter; cleared at once when ensurePublishToken returns true, otherwise only
     * when onActivityResultSafe sees request code 101.
     */
    private boolean tSocialCheckInProgress = false;
    /**
     * Set when a save starts and never reset in this class; while true, back, home, discard, save,
     * privacy, activity type and both text watchers do nothing, so edits cannot change the Model
     * during the save.
     */
    private boolean inProgress;
    private Button discardButton;
    private Button saveButton;
    private android.view.View routeLayout;
    private android.widget.TextView routeDistance;
    private android.widget.TextView routeUnits;
    private android.widget.EditText routeNameText;
    private android.widget.EditText notesText;
    /**
     * Obtained in onCreateViewSafe and passed to every Facebook ensurePublishToken call.
     */
    private SocialManager.SocialActivityRegistration socialActivityRegistration;

    private MmfItemWidget facebookRow;
    private MmfItemWidget twitterRow;

    /**
     * Holds all editable state; restored from the saved-instance Bundle or created empty in
     * onCreateViewSafe, and the other methods use it without a null check.
     */
    private Model model;

    private LinearLayout privacyDescription;

    private WorkoutRatingController workoutRatingController;

    @Inject
    UserManager userManager;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    RouteNameFormat routeNameFormat;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    SaveManager saveManager;

    @Inject
    EventBus eventBus;

    @Inject
    SocialManager socialManager;

    @Inject
    WorkoutManager workoutManager;

    /**
     * Serializable so the whole screen state survives onSaveInstanceStateSafe under the key
     * workoutFinishModel; by Java serialization rules, the objects it holds must be serializable
     * too.
     */
    public static class Model implements Serializable {
        private WorkoutActivity workoutActivity;
        /**
         * Trimmed text from the route-name field, or null when the field is blank;
         * SaveOnClickListener compares it with the default route name.
         */
        private String userRouteName;
        private PendingSave pendingSave;
        private WorkoutInfo workoutInfo;
        /**
         * Zero means no sponsored rating; a positive value lets updateNotesRatingHash add the
         * activity's hashtag to the notes.
         */
        private int sponsoredActivityRating;
        private String sponsoredActivityCampaign;
        /**
         * The share flags are loaded from UserInfo in onResumeSafe and written back in onPauseSafe
         * and on save.
         */
        private boolean shareFacebook;
        private boolean shareTwitter;
    }

    /**
     * The fragment needs no arguments, because all workout data comes from SaveManager on resume.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public String getAnalyticsKey() {
        return "Record_Finish";
    }

    @Override
    public void onPauseSafe() {
        // Persisting here makes the user's toggle choices the starting state for the next
        // onResumeSafe.
        UserInfo.setSocialPostOnFinish(SocialNetwork.FACEBOOK, model.shareFacebook);
        UserInfo.setSocialPostOnFinish(SocialNetwork.TWITTER, model.shareTwitter);
    }

    @Override
    public void onStartSafe() {
        // Registration covers only the started state, so save and discard events reach the
        // @Subscribe handlers only while the screen is started.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
    }


    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getActivity();
        View view = inflater.inflate(R.layout.recordfinish, container, false);

        getHostActivity().setContentTitle(com.velvadex.android.R.string.recordFinish);

        // A restored Model already has its pendingSave, so onResumeSafe skips the fetch and only
        // redraws.
        if(savedInstanceState != null) {
            model = (Model) savedInstanceState.getSerializable("workoutFinishModel");
        } else {
            model = new Model();
        }

        discardButton = (Button) view.findViewById(R.id.discardButton);
        discardButton.setOnClickListener(new DiscardOnClickListener());
        saveButton = (Button) view.findViewById(R.id.saveButton);
        saveButton.setOnClickListener(new SaveOnClickListener());

        // Both buttons start without extra text; updatedWorkoutInfo fills them once the data
        // arrives.
        activityTypeButton = new MmfItemButtonVertical<>(context, getString(com.velvadex.android.R.string.workoutSelectType), null, new ActivityTypeOnClickListener());
        privacyButton = new MmfItemButtonVertical<>(context, getString(com.velvadex.android.R.string.privacy), null, new PrivacyOnClickListener());

        routeLayout = view.findViewById(R.id.routeInfoLayout);
        routeDistance = (TextView) view.findViewById(R.id.routeDistance);
        routeUnits = (TextView) view.findViewById(R.id.routeUnits);
        routeNameText = (EditText) view.findViewById(R.id.routeName);
        routeNameText.addTextChangedListener(new RouteNameTextWatcher());

        notesText = (EditText) view.findViewById(R.id.notes);
        notesText.addTextChangedListener(new NotesTextWatcher());

        workoutRatingController = new WorkoutRatingController(getActivity(), view.findViewById(R.id.runRatingLayout), this);

        facebookButton = new MmfItemToggleButton(context, getString(com.velvadex.android.R.string.facebook), false, new MyFacebookListener());
        twitterButton = new MmfItemToggleButton(context, getString(com.velvadex.android.R.string.twitter), false, new MyTwitterListener());

        privacyDescription = (LinearLayout) view.findViewById(R.id.privacyDescriptionRow);

        MmfItemWidget t;

        t = (MmfItemWidget) view.findViewById(R.id.activityTypeRow);
        t.wrap(activityTypeButton);

        facebookRow = (MmfItemWidget) view.findViewById(R.id.facebookRow);
        twitterRow = (MmfItemWidget) view.findViewById(R.id.twitterRow);

        // For brand 10 the sharing group, privacy, Facebook and Twitter rows and the privacy note
        // are hidden, and both social update methods return early for that brand, so the rows stay
        // hidden.
        if (appConfig.getBrand()!=10){
            t = (MmfItemWidget) view.findViewById(R.id.socialPostingRow);
            t.wrap(new MmfItemSettingsGroup(context, com.velvadex.android.R.string.sharing));
            t = (MmfItemWidget) view.findViewById(R.id.privacyRow);
            t.wrap(privacyButton);
            t = (MmfItemWidget) view.findViewById(R.id.facebookRow);
            t.wrap(facebookButton);
            t = (MmfItemWidget) view.findViewById(R.id.twitterRow);
            t.wrap(twitterButton);
        } else {
            t = (MmfItemWidget) view.findViewById(R.id.socialPostingRow);
            t.setVisibility(View.GONE);
            t = (MmfItemWidget) view.findViewById(R.id.privacyRow);
            t.setVisibility(View.GONE);
            t = (MmfItemWidget) view.findViewById(R.id.facebookRow);
            t.setVisibility(View.GONE);
            t = (MmfItemWidget) view.findViewById(R.id.twitterRow);
            t.setVisibility(View.GONE);
            privacyDescription.setVisibility(View.GONE);
        }

        // The returned registration is needed by the Facebook token checks in onResumeSafe and in
        // the toggle handler.
        socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());

        return view;
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        super.onViewCreatedSafe(view, savedInstanceState);

        // workoutActivity is already set here only after a restore; on a fresh start
        // MyWorkoutActivityCallback passes it to the controller later.
        if (model.workoutActivity != null) {
            workoutRatingController.setWorkoutActivity(model.workoutActivity);
        }
    }

    @Override
    public void onResumeSafe() {
        // The flag is raised before the check so that a toggle fired during it is reverted; the
        // else branch clears it at once when sharing is off.
        fbSocialCheckInProgress = true;
        model.shareFacebook = UserInfo.getSocialPostOnFinish(SocialNetwork.FACEBOOK);
        MmfLogger.info("RecordFinishFragment.onResumeSafe()-->UserInfo socialPostOnFinish: " + UserInfo.getSocialPostOnFinish(SocialNetwork.FACEBOOK));
        MmfLogger.info("RecordFinishFragment.onResumeSafe()-->socialManager.hasPublishToken: " + socialManager.hasPublishToken(SocialNetwork.FACEBOOK));
        MmfLogger.info("RecordFinishFragment.onResumeSafe()-->model.shareFacebook: " + model.shareFacebook);
        if (model.shareFacebook) {
            // acceptRetries is false here, so a retry request from SocialManager turns sharing off
            // instead of asking again.
            socialManager.ensurePublishToken(SocialNetwork.FACEBOOK, socialActivityRegistration, new MySocialEnsurePublishHandler(facebookRow,false));
        } else {
            model.shareFacebook = false;
            fbSocialCheckInProgress = false;
        }
        tSocialCheckInProgress = true;
        model.shareTwitter = UserInfo.getSocialPostOnFinish(SocialNetwork.TWITTER);
        MmfLogger.info("RecordFinishFragment.onResume().endofmethod-->model.shareFacebook: " + model.shareFacebook);
        if (model.shareTwitter) {
            // A true return means the token is usable right away; otherwise the flag stays set
            // until onActivityResultSafe gets request code 101.
            if (socialManager.ensurePublishToken(SocialNetwork.TWITTER, this)) {
                tSocialCheckInProgress=false;
            }
        }else{
            tSocialCheckInProgress=false;
        }

        // With no PendingSave yet, the spinner shows while SaveManager looks it up;
        // MyIncompletePendingSaveCallback then loads the activity, and MyWorkoutActivityCallback
        // hides the spinner.
        if (model.pendingSave == null) {
            getHostActivity().setSupportProgressBarIndeterminateVisibility(true);
            saveManager.getIncompletePendingSave(new MyIncompletePendingSaveCallback());
        } else {
            // After a restore the data is already in the Model, so only the views are refreshed.
            updatedWorkoutInfo();
        }
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // model is created in onCreateViewSafe, so it can still be null if state is saved before
        // the view exists.
        if(model != null) {
            outState.putSerializable("workoutFinishModel", model);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (!inProgress) {
            promptDiscard();
        }
        // Returns true even while saving, so back never leaves the screen directly; leaving goes
        // through the discard prompt or the event handlers.
        return true;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if(!inProgress) {
                    promptDiscard();
                }
                break;
        }

        return true;
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the activity-type picker started by ActivityTypeOnClickListener.
        if(requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                WorkoutActivity newWorkoutActivity = (WorkoutActivity) data.getExtras().get("workoutActivity");
                if(newWorkoutActivity != null) {
                    // Picking the current type again returns early, so calories and the rating
                    // state are kept.
                    if (newWorkoutActivity.getId().equals(model.workoutInfo.getActivityTypeId())) {
                        return;
                    }

                    model.workoutActivity = newWorkoutActivity;
                    model.workoutInfo.setActivityTypeId(model.workoutActivity.getId());
                    model.workoutInfo.setParentWorkoutTypeId(model.workoutActivity.getParentId());

                    // Calories are recomputed for the new activity before the views are redrawn.
                    autoCompleteCalories();
                    updatedWorkoutInfo();
                    // The sponsored rating belonged to the previous activity, so it is cleared and
                    // the rating controller is switched to the new one.
                    model.sponsoredActivityRating = 0;
                    model.sponsoredActivityCampaign = null;
                    workoutRatingController.setWorkoutActivity(model.workoutActivity);
                }
            }
        }else if (requestCode == 101){
            tSocialCheckInProgress = false;
            switch(resultCode){
                case Activity.RESULT_OK:
                    model.shareTwitter = true;
                    UserInfo.setSocialPostOnFinish(SocialNetwork.TWITTER, true);
                    break;
                case 8: //break intentionally excluded
                case 9:
                    Toast.makeText(getContext(), com.velvadex.android.R.string.errorLoggingIntoTwitter, Toast.LENGTH_SHORT).show();
                    model.shareTwitter = false;
                    UserInfo.setSocialPostOnFinish(SocialNetwork.TWITTER, false);
                    break;
            }
        }
    }

    @Subscribe
    public void onRecordSavedEvent(RecordSavedEvent event) {
        // A save started remotely finishes at once; a local save first goes to the GPS-help dialog
        // if showLearnMoreGps is set, or else to the rate-app path, and both end in finish.
        if (event.isStartedByRemote()) {
            finish();
        } else {
            boolean showGpsHelp = UserInfo.getUserInfoDataBoolean("showLearnMoreGps");
            if (showGpsHelp) {
                learnMoreGpsAndFinish();
            } else {
                rateAppAndFinish();
            }
        }
    }

    @Subscribe
    public void onRecordDiscardEvent(RecordDiscardEvent event) {
        finish();
    }

    /**
     * Central redraw: it sets the default past-tense workout name and then refreshes every bound
     * view from the Model. It is skipped while detached, because the updates need resources and
     * views.
     */
    private void updatedWorkoutInfo() {
        if(!isAdded()) {
            return;
        }

        if(model.workoutInfo != null) {
            // Overwrites the name on every redraw; SaveOnClickListener sets the final name again
            // at save time.
            model.workoutInfo.setName(workoutNameFormat.getNamePastTense(model.workoutInfo));
        }

        updateWorkoutActivityButtonText();
        updateRouteNameText();
        updatePrivacyButtonText();
        updateFacebookButtonText();
        updateTwitterButtonText();
        updateNotesRatingHash();
        updateNotesText();
    }

    private void updateWorkoutActivityButtonText() {
        if(model.workoutInfo != null) {
            if(model.workoutActivity != null) {
                activityTypeButton.setExtraText(model.workoutActivity.getNameLocale(appContext));
            } else {
                activityTypeButton.setExtraText(null);
            }
        } else {
            // Without WorkoutInfo the activity is dropped and dashes are shown, so the button
            // cannot show a stale type.
            model.workoutActivity = null;
            activityTypeButton.setExtraText(getString(com.velvadex.android.R.string.dashes));
        }
    }

    private void updatePrivacyButtonText() {
        if(model.workoutInfo != null && model.workoutInfo.getPrivacy() != null) {
            privacyButton.setExtraText(model.workoutInfo.getPrivacy().toString());
        } else {
            privacyButton.setExtraText(getString(com.velvadex.android.R.string.dashes));
        }
    }

    private void updateRouteNameText() {
        // The units label follows the user's English/metric setting: mileTextLowerCase or km.
        boolean english = UserInfo.isEnglishUnits();
        String units;
        if (english) {
            units = getContext().getString(com.velvadex.android.R.string.mileTextLowerCase);
        } else {
            units = getContext().getString(com.velvadex.android.R.string.km);
        }
        routeUnits.setText(units);

        // The route section shows only when there is WorkoutInfo and the activity is used for
        // routes; its hint is the default route name that SaveOnClickListener falls back to.
        if(model.workoutInfo != null && model.workoutActivity.getForRoutes()) {
            routeLayout.setVisibility(View.VISIBLE);
            routeNameText.setHint(routeNameFormat.getNamePresentTense(model.workoutInfo));
            routeDistance.setText(distanceFormat.formatLong(model.workoutInfo.getDistanceMeters().doubleValue(), false));
        } else {
            routeLayout.setVisibility(View.GONE);
        }
    }

    private void updateNotesText() {
        // Text is replaced only when it differs from the stored notes, which avoids setText calls
        // that would run NotesTextWatcher again for no change.
        if (notesText.getText() != null) {
            if (model.workoutInfo != null && model.workoutInfo.getNotes() != null) {
                if (!model.workoutInfo.getNotes().equals(notesText.getText().toString())) {
                    notesText.setText(model.workoutInfo.getNotes());
                }
            } else {
                // Clearing only non-empty text likewise avoids an extra watcher call.
                if (notesText.getText().length() != 0) {
                    notesText.setText(null);
                }
            }
        }

        notesText.setHint(getNoteHint());
    }

    private void updateNotesRatingHash() {
        // The hashtag is added once when the activity has one and the sponsored rating is
        // positive. Example: notes "Good run" become "Good run" plus a space and the tag, and a
        // second call finds the tag already present and changes nothing.
        String hashtag = WorkoutRating.getHashtag(model.workoutActivity);
        if(hashtag != null && model.sponsoredActivityRating >0) {
            if(TextUtils.isEmpty(notesText.getText())) {
                notesText.setText(hashtag);
            } else if(!notesText.getText().toString().contains(hashtag)){
                notesText.append(" " + hashtag);
            }
        } else {
            // Otherwise the fixed tag literal is removed and the text trimmed, so "Easy pace "
            // followed by the tag becomes "Easy pace"; this setText runs NotesTextWatcher, which
            // copies the result into WorkoutInfo.
            String note = notesText.getText().toString();
            if(note.contains("#runhappy")) {
                note = note.replace("#runhappy", "");
            }

            //Remove the laying space
            notesText.setText(note.trim());
        }
    }

    private void updateFacebookButtonText() {
        // Brand 10 leaves the sharing rows hidden, as onCreateViewSafe set them.
        if (appConfig.getBrand() == 10) {
            return;
        }
        MmfLogger.info("RecordFinishFragment.updateSocialButtonText().start-->model.shareFacebook: " + model.shareFacebook);

        // Private workouts hide both sharing rows and show the privacy note instead; the toggle is
        // synced only when its row is visible.
        if (model.workoutInfo.getPrivacy().equals(WorkoutPrivacy.PRIVATE)) {
            facebookRow.setVisibility(View.GONE);
            twitterRow.setVisibility(View.GONE);
            privacyDescription.setVisibility(View.VISIBLE);
        } else {
            facebookRow.setVisibility(View.VISIBLE);
            twitterRow.setVisibility(View.VISIBLE);
            privacyDescription.setVisibility(View.GONE);
            // Only a mismatch is corrected, so a toggle already matching the Model is left
            // untouched.
            if (facebookButton.isChecked() != model.shareFacebook) {
                facebookButton.setChecked(model.shareFacebook);
            }
        }

        MmfLogger.info("RecordFinishFragment.updateSocialButtonText().end-->model.shareFacebook: " + model.shareFacebook);
    }

    private void updateTwitterButtonText() {
        // Brand 10 leaves the sharing rows hidden, as onCreateViewSafe set them.
        if (appConfig.getBrand() == 10) {
            return;
        }
        // Repeats the visibility rules of updateFacebookButtonText, so either method alone leaves
        // the rows consistent; PrivacyOnClickListener calls both.
        if (model.workoutInfo.getPrivacy().equals(WorkoutPrivacy.PRIVATE)) {
            facebookRow.setVisibility(View.GONE);
            twitterRow.setVisibility(View.GONE);
            privacyDescription.setVisibility(View.VISIBLE);
        } else {
            facebookRow.setVisibility(View.VISIBLE);
            twitterRow.setVisibility(View.VISIBLE);
            privacyDescription.setVisibility(View.GONE);
            if (twitterButton.isChecked() != model.shareTwitter) {
                twitterButton.setChecked(model.shareTwitter);
            }
        }
    }

    /**
     * Picks the notes hint from the activity's icon key: run, bike, walk and hike each get their
     * own hint, and any other key gets the generic workout hint; returns null when detached.
     */
    private String getNoteHint() {
        String answer = null;
        if(isAdded()) {
            String iconUrl = model.workoutActivity.getIconUrl();
            if (iconUrl.equals("run")) {
                answer = getString(com.velvadex.android.R.string.workoutNotesHintRun);
            } else if (iconUrl.equals("bike")) {
                answer = getString(com.velvadex.android.R.string.workoutNotesHintRide);
            } else if (iconUrl.equals("walk")) {
                answer = getString(com.velvadex.android.R.string.workoutNotesHintWalk);
            } else if (iconUrl.equals("hike")) {
                answer = getString(com.velvadex.android.R.string.workoutNotesHintHike);
            } else {
                answer = getString(com.velvadex.android.R.string.workoutNotesHintWorkout);
            }
        }
        return answer;
    }

    /**
     * Fills caloriesBurned from the duration, the optional distance, the cached user summary and
     * the activity's METs table; nothing changes if the user summary, activity or duration is
     * missing, or if the calculator returns null.
     */
    private void autoCompleteCalories(){
        if(model.workoutInfo != null) {
            Integer durationSeconds = model.workoutInfo.getTimeTaken();
            UserSummary userSummary = userManager.getUserSummaryCached(UserInfo.getUserIdAsLong());

            if (userSummary != null && model.workoutActivity != null && durationSeconds != null) {
                List<MetsSpeed> metsSpeed = workoutManager.getMetsSpeedByWorkoutActivityType(model.workoutActivity.getId());
                CalorieCalculator calorieCalculator = new CalorieCalculator(userSummary,
                        model.workoutActivity, metsSpeed);

                Double distanceMeters = null;
                if (model.workoutInfo.getDistanceMeters() != null) {
                    distanceMeters = model.workoutInfo.getDistanceMeters();
                }

                Integer caloriesBurned = calorieCalculator.calculateCalories(distanceMeters, durationSeconds);

                if (caloriesBurned != null) {
                    model.workoutInfo.setCaloriesBurned(caloriesBurned);
                }
            }
        }
    }

    /**
     * The rate prompt appears when a store URL exists, it has not been shown before and the brand
     * is not 10. Rate, no-thanks and report-issue each open the workout detail and finish; cancel
     * uses the createAgs overload without the boolean.
     */
    private void rateAppAndFinish() {
        // We are checking for:
        // - Is there an App Store for this market?
        // - Has the user already rated the app?
        // - Does this app support the "Rate Us" prompt?
        boolean storeHasRating = (appConfig.getAppStoreUrl() != null);
        if (storeHasRating && !UserInfo.getUserInfoDataBoolean("hasShownRated") && appConfig.getBrand()!=10) {
            DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo, true));
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.getAppStoreUrl())));
                            finish();
                            analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "rate_it");
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo, true));
                            finish();
                            break;
                        case DialogInterface.BUTTON_NEUTRAL:
                            getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo, true));
                            getHostActivity().show(ReportIssue.class, ReportIssue.createArgs());
                            finish();
                            break;
                    }
                }
            };
            DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo));
                    finish();
                }
            };
            AlertDialog dialogRate = new AlertDialog.Builder(getActivity()).setTitle(getString(com.velvadex.android.R.string.rateTitle, getString(com.velvadex.android.R.string.app_name)))
                    .setMessage(getString(com.velvadex.android.R.string.rateMsg)).setNegativeButton(com.velvadex.android.R.string.noThanks, clickListener)
                    .setNeutralButton(com.velvadex.android.R.string.reportIssue, clickListener).setPositiveButton(com.velvadex.android.R.string.rateIt, clickListener)
                    .setOnCancelListener(cancelListener).create();

            // showDialogNowOrOnResume puts the dialog on screen through the host activity;
            // hasShownRated is set right away, so the prompt does not repeat even if the dialog is
            // only dismissed.
            getHostActivity().showDialogNowOrOnResume(dialogRate);
            UserInfo.setUserInfoDataBoolean("hasShownRated", true);
        } else {
            getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo, true));
            finish();
        }
    }

    /**
     * The dialog shows if showLearnMoreGps is set and hideLearnMoreGps is not. The positive button
     * opens the GPS FAQ, neutral just continues, negative sets hideLearnMoreGps, and each then
     * shows the workout detail and finishes.
     */
    private void learnMoreGpsAndFinish() {
        boolean showGpsHelp = UserInfo.getUserInfoDataBoolean("showLearnMoreGps");
        boolean hideGpsHelp = UserInfo.getUserInfoDataBoolean("hideLearnMoreGps");
        if (showGpsHelp && !hideGpsHelp) {
            DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo, true));
                        WebViewWindow.showGpsFaq(getHostActivity());
                        finish();
                    } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                        getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo, true));
                        finish();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        UserInfo.setUserInfoDataBoolean("hideLearnMoreGps", true);
                        getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo, true));
                        finish();
                    }
                }
            };
            DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo));
                    finish();
                }
            };
            AlertDialog dialogLearnMoreGps = new AlertDialog.Builder(getActivity()).setTitle(getString(com.velvadex.android.R.string.learnMoreGpsTitle))
                    .setMessage(getString(com.velvadex.android.R.string.learnMoreGpsMsg))
                    .setPositiveButton(com.velvadex.android.R.string.learnMore, clickListener)
                    .setNeutralButton(com.velvadex.android.R.string.noThanks, clickListener)
                    .setNegativeButton(com.velvadex.android.R.string.doNotPrompt, clickListener)
                    .setOnCancelListener(cancelListener)
                    .create();

            getHostActivity().showDialogNowOrOnResume(dialogLearnMoreGps);

            // Clearing showLearnMoreGps sends the next local save down the rate-app path in
            // onRecordSavedEvent.
            UserInfo.setUserInfoDataBoolean("showLearnMoreGps", false);
        } else {
            getHostActivity().show(WorkoutDetailFragment.class, WorkoutDetailFragment.createAgs(model.workoutInfo, true));
            finish();
        }
    }

    /**
     * Only the positive button acts; the negative button just closes the dialog and the screen
     * stays.
     */
    private void promptDiscard() {
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                    MmfLogger.info("DISCARD RECORDING");
                    deleteRecord();
                }
            }
        };
        AlertDialog dialogDiscard = new AlertDialog.Builder(getActivity()).setMessage(getString(com.velvadex.android.R.string.workoutDiscard))
                .setPositiveButton(com.velvadex.android.R.string.yes, clickListener).setNegativeButton(com.velvadex.android.R.string.no, clickListener).create();
        getHostActivity().showDialogNowOrOnResume(dialogDiscard);
    }

    private void deleteRecord() {
        // Success and failure both post RecordDiscardEvent, so the screen closes even when the
        // delete fails; onRecordDiscardEvent does the finish.
        saveManager.deletePendingSave(model.pendingSave, new SaveManager.DeletePendingSaveCallback() {
            @Override
            public void onSuccess() {
                doNext();
            }

            @Override
            public void onFailed() {
                Toast.makeText(getContext(), com.velvadex.android.R.string.error, Toast.LENGTH_SHORT).show();
                MmfLogger.error("Failed to discard PendingSave");
                doNext();
            }

            private void doNext() {
                // Analytics are sent only with a known activity; the duration comes from
                // WorkoutInfo's time taken.
                if(model.workoutActivity != null) { //Null activity will cause a crash
                    analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "record_workout_discard", model.workoutActivity.getLegacyName(), model.workoutInfo.getTimeTaken().intValue());
                }
                eventBus.post(new RecordDiscardEvent());
            }
        });
    }

    @Override
    public void onSponsoredActivityRatingChanged(String campaign, int rating) {
        model.sponsoredActivityCampaign = campaign;
        model.sponsoredActivityRating = rating;
        updateNotesRatingHash();
    }

    @Override
    public void onFirstRatingClick() {
        if(WorkoutRating.isBrooksSponsored(model.workoutActivity)) {
            analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "brooks_ratemyrun_chosen");
        }
    }

    @Override
    public void onRatingShownEvent() {
        if(WorkoutRating.isBrooksSponsored(model.workoutActivity)) {
            analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "brooks_ratemyrun_shown");
        }
    }

    private class DiscardOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if(!inProgress) {
                promptDiscard();
            }
        }
    }

    private class SaveOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Saving needs loaded WorkoutInfo, and inProgress turns every later press into a
            // no-op.
            if(!inProgress && model.workoutInfo != null) {
                MmfLogger.info("RecordFinishFragment.SaveOnClickListener()-->model.shareFacebook: " + model.shareFacebook);
                inProgress = true;
                getHostActivity().setSupportProgressBarIndeterminateVisibility(true);

                String editRouteName = model.userRouteName;
                String defaultRouteName = routeNameFormat.getNamePresentTense(model.workoutInfo);

                // A typed route name is used only if it is non-empty and differs from the hint; in
                // that case it becomes the route name before the workout name is derived. Typing
                // exactly the hint counts as no edit, so the default is stored.
                if (editRouteName!=null && editRouteName.length() != 0 && ! editRouteName.equals(defaultRouteName)) {
                    model.workoutInfo.setRouteName(editRouteName);
                    model.workoutInfo.setName(workoutNameFormat.getNamePastTense(model.workoutInfo));
                } else {
                    // current name defaults to new past tense
                    model.workoutInfo.setName(workoutNameFormat.getNamePastTense(model.workoutInfo));
                    // current routeName default to route name "present tense" (with custom localization names)
                    model.workoutInfo.setRouteName(defaultRouteName);
                }
                MmfLogger.info("RecordFinishFragment.SaveOnClickListener().beforecreatecall-->model.shareFacebook: " + model.shareFacebook);
                // Copies the Model's rating and share choices into the PendingSave and marks it
                // complete before handing it to SaveManager.
                model.pendingSave.setSponsoredActivityRating(model.sponsoredActivityRating);
                model.pendingSave.setSponsoredActivityCampaign(model.sponsoredActivityCampaign);
                model.pendingSave.setShareTwitter(model.shareTwitter);
                model.pendingSave.setShareFacebook(model.shareFacebook);
                model.pendingSave.setComplete(true);

                WorkoutManager.saveWorkoutPrivacy(model.workoutInfo.getPrivacy());
                saveManager.createAndSavePendingSave(model.pendingSave, model.workoutInfo, null, null);

                //Write changed setting to cache
                UserInfo.setSocialPostOnFinish(SocialNetwork.FACEBOOK, model.shareFacebook);
                UserInfo.setSocialPostOnFinish(SocialNetwork.TWITTER, model.shareTwitter);
                // false marks a local save, so onRecordSavedEvent goes through the GPS-help or
                // rate-app path.
                eventBus.post(new RecordSavedEvent(false));
            }
        }
    }

    private class RouteNameTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Edits are ignored once saving starts; blank text is stored as null, so
            // SaveOnClickListener falls back to the default route name.
            if(!inProgress) {
                String text = s.toString().trim();
                model.userRouteName = text.length() == 0 ? null : text;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class NotesTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimmed notes go straight into WorkoutInfo, and blank notes become null.
            if(!inProgress) {
                String text = s.toString().trim();
                if(text.length() == 0) {
                    model.workoutInfo.setNotes(null);
                } else {
                    model.workoutInfo.setNotes(text);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class PrivacyOnClickListener implements MmfItemButton.OnClickListener<String> {
        public boolean onClick(View v, String privacyText) {
            if(inProgress) {
                return false;
            }

            //Queue up dialog
            MmfLogger.debug("PrivacyOnClickListener");
            PrivacyDialog privacyDialog = new PrivacyDialog();
            // The chosen privacy is written to WorkoutInfo, then the privacy label and both
            // sharing rows are refreshed, because a private workout hides those rows.
            privacyDialog.setListener(new PrivacyDialog.PrivacyDialogListener() {
                public void onResult(WorkoutPrivacy privacy) {
                    model.workoutInfo.setPrivacy(privacy);
                    updatePrivacyButtonText();
                    updateFacebookButtonText();
                    updateTwitterButtonText();
                }
            });

            privacyDialog.show(getFragmentManager(), "PrivacyDialog");
            return true;
        }
    }

    private class ActivityTypeOnClickListener implements MmfItemButton.OnClickListener<String> {
        public boolean onClick(View v, String sportText) {
            if(inProgress) {
                return false;
            } else {
                // Starts the activity-type picker with request code 1, which onActivityResultSafe
                // handles.
                getHostActivity().show(WorkoutActivities.class, WorkoutActivities.createArgs(), RecordFinishFragment.this, 1);
                return true;
            }
        }
    }

    /**
     * Second loading step: it stores the activity, resets the sponsored rating, redraws and hides
     * the spinner shown in onResumeSafe. On error it shows only a toast and a log line, and the
     * spinner stays.
     */
    protected class MyWorkoutActivityCallback implements WorkoutManager.WorkoutActivityCallback {
        @Override
        public void onDataReceived(WorkoutActivity data) {
            model.workoutActivity = data;
            model.sponsoredActivityRating = 0;
            model.sponsoredActivityCampaign = null;
            workoutRatingController.setWorkoutActivity(model.workoutActivity);
            updatedWorkoutInfo();
            getHostActivity().setSupportProgressBarIndeterminateVisibility(false);
        }

        @Override
        public void onDataError(int response) {
            Toast.makeText(getActivity(), com.velvadex.android.R.string.error, Toast.LENGTH_SHORT).show();
            MmfLogger.error("MyWorkoutActivityCallback. Failed to load." + response);
        }
    }

    protected class MyIncompletePendingSaveCallback implements SaveManager.GetIncompletePendingSaveCallback {
        @Override
        public void onDataReceived(PendingSave data) {
            // With no incomplete PendingSave there is nothing to review, so the screen closes.
            if(data == null) {
                MmfLogger.warn("RecordFinishFragment did not find any incomplete PendingSave");
                finish();
            } else {
                model.pendingSave = data;
                model.workoutInfo = data.getWorkoutInfo();

                workoutManager.getWorkoutActivity(model.workoutInfo.getActivityTypeId(), new MyWorkoutActivityCallback());

            }
        }

        @Override
        public void onDataError(int response) {
            Toast.makeText(getActivity(), com.velvadex.android.R.string.error, Toast.LENGTH_SHORT).show();
            MmfLogger.error("MyIncompletePendingSaveCallback. Failed to load." + response);
        }
    }

    protected class MyFacebookListener implements MmfItemToggleButton.OnToggleListener {
        public void onToggle(View v, boolean checked) {
            // While a check is pending, the toggle is put back to the Model's value, so a tap
            // cannot start a second check.
            if (fbSocialCheckInProgress) {
                facebookButton.setChecked(model.shareFacebook);
                return;
            } else {
                fbSocialCheckInProgress = true;
            }

            if (checked) {
                // Turning the toggle on requests a publish token with a handler that allows one
                // retry and then sets or clears shareFacebook.
                socialManager.ensurePublishToken(SocialNetwork.FACEBOOK, socialActivityRegistration, new MySocialEnsurePublishHandler(v));
            } else {
                model.shareFacebook = false;
                fbSocialCheckInProgress = false;
                updateFacebookButtonText();
            }
        }
    }

    protected class MyTwitterListener implements MmfItemToggleButton.OnToggleListener {

        public void onToggle(View v, boolean checked) {
            if (tSocialCheckInProgress) {
                twitterButton.setChecked(model.shareTwitter);
                return;
            } else {
                tSocialCheckInProgress = true;
            }

            if (checked) {
                // A false return leaves the pending flag set and shareTwitter unchanged until
                // onActivityResultSafe receives request code 101.
                if (socialManager.ensurePublishToken(SocialNetwork.TWITTER, RecordFinishFragment.this)) {
                    model.shareTwitter = true;
                    tSocialCheckInProgress = false;
                }

            } else {
                model.shareTwitter = false;
                tSocialCheckInProgress = false;
                updateTwitterButtonText();
            }
        }
    }


    /**
     * Handles one Facebook token check: onStart and onFinish show and hide the progress bar on the
     * given view, success or failure sets shareFacebook and clears fbSocialCheckInProgress, and
     * onRetry reruns the check at most once.
     */
    protected class MySocialEnsurePublishHandler implements SocialManager.VerboseSocialEnsurePublishHandler {
        private int retries;
        private boolean acceptRetries = true;
        private View v;

        public MySocialEnsurePublishHandler(View v) {
            this(v, true);
        }

        public MySocialEnsurePublishHandler(View v, boolean acceptRetries) {
            this.acceptRetries = acceptRetries;
            this.v = v;
        }

        public void onStart() {
            if (v != null) {
                facebookButton.showProgressBar(v);
            }
        }

        public void onSuccess() {
            model.shareFacebook = true;
            fbSocialCheckInProgress = false;
            updateFacebookButtonText();
        }

        public void onFailed() {
            model.shareFacebook = false;
            fbSocialCheckInProgress = false;
            updateFacebookButtonText();
        }

        /**
         * With retries allowed, the first retry asks again with this same handler and counts it,
         * and the next one fails: retries 0 asks again, retries 1 calls onFailed.
         */
        public void onRetry() {
            if (!acceptRetries) {
                onFailed();
            } else if (retries < 1) {
                socialManager.ensurePublishToken(SocialNetwork.FACEBOOK, socialActivityRegistration, this);
                retries++;
            } else {
                onFailed();
            }
        }

        public void onFinish() {
            if (v != null) {
                facebookButton.hideProgressBar(v);
            }
        }
    }


}

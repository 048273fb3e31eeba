/*
 * Shows the screen where a just-recorded workout is reviewed before it is saved or thrown away.
 * Its state lives in one serializable Model, which setupViews builds from the launch extras or
 * restores from the saved instance state. Changes from the toggles, dialogs and the activity
 * picker go into that Model and are then pushed back to the views through updatedWorkoutInfo; the
 * text watchers copy edits straight into it. Save hands the Model's WorkoutInfo to SaveManager,
 * clears the route and photos, then shows an optional GPS or app-rating dialog before forwarding
 * to the workout detail screen. Discard deletes the recorded data and returns to the dashboard.
 */
package com.velvadex.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfItemWidget;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.api.data.WorkoutPrivacy;
import com.ua.zenvenix.privacy.Privacy;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.routes.WorkoutRouteManager;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.dal.workouts.MetsSpeed;
import com.velvadex.android.dal.workouts.RunRating;
import com.velvadex.android.dal.workouts.SaveManager;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.storage.UserInfo;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Review-and-save screen for a finished recording; the base class is given the layout and title in
 * the constructor and calls setupViews to build the views.
 */
public class RecordFinish extends MMFActivityWithAds
{
    /**
     * Request code passed to WorkoutActivities.show; onActivityResult only acts on results that
     * carry this code.
     */
    private static final int REQUEST_WORKOUT_ACTIVITY = 1;

    /**
     * Extra keys written by createIntent and read back by setupViews on first creation; changing
     * one requires changing both sides.
     */
    public static final String WORKOUT_INFO_KEY = "workoutInfo";
    public static final String WORKOUT_ACTIVITY_KEY = "workoutActivity";
    public static final String LEARN_BAD_GPS_KEY = "learnBadGps";

    /**
     * Bundle key under which onSaveInstanceState stores the whole Model, so setupViews can rebuild
     * the screen after the activity is recreated.
     */
    private static final String MODEL_KEY = "workoutFinishModel";
    /**
     * Builds the launch intent from the recorded workout, its activity type and whether the
     * bad-GPS prompt should follow a save; callers should start the screen with this intent,
     * because setupViews casts these extras without null checks.
     */
    public static Intent createIntent(WorkoutInfo workoutInfo, WorkoutActivity workoutActivity, boolean askLearnBadGps, Context context)
    {
        Intent intent = new Intent(context, RecordFinish.class);
        intent.putExtra(WORKOUT_INFO_KEY, workoutInfo);
        intent.putExtra(WORKOUT_ACTIVITY_KEY, workoutActivity);
        intent.putExtra(LEARN_BAD_GPS_KEY, askLearnBadGps);
        return intent;
    }

    /**
     * Holds all state that must survive recreation; Java serialization throws if any field's
     * runtime object is not Serializable, so new fields must be serializable or transient.
     */
    private static class Model implements Serializable
    {
        private static final long serialVersionUID = 1L;
        private WorkoutInfo workoutInfo;
        private WorkoutActivity workoutActivity;
        /**
         * Copied from the launch extra, defaulting to false; when true, a save leads to the GPS
         * help prompt instead of the rate-the-app prompt.
         */
        private boolean showLearnBadGps;
        /**
         * Share flags sent to SaveManager on save; onResume recomputes them from the stored
         * preference and the social token, so toggle changes made before a recreation do not
         * survive onResume.
         */
        private boolean shareTwitter;
        private boolean shareFacebook;
        /**
         * Null means no rating chosen; the rating controller forces it back to null whenever the
         * rating row is hidden.
         */
        private RunRating runRating;
    }

    /**
     * Text read from a string resource in setupViews and inserted into or stripped from the notes
     * by updateNotesRatingHash; it is static, so the last loaded value is shared by every
     * instance.
     */
    private static String runHappyHash;
    private RouteNameFormat routeNameFormat = new RouteNameFormat();
    private WorkoutNameFormat workoutNameFormat = new WorkoutNameFormat();
    /**
     * Shared route manager; both save and discard call removeRoute so the next recording starts
     * without this workout's route.
     */
    private WorkoutRouteManager addedRouteManager = WorkoutRouteManager.getInstance();
    private Button discardButton;
    private Button saveButton;
    private MmfItemButton<String> activityTypeButton;
    private MmfItemButton<String> privacyButton;
    private MmfItemToggleButton facebookButton;
    private MmfItemToggleButton twitterButton;
    private EditText routeNameText;
    private EditText notesText;
    private LinearLayout privacyDescription;
    private Model model;
    /**
     * Set to true when save starts and not reset in this class; from then on the back key, the
     * discard, privacy and activity type buttons and both text watchers ignore input, so a second
     * save or an edit cannot race the first.
     */
    private boolean inProgress;
    /**
     * Returned by registerActivityForSocial and passed to every token check so the social manager
     * can tie its requests to this screen.
     */
    private SocialManager.SocialActivityRegistration socialActivityRegistration;
    private SocialManager socialManager;
    /**
     * Drives the run rating row; it shares the Model with the activity and also rewrites the notes
     * text.
     */
    private MyRunRatingController runRatingController;

    public RecordFinish()
    {
        // Passes the layout and the title string to the base class.
        super(R.layout.recordfinish, R.string.saveWorkout);
    }


    /**
     * Fixed screen name that the base class presumably uses for analytics tracking.
     */
    @Override
    public String getAnalyticsKey()
    {
        return "Record_Finish";
    }
    
    /**
     * Setup the views
     */
    @Override
    public void setupViews(Bundle savedInstanceState)
    {
        // check if we have a previous instance to restore the model from
        if (savedInstanceState != null)
        {
            // Restoring from the bundle skips the extras, so the default route name below is only
            // set on first creation and user edits kept in the Model are not overwritten.
            model = (Model)savedInstanceState.getSerializable(MODEL_KEY);
        }
        // otherwise restore from extras
        else
        {
            // create a new model object
            model = new Model();
            // restore the model from the extras
            Bundle extras = getIntent().getExtras();
            // The extras must contain both objects; a missing workout info makes the setRouteName
            // call below throw.
            model.workoutInfo = (WorkoutInfo)extras.get(WORKOUT_INFO_KEY);
            model.workoutActivity = (WorkoutActivity)extras.get(WORKOUT_ACTIVITY_KEY);
            model.showLearnBadGps = extras.getBoolean(LEARN_BAD_GPS_KEY, false);
            // set the default route name
            model.workoutInfo.setRouteName(routeNameFormat.getNamePresentTense(model.workoutInfo));
            // no run rating yet
            model.runRating = null;
        }

        // setup the discard and save buttons
        discardButton = (Button) findViewById(R.id.discardButton);
        discardButton.setOnClickListener(new DiscardOnClickListener());
        saveButton = (Button) findViewById(R.id.saveButton);
        saveButton.setOnClickListener(new SaveOnClickListener());
        
        // setup the activity type and privacy buttons
        activityTypeButton = new MmfItemButtonVertical<String>(this, getString(R.string.workoutSelectType), null, new ActivityTypeOnClickListener());
        privacyButton = new MmfItemButtonVertical<String>(this, getString(R.string.privacy), null, new PrivacyOnClickListener());

        // setup the route name
        routeNameText = (EditText) findViewById(R.id.routeName); 
        routeNameText.addTextChangedListener(new RouteNameTextWatcher());
        // The default name also serves as the hint, which becomes visible when the user clears the
        // field and the watcher sets the route name to null.
        routeNameText.setHint(routeNameFormat.getNamePresentTense(model.workoutInfo));
        
        notesText = (EditText) findViewById(R.id.notes); 
        notesText.addTextChangedListener(new NotesTextWatcher());
        
        // The rating controller must be initialised before the first updatedWorkoutInfo call in
        // onResume, which calls its updateView.
        runRatingController = new MyRunRatingController();
        runRatingController.init(findViewById(R.id.runRatingLayout));
        // Loaded before onResume runs updateNotesRatingHash, which needs the text to add or remove
        // it.
        runHappyHash = getString(R.string.runHappyText);

        // set up facebook and twitter 
        facebookButton = new MmfItemToggleButton(this, getString(R.string.facebook), false, new MyFacebookListener());
        twitterButton = new MmfItemToggleButton(this, getString(R.string.twitter), false, new MyTwitterListener());

        privacyDescription = (LinearLayout)findViewById(R.id.privacyDescriptionRow);

        // The activity type row is wrapped for every brand; only the sharing, privacy and social
        // rows depend on the brand check below.
        MmfItemWidget w = (MmfItemWidget)findViewById(R.id.activityTypeRow);
        w.wrap(activityTypeButton);

        // Brand 10 hides the sharing, privacy, Facebook and Twitter rows. Those toggles are never
        // wrapped, and updateSocialButtonText leaves these rows alone.
        if (AppConfig.getBrand() != 10)
        {
            w = (MmfItemWidget)findViewById(R.id.socialPostingRow);
            w.wrap(new MmfItemSettingsGroup(this, R.string.sharing));

            w = (MmfItemWidget)findViewById(R.id.privacyRow);
            w.wrap(privacyButton);

            w = (MmfItemWidget)findViewById(R.id.facebookRow);
            w.wrap(facebookButton);

            w = (MmfItemWidget)findViewById(R.id.twitterRow);
            w.wrap(twitterButton);
        }
        else
        {
            w = (MmfItemWidget)findViewById(R.id.socialPostingRow);
            w.setVisibility(View.GONE);

            w = (MmfItemWidget)findViewById(R.id.privacyRow);
            w.setVisibility(View.GONE);

            w = (MmfItemWidget)findViewById(R.id.facebookRow);
            w.setVisibility(View.GONE);

            w = (MmfItemWidget)findViewById(R.id.twitterRow);
            w.setVisibility(View.GONE);

            // The privacy description row is hidden too, because updateSocialButtonText returns
            // early for brand 10 and never manages it.
            privacyDescription.setVisibility(View.GONE);
        }

        // create social manager
        socialManager = SocialManager.getInstance();
        // The returned registration is kept so later token checks and publish requests are matched
        // to this activity.
        socialActivityRegistration = socialManager.registerActivityForSocial(this);
        
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        
        SocialManager socialManager = SocialManager.getInstance();
        // Sharing is preselected only when the user chose to post on the last save and a publish
        // token already exists; with no token the flag stays false even if the preference is on.
        model.shareFacebook = UserInfo.getSocialPostOnFinish(SocialNetwork.FACEBOOK) && socialManager.hasPublishToken(SocialNetwork.FACEBOOK, socialActivityRegistration);
        model.shareTwitter = UserInfo.getSocialPostOnFinish(SocialNetwork.TWITTER) && socialManager.hasPublishToken(SocialNetwork.TWITTER, socialActivityRegistration);
        
        // update the view with the new info
        updatedWorkoutInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // The Model is stored only when set; a null model would leave setupViews to rebuild from
        // the launch extras.
        super.onSaveInstanceState(outState);
        if (model != null)
        {
            // save the model
            outState.putSerializable(MODEL_KEY, model);
        }
    }

    @Override
    public void onBackPressed()
    {
        // prompt user if they really want to discard workout
        if (!inProgress)
        {
            promprtDiscard();
        }
    }

    /**
     * Estimates calories from the cached user summary, the activity's METs-by-speed table, the
     * distance and the duration, and writes the result into the workout info.
     */
    private void autoCompleteCalories()
    {
        WorkoutActivity workoutActivity = model.workoutActivity;
        Integer durationSeconds = model.workoutInfo.getTimeTaken();
        // get current user
        UserManager userManager = new UserManager();
        UserSummary userSummary = userManager.getUserSummaryCached(UserInfo.getUserIdAsLong());
        // Any missing input leaves the current calories unchanged instead of writing a partial
        // estimate.
        if (userSummary == null || workoutActivity == null || durationSeconds == null)
        {
            // abort if we can't auto-complete calories
            return;
        }
        // calculate
        List<MetsSpeed> metsSpeed = WorkoutManager.getMetsSpeedByWorkoutActivityType(this, model.workoutActivity.getId());
        CalorieCalculator calorieCalculator = new CalorieCalculator(userSummary, workoutActivity, metsSpeed);
        // Distance is optional; null is passed on when the workout has no distance, and the
        // calculator decides how to estimate without it.
        Double distanceMeters = null;
        if (model.workoutInfo.getDistanceMeters() != null)
        {
            distanceMeters = model.workoutInfo.getDistanceMeters();
        }
        Integer calories = calorieCalculator.calculateCalories(distanceMeters, durationSeconds);
        // A null result also keeps the previous calories value.
        if (calories != null)
        {
            model.workoutInfo.setCaloriesBurned(calories);
        }
    }
    
    /**
     * Handles the activity type chosen on the workout activities screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results for other request codes and cancelled results fall through without touching the
        // Model.
        super.onActivityResult(requestCode, resultCode, data);

        // if result is okay
        if (requestCode == REQUEST_WORKOUT_ACTIVITY && resultCode == RESULT_OK)
        {
            // get the intent values
            WorkoutActivity resultWorkoutActivity = (WorkoutActivity)data.getExtras().get("workoutActivity");

            // update the workout type
            if (resultWorkoutActivity != null && !resultWorkoutActivity.getId().equals(model.workoutInfo.getActivityTypeId()))
            {
                // get the activity type
                model.workoutActivity = resultWorkoutActivity;
                // update the workout info
                model.workoutInfo.setActivityTypeId(String.valueOf(model.workoutActivity.getId()));
                // keep the parent workout type in sync with the new activity type
                model.workoutInfo.setParentWorkoutTypeId(model.workoutActivity.getParentId());
                // auto complete calories if we changed activity type
                autoCompleteCalories();
                // update the view with the new info
                updatedWorkoutInfo();
            }
        }
    }

    /**
     * Makes sure that if we have saved workout info, we update all the views
     * with the appropriated info.
     */
    private void updatedWorkoutInfo()
    {
        // refresh the workout name from the current info
        if (model.workoutInfo != null)
        {
            // The name is rebuilt on every refresh, so a new route name or activity type is
            // reflected straight away.
            model.workoutInfo.setName(workoutNameFormat.getNamePastTense(model.workoutInfo));
        }

        // Order matters: the rating hash is adjusted before the notes are synced, so the text
        // watcher has already copied the hashed notes into the Model when updateNotesText compares
        // them; the rating controller runs last and may clear the rating and hash again.
        updateWorkoutActivityButtonText();
        updateRouteNameText();
        updatePrivacyButtonText();
        updateSocialButtonText();
        updateNotesRatingHash();
        updateNotesText();
        runRatingController.updateView();
    }

    /**
     * Update the view with the correct workout activity type in the button.
     * This is called from updatedWorkoutInfo so we can use the
     * model.workoutInfo information
     */
    private void updateWorkoutActivityButtonText()
    {
        // if there is workout info
        if (model.workoutInfo != null)
        {
            // if there is a valid activity type
            if (model.workoutActivity != null)
            {
                // both set - set the button with the model.activity type name
                activityTypeButton.setExtraText(model.workoutActivity.getLegacyName());
            }
            else
            {
                // no activity type - clear the extra text
                activityTypeButton.setExtraText(null);
            }
        }
        else
        {
            // null workout info, the workout activity doesn't make any sense
            // therefore it should be null too
            model.workoutActivity = null;
            // display '--'
            activityTypeButton.setExtraText(getString(R.string.dashes));
        }
    }
    
    /**
     * Update the view with the correct workout privacy type in the button.
     * This is called from updatedWorkoutInfo so we can use the
     * model.workoutInfo information
     */
    private void updatePrivacyButtonText()
    {
        // if there is workout info and we have a valid privacy set
        if (model.workoutInfo != null && model.workoutInfo.getPrivacy() != null)
        {
            // Shows the privacy's toString, so the label depends on that class's string form.
            privacyButton.setExtraText(model.workoutInfo.getPrivacy().toString());
        }
        else
        {
            // invalid privacy
            // default display '--'
            privacyButton.setExtraText(getString(R.string.dashes));
        }
    }

    /**
     * Update the route name view with the route name from
     * WorkoutInfo.
     *
     * If the workoutInfo route name is null the route name text is cleared
     * and just shows the hint (the default route name).
     */
    private void updateRouteNameText()
    {
        if (model.workoutInfo != null && model.workoutInfo.getRouteName() != null)
        {
            // we need to use a comparison here because we need a comparison
            // to ensure that the text set doesn't call onTextChanged which
            // would set the route name to whatever is in text view,
            // even if we don't want to intentionally set it, i.e. if we
            // switch the activity type, the text view's contents when a
            // user actually set the text
            if (!model.workoutInfo.getRouteName().equals(routeNameText.getText().toString()))
            {
                routeNameText.setText(model.workoutInfo.getRouteName());
            }
        }
        else if (routeNameText.getText().length() != 0)
        {
            // clear the route name text. See comment above about comparison
            routeNameText.setText(null);
        }
    }
    
    private void updateNotesText()
    {
        // The notes are compared before any setText, for the same watcher reason as the route
        // name, so an unchanged model does not reset the cursor or text.
        if (notesText.getText() != null)
        {
            // we need to use a comparison here because we need a comparison
            // to ensure that the text set doesn't call onTextChanged which
            // would set the notes to whatever is in text view,
            // even if we don't want to intentionally set it, i.e. if we
            // switch the activity type, the text view's contents when a
            // user actually set the text
            if (model.workoutInfo != null && model.workoutInfo.getNotes() != null)
            {
                if (!model.workoutInfo.getNotes().equals(notesText.getText().toString()))
                {
                    notesText.setText(model.workoutInfo.getNotes());
                }
            }
            else if (notesText.getText().length() != 0)
            {
                // Clearing the field makes the watcher store null notes, which matches the Model
                // that already has none.
                notesText.setText(null);
            }
        }
        // update hint
        notesText.setHint(getNoteHint());
    }
    
    /**
     * Keeps the rating text in the notes in step with the rating: present once while an activity
     * with legacy id 16 has a rating, absent otherwise; edits to the field reach the Model through
     * NotesTextWatcher.
     */
    private void updateNotesRatingHash()
    {
        if (model.workoutActivity.getLegacyId().equals(16L) && model.runRating != null)
        {
            // Empty notes get just the hash text, so no leading space is added.
            if (notesText.getText() == null || notesText.getText().toString().equals(""))
            {
                notesText.setText(runHappyHash);
            }
            else if (!notesText.getText().toString().contains(runHappyHash))
            {
                // A space separates the hash from existing notes; for example the notes "Good
                // pace" become "Good pace" followed by a space and the hash text.
                notesText.getText().append(' ' + runHappyHash);
            }
        }
        else if (notesText.getText().toString().contains(runHappyHash))
        {
            // Every occurrence is removed, but the separating space added earlier stays; the
            // watcher trims it before storing the notes.
            notesText.setText(notesText.getText().toString().replace(runHappyHash, ""));
        }
    }
    
    /**
     * Shows the social toggles only for non-private workouts and keeps their checked state equal
     * to the Model's share flags.
     */
    private void updateSocialButtonText()
    {
        if (AppConfig.getBrand() == 10)
        {
            return;
        }
        MmfItemWidget facebookItem = (MmfItemWidget)findViewById(R.id.facebookRow);
        MmfItemWidget twitterItem = (MmfItemWidget)findViewById(R.id.twitterRow);        
        // Privacy is compared by id, so the instance on the workout info need not be the same
        // object as WorkoutPrivacy.PRIVATE.
        if (model.workoutInfo.getPrivacy().getId() == WorkoutPrivacy.PRIVATE.getId())
        {
            facebookItem.setVisibility(View.GONE);
            twitterItem.setVisibility(View.GONE);
            // With the toggles hidden, the description row explains why sharing is not offered.
            privacyDescription.setVisibility(View.VISIBLE);
        }
        else
        {
            facebookItem.setVisibility(View.VISIBLE);
            twitterItem.setVisibility(View.VISIBLE);
            privacyDescription.setVisibility(View.GONE);
            // The Model is the source of truth; a toggle is only changed when it disagrees, for
            // example after a failed token request has reset the flag.
            if (facebookButton.isChecked() != model.shareFacebook)
            {
                facebookButton.setChecked(model.shareFacebook);
            }
            if (twitterButton.isChecked() != model.shareTwitter)
            {
                twitterButton.setChecked(model.shareTwitter);
            }
        }
    }
    
    /**
     * Picks a notes hint from the activity's icon name; any name other than the four listed falls
     * back to the general workout hint.
     */
    private String getNoteHint()
    {
        String iconFileName = model.workoutActivity.getIconUrl();
        String hint;
        if (iconFileName.equals("run"))
        {
            hint = getString(R.string.workoutNotesHintRun);
        }
        else if (iconFileName.equals("bike"))
        {
            hint = getString(R.string.workoutNotesHintRide);
        }
        else if (iconFileName.equals("walk"))
        {
            hint = getString(R.string.workoutNotesHintWalk);
        }
        else if (iconFileName.equals("hike"))
        {
            hint = getString(R.string.workoutNotesHintHike);
        }
        else
        {
            hint = getString(R.string.workoutNotesHintWorkout);
        }
        return hint;
    }

    /**
     * Check if to prompt to rate the app.  Only prompt one time EVER.
     *
     */
    private void rateAppAndFinish()
    {
        // The rating prompt appears at most once per stored user data and never for brand 10; in
        // every other case the screen forwards and finishes at once.
        if (!UserInfo.getUserInfoDataBoolean("hasShownRated") && AppConfig.getBrand() != 10)
        {
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener()
                {
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        // The dismissing buttons all forward to the workout detail before
                        // finishing, so the user lands on the saved workout whichever they choose;
                        // the default branch covers no dialog button.
                        switch(which)
                        {
                        case DialogInterface.BUTTON_POSITIVE:
                            {
                                WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
                                // open the app's store page
                                final Intent rateIt = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_scheme)));
                                startActivity(rateIt);
                                finish();
                                // analytics for rate button
                                analytics.trackEvent(
                                   AnalyticsManager.EventCategory.ACTION,
                                   "rate_it");
                                break;
                            }
                        case DialogInterface.BUTTON_NEUTRAL:
                            {
                                WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
                                ReportIssue.show(0, RecordFinish.this);
                                finish();
                                break;
                            }
                        case DialogInterface.BUTTON_NEGATIVE:
                            {
                                WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
                                finish();
                                break;
                            }
                        default:
                            {
                                break;
                            }
                        }
                    }
                };

            // Cancelling the dialog, for example with the back key, forwards and finishes just
            // like a button.
            DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener()
                {
                    public void onCancel(DialogInterface dialog)
                    {
                        WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
                        finish();
                    }
                };

            String title = getString(R.string.rateTitle, getString(R.string.app_name));
            String msg = getString(R.string.rateMsg);

            AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(R.string.noThanks, onClickListener)
                .setNeutralButton(R.string.reportIssue, onClickListener)
                .setPositiveButton(R.string.rateIt, onClickListener)
                .setOnCancelListener(onCancelListener)
                .create();
            
            showDialogNowOrOnResume(dialog);

            // remember that the prompt was shown
            UserInfo.setUserInfoDataBoolean("hasShownRated", true);

        }
        else
        {
            WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
            finish();
        }
    }

    /**
     * Check if to prompt user if they would like to learn more about GPS
     */
    private void learnMoreGpsAndFinish()
    {
        // Once the user chooses not to be asked, the flag suppresses this prompt for all later
        // saves.
        if (!UserInfo.getUserInfoDataBoolean("hideLearnMoreGps"))
        {
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener()
                {
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        if (which == DialogInterface.BUTTON_POSITIVE)
                        {
                            WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
                            // The FAQ screen is started after the detail screen, so it appears on
                            // top and closing it returns to the workout detail.
                            WebViewWindow.showGpsFaq(0, RecordFinish.this);
                            finish();
                        }
                        else if (which == DialogInterface.BUTTON_NEUTRAL)
                        {
                            // The neutral choice only dismisses this time and stores nothing, so
                            // the prompt can appear after a later save.
                            WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
                            finish();
                        }
                        else if (which == DialogInterface.BUTTON_NEGATIVE)
                        {
                            // Only this choice stores the flag checked on entry.
                            UserInfo.setUserInfoDataBoolean("hideLearnMoreGps", true);
                            WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
                            finish();
                        }
                    }
                };

            
           DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener()
                {
                    public void onCancel(DialogInterface dialog)
                    {
                        WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
                        finish();
                    }
                };


            AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.learnMoreGpsTitle))
                .setMessage(getString(R.string.learnMoreGpsMsg))
                .setPositiveButton(R.string.learnMore, onClickListener)
                .setNeutralButton(R.string.noThanks, onClickListener)
                .setNegativeButton(R.string.doNotPrompt, onClickListener)
                .setOnCancelListener(onCancelListener)
                .create();
            
            showDialogNowOrOnResume(dialog);            
        }
        else
        {
            WorkoutDetail.forward(model.workoutInfo, true, RecordFinish.this);
            finish();
        }
    }

    /**
     * Prompt the user about discarding the workout.
     *
     */
    private void promprtDiscard()
    {
        // prompt the user if they want to discard the workout
        // if so, delete all saved data
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
            {
                // Only the positive button acts; choosing no just closes the dialog and leaves the
                // screen and data as they are.
                public void onClick(DialogInterface dialogWhat, int whatWhich)
                {
                    // discard...delete data and go back to the dashboard
                    if (whatWhich == DialogInterface.BUTTON_POSITIVE)
                    {
                        // remove all the data associated with this workout
                    	MmfLogger.info("DISCARD RECORDING");
                        // Data is removed before leaving so the dashboard does not see this
                        // recording's time series, route or photos.
                        removeRecordedData();
                        Dashboard.show(RecordFinish.this);
                        finish();
                        // Analytics reporting
                        analytics.trackEvent(
                                AnalyticsManager.EventCategory.ACTION,
                                "record_workout_discard",
                                model.workoutActivity.getLegacyName(),
                                model.workoutInfo.getTimeTaken());
                    }
                }
            };

        // create and show the dialog
        AlertDialog dialogDiscard = new AlertDialog.Builder(this)
            .setMessage(getString(R.string.workoutDiscard))
            .setPositiveButton(R.string.yes, listener)
            .setNegativeButton(R.string.no, listener)
            .create();
        
        showDialogNowOrOnResume(dialogDiscard);
    }

    /**
     * Removes all the data that we created for this workout.
     *
     */
    private void removeRecordedData()
    {
        try
        {
            // The local id from SaveManager identifies which recorded time series to delete.
            long len = SaveManager.getLocalId();
            WorkoutManager handler = new WorkoutManager(this);
            handler.deleteTimeSeries(len);
            addedRouteManager.removeRoute();
            PhotoInfo.resetPhotoInfo();
        }
        catch (Exception e)
        {
        	// Failures are only logged; the discard still goes on to the dashboard and finishes.
        	MmfLogger.error("Failed to remove workout data", e);
        }
    }
    

    /**
     * Listener for discard button
     */
    private class DiscardOnClickListener implements View.OnClickListener
    {

        public void onClick(View v)
        {
            // After save has started the discard prompt is not offered, so a saving workout cannot
            // be deleted.
            if (!inProgress)
            {
                // prompt user if they really want to discard workout
                promprtDiscard();
            }
        }
    }

    /**
     * Listener for save button
     */
    private class SaveOnClickListener implements View.OnClickListener
    {

        public void onClick(View v)
        {
            // Taps after the first are ignored, so a double tap saves once.
            if (!inProgress)
            {
                // mark in progress
                inProgress = true;
                RecordFinish.this.setSupportProgressBarIndeterminateVisibility(false);

                // set the name of the workout info
                String editRouteName = model.workoutInfo.getRouteName();
                String defaultRouteName = routeNameFormat.getNamePresentTense(model.workoutInfo);

                // keep an edited route name; otherwise name the workout without a route name
                // and fall back to the default route name
                if (editRouteName != null && editRouteName.length() != 0 && !editRouteName.equals(defaultRouteName))
                {
                    model.workoutInfo.setRouteName(editRouteName);
                    model.workoutInfo.setName(workoutNameFormat.getNamePastTense(model.workoutInfo));
                }
                else
                {
                    model.workoutInfo.setRouteName(null);
                    model.workoutInfo.setName(workoutNameFormat.getNamePastTense(model.workoutInfo));
                    model.workoutInfo.setRouteName(defaultRouteName);
                }

                
                // save and forward to workout detail
                SaveManager saveManager = new SaveManager(RecordFinish.this);
                // Sends the workout, the stored credentials, both share flags, the route type of
                // the chosen activity, the pending photos and the run rating to the save manager.
                saveManager.createOrUpdateWorkoutInfo(
                    model.workoutInfo,
                    UserInfo.getUserName(),
                    UserInfo.getPassword(),
                    false,
                    model.shareTwitter,
                    model.shareFacebook,
                    model.workoutActivity.getRouteTypeId(),
                    PhotoInfo.getPhotoInfo(),
                    model.runRating,
                    null,
                    null);

                // remove the route for workout
                addedRouteManager.removeRoute();
                
                // empty photo infos
                PhotoInfo.resetPhotoInfo();
                
                // The share choices are remembered so onResume can preselect them after the next
                // recording.
                UserInfo.setSocialPostOnFinish(SocialNetwork.FACEBOOK, model.shareFacebook);
                UserInfo.setSocialPostOnFinish(SocialNetwork.TWITTER, model.shareTwitter);
                
                // At most one follow-up prompt appears: the GPS prompt takes the place of the
                // rating prompt.
                if (model.showLearnBadGps)
                {
                    learnMoreGpsAndFinish();
                }
                else
                {
                    // check if we prompted the user to rate the app, if not finish
                    rateAppAndFinish();
                }

                // Analytics reporting
                analytics.trackEvent(
                    AnalyticsManager.EventCategory.ACTION,
                    "record_workout_save",
                    model.workoutActivity.getLegacyName(),
                    model.workoutInfo.getTimeTaken());
            }
        }
    }
    
    /**
     * Opens the privacy picker; returning false during a save refuses the click.
     */
    private class PrivacyOnClickListener implements MmfItemButton.OnClickListener<String>
    {
        @Override
        public boolean onClick(View view, String data)
        {
            boolean result = true;
            if (inProgress)
            {
                result = false;
            }
            else
            {
                MmfLogger.debug("PrivacyOnClickListener");
                PrivacyDialog ad = new PrivacyDialog();
                
                ad.setListener(new PrivacyDialog.PrivacyDialogListener()
                {
                    
                    @Override
                    public void onResult(Privacy.Level level)
                    {
                        // The chosen level is converted twice: to the api.data privacy that is
                        // stored as the default, and to the activity.workout privacy set on this
                        // workout.
                        WorkoutPrivacy privacy = WorkoutPrivacy.fromId((int) level.id);
                        model.workoutInfo.setPrivacy(com.velvadex.android.activity.workout.WorkoutPrivacy.fromId(level.id));
                        // Refreshing here shows or hides the social toggles at once for the new
                        // privacy.
                        updatedWorkoutInfo();
                        WorkoutManager.saveWorkoutPrivacy(privacy);
                    }
                });
    
                ad.show(getSupportFragmentManager(), "PrivacyDialog");
            }
            return result;
        }
    }

    /**
     * Listener for activity type button
     */
    private class ActivityTypeOnClickListener implements MmfItemButton.OnClickListener<String>
    {
        public boolean onClick(View v, String data)
        {
            boolean result = true;
            if (inProgress)
            {
                result = false;
            }
            else
            {
                // intent for selecting an activity type
                WorkoutActivities.show(REQUEST_WORKOUT_ACTIVITY, RecordFinish.this);
            }
            return result;
        }
    }

    /**
     * Text watcher to listen for route name changes Listener for route name
     */
    private class RouteNameTextWatcher implements TextWatcher
    {
        /** {@inheritDoc} */
        public void afterTextChanged(Editable s)
        {
        }

        /** {@inheritDoc} */
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        /** {@inheritDoc} */
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Also fires when code calls setText, so the update methods compare text first; after
            // save starts, edits no longer reach the Model.
            if (!inProgress)
            {
	            // strip the leading and trailing white spaces
	            String cleanedStr = s.toString().trim();
	            // empty is null
	            if (cleanedStr.length() == 0)
	            {
	                // Example: "  Park  " is stored as "Park", while blank input stores null,
	                // which makes save fall back to the default route name.
	                model.workoutInfo.setRouteName(null);
	            }
	            else
	            {
	                model.workoutInfo.setRouteName(cleanedStr);
	            }
            }
        }
    }
    
    private class NotesTextWatcher implements TextWatcher
    {
        public void afterTextChanged(Editable s)
        {
        }

        /** {@inheritDoc} */
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        /** {@inheritDoc} */
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Like the route watcher, this also runs for programmatic changes such as the rating
            // hash being added.
            if (!inProgress)
            {
	            // strip the leading and trailing white spaces
	            String cleanedStr = s.toString().trim();
	            // empty is null
	            if (cleanedStr.length() == 0)
	            {
	                // Blank notes are stored as null, not as an empty string.
	                model.workoutInfo.setNotes(null);
	            }
	            else
	            {
	                model.workoutInfo.setNotes(cleanedStr);
	            }
            }
        }
    }
    
    /**
     * Manages the row of five run rating buttons, the arrow that slides under the chosen one and
     * the label that names it; it reads and writes the rating in the enclosing Model.
     */
    protected class MyRunRatingController
    {
        private View container;
        private ImageButton happyButton;
        private ImageButton goalButton;
        private ImageButton kickButton;
        private ImageButton easyButton;
        private ImageButton strongButton;
        private ImageButton curArrowPosition;
        private ImageView arrowImage;
        private TextView ratingText;
        /**
         * These flags make each analytics event fire at most once per controller, so once per
         * screen instance.
         */
        private boolean analyticEventShown = false;
        private boolean analyticEventChosen = false;

        /**
         * Must be called before updateView; each button gets a listener bound to its fixed rating.
         */
        public void init(View view)
        {
            container = view;
            
            happyButton = (ImageButton)view.findViewById(R.id.happyButton);
            happyButton.setOnClickListener(new MyOnClickListener(RunRating.HAPPY));
            goalButton = (ImageButton)view.findViewById(R.id.goalButton);
            goalButton.setOnClickListener(new MyOnClickListener(RunRating.GOAL));
            kickButton = (ImageButton)view.findViewById(R.id.kickButton);
            kickButton.setOnClickListener(new MyOnClickListener(RunRating.KICK));
            easyButton = (ImageButton)view.findViewById(R.id.easyButton);
            easyButton.setOnClickListener(new MyOnClickListener(RunRating.EASY));
            strongButton = (ImageButton)view.findViewById(R.id.strongButton);
            strongButton.setOnClickListener(new MyOnClickListener(RunRating.STRONG));
            arrowImage = (ImageView)view.findViewById(R.id.ratingArrow);
            ratingText = (TextView)view.findViewById(R.id.ratingText);
        }
        
        public void updateView()
        {
            // The row is only offered when the device language is English and the activity has
            // legacy id 16.
            String locale = Locale.getDefault().getLanguage();
            if (locale.equals("en") && model.workoutActivity.getLegacyId().equals(16L))
            {
                container.setVisibility(View.VISIBLE);
                if (!analyticEventShown)
                {
                    analyticEventShown = true;
                    analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "brooks_ratemyrun_shown");
                }
            }
            else
            {
                container.setVisibility(View.GONE);
                // Hiding the row drops any rating, so a rating never survives a switch to another
                // activity type or language.
                model.runRating = null;
            }
            
            // At most one button shows as selected, matching the Model's rating; with no rating
            // none are.
            happyButton.setSelected(model.runRating == RunRating.HAPPY);
            goalButton.setSelected(model.runRating == RunRating.GOAL);
            kickButton.setSelected(model.runRating == RunRating.KICK);
            easyButton.setSelected(model.runRating == RunRating.EASY);
            strongButton.setSelected(model.runRating == RunRating.STRONG);
            
            // This call is needed because a rating, set or cleared, changes the notes text. The
            // rating hash is added or removed here, and that change then reaches the model through
            // NotesTextWatcher.
            updateNotesRatingHash();
            
            // Without a rating the arrow is hidden and its position forgotten, so the next rating
            // places it without sliding.
            if (model.runRating == null)
            {
                arrowImage.setVisibility(View.GONE);
                curArrowPosition = null;
            }
            else
            {
                arrowImage.setVisibility(View.VISIBLE);
                ImageButton newArrowPosition = getImageButton(model.runRating);
                if (newArrowPosition != curArrowPosition)
                {
                    // Centres the arrow under the button: for a button at left 100 with width 80
                    // and an arrow 20 wide, x is 100 + 40 - 10 = 130; the halves use integer
                    // division.
                    float newX = newArrowPosition.getLeft() + (newArrowPosition.getMeasuredWidth() / 2) - (arrowImage.getDrawable().getIntrinsicWidth() / 2);
                    float oldX;
                    if (curArrowPosition != null)
                    {
                        oldX = curArrowPosition.getLeft() + (curArrowPosition.getMeasuredWidth() / 2) - (arrowImage.getDrawable().getIntrinsicWidth() / 2);
                    }
                    else
                    {
                        // On first placement the start and end are equal, so the arrow appears in
                        // place without sliding.
                        oldX = newX;
                    }
                    // Slides the arrow from the old button to the new one over 500 milliseconds.
                    ObjectAnimator.ofFloat(arrowImage, "translationX", oldX, newX).setDuration(500).start();
                    curArrowPosition = newArrowPosition;
                }
                
                ratingText.setVisibility(View.VISIBLE);
                ratingText.setText(model.runRating.getDisplay());
            }
        }

        /**
         * Maps a rating to its button; values without a button return null.
         */
        private ImageButton getImageButton(RunRating runRating)
        {
            ImageButton button;
            
            switch(runRating)
            {
            case HAPPY :
                button = happyButton;
                break;
            case GOAL :
                button = goalButton;
                break;
            case KICK :
                button = kickButton;
                break;
            case EASY :
                button = easyButton;
                break;
            case STRONG :
                button = strongButton;
                break;
            default :
                button = null;
                break;
            }
            return button;
        }

        private class MyOnClickListener implements View.OnClickListener
        {
            private RunRating runRating;

            private MyOnClickListener(RunRating runRating)
            {
                this.runRating = runRating;
            }

            public void onClick(View v)
            {
                // if tapped, toggle
                if (runRating == model.runRating)
                {
                    model.runRating = null;
                }
                else
                {
                    model.runRating = runRating;
                }
                
                // The chosen event is sent once per controller, whatever the number of taps.
                if (!analyticEventChosen)
                {
                    analyticEventChosen = true;
                    analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "brooks_ratemyrun_chosen");
                }
                
                // Refreshes the buttons, arrow, label and the hash text in the notes.
                updateView();
            }
        }
    }
    
    protected class MyTwitterListener implements MmfItemToggleButton.OnToggleListener
    {
        @Override
        public void onToggle(View v, boolean checked)
        {
            // The flag is set at once so the toggle stays on while the token is requested; a
            // failure turns it back off.
            model.shareTwitter = checked;
            if (model.shareTwitter)
            {
                // The token request may finish later; each handler writes the final flag and
                // refreshes so the toggle shows the outcome.
                socialManager.ensurePublishToken(SocialNetwork.TWITTER, socialActivityRegistration, new SocialManager.SocialEnsurePublishHandler()
                    {
                        public void onSuccess()
                        {
                            model.shareTwitter = true;
                            updatedWorkoutInfo();
                        }
                        public void onFailed()
                        {
                            model.shareTwitter = false;
                            updatedWorkoutInfo();
                        }
                    });
            }
            else
            {
                // Turning sharing off needs no token, so the view is only refreshed.
                updatedWorkoutInfo();
            }
        }
    }
    
    protected class MyFacebookListener implements MmfItemToggleButton.OnToggleListener
    {
        @Override
        public void onToggle(View v, boolean checked)
        {
            // Follows the same flow as the Twitter toggle, with the Facebook token and flag.
            model.shareFacebook = checked;
            if (model.shareFacebook)
            {
                // On failure the flag is cleared and the refresh unchecks the toggle, so the
                // workout is not shared without a token.
                socialManager.ensurePublishToken(SocialNetwork.FACEBOOK, socialActivityRegistration, new SocialManager.SocialEnsurePublishHandler()
                    {
                        public void onSuccess()
                        {
                            model.shareFacebook = true;
                            updatedWorkoutInfo();
                        }
                        public void onFailed()
                        {
                            model.shareFacebook = false;
                            updatedWorkoutInfo();
                        }
                    });
            }
            else
            {
                updatedWorkoutInfo();
            }
        }
    }
}

/*
 * Lets the user create a new workout or edit an existing one, then save or delete it. All editable
 * state lives in a serializable Model: the WorkoutInfo being edited, the chosen WorkoutActivity,
 * the pool length and flags for values the user typed by hand. setupViews builds that model,
 * either from saved state or from the launching intent, and builds one list row per field.
 * setupButtonsByActivityType picks the rows for the activity's type group. Each row's listener
 * opens a dialog or another activity, writes the answer into the model, fills in dependent values
 * (pace, speed, calories, distance) that the user has not typed, and calls updatedWorkoutInfo to
 * refresh every row's text. Saving goes through SaveManager; deleting goes through WorkoutManager
 * and sets inProgress, which blocks every listener and menu action until it fails.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.activity.dialog.AbstractInputDialog;
import com.velvadex.android.activity.dialog.CadenceDialog;
import com.velvadex.android.activity.dialog.CaloriesDialog;
import com.velvadex.android.activity.dialog.DistanceDialog;
import com.velvadex.android.activity.dialog.DurationDialog;
import com.velvadex.android.activity.dialog.HeartRateDialog;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.PoolLengthDialog;
import com.velvadex.android.activity.dialog.PowerDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.RepetitionsDialog;
import com.velvadex.android.activity.dialog.SpeedDialog;
import com.velvadex.android.activity.dialog.TimeDialog;
import com.velvadex.android.activity.dialog.WeightDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.WorkoutPrivacy;
import com.ua.zenvenix.privacy.Privacy;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.user.UserManager;
import com.velvadex.android.dal.user.UserSummary;
import com.velvadex.android.dal.workouts.MetsSpeed;
import com.velvadex.android.dal.workouts.SaveManager;
import com.velvadex.android.dal.workouts.WorkoutActivity;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The layout and title resources are passed to the superclass. The superclass is expected to call
 * setupViews and provides the shared analytics object, the menu ids OPTIONS_SAVE and
 * OPTIONS_DELETE, and the RESULT_DELETED_ITEM code.
 */
public class WorkoutEdit extends MMFActivityWithAds
   {
   /**
    * Extra key used twice: for the WorkoutInfo handed in when launching, and for the WorkoutInfo
    * handed back in the result intent after a save.
    */
   public static final String WORKOUT_INFO_KEY = "workoutInfo";
   public static final String LEARN_BAD_GPS_KEY = "learnBadGps";
   /**
    * Key under which the route picker returns its RouteInfo; onActivityResult reads it for
    * REQUEST_ROUTE.
    */
   public static final String ROUTE_KEY = "route";
   /**
    * The two request codes let onActivityResult tell a workout activity pick (1) from a route pick
    * (2); they must stay distinct.
    */
   private static final int REQUEST_WORKOUT_ACTIVITY = 1;
   /**
    * Bundle key for the serialized Model in onSaveInstanceState; setupViews reads the model back
    * under this key when the activity is recreated.
    */
   private static final String MODEL_KEY = "workoutEditModel";
   private static final int REQUEST_ROUTE = 2;

   private WorkoutManager workoutManager;
   /**
    * Single holder of everything the user has edited. It is rebuilt or restored in setupViews
    * before any row or menu reads it.
    */
   private Model model;

   /**
    * Formatters turn stored values into row text; workoutNameFormat also regenerates the workout
    * name on each refresh.
    */
   private DistanceFormat distanceFormat = new DistanceFormat();
   private DurationFormat durationFormat = new DurationFormat();
   private PaceSpeedFormat paceSpeedFormat = new PaceSpeedFormat();
   private WorkoutNameFormat workoutNameFormat = new WorkoutNameFormat();

   /**
    * The adapter keeps an ordered list of rows. setupButtonsByActivityType overwrites slots by
    * position and trims the tail.
    */
   private MmfListAdapter editListAdapter;
   private ListView editListView;

   /**
    * Each row is created once in setupViews and kept for the activity's life. Rows that the
    * current type group does not show are simply left out of the adapter, but their text is still
    * refreshed.
    */
   private MmfItemButton<String> dateButton;
   private MmfItemButton<String> activityTypeButton;
   private MmfItemButton<String> routeButton;
   private MmfItemButton<String> privacyButton;
   private MmfItemButton<String> distanceButton;
   private MmfItemButton<String> durationButton;
   private MmfItemButton<String> caloriesButton;
   private MmfItemButton<String> heartRateButton;
   private MmfItemButton<String> paceButton;
   private MmfItemButton<String> speedButton;
   private MmfItemButton<String> powerButton;
   private MmfItemButton<String> cadenceButton;
   private MmfItemButton<String> repetitionsButton;
   private MmfItemButton<String> weightButton;
   private MmfItemButton<String> poolLengthButton;
   private MmfItemButton<String> startTimeButton;
   /**
    * Placeholder row shown in place of the optional fields until it is tapped, which sets
    * model.isShowMore.
    */
   private MmfItemButton<String> showMoreButton;
   /**
    * Section header placed after the privacy row in every layout, separating the general settings
    * from the measured values.
    */
   private MmfItemSettingsGroup workoutInfoGroup;
   /**
    * Set true only while a delete request is running. Every row listener returns false without
    * acting while it is set, and the save and delete menu actions are skipped.
    */
   private boolean inProgress;
   /**
    * Menu items are kept so updateMenuItems can hide them; both are assigned in
    * onCreateOptionsMenu.
    */
   private MenuItem saveMenuItem;
   private MenuItem deleteMenuItem;


   public WorkoutEdit()
      {
      super(R.layout.workoutedit, R.string.workout);
      }

   @Override
   public String getAnalyticsKey()
      {
      return "Workout_Create_Or_Edit";
      }

   //********************************************************************
   //******************* STATIC ACTIVITY CONSTRUCTORS *******************
   //********************************************************************

   /**
    * Build the intent to do the edit workout activity on this activity and a callback
    * upon destruction.
    *
    * @param workoutInfo the workoutInfo to edit, or null if you are creating a new workout
    * @param isLearnBadGps should be set to true if the user came in here because they had a bad GPS
    *                      signal and the "Learn More" button is clicked call the FAQ instead of
    *                      just finishing the activity.
    * @param requestCode Integer request code originally supplied to startActivityForResult(),
    *                      allowing you to identify who this result came from.
    * @param caller the Activity that is creating this intent.
    **/
   public static Intent createIntent(WorkoutInfo workoutInfo, boolean isLearnBadGps, int requestCode, Context caller)
      {
      // requestCode is not stored in the intent. It only matters when the caller passes this
      // intent to startActivityForResult itself.
      Intent result = null;

      result = new Intent(caller, WorkoutEdit.class);
      result.putExtra(WORKOUT_INFO_KEY, workoutInfo);
      result.putExtra(LEARN_BAD_GPS_KEY, isLearnBadGps);

      return result;
      }

   /**
    * Do the edit workout activity on this activity and a callback
    * upon destruction.
    *
    * @param workoutInfo the workoutInfo to edit, or null if you are creating a new workout
    * @param isLearnBadGps should be set to true if the user came in here because they had a bad GPS
    *                      signal and the "Learn More" button is clicked call the FAQ instead of
    *                      just finishing the activity.
    * @param requestCode Integer request code originally supplied to startActivityForResult(),
    *                      allowing you to identify who this result came from.
    * @param parent the Activity that is creating this intent.
    **/
   public static void show(WorkoutInfo workoutInfo, boolean isLearnBadGps, int requestCode, Activity parent)
      {
      Intent intent = null;

      // The bad-GPS flag goes into the intent, so after a save learnMoreAboutBadGps runs instead
      // of an immediate finish.
      intent = createIntent(workoutInfo, isLearnBadGps, requestCode, parent);

      parent.startActivityForResult(intent, requestCode);
      }

   /**
    * Do the edit workout activity on this activity and a callback
    * upon destruction.
    *
    * @param workoutInfo the workoutInfo to edit, or null if you are creating a new workout
    * @param requestCode Integer request code originally supplied to startActivityForResult(),
    *                      allowing you to identify who this result came from.
    * @param parent the Activity that is creating this intent.
    **/
   public static void show(WorkoutInfo workoutInfo, int requestCode, Activity parent)
      {
      Intent intent = null;

      // No LEARN_BAD_GPS_KEY extra is added, so setupViews falls back to false for it.
      intent = new Intent(parent, WorkoutEdit.class);
      intent.putExtra(WORKOUT_INFO_KEY, workoutInfo);

      parent.startActivityForResult(intent, requestCode);
      }

   /**
    * Do the edit workout activity on this activity and a callback
    * upon destruction.  This will create a new workout.
    *
    * @param requestCode Integer request code originally supplied to startActivityForResult(),
    *                      allowing you to identify who this result came from.
    * @param parent the Activity that is creating this intent.
    **/
   public static void show(int requestCode, Activity parent)
      {
      Intent intent = null;

      // With no extras at all, setupViews sees null extras and builds a fresh WorkoutInfo through
      // createNewWorkoutInfo.
      intent = new Intent(parent, WorkoutEdit.class);

      parent.startActivityForResult(intent, requestCode);
      }

   /** Create menu for this activity **/
   @Override
   public boolean onCreateOptionsMenu(Menu menu)
      {
      // Both items always appear in the action bar. updateMenuItems then hides delete when
      // creating a new workout and hides both during a delete.
      deleteMenuItem = menu.add(Menu.NONE, OPTIONS_DELETE, Menu.NONE, R.string.save);
      deleteMenuItem.setIcon(R.drawable.ic_action_trash).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

      saveMenuItem = menu.add(Menu.NONE, OPTIONS_SAVE, Menu.NONE, R.string.save);
      saveMenuItem.setIcon(R.drawable.ic_action_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

      // updateMenuItems reads model.isCreateNew, so this depends on setupViews having already set
      // the model.
      updateMenuItems();

      return true;
      }

   @Override
   public boolean onMenuItemSelected(int featureId, MenuItem item)
      {
      // Save and delete are reported as handled even when inProgress makes them do nothing, so the
      // selection is not passed on to the superclass.
      boolean handled = true;

      switch(item.getItemId())
         {
         case OPTIONS_SAVE:
            {
            if(!inProgress)
               {
               saveWorkout();
               }

            break;
            }
         case OPTIONS_DELETE:
            {
            if(!inProgress)
               {
               deleteWorkout();
               }

            break;
            }
         default:
            {
            handled = super.onMenuItemSelected(featureId, item);
            }
         }

      return handled;
      }

   private void updateMenuItems()
      {
      // Visibility is set from the current inProgress and isCreateNew values only when this runs;
      // nothing else in the class calls it again.
      saveMenuItem.setVisible(!inProgress);

      // A workout that was never saved has no server copy to delete, so delete is hidden when
      // isCreateNew is true.
      deleteMenuItem.setVisible(!inProgress && !model.isCreateNew);
      }

   private void saveWorkout()
      {
      String answerString;
      SaveManager saveManager;

      // An activity type is required before saving. Without one the picker opens and the method
      // returns; onActivityResult stores the pick but does not save, so the user must press Save
      // again.
      if(model.workoutActivity == null)
         {
         WorkoutActivities.show(REQUEST_WORKOUT_ACTIVITY, this);
         return;
         }

      saveManager = new SaveManager(this);
      // The route type of the chosen activity is passed along with the stored user name and
      // password. The other flags and null arguments are fixed for this manual save path.
      saveManager.createOrUpdateWorkoutInfo(model.workoutInfo, UserInfo.getUserName(), UserInfo.getPassword(), true, false, false, model.workoutActivity.getRouteTypeId(), null, null, null, null);

      // The wording depends on isCreateNew: the create message for a new workout and the update
      // message for an existing one. The toast appears right after createOrUpdateWorkoutInfo
      // returns.
      answerString = getString(R.string.workoutSaveManualSuccess);
      if(!model.isCreateNew)
         {
         answerString = getString(R.string.workoutUpdated);
         }

      Toast.makeText(this, answerString, Toast.LENGTH_SHORT).show();

      // The result carries the edited WorkoutInfo back under WORKOUT_INFO_KEY so the caller can
      // refresh its view of it.
      Intent intent = new Intent();
      intent.putExtra(WORKOUT_INFO_KEY, model.workoutInfo);
      setResult(RESULT_OK, intent);

      // In the bad-GPS case finishing is deferred: learnMoreAboutBadGps either finishes at once or
      // finishes from its dialog's button handler.
      if(model.isLearnBadGps)
         {
         learnMoreAboutBadGps();
         }
      else
         {
         finish();
         }

      // These run after finish() has been requested. Android's finish only schedules the close, so
      // the analytics calls still execute.
      if(model.isCreateNew)
         {
         analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "workout_edit_create_save");
         }
      else
         {
         analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "workout_edit_update_save");
         }

      }

   /**
    * The superclass saves the view state; the model is saved beside it.
    */
   @Override
   protected void onSaveInstanceState(Bundle outState)
      {
      // Model must be serializable in full, including WorkoutInfo and WorkoutActivity, or
      // putSerializable fails when the state is written.
      super.onSaveInstanceState(outState);
      if(model != null)
         {
         outState.putSerializable(MODEL_KEY, model);
         }
      }

   @Override
   public void setupViews(Bundle savedInstanceState)
      {
      Bundle extras;

      // Created before any model work because both the activity lookup below and
      // createNewWorkoutInfo use it.
      workoutManager = new WorkoutManager(this);

      editListView = (ListView)findViewById(R.id.editListView);

      // On recreation the saved model wins over the intent, so the user's edits, override flags
      // and show-more choice survive a rotation or process restore.
      if(savedInstanceState != null)
         {
         model = (Model)savedInstanceState.getSerializable(MODEL_KEY);
         }
      else
         {
         model = new Model();

         extras = getIntent().getExtras();
         if (extras != null)
            {
            // Both extras are optional; a missing workoutInfo is handled just below and a missing
            // flag defaults to false.
            model.workoutInfo = (WorkoutInfo)extras.get(WORKOUT_INFO_KEY);
            model.isLearnBadGps = extras.getBoolean(LEARN_BAD_GPS_KEY, false);
            }

         // A workout passed in without a workout id has not been saved yet, so it is treated as a
         // create. Only a WorkoutInfo that has an id counts as an edit.
         if(model.workoutInfo != null)
            {
            if(model.workoutInfo.getWorkoutId() == null)
               {
               model.isCreateNew = true;
               }
            else
               {
               model.isCreateNew = false;
               }
            }
         else
            {
            model.workoutInfo = createNewWorkoutInfo();
            model.isCreateNew = true;
            }
         }

      // The activity is fetched again by id, even on restore, replacing any restored
      // workoutActivity. Long.valueOf throws NumberFormatException if the stored id is not a
      // decimal number.
      if(model.workoutInfo.getActivityTypeId() != null)
         {
         // This call blocks the caller, which is setupViews, until the lookup completes.
         model.workoutActivity = workoutManager.getWorkoutActivityBlocking(Long.valueOf(model.workoutInfo.getActivityTypeId()));
         }

      // create the buttons
      dateButton = new MmfItemButtonVertical<String>(this, getString(R.string.date), null, new DateOnClickListener());

      activityTypeButton = new MmfItemButtonVertical<String>(this, getString(R.string.workoutSelectType), null, new ActivityTypeOnClickListener());

      routeButton = new MmfItemButtonVertical<String>(this, getString(R.string.route), null, new RouteOnClickListener());

      privacyButton = new MmfItemButtonVertical<String>(this, getString(R.string.privacy), null, new PrivacyOnClickListener());

      distanceButton = new MmfItemButtonVertical<String>(this, getString(R.string.distance), null, new DistanceOnClickListener());

      durationButton = new MmfItemButtonVertical<String>(this, getString(R.string.duration), null, new DurationOnClickListener());

      // Unlike the other rows, this one uses its own layout resource and the plain MmfItemButton
      // class.
      showMoreButton = new MmfItemButton<String>(this, getString(R.string.moreInfo),
                                                                null, R.layout.mmfitemshowmorebutton, new ShowMoreOnClickListener());

      caloriesButton = new MmfItemButtonVertical<String>(this, getString(R.string.calories), null, new CaloriesOnClickListener());

      heartRateButton = new MmfItemButtonVertical<String>(this, getString(R.string.heartrate), null, new HeartRateOnClickListener());

      paceButton = new MmfItemButtonVertical<String>(this, getString(R.string.pace), null, new PaceOnClickListener());

      speedButton = new MmfItemButtonVertical<String>(this, getString(R.string.speed), null, new SpeedOnClickListener());

      repetitionsButton = new MmfItemButtonVertical<String>(this, getString(R.string.laps), null, new RepetitionsOnClickListener());

      powerButton = new MmfItemButtonVertical<String>(this, getString(R.string.power), null, new PowerOnClickListener());

      cadenceButton = new MmfItemButtonVertical<String>(this, getString(R.string.cadence), null, new CadenceOnClickListener());

      weightButton = new MmfItemButtonVertical<String>(this, getString(R.string.workoutWeight), null, new WeightOnClickListener());

      poolLengthButton = new MmfItemButtonVertical<String>(this, getString(R.string.poolLength), null, new PoolLengthOnClickListener());

      startTimeButton = new MmfItemButtonVertical<String>(this, getString(R.string.startTime), null, new StartTimeOnClickListener());

      // Header row inserted into each layout by setupButtonsByActivityType; it has no listener.
      workoutInfoGroup = new MmfItemSettingsGroup(this,R.string.workoutInfo);

      // always create buttons using a list view
      editListAdapter = new MmfListAdapter(this, editListView, 4);

      // add the buttons to the list
      setupButtonsByActivityType(false);

      // The row objects and the adapter must both exist before this runs. It fills every row's
      // text and, as a side effect, regenerates the workout name.
      updatedWorkoutInfo();
      }

   private WorkoutInfo createNewWorkoutInfo()
      {
      WorkoutInfo answer;
      List<WorkoutActivity> recentActivities;
      WorkoutActivity activity;

      // A new workout is given the current user, today's date, a default activity type, the saved
      // default privacy and a generated name. It has no workout id, which keeps isCreateNew true.
      answer = new WorkoutInfo();

      // set userId
      answer.setUserId(UserInfo.getUserId());

      // set the current date
      answer.setDate(new Date());

      // get most recent activity
      recentActivities = workoutManager.getWorkoutActivitiesBlocking(true);
      // The first entry of the list returned for argument true becomes the default activity. If
      // the list is empty, activityTypeId stays null, the layout falls back to NONE and saving
      // first opens the activity picker.
      if (recentActivities.size() > 0)
         {
         activity = recentActivities.get(0);
         answer.setActivityTypeId(String.valueOf(activity.getId()));
         answer.setParentWorkoutTypeId(activity.getParentId());
         }

      // set the default privacy setting
      answer.setPrivacy(com.velvadex.android.activity.workout.WorkoutPrivacy.fromId(WorkoutManager.getSavedWorkoutPrivacy().getId()));

      // set the name
      answer.setName(workoutNameFormat.getNamePastTense(answer));

      // The name is produced from the fields set above, so it has to be generated last.
      return answer;
      }

   private void setupButtonsByActivityType(boolean animate)
      {
      // index counts the rows placed so far. After the switch it equals the row count of the
      // chosen layout, which the trim loop uses.
      int index = 0;

      // A null activity or null group maps to NONE, and NONE shares the run layout.
      WorkoutActivityTypeGroup group = getWorkoutActivityTypeGroup();

      // Counts for each layout, collapsed and expanded: run 8 and 13, bike 8 and 15, swim 7 and
      // 11, weight 6 and 10, aerobics 6 and 8. A group with no case here leaves index at 0, so the
      // trim loop empties the list.
      switch(group)
         {
         case NONE:
         case INDOOR_RUN:
         case RUN:
            {
            // set buttons
            editListAdapter.setItem(index++, dateButton, animate);
            // setItem replaces whatever row held this slot before, so switching type groups reuses
            // positions instead of rebuilding the list.
            editListAdapter.setItem(index++, activityTypeButton, animate);
            editListAdapter.setItem(index++, routeButton, animate);
            editListAdapter.setItem(index++, privacyButton, animate);
            editListAdapter.setItem(index++, workoutInfoGroup, animate);
            
            editListAdapter.setItem(index++, distanceButton, animate);
            editListAdapter.setItem(index++, durationButton, animate);
            
            // Once isShowMore is set it is never cleared here, so the expanded layout stays for
            // the rest of the edit and across restores.
            if(model.isShowMore)
               {
               editListAdapter.setItem(index++, caloriesButton, animate);
               editListAdapter.setItem(index++, heartRateButton, animate);
               editListAdapter.setItem(index++, paceButton, animate);
               editListAdapter.setItem(index++, speedButton, animate);
               editListAdapter.setItem(index++, repetitionsButton, animate);

               editListAdapter.setItem(index++, startTimeButton, animate);
               }
            else
               {
               // When collapsed, the single show-more row stands in for all the optional fields
               // and is always last.
               editListAdapter.setItem(index++, showMoreButton, animate);
               }

            break;
            }
         // Bike has the run layout plus power and cadence rows in the expanded set.
         case BIKE:
            {
   
            // set buttons
            editListAdapter.setItem(index++, dateButton, animate);
            editListAdapter.setItem(index++, activityTypeButton, animate);
            editListAdapter.setItem(index++, routeButton, animate);
            editListAdapter.setItem(index++, privacyButton, animate);
            editListAdapter.setItem(index++, workoutInfoGroup, animate);
            
            editListAdapter.setItem(index++, distanceButton, animate);
            editListAdapter.setItem(index++, durationButton, animate);
            
            if(model.isShowMore)
               {
               editListAdapter.setItem(index++, caloriesButton, animate);
               editListAdapter.setItem(index++, heartRateButton, animate);
               editListAdapter.setItem(index++, paceButton, animate);
               editListAdapter.setItem(index++, speedButton, animate);
               editListAdapter.setItem(index++, repetitionsButton, animate);
               editListAdapter.setItem(index++, powerButton, animate);
               editListAdapter.setItem(index++, cadenceButton, animate);

               editListAdapter.setItem(index++, startTimeButton, animate);
               }
            else
               {
               editListAdapter.setItem(index++, showMoreButton, animate);
               }

            break;
            }    
         // Swim has no route row, and pool length takes the place of pace and speed in the
         // expanded set.
         case SWIM:
            {
   
            // set buttons
            editListAdapter.setItem(index++, dateButton, animate);
            editListAdapter.setItem(index++, activityTypeButton, animate);
            editListAdapter.setItem(index++, privacyButton, animate);
            editListAdapter.setItem(index++, workoutInfoGroup, animate);
            
            editListAdapter.setItem(index++, distanceButton, animate);
            editListAdapter.setItem(index++, durationButton, animate);
            
            if(model.isShowMore)
               {
               editListAdapter.setItem(index++, caloriesButton, animate);
               editListAdapter.setItem(index++, heartRateButton, animate);
               editListAdapter.setItem(index++, repetitionsButton, animate);
               editListAdapter.setItem(index++, poolLengthButton, animate);

               editListAdapter.setItem(index++, startTimeButton, animate);
               }
            else
               {
               editListAdapter.setItem(index++, showMoreButton, animate);
               }

            break;
            }          
         // Weight and aerobics have no route or distance rows. Weight reuses the repetitions row,
         // which updateRepetitonsButtonText relabels for this group.
         case WEIGHT:
            {
   
            // set buttons
            editListAdapter.setItem(index++, dateButton, animate);
            editListAdapter.setItem(index++, activityTypeButton, animate);
            editListAdapter.setItem(index++, privacyButton, animate);
            editListAdapter.setItem(index++, workoutInfoGroup, animate);
            
            editListAdapter.setItem(index++, durationButton, animate);
            
            if(model.isShowMore)
               {
               editListAdapter.setItem(index++, caloriesButton, animate);
               editListAdapter.setItem(index++, heartRateButton, animate);
               editListAdapter.setItem(index++, repetitionsButton, animate);
               editListAdapter.setItem(index++, weightButton, animate);

               editListAdapter.setItem(index++, startTimeButton, animate);
               }
            else
               {
               editListAdapter.setItem(index++, showMoreButton, animate);
               }

            break;
            }                  
         case AEROBICS:
            {
   
            // set buttons
            editListAdapter.setItem(index++, dateButton, animate);
            editListAdapter.setItem(index++, activityTypeButton, animate);
            editListAdapter.setItem(index++, privacyButton, animate);
            editListAdapter.setItem(index++, workoutInfoGroup, animate);
            
            editListAdapter.setItem(index++, durationButton, animate);
            
            if(model.isShowMore)
               {
               editListAdapter.setItem(index++, caloriesButton, animate);
               editListAdapter.setItem(index++, heartRateButton, animate);

               editListAdapter.setItem(index++, startTimeButton, animate);
               }
            else
               {
               editListAdapter.setItem(index++, showMoreButton, animate);
               }

            break;
            }                        
         }

      // always trim off the extra list items
      while(editListAdapter.getCount() > index)
         {
         // Removes rows left over from a longer earlier layout. For example, going from expanded
         // bike (15 rows) to expanded aerobics (8) removes the last 7 rows, one at a time from the
         // end.
         editListAdapter.removeItem(editListAdapter.getCount() - 1);
         }

      // tell the list adapter the data changed
      editListAdapter.notifyDataSetChanged();
      }

   private WorkoutActivityTypeGroup getWorkoutActivityTypeGroup()
      {
      WorkoutActivityTypeGroup answer;

      // NONE is the fallback whenever there is no activity, or the activity reports no group.
      answer = WorkoutActivityTypeGroup.NONE;
      if(model.workoutActivity != null)
         {
         answer = model.workoutActivity.getActivityTypeGroup();
         if (answer == null)
            {
            answer = WorkoutActivityTypeGroup.NONE;
            }
         }

      return answer;
      }

   /**
    * Central refresh, called after every change to the model. It rebuilds the name from the
    * current fields, so any name set elsewhere is replaced, and then rewrites every row's text,
    * including rows not in the current layout.
    */
   private void updatedWorkoutInfo()
      {
      if(model.workoutInfo != null)
         {
         // The name is derived from the other fields (via getNamePastTense), so it must be
         // regenerated each time they change.
         model.workoutInfo.setName(workoutNameFormat.getNamePastTense(model.workoutInfo));
         }

      updateDateButtonText();
      updateWorkoutActivityButtonText();
      updateRouteButtonText();
      updatePrivacyButtonText();
      updateDistanceButtonText();
      updateDurationButtonText();
      updateCaloriesButtonText();
      updateHeartRateButtonText();
      updatePaceButtonText();
      updateSpeedButtonText();
      updateRepetitonsButtonText();
      updatePowerButtonText();
      updateCadenceButtonText();
      updateWeightButtonText();
      updatePoolLengthButtonText();
      updateStartTimeButtonText();

      // A single notify after all text updates redraws the list once, instead of once per row.
      editListAdapter.notifyDataSetChanged();
      }

   /**
    * Estimates calories from the user's cached summary, the activity, its METs-by-speed table,
    * duration and optional distance. Callers run it after duration, distance, route or activity
    * changes.
    */
   private void autoCompleteCalories()
      {
      // Once the user has typed a calorie value, it is never recalculated.
      if(!model.isCalorieUserOveride)
         {
         WorkoutActivity workoutActivity;
         UserSummary userSummary;
         Integer answerInteger;
         Integer duration;
         List<MetsSpeed> metsSpeedEntries;
         CalorieCalculator calorieCalc;
         Double distance;
         UserManager userManager;

         workoutActivity = model.workoutActivity;
         duration = model.workoutInfo.getTimeTaken();

         userManager = new UserManager();

         // A cached summary may be missing; in that case calories are left unchanged rather than
         // fetched.
         userSummary = userManager.getUserSummaryCached(UserInfo.getUserIdAsLong());

         // Duration is required but distance is not. A workout with a duration and no distance
         // still gets an estimate, with null distance passed to the calculator.
         if(userSummary != null && workoutActivity != null && duration != null)
            {
            metsSpeedEntries = WorkoutManager.getMetsSpeedByWorkoutActivityType(this, model.workoutActivity.getId());

            calorieCalc = new CalorieCalculator(userSummary, workoutActivity, metsSpeedEntries);

            distance = null;
            if(model.workoutInfo.getDistanceMeters() != null)
               {
               distance = model.workoutInfo.getDistanceMeters();
               }

            // A null result means no estimate, and the existing calorie value is kept.
            answerInteger = calorieCalc.calculateCalories(distance, duration);

            if(answerInteger != null)
               {
               model.workoutInfo.setCaloriesBurned(answerInteger);
               }
            }
         }
      }

   /**
    * Stores average speed in miles per hour, derived from a seconds-per-meter rate, unless the
    * user typed a speed.
    */
   private void autoCompleteSpeed(double secondsPerMeter)
      {
      if(!model.isSpeedUserOveride)
         {
         double mph;

         mph = Utils.secondsPerMeterToMilesPerHour(secondsPerMeter);
         model.workoutInfo.setAvgSpeed(mph);
         }
      }

   /**
    * Stores average pace in minutes per mile, derived from the same seconds-per-meter rate, unless
    * the user typed a pace.
    */
   private void autoCompletePace(double secondsPerMeter)
      {
      if(!model.isPaceUserOveride)
         {
         double minPerMile;

         minPerMile = Utils.secondsPerMeterToMinutesPerMile(secondsPerMeter);
         model.workoutInfo.setAvgPace(minPerMile);
         }
      }

   /**
    * Shared by the duration, distance and route handlers. It derives a seconds-per-meter rate and
    * feeds both pace and speed from it, each guarded by its own override flag.
    */
   private void autoCompleteSpeedPaceFromDistanceTime()
      {
      Double distance;
      Integer duration;

      distance = model.workoutInfo.getDistanceMeters();
      duration = model.workoutInfo.getTimeTaken();

      // A zero distance is skipped because dividing by it gives an infinite rate.
      if(distance != null && duration != null && distance != 0.0)
         {
         // Example: a duration of 1800 over 5000 meters gives 0.36, used as seconds per meter for
         // both conversions.
         double secondsPerMeter = ((double)duration) / distance;

         autoCompletePace(secondsPerMeter);
         autoCompleteSpeed(secondsPerMeter);
         }
      }

   private void updateDateButtonText()
      {
      if(model.workoutInfo != null && model.workoutInfo.getDate() != null)
         {
         // Dates are shown in the device locale's date format.
         dateButton.setExtraText(model.workoutInfo.getDate().getLocaleDisplayDate(this));
         }
      else
         {
         dateButton.setExtraText(getString(R.string.dashes));
         }
      }

   /**
    * Shows the legacy name of the selected activity. With no activity but a workoutInfo, the extra
    * text is null; with no workoutInfo it shows dashes.
    */
   private void updateWorkoutActivityButtonText()
      {
      if(model.workoutInfo != null)
         {
         if(model.workoutActivity != null)
            {
            activityTypeButton.setExtraText(model.workoutActivity.getLegacyName());
            }
         else
            {
            activityTypeButton.setExtraText(null);
            }
         }
      else
         {
         // This text update also clears the chosen activity when there is no workoutInfo, so the
         // two stay consistent.
         model.workoutActivity = null;
         activityTypeButton.setExtraText(getString(R.string.dashes));
         }
      }

   private void updateRouteButtonText()
      {
      // The route name is shown only when a route id is set; a name without an id shows dashes.
      if(model.workoutInfo != null && model.workoutInfo.getRouteId() != null)
         {
         routeButton.setExtraText(model.workoutInfo.getRouteName());
         }
      else
         {
         routeButton.setExtraText(getString(R.string.dashes));
         }
      }

   private void updatePrivacyButtonText()
      {
      if(model.workoutInfo != null && model.workoutInfo.getPrivacy() != null)
         {
         // Uses the privacy value's own toString as the display text.
         privacyButton.setExtraText(model.workoutInfo.getPrivacy().toString());
         }
      else
         {
         privacyButton.setExtraText(getString(R.string.dashes));
         }
      }

   private void updateDistanceButtonText()
      {
      if(model.workoutInfo != null && model.workoutInfo.getDistanceMeters() != null)
         {
         // Distance is stored in meters; DistanceFormat handles the conversion to display units.
         distanceButton.setExtraText(distanceFormat.format(model.workoutInfo.getDistanceMeters()));
         }
      else
         {
         distanceButton.setExtraText(getString(R.string.dashes));
         }
      }

   private void updateDurationButtonText()
      {
      if(model.workoutInfo != null && model.workoutInfo.getTimeTaken() != null)
         {
         // timeTaken is stored as an integer and formatted by DurationFormat.
         durationButton.setExtraText(durationFormat.format(model.workoutInfo.getTimeTaken()));
         }
      else
         {
         durationButton.setExtraText(getString(R.string.dashes));
         }
      }

   private void updateCaloriesButtonText()
      {
      if(model.workoutInfo != null && model.workoutInfo.getCaloriesBurned() != null)
         {
         // The calorie count is shown with the calorie unit string appended.
         caloriesButton.setExtraText(model.workoutInfo.getCaloriesBurned() + getString(R.string.cal));
         }
      else
         {
         caloriesButton.setExtraText(getString(R.string.dashes));
         }
      }

   private void updateHeartRateButtonText()
      {
      if(model.workoutInfo != null && model.workoutInfo.getAvgHr() != null)
         {
         heartRateButton.setExtraText(model.workoutInfo.getAvgHr().toString() + getString(R.string.beatsPerMinute));
         }
      else
         {
         heartRateButton.setExtraText(getString(R.string.dashes));
         }
      }

   /**
    * Pace is stored as minutes per mile but formatted from seconds per meter, so it is converted
    * back first. floatValue narrows the stored Double before the conversion.
    */
   private void updatePaceButtonText()
      {
      if(model.workoutInfo != null && model.workoutInfo.getAvgPace() != null)
         {
         double secondsPerMeter;

         secondsPerMeter = Utils.minPerMileToSecondsPerMeter(model.workoutInfo.getAvgPace().floatValue());

         paceButton.setExtraText(paceSpeedFormat.formatPace(secondsPerMeter, false));
         }
      else
         {
         paceButton.setExtraText(getString(R.string.dashes));
         }
      }

   /**
    * Speed is stored in miles per hour; it is converted to seconds per meter because formatSpeed
    * takes that unit.
    */
   private void updateSpeedButtonText()
      {
      if(model.workoutInfo != null && model.workoutInfo.getAvgSpeed() != null)
         {
         double secondsPerMeter;

         secondsPerMeter = Utils.milesPerHourToSecondsPerMeter(model.workoutInfo.getAvgSpeed().floatValue());

         speedButton.setExtraText(paceSpeedFormat.formatSpeed(secondsPerMeter));
         }
      else
         {
         speedButton.setExtraText(getString(R.string.dashes));
         }
      }

   /**
    * One row serves two meanings: the title is "repetitions" for the weight group and "laps"
    * otherwise. It is updated on every refresh so it follows activity changes.
    */
   private void updateRepetitonsButtonText()
      {
      WorkoutActivityTypeGroup group;

      group = getWorkoutActivityTypeGroup();
      if(group == WorkoutActivityTypeGroup.WEIGHT)
         {
         repetitionsButton.setText(getString(R.string.repetitions));
         }
      else
         {
         repetitionsButton.setText(getString(R.string.laps));
         }

      if(model.workoutInfo != null && model.workoutInfo.getRepetitions() != null)
         {
         repetitionsButton.setExtraText(model.workoutInfo.getRepetitions().toString());
         }
      else
         {
         repetitionsButton.setExtraText(getString(R.string.dashes));
         }
      }

    private void updatePowerButtonText()
       {
       if(model.workoutInfo != null && model.workoutInfo.getAvgPower() != null)
          {
          // One decimal place, then the watts unit. With no power value the extra text is set to
          // null rather than dashes.
          powerButton.setExtraText(String.format("%1$.1f", model.workoutInfo.getAvgPower()) + getString(R.string.watts));
          }
       else
          {
          powerButton.setExtraText(null);
          }
       }
  
    private void updateCadenceButtonText()
       {
       if(model.workoutInfo != null && model.workoutInfo.getAvgCadence() != null)
          {
          // Cadence uses the same one-decimal format, followed by the revolutions-per-minute unit.
          cadenceButton.setExtraText(String.format("%1$.1f", model.workoutInfo.getAvgCadence()) + getString(R.string.revolutionsPerMinute));
          }
       else
          {
          cadenceButton.setExtraText(getString(R.string.dashes));
          }
       }
 
    /**
     * Weight is always stored in pounds. The display unit follows the user's English-units
     * setting, converting to kilograms otherwise, each with one decimal.
     */
    private void updateWeightButtonText()
       {
       if(model.workoutInfo != null && model.workoutInfo.getWeightLbs() != null)
          {
          if(UserInfo.isEnglishUnits())
             {
             String text;
             text = String.format("%1$.1f", model.workoutInfo.getWeightLbs()) + getString(R.string.pounds);
             weightButton.setExtraText(text);
             }
          else
             {
             String text;
             double kilos;

             kilos = Utils.lbsToKilos(model.workoutInfo.getWeightLbs());
             text = String.format("%1$.1f", kilos) + getString(R.string.kilogram);
             weightButton.setExtraText(text);
             }
          }
       else
          {
          weightButton.setExtraText(getString(R.string.dashes));
          }
       }

    private void updatePoolLengthButtonText()
       {
       // Pool length is read from the model, not from workoutInfo, because it is held only in the
       // model.
       if(model.poolLenth != null)
          {
          // %1$d needs an integer type; the boxed Integer satisfies this. For example, 25 is shown
          // as 25 followed by the meter unit.
          poolLengthButton.setExtraText(String.format("%1$d", model.poolLenth) + getString(R.string.meter));
          }
       else
          {
          poolLengthButton.setExtraText(getString(R.string.dashes));
          }
       }

    private void updateStartTimeButtonText()
       {
       if(model.workoutInfo != null && model.workoutInfo.getStartTime() != null)
          {
          // Start time is shown in the locale's time format, separate from the date row.
          startTimeButton.setExtraText(model.workoutInfo.getStartTime().getLocaleTime(this));
          }
       else
          {
          startTimeButton.setExtraText(getString(R.string.dashes));
          }
       }

    /**
     * Handles the two pickers launched from this screen. Cancelled results and unknown request
     * codes leave the model untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
       {
       WorkoutActivity newWorkoutActivity;
       RouteInfo route;
       double distanceMeters;

       if(requestCode == REQUEST_WORKOUT_ACTIVITY)
          {
          if(resultCode == RESULT_OK)
             {
             // The activity picker returns its choice under the extra key "workoutActivity".
             newWorkoutActivity = (WorkoutActivity)data.getExtras().get("workoutActivity");

             // Ids are compared as strings because WorkoutInfo stores the activity type id as a
             // String. Picking the same activity again changes nothing and skips the relayout.
             if(newWorkoutActivity != null && !String.valueOf(newWorkoutActivity.getId()).equals(model.workoutInfo.getActivityTypeId()))
                {
                model.workoutActivity = newWorkoutActivity;

                // The id and parent type id are copied into workoutInfo so the saved workout
                // matches the selection shown.
                model.workoutInfo.setActivityTypeId(String.valueOf(model.workoutActivity.getId()));
                model.workoutInfo.setParentWorkoutTypeId(model.workoutActivity.getParentId());

                // set up the ui
                setupButtonsByActivityType(true);

                // The new activity can change the METs used for the estimate, so calories are
                // recalculated before the refresh.
                autoCompleteCalories();
                updatedWorkoutInfo();
                }
             }
          }
       else if(requestCode == REQUEST_ROUTE)
          {
          if(resultCode == RESULT_OK)
             {
             route = (RouteInfo)data.getExtras().get(ROUTE_KEY);
   
             // The route id and name are always taken, even when the route's distance is not used
             // below.
             model.workoutInfo.setRouteId(route.getId());
             model.workoutInfo.setRouteName(route.getRouteName());

             // A distance the user typed wins over the route's length, and a route length of 0 or
             // less leaves the distance unchanged.
             if(!model.isDistanceUserOveride && route.distance > 0)
                {
                // The route reports its distance in miles, while workoutInfo stores meters.
                distanceMeters = Utils.milesToMeters(route.distance);

                model.workoutInfo.setDistanceMeters(distanceMeters);
                // A new distance changes the rate, so pace and speed are refreshed first, then
                // calories, which also use distance.
                autoCompleteSpeedPaceFromDistanceTime();
                autoCompleteCalories();
                }


             updatedWorkoutInfo();
             }
          }
       }

   private void learnMoreAboutBadGps()
      {
      // The "hideLearnMoreGps" user preference, set by the "do not prompt" button below, skips
      // this dialog on later saves and finishes directly.
      if(!UserInfo.getUserInfoDataBoolean("hideLearnMoreGps"))
         {
         DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
            {
            public void onClick(DialogInterface dialog, int which)
               {
               // All three buttons end in finish(). Only the positive button opens the GPS FAQ
               // first, and only the neutral button stores the preference.
               if (which == DialogInterface.BUTTON_POSITIVE)
                  {
                  WebViewWindow.showGpsFaq(0, WorkoutEdit.this);
                  }
               else if (which == DialogInterface.BUTTON_NEUTRAL)
                  {
                  UserInfo.setUserInfoDataBoolean("hideLearnMoreGps", true);
                  }

               finish();
               }
            };

         // Created directly rather than built with builder calls, so the title, message and all
         // three buttons are set on the dialog object; every button shares the same listener.
         AlertDialog dialog = new AlertDialog.Builder(this).create();
         dialog.setTitle(getString(R.string.learnMore));
         dialog.setMessage(getString(R.string.learnMoreGpsMsg));

         dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.learnMore), listener);
         dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.noThanks), listener);
         dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.doNotPrompt), listener);
         dialog.show();
         }
      else
         {
         finish();
         }
      }

   /**
    * Trigger callback to delete the workout.
    *
    */
   private void deleteWorkout()
      {
      // The confirmation dialog only appears when no delete is running. The request itself starts
      // from the Yes button.
      if(!inProgress)
         {
         DialogInterface.OnClickListener clickListener;
         AlertDialog.Builder alert;

         clickListener = new DialogInterface.OnClickListener()
            {
            public void onClick(DialogInterface dialog, int whichButton)
               {
               if (whichButton == DialogInterface.BUTTON_POSITIVE)
                  {
                  WorkoutManager.DeleteWorkoutCallback callback;

                  // Set before the request so that every row and menu action is ignored while the
                  // deletion is pending.
                  inProgress = true;
                  setSupportProgressBarIndeterminateVisibility(true);

                  callback = new WorkoutManager.DeleteWorkoutCallback()
                     {
                     @Override
                     public void onDataReceived(Boolean data)
                        {
                        // RESULT_DELETED_ITEM lets the caller drop the workout from its own list
                        // instead of refreshing it.
                        setResult(RESULT_DELETED_ITEM);
                        finish();

                        analytics.trackEvent(AnalyticsManager.EventCategory.ACTION, "workout_edit_delete");
                        }

                     @Override
                     public void onDataError(int response)
                        {
                        // On failure the screen becomes editable again and the spinner stops, so
                        // the user can retry or keep editing.
                        inProgress = false;
                        setSupportProgressBarIndeterminateVisibility(false);

                        AlertDialog.Builder alert = new AlertDialog.Builder(WorkoutEdit.this);
                        alert.setMessage(R.string.deleteWorkoutFailed);
                        alert.setPositiveButton(R.string.ok, null);
                        alert.show();
                        }
                     };

                  // The WorkoutInfo passed here identifies the workout to delete; the callback
                  // above decides what happens next.
                  workoutManager.deleteWorkoutInfo(model.workoutInfo, callback);
                  }
               }
            };

         alert = new AlertDialog.Builder(this);
         alert.setMessage(R.string.deleteWorkoutWarning);
         // Both buttons share one listener, which acts only on the positive button; No just closes
         // the dialog.
         alert.setPositiveButton(R.string.yes, clickListener);
         alert.setNegativeButton(R.string.no, clickListener);
            alert.show();
         }
      }

   /**
    * Everything needed to rebuild the screen after recreation. It is written whole in
    * onSaveInstanceState and read back in setupViews.
    */
   private static class Model implements Serializable
      {
      private static final long serialVersionUID = 1L;

      private WorkoutInfo workoutInfo;
      /**
       * Kept alongside the activity type id inside workoutInfo. setupViews looks it up again from
       * that id, even on restore.
       */
      private WorkoutActivity workoutActivity;
      /**
       * Pool length in meters. It is held only here, not in workoutInfo, and is used to derive
       * distance from laps.
       */
      private Integer poolLenth;
      /**
       * True when the WorkoutInfo has no workout id. It controls delete visibility, the save
       * message and the analytics event.
       */
      private boolean isCreateNew;

      /**
       * False shows the collapsed layout with its show-more row.
       */
      private boolean isShowMore = false;
      /**
       * Each override flag is set when the user types that value in its dialog. While set, the
       * automatic fill for that field is skipped; none is cleared in this class.
       */
      private boolean isDistanceUserOveride = false;
      private boolean isCalorieUserOveride = false;
      private boolean isPaceUserOveride = false;
      private boolean isSpeedUserOveride = false;
      private boolean isLearnBadGps = false;
      }

   /**
    * Listener for when then start time button is clicked in the Workout Edit Activity.
    * This will launch the time input dialog.
    *
    * @see TimeDialog
    */
   private class StartTimeOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      /**
       * Every listener here follows the same contract: return false without acting while a delete
       * runs, otherwise open the editor and return true.
       */
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         TimeDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("TimeOnClickListener");
            dialog = new TimeDialog();
            dialog.setListener(new TimeDialog.TimeDialogListener()
               {
               public void onResult(DateTime time)
                  {
                  model.workoutInfo.setStartTime(time);
                  updatedWorkoutInfo();
                  }
               });
            // The dialog starts at the stored start time when one exists; otherwise it uses its
            // own default.
            if (model.workoutInfo.getStartTime() != null)
               {
               dialog.setTime(model.workoutInfo.getStartTime());
               }

            dialog.show(getSupportFragmentManager(), "TimeDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then pool length button is clicked in the Workout Edit Activity.
    * This will launch the pool length input dialog.
    *
    * @see PoolLengthDialog
    */
   private class PoolLengthOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         PoolLengthDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("PoolLengthOnClickListener");
            dialog = new PoolLengthDialog();
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Integer>()
               {
               public void onResult(Integer number)
                  {
                  // The pool length goes into the model, not into workoutInfo.
                  model.poolLenth = number;

                  // Distance is derived only when the user has not typed one and laps are known.
                  // For example, a 25 m pool and 40 laps give 1000.0 meters.
                  if(!model.isDistanceUserOveride && model.workoutInfo.getRepetitions() != null)
                     {
                     // Laps entered after the pool length do not recompute distance, because the
                     // derivation runs only in this handler.
                     model.workoutInfo.setDistanceMeters((double)(model.poolLenth.intValue() * model.workoutInfo.getRepetitions().intValue()));
                     }

                  updatedWorkoutInfo();
                  }
               });
            if (model.poolLenth != null)
               {
               dialog.setInitialNumber(model.poolLenth);
               }

            dialog.show(getSupportFragmentManager(), "PoolLengthDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then weight button is clicked in the Workout Edit Activity.
    * This will launch the weight input dialog.
    *
    * @see WeightDialog
    */
   private class WeightOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         WeightDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("WeightOnClickListener");
            dialog = new WeightDialog();
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Double>()
               {
               public void onResult(Double number)
                  {
                  // The dialog's value is stored directly in pounds; updateWeightButtonText
                  // handles unit display.
                  model.workoutInfo.setWeightLbs(number);
                  updatedWorkoutInfo();
                  }
               });
            if (model.workoutInfo.getWeightLbs() != null)
               {
               dialog.setInitialNumber(model.workoutInfo.getWeightLbs());
               }

            dialog.show(getSupportFragmentManager(), "WeightDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   
   /**
    * Listener for when then cadence button is clicked in the Workout Edit Activity.
    * This will launch the avg cadence input dialog.
    *
    * @see CadenceDialog
    */
   private class CadenceOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         CadenceDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("CadanceOnClickListener");
            dialog = new CadenceDialog();
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Float>()
               {
               public void onResult(Float number)
                  {
                  // Average cadence is not derived from or used by any other field, so only the
                  // display is refreshed.
                  model.workoutInfo.setAvgCadence(number);
                  updatedWorkoutInfo();
                  }
               });
            if (model.workoutInfo.getAvgCadence() != null)
               {
               dialog.setInitialNumber(model.workoutInfo.getAvgCadence());
               }

            dialog.show(getSupportFragmentManager(), "CadanceDialog");
            consumed = true;
            }

         return consumed;
         }
      }
   
   
   /**
    * Listener for when then power button is clicked in the Workout Edit Activity.
    * This will launch the power input dialog.
    *
    * @see PowerDialog
    */
   private class PowerOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         PowerDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("PowerOnClickListener");
            dialog = new PowerDialog();
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Float>()
               {
               public void onResult(Float number)
                  {
                  // Average power, like cadence, feeds no automatic calculation.
                  model.workoutInfo.setAvgPower(number);
                  updatedWorkoutInfo();
                  }
               });
            if (model.workoutInfo.getAvgPower() != null)
               {
               dialog.setInitialNumber(model.workoutInfo.getAvgPower());
               }

            dialog.show(getSupportFragmentManager(), "PowerDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then repetitions button is clicked in the Workout Edit Activity.
    * This will launch the repetitions input dialog.
    *
    * @see RepetitionsDialog
    */
   private class RepetitionsOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         RepetitionsDialog dialog;
         RepetitionsDialog.DisplayMode mode;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("RepetitionOnClickListener");
            dialog = new RepetitionsDialog();
            
            // The dialog shows repetitions for the weight group and laps for every other group,
            // matching the row title.
            mode = RepetitionsDialog.DisplayMode.LAPS;
            if(getWorkoutActivityTypeGroup() == WorkoutActivityTypeGroup.WEIGHT)
               {
               mode = RepetitionsDialog.DisplayMode.REPETITIONS;
               }
            
            dialog.setDisplayMode(mode);
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Integer>()
               {
               public void onResult(Integer number)
                  {
                  model.workoutInfo.setRepetitions(number);
                  updatedWorkoutInfo();
                  }
               });
            if (model.workoutInfo.getRepetitions() != null)
               {
               dialog.setInitialNumber(model.workoutInfo.getRepetitions());
               }

            dialog.show(getSupportFragmentManager(), "RepetitionDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then speed button is clicked in the Workout Edit Activity.
    * This will launch the speed input dialog.
    *
    * @see SpeedDialog
    */
   private class SpeedOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         SpeedDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("SpeedOnClickListener");
            dialog = new SpeedDialog();
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Double>()
               {
               public void onResult(Double secondsPerMeter)
                  {
                  double mph;

                  // SpeedDialog returns seconds per meter; it is converted to miles per hour for
                  // storage.
                  mph = Utils.secondsPerMeterToMilesPerHour(secondsPerMeter);

                  model.workoutInfo.setAvgSpeed(mph);
                  // The flag is set before autoCompletePace so that later distance or duration
                  // changes no longer overwrite this speed.
                  model.isSpeedUserOveride = true;

                  // The typed speed also fills pace, unless the user already typed a pace.
                  autoCompletePace(secondsPerMeter);
                  updatedWorkoutInfo();
                  }
               });
            // The stored miles-per-hour speed is converted back to seconds per meter, the unit the
            // dialog works in.
            if (model.workoutInfo.getAvgSpeed() != null)
               {
               double secondsPerMeter;

               secondsPerMeter = Utils.milesPerHourToSecondsPerMeter(model.workoutInfo.getAvgSpeed().floatValue());
               dialog.setInitialNumber(secondsPerMeter);
               }

            dialog.show(getSupportFragmentManager(), "SpeedDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then pace button is clicked in the Workout Edit Activity.
    * This will launch the pace input dialog.
    *
    * @see PaceDialog
    */
   private class PaceOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         PaceDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("PaceOnClickListener");
            dialog = new PaceDialog();
            dialog.setListener(new PaceDialog.PaceDialogListener()
               {
               public void onResult(double secondsPerMeter)
                  {
                  double minPerMile;

                  // PaceDialog also returns seconds per meter; pace is stored as minutes per mile.
                  minPerMile = Utils.secondsPerMeterToMinutesPerMile(secondsPerMeter);

                  model.workoutInfo.setAvgPace(minPerMile);
                  model.isPaceUserOveride = true;

                  // Mirrors the speed handler: a typed pace fills speed unless the user typed a
                  // speed.
                  autoCompleteSpeed(secondsPerMeter);
                  updatedWorkoutInfo();
                  }
               });
            // Without a stored pace the dialog is given 0 as its starting rate.
            double secondsPerMeter = 0;
            if (model.workoutInfo.getAvgPace() != null)
               {
               secondsPerMeter = Utils.minPerMileToSecondsPerMeter(model.workoutInfo.getAvgPace().floatValue());
               }
            dialog.setSpeed(secondsPerMeter);
            dialog.show(getSupportFragmentManager(), "PaceDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then heart rate button is clicked in the Workout Edit Activity.
    * This will launch the avg hr input dialog.
    *
    * @see HeartRateDialog
    */
   private class HeartRateOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         HeartRateDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("HeartRateOnClickListener");
            dialog = new HeartRateDialog();
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Integer>()
               {
               public void onResult(Integer number)
                  {
                  model.workoutInfo.setAvgHr(number);
                  updatedWorkoutInfo();
                  }
               });
            if (model.workoutInfo.getAvgHr() != null)
               {
               dialog.setInitialNumber(model.workoutInfo.getAvgHr());
               }

            dialog.show(getSupportFragmentManager(), "HeartRateDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then calories button is clicked in the Workout Edit Activity.
    * This will launch the calories burned input dialog.
    *
    * @see CaloriesDialog
    */
   private class CaloriesOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean answer;
         CaloriesDialog dialog;

         if(inProgress)
            {
            answer = false;
            }
         else
            {
            MmfLogger.debug("CaloriesOnClickListener");
            dialog = new CaloriesDialog();
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Integer>()
               {
               public void onResult(Integer number)
                  {
                  model.workoutInfo.setCaloriesBurned(number);
                  model.isCalorieUserOveride = true;
                  updatedWorkoutInfo();
                  }
               });
            if (model.workoutInfo.getCaloriesBurned() != null)
               {
               dialog.setInitialNumber(model.workoutInfo.getCaloriesBurned());
               }

            dialog.show(getSupportFragmentManager(), "CaloriesDialog");
            answer = true;
            }

         return answer;
         }
      }

   /**
    * Listener for when then show more button is clicked in the Workout Edit Activity.
    * This will show more options for the workout.
    */
   private class ShowMoreOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("ShowMoreClickListener");
            // The layout is rebuilt with animation. The show-more row is replaced by the optional
            // rows for the current type group.
            model.isShowMore = true;

            // set up the ui
            setupButtonsByActivityType(true);

            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then duration button is clicked in the Workout Edit Activity.
    * This will launch the duration input dialog.
    *
    * @see DurationDialog
    */
   private class DurationOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         DurationDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("DurationOnClickListener");
            dialog = new DurationDialog();
            dialog.setListener(new DurationDialog.DurationDialogListener()
               {
               public void onResult(int duration)
                  {
                  // A new duration changes the rate and the calorie estimate, so both are
                  // recalculated before the display refresh.
                  model.workoutInfo.setTimeTaken(duration);
                  autoCompleteSpeedPaceFromDistanceTime();
                  autoCompleteCalories();
                  updatedWorkoutInfo();
                  }
               });
            if (model.workoutInfo.getTimeTaken() != null)
               {
               dialog.setDuration(model.workoutInfo.getTimeTaken());
               }

            dialog.show(getSupportFragmentManager(), "DurationDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then distance button is clicked in the Workout Edit Activity.
    * This will launch the distance input dialog.
    *
    * @see DistanceDialog
    */
   private class DistanceOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         DistanceDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("DistanceOnClickListener");
            dialog = new DistanceDialog();
            dialog.setListener(new AbstractInputDialog.InputDialogListener<Double>()
               {
               public void onResult(Double number)
                  {
                  // The dialog gives meters directly, matching what workoutInfo stores.
                  model.workoutInfo.setDistanceMeters(number);
                  // Marking the distance as typed stops route selection and pool length from
                  // replacing it later.
                  model.isDistanceUserOveride = true;

                  // Pace and speed come first, then calories, so calories see the same distance.
                  autoCompleteSpeedPaceFromDistanceTime();
                  autoCompleteCalories();
                  updatedWorkoutInfo();
                  }
               });
            if (model.workoutInfo.getDistanceMeters() != null)
               {
               double meters;

               meters = model.workoutInfo.getDistanceMeters();
               dialog.setInitialNumber(meters);
               }

            dialog.show(getSupportFragmentManager(), "DistanceDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when the privacy button is clicked in the Workout Edit Activity.
    * This will launch the privacy input dialog.
    *
    * @see PrivacyDialog
    */
   private class PrivacyOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;
         PrivacyDialog dialog;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            MmfLogger.debug("PrivacyOnClickListener");
            dialog = new PrivacyDialog();
            dialog.setListener(new PrivacyDialog.PrivacyDialogListener()
               {
               public void onResult(Privacy.Level level)
                  {
                  // Two privacy types are involved: the imported WorkoutPrivacy is the api type
                  // used for the saved default, while the fully qualified activity.workout type is
                  // the one stored on the workout.
                  WorkoutPrivacy privacy = WorkoutPrivacy.fromId((int) level.id);
                  model.workoutInfo.setPrivacy(com.velvadex.android.activity.workout.WorkoutPrivacy.fromId(level.id));
                  updatedWorkoutInfo();

                  // The chosen level also becomes the default that createNewWorkoutInfo applies to
                  // the next new workout.
                  WorkoutManager.saveWorkoutPrivacy(privacy);
                  }
               });

            dialog.show(getSupportFragmentManager(), "PrivacyDialog");
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then route button is clicked in the Workout Edit Activity.
    * This will create an intent to launch the Routes activity.
    *
    * @see Routes
    */
   private class RouteOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            // The result returns to onActivityResult under REQUEST_ROUTE with the route in the
            // ROUTE_KEY extra.
            Routes.show(Routes.RouteMode.WORKOUTEDIT, REQUEST_ROUTE, WorkoutEdit.this);
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then activity type button is clicked in the Workout Edit Activity.
    * This will launch the workout activities to select a new activity..
    *
    * @see WorkoutActivities
    */
   private class ActivityTypeOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         boolean consumed;

         if(inProgress)
            {
            consumed = false;
            }
         else
            {
            // Uses the same request code as the picker opened by saveWorkout, so both paths end in
            // the same onActivityResult branch.
            WorkoutActivities.show(REQUEST_WORKOUT_ACTIVITY, WorkoutEdit.this);
            consumed = true;
            }

         return consumed;
         }
      }

   /**
    * Listener for when then date button is clicked in the Workout Edit Activity.
    * This will launch the date input dialog.
    *
    * @see DatePickerDialog
    */
   private class DateOnClickListener implements MmfItemButton.OnClickListener<String>
      {
      public boolean onClick(View view, String data)
         {
         // Unlike the other listeners, this one returns false whether or not it opens the dialog.
         if(!inProgress)
            {
            DatePickerDialog dialog;
            DatePickerDialog.OnDateSetListener listener;
            DateTime workoutDate;
            int year;
            int month;
            int day;
            workoutDate = model.workoutInfo.getDate();
            // The picker starts at the workout's date when set, otherwise at today. The Calendar
            // fields follow Java's zero-based month numbering.
            if(workoutDate != null)
               {
               year = workoutDate.getYear();
               month = workoutDate.getMonth();
               day = workoutDate.getDay();
               }
            else
               {
               // set defaults to today
               Calendar cal = Calendar.getInstance();
               year = cal.get(Calendar.YEAR);
               month = cal.get(Calendar.MONTH);
               day = cal.get(Calendar.DAY_OF_MONTH);
               }

            listener = new DatePickerDialog.OnDateSetListener()
               {
               // The picked date is stored at 00:00:00 local time on that day, using the default
               // time zone.
               public void onDateSet(DatePicker view, int year, int month, int day)
                  {
                  Calendar calendar = Calendar.getInstance();
                  calendar.set(year, month, day, 0, 0, 0);
                  model.workoutInfo.setDate(calendar.getTime());
                  updatedWorkoutInfo();
                  }
               };

            // A platform DatePickerDialog is shown directly rather than through the fragment
            // manager used by the other dialogs.
            dialog = new DatePickerDialog(WorkoutEdit.this, listener, year, month, day);
            dialog.show();
            }

         return false;
         }
      }

   }

/*
 * Screen for editing one training plan session that is fetched by its href. onCreateViewSafe
 * starts the fetch, and MyFetchSessionCallback stores the session. prepareEditMode then copies the
 * title, notes, date, time and the first exercise's activity type, duration and distance into
 * paired original and current fields before initView fills the cells. Click listeners open pickers
 * and child screens, which write back only the current fields through onActivityResultSafe, the
 * picker callbacks and the event bus title event. Saving runs validateAndBuildSession, which
 * patches only the values that differ from their originals; deleting goes through a confirm
 * dialog. While either request is pending, setViewEnabled locks the UI, and the callbacks unlock
 * it before navigating away or finishing.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.dialog.TextInputDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCreateCellView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.squareup.otto.Subscribe;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Registers itself as listener on both picker dialogs, so their chosen values arrive through
 * durationSet and distanceSet.
 */
public class SessionEditFragment extends BaseFragment implements DurationPickerDialogFragment.OnDurationSetListener,
DistancePickerDialogFragment.OnDistanceSetListener {

    /**
     * Bundle keys written by createArgs; onCreateViewSafe reads back the notes flag and the
     * session href.
     */
    public static final String ARG_SELECTED_DATE            = "ARG_SELECTED_DATE";
    /**
     * When true, the screen is opened only to edit notes: the fetch may use the cache, the note
     * screen opens at once, and returning from it saves immediately and finishes with a result
     * instead of going to the dashboard.
     */
    public static final String ARG_OPEN_NOTES               = "ARG_OPEN_NOTES";
    public static final String ARG_EDIT_SESSION             = "ARG_EDIT_SESSION";

    /**
     * Request codes that onActivityResultSafe uses to tell the activity-type result apart from the
     * note result.
     */
    private static final int REQUEST_CHOOSE_ACTIVITY = 42;
    private static final int REQUEST_ADD_NOTE_ACTIVITY = 43;

    @Inject
    DistanceFormat distanceFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    TrainingPlanSessionManager trainingPlanSessionManager;
    @Inject
    ActivityTypeManager activityTypeManager;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    UaExceptionHandler exceptionHandler;

    private LinearLayout rootView;
    private ProgressBar progressBar;
    private ScrollView tpScrollView;

    private TextView tpButtonDelete;
    private TrainingPlanCreateCellView activityTypeCell;
    private TrainingPlanCreateCellView distanceCell;
    private TrainingPlanCreateCellView durationCell;
    private TrainingPlanCreateCellView dateAndTimeCell;
    private TrainingPlanCreateCellView planTitleCell;
    private TrainingPlanCreateCellView notesCell;
    private TrainingPlanCreateCellView repeatActivityCell;
    private TrainingPlanCreateCellView notificationCell;

    private boolean openNotes;
    /**
     * True while a patch or delete is outstanding; onOptionsItemSelectedSafe then skips save and
     * home until a callback clears it.
     */
    private boolean awaitingResponse;
    /**
     * Loaded date and picked date; validateAndBuildSession compares their string forms to decide
     * whether to send a new start date.
     */
    private LocalDate originalSelectedDate;
    private LocalDate selectedDate;

    /**
     * Picked date plus hour and minute, built lazily in initView and updated by the date and time
     * dialogs.
     */
    private Calendar selectedTime;

    /**
     * Start time string from the session, compared with selectedTime formatted as HH:mm:ss; the
     * original copy is kept alongside it.
     */
    private String startTime;
    private String originalStartTime;

    /**
     * Both formats are created in initView, and the date click listener reuses them, so that
     * listener relies on initView having run.
     */
    private SimpleDateFormat simpleDateFormat;
    private DateFormat dateFormat;

    /**
     * Originals come from the session; modified values stay null until the user edits them, and a
     * null modified value counts as no change.
     */
    private String originalPlanTitle;
    private String originalSessionNotes;
    private String modifiedPlanTitle;
    private String modifiedSessionNotes;
    /**
     * Rebuilt on every validateAndBuildSession call and dropped after a failed patch.
     */
    private TrainingPlanSessionBuilderImpl sessionBuilder;
    private ActivityType activityType;

    /**
     * -1 means no value; durations are in seconds and distances in meters. The original copies let
     * validateAndBuildSession detect changes by plain double comparison.
     */
    private double originalDurationInSecs;
    private double originalDistanceInMeters;
    private double durationInSecs = -1;
    private double distanceInMeters = -1;

    private ActivityType originalActivityType;

    /**
     * Stays null until the fetch succeeds; save is ignored while it is null.
     */
    private TrainingPlanSession session; // GET
    /**
     * Patch body produced by validateAndBuildSession and sent together with the fetched session's
     * ref.
     */
    private TrainingPlanSession builtSession; // PATCH

    /**
     * Listeners are kept as fields so setViewEnabled can detach and reattach the same instances.
     */
    private MyDateClickListener myDateClickListener = new MyDateClickListener();
    private MyDistanceClickListener myDistanceClickListener = new MyDistanceClickListener();
    private MyDurationClickListener  myDurationClickListenerDuration = new MyDurationClickListener();
    private MyTitleClickListener myTitleClickListener = new MyTitleClickListener();
    private MyNotesClickListener myNotesClickListener = new MyNotesClickListener();
    private MyActivityTypeClickListener myActivityTypeClickListener = new MyActivityTypeClickListener();
    private MyButtonDeleteClickListener myButtonDeleteClickListener = new MyButtonDeleteClickListener();

    /**
     * Same as the two-argument form, plus the flag that switches the screen into notes-only mode.
     */
    public static Bundle createArgs(LocalDate selectedDate, String sessionRef, boolean openNotes) {
        Bundle args = createArgs(selectedDate, sessionRef);
        args.putBoolean(ARG_OPEN_NOTES, openNotes);
        return args;
    }
    /**
     * sessionRef is the session href; onCreateViewSafe only fetches when it is non-null and
     * non-empty.
     */
    public static Bundle createArgs(LocalDate selectedDate, String sessionRef) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SELECTED_DATE, selectedDate);
        args.putString(ARG_EDIT_SESSION, sessionRef);
        return args;
    }

    @Override
    public void onStartSafe() {
        // Registration lasts from start to stop, so TitleAddedEvent posts reach this fragment only
        // while it is started.
        eventBus.register(this);

    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(getString(R.string.tp_edit_session));
        View v = inflater.inflate(R.layout.fragment_training_plan_recurring_edit, container, false);

        rootView                = (LinearLayout) v.findViewById(R.id.tp_create_root);
        progressBar             = (ProgressBar) v.findViewById(R.id.progress_bar);
        tpScrollView            = (ScrollView) v.findViewById(R.id.tp_create_scroll_view);

        activityTypeCell        = (TrainingPlanCreateCellView) v.findViewById(R.id.activity_type_cell);
        distanceCell            = (TrainingPlanCreateCellView) v.findViewById(R.id.distance_cell);
        durationCell            = (TrainingPlanCreateCellView) v.findViewById(R.id.duration_cell);
        dateAndTimeCell         = (TrainingPlanCreateCellView) v.findViewById(R.id.date_and_time_cell);
        planTitleCell           = (TrainingPlanCreateCellView) v.findViewById(R.id.plan_title_cell);
        notesCell               = (TrainingPlanCreateCellView) v.findViewById(R.id.notes_cell);
        repeatActivityCell      = (TrainingPlanCreateCellView) v.findViewById(R.id.repeat_activity_cell);
        notificationCell        = (TrainingPlanCreateCellView) v.findViewById(R.id.notification_cell);
        tpButtonDelete          = (TextView) v.findViewById(R.id.tp_button_delete);
        tpButtonDelete.setText(R.string.tp_delete_planned_workout);

        // Title, repeat and notification cells are hidden here; initView still fills the title
        // cell, but a GONE view cannot be tapped.
        planTitleCell.setVisibility(View.GONE);
        repeatActivityCell.setVisibility(View.GONE);
        notificationCell.setVisibility(View.GONE);
        notesCell.setVisibility(View.VISIBLE);

        v.findViewById(R.id.tp_reminders_container).setVisibility(View.GONE);
        v.findViewById(R.id.tp_button_separator1).setVisibility(View.GONE);

        // The content stays hidden behind the progress bar until initView runs after a successful
        // fetch.
        showView(R.id.progress_bar);

        if (getArguments() != null) {

            openNotes           = getArguments().getBoolean(ARG_OPEN_NOTES, false);
            String sessionUrl   = getArguments().getString(ARG_EDIT_SESSION);

            if (sessionUrl != null && sessionUrl.length() > 0) { // We are in edit mode
                // The numeric id parsed from the href is paired with the href itself to form the
                // ref.
                TrainingPlanSessionRef sessionRef = new TrainingPlanSessionRef(String.valueOf(
                        TrainingPlanUtil.parseHrefId(sessionUrl)), sessionUrl);
                // Notes-only mode accepts a cached copy; the full edit screen always reads from
                // the network.
                trainingPlanSessionManager.fetchTrainingPlanSession(sessionRef, openNotes ? CachePolicy.CACHE_ELSE_NETWORK : CachePolicy.NETWORK_ONLY,
                        new MyFetchSessionCallback());
            }
        }

        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        // While a request is pending, every item falls through to the base class, so neither save
        // nor the custom home handling runs.
        if (!awaitingResponse) {
            switch (item.getItemId()) {
                // Matches the save item added in onCreateOptionsMenuSafe.
                case 64008:
                    if (session != null) {
                        savePlan();
                    }
                    break;
                case android.R.id.home:
                    // Returns directly, so the base class never sees home when not awaiting a
                    // response.
                    return onBackPressed();
            }
        }
        return super.onOptionsItemSelectedSafe(item);
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        // The id 64008 added here is the one onOptionsItemSelectedSafe matches for saving.
        MenuItem saveItem = menu.add(Menu.NONE, 64008, Menu.NONE, R.string.save);
        MenuItemIconCompat.setIcon(getContext(), saveItem, R.drawable.ic_check_black);
        MenuItemCompat.setShowAsAction(saveItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {

        // Any non-OK result leaves every field unchanged.
        if (resultCode == FragmentActivity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_ACTIVITY) {
                // Only the current type is replaced; originalActivityType keeps the baseline that
                // validateAndBuildSession compares against.
                activityType = data
                        .getParcelableExtra("ActivityTypesFragment.selectedActivity");
                activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));

            } else if (requestCode == REQUEST_ADD_NOTE_ACTIVITY) {

                Bundle args = data.getExtras();
                // A missing or empty note resets the cell to the hint and sets the notes to "".
                // This counts as a change whenever the original notes are null or non-empty:
                // original "abc" against "" is a change.
                if (args != null && !TextUtils.isEmpty(args.getString("ARG_NOTE"))) {
                    String note = args.getString("ARG_NOTE").trim();

                    modifiedSessionNotes = note;
                    // The cell text is updated only when the trimmed note differs from the
                    // original; otherwise the cell keeps its current text.
                    if (!modifiedSessionNotes.equals(originalSessionNotes)) {
                        notesCell.setDescriptionText(note);
                    }

                } else {
                    notesCell.setDescriptionText(getString(R.string.tp_notes_hint));
                    modifiedSessionNotes = "";
                }
                // In notes-only mode, saving happens right here: a real change is patched,
                // otherwise the user is told nothing changed and the screen finishes with
                // RESULT_CANCELED.
                if (openNotes) {
                    if (validateAndBuildSession()) {
                        getHostActivity().showToolbarLoadingSpinner(true);
                        setViewEnabled(false, true);
                        trainingPlanSessionManager.patchTrainingPlanSession(builtSession, session.getRef(),
                                new MyPatchSessionCallback());
                    } else {
                        Toast.makeText(appContext, getString(R.string.tp_no_changes_were_made), Toast.LENGTH_SHORT).show();
                        setResult(FragmentActivity.RESULT_CANCELED);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_edit_session";
    }

    @Subscribe
    public void onTitleAdded(TextInputDialog.TitleAddedEvent event) {
        // A non-empty title becomes modifiedPlanTitle after trimming; the cell is updated only if
        // it differs from the original.
        if (event != null && event.text != null && event.text.length() > 0) {
            modifiedPlanTitle = event.text.trim();
            if (!modifiedPlanTitle.equals(originalPlanTitle)) {
                planTitleCell.setDescriptionText(event.text.trim());
            }
        } else {
            // A null or empty title restores the original text, but modifiedPlanTitle keeps any
            // earlier edit.
            planTitleCell.setDescriptionText(originalPlanTitle);
        }
    }

    /**
     * awaitingResponse is stored here so that every disable and re-enable also gates the options
     * menu. This only happens once the views exist. The delete button is gated the same way.
     */
    private void setViewEnabled(boolean enabled, boolean awaitingResponse) {
        if (rootView != null) {
            this.awaitingResponse = awaitingResponse;

            // A null listener makes a cell ignore taps, which keeps the user from starting a
            // second request.
            activityTypeCell.setOnClickListener(enabled ? myActivityTypeClickListener : null);
            durationCell.setOnClickListener(enabled ? myDurationClickListenerDuration : null);
            distanceCell.setOnClickListener(enabled ? myDistanceClickListener : null);
            dateAndTimeCell.setOnClickListener(enabled ? myDateClickListener : null);
            planTitleCell.setOnClickListener(enabled ? myTitleClickListener : null);
            notesCell.setOnClickListener(enabled ? myNotesClickListener : null);
            tpButtonDelete.setOnClickListener(enabled ? myButtonDeleteClickListener : null);
        }
    }

    private void showView(int viewId) {
        // Only these two ids toggle anything; any other id is ignored.
        switch (viewId) {
            case R.id.progress_bar:
                progressBar.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.GONE);
                break;
            case R.id.tp_create_root:
                progressBar.setVisibility(View.GONE);
                rootView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * isSessionPlanned picks between the full editor and the notes-only layout used for sessions
     * that are not PLANNED.
     */
    private void initView(boolean isSessionPlanned) {

        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, getResources().getConfiguration().locale);

        // Initialize activity type and time if not initialized yet
        if (activityType == null) {
            // Only when the session gave no usable activity type does the helper's selected record
            // type become both the current and the original type.
            activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            originalActivityType = activityType;
        }
        if (selectedTime == null) {
            // Year, month and day come from selectedDate, and only hour and minute come from
            // startTime, so seconds stay at zero.
            selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            Calendar c = Utils.setTimeInCalendar(new GregorianCalendar(), startTime);
            selectedTime.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
            selectedTime.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
        }

        simpleDateFormat = new SimpleDateFormat("EEEE", getResources().getConfiguration().locale);

        String time;
        String dateTimeString;
        DateTime dt = new DateTime(selectedTime.getTimeInMillis());
        time = dt.getLocaleTimeServerCompliant(appContext);
        // Display text is the weekday name, the short locale date and the locale time joined by ",
        // "; the date dialog rebuilds it the same way.
        dateTimeString = simpleDateFormat.format(selectedTime.getTime()) + ", " + dateFormat.format(selectedTime.getTime()) +
                ", " + time;

        // Initialize views
        if (isSessionPlanned) {
            activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
            activityTypeCell.setOnClickListener(myActivityTypeClickListener);
            // -1 shows the add-distance prompt; otherwise the value is formatted and followed by
            // the unit label.
            distanceCell.setDescriptionText(distanceInMeters == -1 ? getString(R.string.tp_add_distance) :
                    distanceFormat.format(distanceInMeters) + " " + distanceFormat.getUnits());
            distanceCell.setOnClickListener(myDistanceClickListener);
            // Seconds are truncated to int before formatting.
            durationCell.setDescriptionText(durationInSecs == -1 ? getString(R.string.tp_add_duration) :
                    durationFormat.format((int) durationInSecs));
            durationCell.setOnClickListener(myDurationClickListenerDuration);
            tpButtonDelete.setOnClickListener(myButtonDeleteClickListener);

            dateAndTimeCell.setDescriptionText(dateTimeString);
            dateAndTimeCell.setOnClickListener(myDateClickListener);
            // With no session title, a placeholder built from the day and the activity name
            // becomes originalPlanTitle, so it serves as the baseline and is not sent unless the
            // user edits it.
            if (originalPlanTitle == null || originalPlanTitle.length() <= 0) {
                originalPlanTitle = String.format(getString(R.string.tp_title_placeholder), Utils.getDayString(appContext, selectedDate), activityTypeManagerHelper.getNameLocale(activityType));
                planTitleCell.setDescriptionText(originalPlanTitle);
            } else {
                planTitleCell.setDescriptionText(originalPlanTitle);
            }
            planTitleCell.setOnClickListener(myTitleClickListener);
        } else { // past session
            // Sessions that are not PLANNED allow only notes editing; these cells and the delete
            // button are hidden and get no listeners.
            activityTypeCell.setVisibility(View.GONE);
            durationCell.setVisibility(View.GONE);
            distanceCell.setVisibility(View.GONE);
            dateAndTimeCell.setVisibility(View.GONE);
            tpButtonDelete.setVisibility(View.GONE);
        }

        // A null note leaves the layout's default text; an empty note shows the hint.
        if (originalSessionNotes != null && originalSessionNotes.length() > 0) {
            notesCell.setDescriptionText(originalSessionNotes);

        } else if (originalSessionNotes != null && originalSessionNotes.length() == 0) {
            notesCell.setDescriptionText(getString(R.string.tp_notes_hint));
        }
        notesCell.setOnClickListener(myNotesClickListener);

        showView(R.id.tp_create_root);
        // Rebuilds the options menu now that the session and views are ready.
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Returns true and sets builtSession only when at least one field differs from its original.
     * Exercise changes go into one new exercise added to a builder seeded from session; with no
     * exercise change, the builder's two-argument constructor is used instead.
     */
    private boolean validateAndBuildSession() {
        boolean exerciseChanged = false;
        boolean sessionChanged = false;

        // Locale.US keeps ASCII digits. A selected time of 7:05 formats as 07:05:00, so a
        // startTime of "07:05:00" counts as unchanged.
        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm:ss", Locale.US);

        // Exercise level changes
        TrainingPlanExerciseBuilder trainingPlanExerciseBuilder = new TrainingPlanExerciseBuilderImpl(true);

        // Types are compared by localized name, so two types with the same name count as
        // unchanged.
        if (!activityTypeManagerHelper.getNameLocale(originalActivityType).equals(activityTypeManagerHelper.getNameLocale(activityType))) {
            trainingPlanExerciseBuilder.setActivityType(activityType.getRef().getHref());
            exerciseChanged = true;
        }
        // Exact double comparison. For example, original -1 against a picked 1800 is a change,
        // while picking the loaded value again is not.
        if (originalDurationInSecs != durationInSecs) {
            trainingPlanExerciseBuilder.setDurationTotal(durationInSecs);
            exerciseChanged = true;
        }
        if (originalDistanceInMeters != distanceInMeters) {
            trainingPlanExerciseBuilder.setDistanceTotal(distanceInMeters);
            exerciseChanged = true;
        }

        // Add changed exercise if needed
        if (exerciseChanged) {
            sessionBuilder = new TrainingPlanSessionBuilderImpl(session);
            sessionBuilder.addExercise(trainingPlanExerciseBuilder.build());
        } else {
            sessionBuilder = new TrainingPlanSessionBuilderImpl(session, true);
        }

        // Session level changes
        if (!originalSelectedDate.toString().equals(selectedDate.toString())) {
            sessionChanged = true;
            sessionBuilder.setStartDate(selectedDate);
        }
        if (!startTime.equals(timeformat.format(selectedTime.getTime()))) {
            sessionChanged = true;
            sessionBuilder.setStartTime(timeformat.format(selectedTime.getTime()));
        }
        // A title is sent only when a modified value exists and differs from the original, or when
        // the original is null.
        if ((originalPlanTitle == null && modifiedPlanTitle != null) || originalPlanTitle != null && modifiedPlanTitle != null && !originalPlanTitle.equals(modifiedPlanTitle)) {
            sessionChanged = true;
            sessionBuilder.setTitle(modifiedPlanTitle);
        }
        // Same rule as the title; an empty modified note against a non-empty original is sent as
        // "".
        if ((originalSessionNotes == null && modifiedSessionNotes != null) || originalSessionNotes != null && modifiedSessionNotes != null && !originalSessionNotes.equals(modifiedSessionNotes)) {
            sessionChanged = true;
            sessionBuilder.setNotes(modifiedSessionNotes);
        }

        // Build changed session object if needed
        if (sessionChanged || exerciseChanged) {
            builtSession = sessionBuilder.build();
            return true;
        }

        return false;
    }

    private void finishWithCalendarRefresh() {
        // Move to Calendar, passing arg that it should refresh
        getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
    }

    /**
     * Copies each session field into both its current and original member so edits can be diffed
     * later; must run after session is set, and it ends by calling initView.
     */
    private void prepareEditMode() {
        originalPlanTitle = session.getTitle();
        originalSessionNotes = session.getNotes();
        selectedDate = session.getDate();
        originalSelectedDate = session.getDate();
        startTime = session.getTime();
        originalStartTime = startTime;

        // Only the first exercise is read or compared.
        TrainingPlanExercise exercise = session.getExercises()
                .get(0);
        if (exercise != null) {

            String activityTypeid = exercise.getActivityType();

            // set activity type
            if (activityTypeid != null && activityTypeid.length() > 0) {
                // A failed lookup is logged and leaves activityType null, so initView falls back
                // to the helper's selected record type.
                try {

                    ActivityTypeRef.Builder atRefBuilder = ActivityTypeRef.getBuilder();
                    atRefBuilder.setActivityTypeId(activityTypeid);
                    ActivityTypeRef activityTypeRef = atRefBuilder.build();

                    activityType = activityTypeManager
                            .fetchActivityType(activityTypeRef);
                    originalActivityType = activityType;
                } catch (Exception e) {
                    MmfLogger.error("Error extracting activity type");
                }
            }

            // set duration
            durationInSecs = exercise.getDurationTotal() != null ? exercise.getDurationTotal() : -1;
            originalDurationInSecs = durationInSecs;

            // set distance
            distanceInMeters = exercise.getDistanceTotal() != null ? exercise.getDistanceTotal() : -1;
            originalDistanceInMeters = distanceInMeters;
        }

        // Only PLANNED sessions get the full editor; any other status shows the notes-only layout.
        initView(session.getStatus() == TrainingPlanSessionStatus.PLANNED);
    }

    private void savePlan() {
        // Locks the views and sends a patch only when changes exist; MyPatchSessionCallback
        // unlocks them.
        if (validateAndBuildSession()) {
            getHostActivity().showToolbarLoadingSpinner(true);
            setViewEnabled(false, true);
            trainingPlanSessionManager.patchTrainingPlanSession(builtSession, session.getRef(),
                    new MyPatchSessionCallback());
            // Analytics failures are logged and do not affect the save.
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "save_edited_session", "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SAVE_EDITED_SESSION" + e);
            }
        } else {
            Toast.makeText(appContext, getString(R.string.tp_no_changes_were_made), Toast.LENGTH_SHORT).show();
        }
    }

    private void openNotes() {

        String note = null;
        // The hint text is never passed on as an existing note; the comparison ignores case.
        if (!notesCell.getDescriptionText().equalsIgnoreCase(getString(R.string.tp_notes_hint))) {
            note = notesCell.getDescriptionText();
        }
        // The result returns through onActivityResultSafe under REQUEST_ADD_NOTE_ACTIVITY.
        getHostActivity().show(TrainingPlanAddNoteFragment.class, TrainingPlanAddNoteFragment.createArgs(note), this, REQUEST_ADD_NOTE_ACTIVITY);
        try {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "add_note", "custom_plan");
        } catch (Exception e) {
            MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_EDIT_ADD_NOTE" + e);
        }
    }

    private void showDurationPicker() {
        DurationPickerDialogFragment picker = new DurationPickerDialogFragment();
        Bundle arguments = new Bundle();
        // -1 opens the picker at zero.
        arguments.putLong("ARG_INITIAL_DURATION",
                durationInSecs == -1 ? 0 : (long) durationInSecs);

        picker.setListener(this);
        picker.setArguments(arguments);

        // Nothing is shown once the host is gone or finishing; an IllegalStateException from show
        // is logged instead of propagating.
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                //noinspection deprecation
                picker.show(getFragmentManager(), "duration");
                try {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_duration", "custom_plan");
                } catch (Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DURATION" + e);
                }
            } catch (IllegalStateException e) {
                MmfLogger.error("Error showing duration picker: " + e.toString());
            }
        }

    }

    private void showDistancePicker() {
        DistancePickerDialogFragment customDistancePicker = new DistancePickerDialogFragment();
        Bundle arguments = new Bundle();
        // Zero, -1 or any negative value opens the picker at 5000, in the same unit as
        // distanceInMeters.
        arguments.putDouble("ARG_INITIAL_DISTANCE",
                distanceInMeters <= 0 ? 5000d : distanceInMeters);

        int LOWER_BOUND_METRIC = 0;
        int UPPER_BOUND_METRIC = 300;
        int LOWER_BOUND_IMPERIAL = 0;
        int UPPER_BOUND_IMPERIAL = 200;

        // Bounds depend on the unit system: 0 to 200 for imperial, 0 to 300 otherwise.
        arguments.putInt("ARG_MIN_VALUE", distanceFormat.useImperialForDistance() ?
                LOWER_BOUND_IMPERIAL : LOWER_BOUND_METRIC);
        arguments.putInt("ARG_MAX_VALUE", distanceFormat.useImperialForDistance() ?
                UPPER_BOUND_IMPERIAL : UPPER_BOUND_METRIC);

        customDistancePicker.setListener(this);
        customDistancePicker.setArguments(arguments);
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                //noinspection deprecation
                customDistancePicker.show(getFragmentManager(), "distance");
                try {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_distance", "custom_plan");
                } catch (Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DISTANCE" + e);
                }
            } catch (IllegalStateException e) {
                MmfLogger.error("Error showing distance picker: " + e.toString());
            }
        }
    }

    @Override
    public void durationSet(long durationInMillis) {
        // Integer division drops the sub-second part before rounding: 90500 ms becomes 90 and then
        // 90.0 seconds.
        durationInSecs = (double) (Math.round(durationInMillis / 1000L));
        durationCell.setDescriptionText(durationFormat.format((int) durationInSecs));
    }

    @Override
    public void distanceSet(String tag, double distance, boolean isWeekly) {
        // The value is cast to float before being stored; the tag and weekly flag are not used.
        distanceInMeters = (float) distance;
        distanceCell.setDescriptionText(distanceFormat.format(distance) + " " + distanceFormat.getUnits());
    }

    @Override
    public void dialogCanceled() {

    }

    /**
     * Ignored once the fragment is detached. A successful fetch fills the view and, in notes mode,
     * opens the note screen at once; any failure is reported and finishes the screen.
     */
    private class MyFetchSessionCallback implements FetchCallback<TrainingPlanSession> {

        @Override
        public void onFetched(TrainingPlanSession trainingPlanSession, UaException e) {
            if (isAdded()) {
                if (e == null && trainingPlanSession != null) {
                    session = trainingPlanSession;
                    prepareEditMode();

                    if (openNotes) {
                        openNotes();
                    }

                } else {

                    // Error handling
                    if (e != null) {
                        exceptionHandler.handleException(
                                "Training Plan Session fetch failed", e);
                    } else {
                        Toast.makeText(appContext, getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }

                    finish();
                }
            }
        }
    }

    /**
     * Handles the patch response through CreateCallback. On success, notes mode returns RESULT_OK
     * to the caller and full mode goes to the dashboard.
     */
    private class MyPatchSessionCallback implements CreateCallback<TrainingPlanSession> {

        @Override
        public void onCreated(TrainingPlanSession trainingPlanSession, UaException error) {
            if (isAdded()) {
                if (error == null && trainingPlanSession != null) {
                    MmfLogger.debug("callback ref = " + trainingPlanSession.getRef().getHref());
                    if (openNotes) {
                        setResult(FragmentActivity.RESULT_OK);
                        finish();
                    } else {
                        finishWithCalendarRefresh();
                    }

                } else {

                    // Error handling
                    if (error != null) {
                        exceptionHandler.handleException(
                                "Training Plan Session patch failed", error);

                    }
                    // After a failure the builder is dropped, and the re-enabled views let the
                    // user edit and save again.
                    sessionBuilder = null;
                }

                // Runs on success and failure alike, so awaitingResponse is always cleared when
                // the fragment is still attached.
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner((false));
            }
        }
    }

    /**
     * On success shows a toast and goes to the dashboard; on failure reports the error and leaves
     * the screen open with the views re-enabled.
     */
    private class MyDeleteSessionCallBack implements DeleteCallback<TrainingPlanSessionRef> {

        @Override
        public void onDeleted(TrainingPlanSessionRef trainingPlanSessionRef, UaException e) {
            if (isAdded()) {
                if (e == null) {
                    Toast.makeText(getActivity(), R.string.tp_plan_session_deleted,
                            Toast.LENGTH_SHORT).show();
                    finishWithCalendarRefresh();
                } else {
                    // Error handling
                    exceptionHandler.handleException(
                            "Training Plan Session delete failed", e);
                }

                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    /**
     * Asks for a date and then a time; selectedDate and selectedTime change only once the time is
     * set, so canceling the time dialog keeps the old values.
     */
    private class MyDateClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            Calendar cal = Calendar.getInstance(Locale.US);
            DateTime dateTime = new DateTime(cal.getTime());
            dateTime.setTimeZone(TimeZone.getTimeZone("US/Central"));

            DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                    R.style.TrainingPlanDialog, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // Held until the time is chosen, because the time dialog's callback commits
                    // both values together.
                    final LocalDate pickedDate = new LocalDate(year, month, day);

                    // Once the date is set, ask for the time
                    TimePickerDialog dialog = new TimePickerDialog(getActivity(),
                            R.style.TrainingPlanDialog, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                            selectedDate = pickedDate;
                            // Creates selectedTime if it is still missing.
                            if (selectedTime == null) {
                                selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
                            }

                            // Every date part is set again, because selectedTime may still hold
                            // the earlier date.
                            selectedTime.set(Calendar.YEAR, selectedDate.getYear());
                            selectedTime.set(Calendar.MONTH, selectedDate.getMonth());
                            selectedTime.set(Calendar.DAY_OF_MONTH, selectedDate.getDayOfMonth());
                            selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            selectedTime.set(Calendar.MINUTE, minute);

                            String time;
                            String dateTimeString;
                            DateTime dt = new DateTime(selectedTime.getTimeInMillis());
                            time = dt.getLocaleTimeServerCompliant(appContext);

                            dateTimeString = simpleDateFormat.format(selectedTime.getTime()) + ", " +
                                    dateFormat.format(selectedTime.getTime()) + ", " + time;
                            dateAndTimeCell.setDescriptionText(dateTimeString);
                        }
                    } , selectedTime.get(Calendar.HOUR_OF_DAY) , selectedTime.get(Calendar.MINUTE),
                            android.text.format.DateFormat.is24HourFormat(appContext));
                    dialog.setTitle(null);
                    dialog.show();
                }
            }, selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            // Days before today cannot be picked; the five-second margin keeps today itself
            // selectable.
            dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - (5 * 1000l));
            dialog.setTitle(null);
            dialog.show();
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_start_date", "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_START_DATE" + e);
            }
        }
    }

    private class MyDistanceClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showDistancePicker();
        }
    }

    private class MyDurationClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showDurationPicker();
        }
    }

    private class MyTitleClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            TextInputDialog fragment = new TextInputDialog();
            String text = planTitleCell.getDescriptionText();
            // The hint text is not passed as initial input; the entered text comes back through
            // onTitleAdded on the event bus.
            fragment.setArguments(TextInputDialog.createArgs(
                    TextInputDialog.InputType.TITLE,
                    text.equals(getString(R.string.tp_title_hint)) ? "" : text));
            fragment.show(getChildFragmentManager(), TextInputDialog.class.getName());
        }
    }

    private class MyNotesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openNotes();
        }
    }

    private class MyActivityTypeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The chosen type comes back through onActivityResultSafe under
            // REQUEST_CHOOSE_ACTIVITY.
            getHostActivity().show(ActivityTypesFragment.class, ActivityTypesFragment.createArgs(false, false), SessionEditFragment.this, REQUEST_CHOOSE_ACTIVITY);
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_activity", "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_ACTIVITY" + e);
            }
        }
    }

    private class MyButtonDeleteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the positive button locks the views and sends the delete; the negative button
            // only records analytics.
            new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.tp_delete_session))
                    .setPositiveButton(getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    getHostActivity().showToolbarLoadingSpinner(true);
                                    setViewEnabled(false, true);
                                    // MyDeleteSessionCallBack unlocks the views once the delete
                                    // finishes.
                                    trainingPlanSessionManager
                                            .deleteTrainingPlanSession(session
                                                            .getRef(),
                                                    new MyDeleteSessionCallBack());

                                    try {
                                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "yes");
                                    } catch (Exception e) {
                                        MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
                                    }
                                }
                            })
                    .setNegativeButton(getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    try {
                                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "cancel");
                                    } catch (Exception e) {
                                        MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
                                    }
                                }
                            }).show();
        }
    }
}

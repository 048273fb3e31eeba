/*
 * Lets the user choose which weekdays to train on and which of them is the long-run day, then
 * returns both to the hosting activity. Arguments supply the program and the initial choices as
 * WeekDay ordinals. onCreateSafe builds seven checkbox rows, and onCreateViewSafe attaches their
 * listeners and the long-day dialog. Checkbox toggles pass through add/removeTrainingDay, which
 * keep selectedTrainingDays and selectedLongDay in step and send analytics events. onBackPressed
 * only returns a result when the day count is within the program's min/max range.
 */
package com.velvadex.android.activity.trainingplan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.dynamic.view.TrainingPlanCheckBoxItemView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that allows the user to pick training days
 */
public class TrainingPlanTrainingDaysFragment extends BaseFragment
{
    /**
     * The first three keys name the input arguments built by createArgs; the last two name the
     * extras in the result Intent set by onBackPressed.
     */
    public static String ARG_TRAINING_PROGRAM = "ARG_TRAINING_PROGRAM";
    public static String ARG_SELECTED_DAYS = "ARG_SELECTED_DAYS";
    public static String ARG_SELECTED_LONG_DAY = "ARG_SELECTED_LONG_DAY";
    public static String ARG_TRAINING_DAYS = "ARG_TRAINING_DAYS";
    public static String ARG_LONG_DAY = "ARG_LONG_DAY";

    private FrameLayout longRunDayContainer;
    private TextView longRunDayView;
    private TrainingPlanProgram program;
    /**
     * One row per weekday; array position i maps to a WeekDay through
     * WeekDayHelper.getDayFromIndex(i).
     */
    private TrainingPlanCheckBoxItemView[] checkBoxViews = new TrainingPlanCheckBoxItemView[7];
    /**
     * Shared by the checkbox listeners, the long-day dialog and the result Intent, so every change
     * to the selection goes through this one list.
     */
    private ArrayList<WeekDay> selectedTrainingDays = new ArrayList<>();
    private WeekDay selectedLongDay;

    /**
     * Create the arguments bundle for this fragment
     *
     * @param program given program to plan runs for
     * @return the arguments bundle
     */
    public static Bundle createArgs(TrainingPlanProgram program, ArrayList<Integer> selectedDays, int selectedLongday)
    {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TRAINING_PROGRAM, program);
        args.putIntegerArrayList(ARG_SELECTED_DAYS, selectedDays);
        args.putInt(ARG_SELECTED_LONG_DAY, selectedLongday);
        return args;
    }

    @Override
    public void onStartSafe()
    {
        super.onStartSafe();
        // The fragment is subscribed to the event bus only while started; onStopSafe unsubscribes
        // it.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe()
    {
        super.onStopSafe();
        eventBus.unregister(this);
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_plan_run_days";
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item)
    {
        boolean handled = false;
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The toolbar home button goes through the same validation as the back key, so the
                // screen cannot close with an invalid day count.
                handled = onBackPressed();
                break;

            default:
                break;
        }
        return handled;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        super.onCreateSafe(savedInstanceState);

        if (getArguments() != null)
        {
            program = getArguments().getParcelable(ARG_TRAINING_PROGRAM);
            ArrayList<Integer> selectedTrainingDaysInts = getArguments().getIntegerArrayList(ARG_SELECTED_DAYS);
            // Each integer is an ordinal into WeekDay.values(), so 0 is the first declared
            // constant; a value outside the enum's range throws ArrayIndexOutOfBoundsException.
            for (int i: selectedTrainingDaysInts)
            {
                selectedTrainingDays.add(WeekDay.values()[i]);
            }
            selectedLongDay = WeekDay.values()[getArguments().getInt(ARG_SELECTED_LONG_DAY)];
        }

        // Rows are only created and labelled here; their listeners are attached and the rows are
        // added to the layout in onCreateViewSafe.
        for (int i = 0; i < checkBoxViews.length; i++)
        {
            TrainingPlanCheckBoxItemView itemView = new TrainingPlanCheckBoxItemView(getContext());
            itemView.setSubHeaderVisibility(View.GONE);
            WeekDay weekDay = WeekDayHelper.getDayFromIndex(i);
            itemView.setHeaderText(WeekDayHelper.getWeekDayName(appContext, weekDay));
            checkBoxViews[i] = itemView;
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_tp_training_days, container, false);

        TextView desc = (TextView) view.findViewById(R.id.tp_training_days_desc);
        // Fills the description placeholder with the program's default number of training days.
        desc.setText(String.format(getString(R.string.tp_training_days_desc), program.getWeekDays().getDef()));

        TextView max = (TextView) view.findViewById(R.id.tp_training_days_max);
        max.setText(String.format(getString(R.string.tp_training_days_max_days), program.getWeekDaysMin(), program.getWeekDaysMax()));

        LinearLayout daysPickerContainer = (LinearLayout) view.findViewById(R.id.tp_training_days_day_picker_container);
        longRunDayContainer = (FrameLayout) view.findViewById(R.id.tp_training_days_long_day_container);
        longRunDayView = (TextView) view.findViewById(R.id.tp_training_days_long_day);
        longRunDayView.setText(WeekDayHelper.getWeekDayName(appContext, selectedLongDay));

        longRunDayContainer.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // The choices are rebuilt from the current selection on every click, so the dialog
                // lists exactly the days that are checked right now.
                final String[] selectableTrainingDays = createWeekdayValues(selectedTrainingDays);
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.tp_training_days_choose_long_day)
                        .setSingleChoiceItems(selectableTrainingDays, getSelectedDayIndex(selectedLongDay, selectableTrainingDays),
                                new TrainingDaySelectDialogListener(selectedTrainingDays))
                        .create().show();
            }
        });

        for (final TrainingPlanCheckBoxItemView itemView : checkBoxViews)
        {
            itemView.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b)
                {
                    int i = 0;
                    // Finds this row's position in checkBoxViews, which is then turned back into a
                    // WeekDay through getDayFromIndex.
                    while (i < checkBoxViews.length && !checkBoxViews[i].equals(itemView))
                    {
                        i++;
                    }

                    // At or below the minimum, the box is forced back on. At or above the maximum,
                    // a day not yet selected is forced off. The size checked is the one before this toggle is applied.
                    // Calling setChecked inside the listener can fire this listener again.
                    if (selectedTrainingDays.size() <= program.getWeekDaysMin())
                    {
                        compoundButton.setChecked(true);
                    }
                    else if (selectedTrainingDays.size() >= program.getWeekDaysMax()
                            && !selectedTrainingDays.contains(WeekDayHelper.getDayFromIndex(i)))
                    {
                        compoundButton.setChecked(false);
                    }

                    // For example, with min 2, max 4 and {MONDAY, WEDNESDAY} selected, unchecking
                    // MONDAY is reversed above, so the box reads checked and addTrainingDay
                    // ignores the duplicate.
                    if(compoundButton.isChecked())
                    {
                        addTrainingDay(i);
                    }
                    else
                    {
                        removeTrainingDay(i);
                    }

                    // Keeps the list in WeekDay declaration order. The long-day dialog lists days
                    // in this order, and removeTrainingDay picks the last element as the
                    // replacement long day.
                    Collections.sort(selectedTrainingDays);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Tapping anywhere on the row toggles its checkbox, which runs the
                    // checked-change listener above.
                    itemView.tapCheckBox();
                }
            });

            daysPickerContainer.addView(itemView);
        }

        int i = 0;
        for (TrainingPlanCheckBoxItemView itemView : checkBoxViews)
        {
            WeekDay day = WeekDayHelper.getDayFromIndex(i);

            // When no long day is known, this takes SUNDAY if it is found; otherwise it takes the
            // day at the last row. Once a day is set, later iterations skip this branch.
            if (selectedLongDay == null)
            {
                if (day == WeekDay.SUNDAY || i == checkBoxViews.length-1)
                {
                    selectedLongDay = day;
                }
            }

            // Checks exactly the days in the incoming selection and unchecks the rest.
            itemView.setChecked(selectedTrainingDays.contains(day));
            i++;
        }

        return view;
    }

    /**
     * Add a training day (Track AA event with training day)
     *
     * @param index index of the day to be added
     */
    public void addTrainingDay(int index)
    {
        // Adding a day that is already selected does nothing and records no analytics event.
        if (!selectedTrainingDays.contains(WeekDayHelper.getDayFromIndex(index)))
        {
            selectedTrainingDays.add(WeekDayHelper.getDayFromIndex(index));
            // Analytics failures are caught and logged, so a tracking error never undoes or blocks
            // the selection change made above.
            try
            {
                HashMap<String, Object> dimensions = new HashMap<String, Object>();
                dimensions.put("plan_name", program.getTitle());
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "select_run_days",
                        WeekDayHelper.getDayFromIndex(index).getValue(),
                        dimensions);
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.TRAINING_PLAN_PLAN_NAME for AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SELECT_RUN_DAYS: " + e);
            }
        }
    }

    /**
     * Remove a training day (Track AA event with removed training day)
     *
     * @param index index of the day to be removed
     */
    public void removeTrainingDay(int index)
    {
        // Uses List.remove(Object), which returns false when the day was not in the list.
        boolean removed = selectedTrainingDays.remove(WeekDayHelper.getDayFromIndex(index));
        if (WeekDayHelper.getDayFromIndex(index) == selectedLongDay)
        {
            // If the removed day was the long day, the long day moves to the last remaining day in
            // the list's current order, and the label is updated to match.
            selectedLongDay = selectedTrainingDays.get(selectedTrainingDays.size() - 1);
            longRunDayView.setText(WeekDayHelper.getWeekDayName(appContext, selectedLongDay));
        }

        // The remove event is tracked only when the day was actually removed.
        if (removed)
        {
            try
            {
                HashMap<String, Object> dimensions = new HashMap<String, Object>();
                dimensions.put("plan_name", program.getTitle());
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "remove_run_days",
                        WeekDayHelper.getDayFromIndex(index).getValue(),
                        dimensions);
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.TRAINING_PLAN_PLAN_NAME: for AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_REMOVE_RUN_DAYS" + e);
            }
        }
    }

    @Override
    public boolean onBackPressed()
    {
        // Both bounds are inclusive. For example, with min 3 and max 5, three to five days close
        // the screen with RESULT_OK, and any other count shows the warning toast and keeps the
        // screen open.
        if (selectedTrainingDays.size() >= program.getWeekDaysMin() && selectedTrainingDays.size() <= program.getWeekDaysMax())
        {
            Intent intent = new Intent();
            // The day list and the long day become result extras under ARG_TRAINING_DAYS and
            // ARG_LONG_DAY for the calling activity to read.
            intent.putExtra(ARG_TRAINING_DAYS, selectedTrainingDays);
            intent.putExtra(ARG_LONG_DAY, selectedLongDay);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
        {
            Toast.makeText(appContext, String.format(getString(R.string.tp_training_days_min_days_warning),
                    program.getWeekDaysMin()), Toast.LENGTH_LONG).show();
        }
        // Always reports the event as handled, even when the screen stays open.
        return true;
    }

    /**
     * Returns localized names in the same order as the given list, so dialog position i matches
     * list index i.
     */
    private String[] createWeekdayValues(ArrayList<WeekDay> selectedTrainingDays)
    {
        ArrayList<String> selectableDays = new ArrayList<>();
        for (WeekDay weekDay : selectedTrainingDays)
        {
            selectableDays.add(WeekDayHelper.getWeekDayName(getContext(), weekDay));
        }
        return selectableDays.toArray(new String[0]);
    }

    /**
     * Matches by localized name instead of by enum value. It returns 0, preselecting the first
     * choice, when the long day's name is not among the choices.
     */
    private int getSelectedDayIndex(WeekDay selectedLongDay, String[] days)
    {
        for (int i = 0; i < days.length; i++)
        {
            if (days[i].equals(WeekDayHelper.getWeekDayName(getContext(), selectedLongDay)))
            {
                return i;
            }
        }
        return 0;
    }

    /**
     * Stores a reference to the fragment's live selection list rather than a copy, so it reads the
     * same order that createWeekdayValues used for the dialog labels.
     */
    class TrainingDaySelectDialogListener implements DialogInterface.OnClickListener
    {

        private final List<WeekDay> selectableTrainingDays;

        public TrainingDaySelectDialogListener(ArrayList<WeekDay> selectableTrainingDays)
        {
            this.selectableTrainingDays = selectableTrainingDays;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
            // The clicked position indexes the list the dialog labels were built from, so the
            // label and selectedLongDay refer to the same day.
            longRunDayView.setText(WeekDayHelper.getWeekDayName(getContext(), selectableTrainingDays.get(i)));
            selectedLongDay = selectableTrainingDays.get(i);
            try
            {
                HashMap<String, Object> dimensions = new HashMap<String, Object>();
                dimensions.put("plan_name", program.getTitle());
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "choose_long_day",
                        selectedLongDay.getValue(),
                        dimensions);
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.TRAINING_PLAN_PLAN_NAME: for AnalyticsKeys.ACTION_TRAINING_PLAN_CHOOSE_LONG_DAY" + e);
            }
            // Closes the dialog as soon as one choice is made, so a single tap both selects the
            // long day and confirms it.
            dialogInterface.dismiss();
        }
    }
}

/*
 * Builds the My Plan list, whose rows sit at fixed positions: 0 is the header, 1 the calendar, 2
 * the sessions and 3 the routine collections, which appear only while they are visible and the
 * list of routines is not empty. The adapter binds just the header's edit button and the routines
 * pager itself. The calendar and session rows are built in code and left unbound; the screen fills
 * them through the getters, which return the holders the adapter last created. Listeners and
 * routines set before a row exists are kept in fields and applied when that row is bound.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;
import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.TrainingPlanPairWorkoutDialogFragment;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.calendar.view.DayView;
import com.velvadex.android.activity.trainingplan.calendar.view.MonthView;
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView;
import com.velvadex.android.activity.trainingplan.calendar.view.WeekView;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.databinding.GymWorkoutsEntryPointFromDashboardBinding;
import com.velvadex.android.databinding.TpInProgressHeaderBinding;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointsPagerListener;
import com.velvadex.android.trainingplan.AbstractTrainingPlanCalendarBase;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.velvadex.android.trainingplan.TrainingPlanCalendarYearMonth;

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The rows of the My Plan tab, top to bottom: the plan header with its edit button, the calendar
 * (a week strip or a month grid), the sessions of the selected day or week, and the routine
 * collections, which show while the selected day has no session.
 */
public class TrainingPlanInProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each view type equals its row's position, so getItemViewType can map a position straight to
     * its type.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CALENDAR = 1;
    private static final int TYPE_SESSIONS = 2;
    private static final int TYPE_ROUTINES = 3;
    /**
     * Handed to the pairing sheet as the place it was opened from.
     */
    private static final String PAIRING_ENTRY_POINT = "my_plan_calendar";

    /**
     * The adapter asks this provider for a pager adapter each time the routines row is bound.
     */
    private final Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

    /**
     * Each of these holds the holder from the most recent onCreateViewHolder call for its type,
     * and stays null until the RecyclerView first creates that row.
     */
    private TpHeaderViewHolder tpHeaderViewHolder;
    private TpCalendarViewHolder tpCalendarViewHolder;
    private TpSessionViewHolder tpSessionViewHolder;

    /**
     * This list is never null, because the setter replaces null with an empty list.
     * onBindViewHolder casts it to collection summaries.
     */
    private List<?> brandRoutines = new ArrayList<>();
    /**
     * This flag starts true, but the routines row also needs a non-empty list before it shows.
     */
    private boolean brandRoutinesVisible = true;
    /**
     * The explore button reads this field only when clicked, while the pager adapter gets it at
     * bind time.
     */
    private EntryPointsPagerListener routineEntryPointAdapterListener;
    private View.OnClickListener editPlanClickListener;

    @Inject
    public TrainingPlanInProgressAdapter(Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
        this.entryPointPagerAdapterProvider = entryPointPagerAdapterProvider;
    }

    /**
     * This returns null until the header row has been created.
     */
    public TpHeaderViewHolder getTpHeaderViewHolder() {
        return tpHeaderViewHolder;
    }

    public TpCalendarViewHolder getTpCalendarViewHolder() {
        return tpCalendarViewHolder;
    }

    public TpSessionViewHolder getTpSessionViewHolder() {
        return tpSessionViewHolder;
    }

    public List<?> getBrandRoutines() {
        return brandRoutines;
    }

    /**
     * Swapping null for an empty list keeps the isEmpty call in getItemCount from failing. The
     * full refresh then adds or drops the routines row as needed.
     */
    public void setBrandRoutines(List<?> brandRoutines) {
        this.brandRoutines = brandRoutines != null ? brandRoutines : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * A refresh happens only on a real change, so repeated calls cost nothing.
     */
    public void showBrandRoutines() {
        if (!brandRoutinesVisible) {
            brandRoutinesVisible = true;
            notifyDataSetChanged();
        }
    }

    public void hideBrandRoutines() {
        if (brandRoutinesVisible) {
            brandRoutinesVisible = false;
            notifyDataSetChanged();
        }
    }

    /**
     * The refresh rebinds the routines row, so its pager adapter receives the new listener.
     */
    public void setRoutineEntryPointAdapterListener(EntryPointsPagerListener listener) {
        this.routineEntryPointAdapterListener = listener;
        notifyDataSetChanged();
    }

    /**
     * The listener is applied at once if the header already exists, and it is also kept for
     * onBindViewHolder, so it works whether it is set before or after the row is created.
     */
    public void setEditPlaClickListener(View.OnClickListener listener) {
        this.editPlanClickListener = listener;
        if (tpHeaderViewHolder != null) {
            tpHeaderViewHolder.binding.editTrainingPlanIcon.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        // For example, if the routines are visible and there are 2 of them, the count is 4. If
        // they are hidden or the list is empty, the count is 3 and the routines row drops out.
        return brandRoutinesVisible && !brandRoutines.isEmpty() ? 4 : 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past 2 maps to the routines row. getItemCount never reaches past 3.
        switch (position) {
            case 0:
                return TYPE_HEADER;
            case 1:
                return TYPE_CALENDAR;
            case 2:
                return TYPE_SESSIONS;
            default:
                return TYPE_ROUTINES;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Creating a holder overwrites the stored field for its type, so the getters always point
        // at the newest holder.
        switch (viewType) {
            case TYPE_HEADER:
                tpHeaderViewHolder = new TpHeaderViewHolder(TpInProgressHeaderBinding.inflate(inflater, parent, false));
                return tpHeaderViewHolder;
            case TYPE_CALENDAR:
                tpCalendarViewHolder = new TpCalendarViewHolder(parent.getContext());
                return tpCalendarViewHolder;
            case TYPE_SESSIONS:
                tpSessionViewHolder = new TpSessionViewHolder(parent.getContext());
                return tpSessionViewHolder;
            default:
                return new RoutinesViewHolder(GymWorkoutsEntryPointFromDashboardBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The calendar and session holders fall through here unbound, because their content comes
        // from the screen.
        if (holder instanceof TpHeaderViewHolder) {
            ((TpHeaderViewHolder) holder).binding.editTrainingPlanIcon.setOnClickListener(editPlanClickListener);
        } else if (holder instanceof RoutinesViewHolder) {
            RoutinesViewHolder routines = (RoutinesViewHolder) holder;
            // A pager adapter is taken from the provider and filled with the current routines on
            // every bind.
            EntryPointPagerAdapter pagerAdapter = entryPointPagerAdapterProvider.get();
            pagerAdapter.initCollections((List<UacfBrandFitnessSessionTemplateCollectionSummary>) brandRoutines);
            pagerAdapter.setPagerListener(routineEntryPointAdapterListener);
            routines.binding.gwEntryPointItemTitle.setText(R.string.workout_routines);
            routines.binding.exploreAllBtn.setText(R.string.explore);
            routines.binding.entryPointViewPager.setAdapter(pagerAdapter);
            // The lambda reads the listener when clicked, so a later
            // setRoutineEntryPointAdapterListener call still takes effect. While the listener is
            // null, a click does nothing.
            routines.binding.exploreAllBtn.setOnClickListener(v -> {
                if (routineEntryPointAdapterListener != null) {
                    routineEntryPointAdapterListener.onExploreAllClicked();
                }
            });
        }
    }

    /**
     * The plan's name and the button that opens its editor.
     */
    public static class TpHeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field is package-visible so the adapter can set the edit button's listener.
         */
        final TpInProgressHeaderBinding binding;

        TpHeaderViewHolder(TpInProgressHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setHeaderTitle(String title) {
            binding.trainingPlanTitle.setText(title);
        }
    }

    /**
     * The calendar with its month title between the previous and next buttons; tapping the title
     * switches between the week strip and the month grid. Below it sits the sponsor's banner.
     */
    public static class TpCalendarViewHolder extends RecyclerView.ViewHolder {
        /**
         * The banner is public and starts hidden; nothing in this class makes it visible.
         */
        public final ImageView sponsorAd;
        private final TextView monthTitle;
        private final ImageButton previousButton;
        private final ImageButton nextButton;
        private final LinearLayout monthContainer;
        private final FrameLayout calendarContainer;
        private DayView.DaySelectedListener daySelectedListener;

        TpCalendarViewHolder(Context context) {
            // RecyclerView layout params make the row fill the list's width and wrap its height.
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout navigation = new LinearLayout(context);
            navigation.setOrientation(LinearLayout.HORIZONTAL);
            navigation.setGravity(Gravity.CENTER_VERTICAL);
            previousButton = new ImageButton(context);
            previousButton.setImageResource(R.drawable.ic_chevron_left);
            monthContainer = new LinearLayout(context);
            monthContainer.setGravity(Gravity.CENTER);
            monthTitle = new TextView(context);
            monthContainer.addView(monthTitle);
            nextButton = new ImageButton(context);
            nextButton.setImageResource(R.drawable.ic_chevron_right);
            navigation.addView(previousButton);
            // A zero width with weight 1 gives the title all the space left between the two
            // buttons, centred.
            navigation.addView(monthContainer, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            navigation.addView(nextButton);
            root.addView(navigation);

            // This container is emptied and refilled on every setupCalendar call.
            calendarContainer = new FrameLayout(context);
            root.addView(calendarContainer);

            sponsorAd = new ImageView(context);
            sponsorAd.setVisibility(View.GONE);
            sponsorAd.setAdjustViewBounds(true);
            root.addView(sponsorAd);
        }

        public void setPreviousMonthOnClickListener(View.OnClickListener listener) {
            previousButton.setOnClickListener(listener);
        }

        public void setNextMonthOnClickListener(View.OnClickListener listener) {
            nextButton.setOnClickListener(listener);
        }

        public void setCalendarMonthContainerOnClickListener(View.OnClickListener listener) {
            monthContainer.setOnClickListener(listener);
        }

        /** Titles the calendar with the month and year of the week's first day. */
        public void updateCalHeaderWithWeek(TrainingPlanCalendarWeek week) {
            // A null week leaves the title unchanged. A week that crosses two months takes its
            // title from the month of its first day.
            if (week != null) {
                monthTitle.setText(formatMonth(week.days.get(0).date.toCalendar()));
            }
        }

        public void updateCalHeader(TrainingPlanCalendarYearMonth yearMonth) {
            if (yearMonth != null) {
                monthTitle.setText(formatMonth(yearMonth.getFirstDay()));
            }
        }

        /**
         * The pattern asks for the full month name and a four-digit year, ordered as the default
         * locale prefers.
         */
        private CharSequence formatMonth(Calendar calendar) {
            return DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMMyyyy"), calendar);
        }

        /**
         * Shows a week strip or a month grid, whichever the calendar is, with the selected day
         * marked. highlightFirstDay marks the first day of the shown month when the selected day
         * is not on screen.
         */
        public void setupCalendar(boolean highlightFirstDay, AbstractTrainingPlanCalendarBase calendar,
                                  DayView.DaySelectedListener listener, LocalDate selectedDate) {
            // The listener is stored so updateCalendarWithCalendar can reuse it.
            daySelectedListener = listener;
            // Clearing the container first keeps exactly one calendar view shown. Any other
            // calendar type leaves the container empty.
            calendarContainer.removeAllViews();
            Context context = itemView.getContext();
            if (calendar instanceof TrainingPlanCalendarWeek) {
                TrainingPlanCalendarWeek week = (TrainingPlanCalendarWeek) calendar;
                WeekView weekView = new WeekView(context, true, true, listener, highlightFirstDay, week.month, selectedDate);
                weekView.setWeek(week);
                calendarContainer.addView(weekView);
            } else if (calendar instanceof TrainingPlanCalendarMonth) {
                MonthView monthView = new MonthView(context);
                monthView.setSelectionListener(listener);
                monthView.setHighlightFirstDay(highlightFirstDay);
                monthView.setMonth((TrainingPlanCalendarMonth) calendar);
                // The month is set before the selected day.
                monthView.setDay(selectedDate);
                calendarContainer.addView(monthView);
            }
        }

        /** Redraws the month grid, keeping the listener of the last setup. */
        public void updateCalendarWithCalendar(TrainingPlanCalendarMonth month, LocalDate selectedDate) {
            // This always passes false for highlightFirstDay. If setupCalendar has not run before,
            // the listener passed on is null.
            setupCalendar(false, month, daySelectedListener, selectedDate);
        }
    }

    /**
     * The sessions under the calendar: those of the selected day in the week strip, or those of
     * the tapped week in the month grid. A planned session whose day has passed offers the
     * pairing sheet when tapped on its status.
     */
    public static class TpSessionViewHolder extends RecyclerView.ViewHolder {
        /**
         * The container is the item view itself, so the session rows stack directly in the row.
         */
        private final LinearLayout sessionContainer;
        /**
         * The setters return this, so a caller can chain selectedDate and the listener before
         * calling a show method.
         */
        private LocalDate selectedDate;
        private TrainingPlanPairWorkoutListener bottomSheetDialogListener;
        /**
         * While this is true, no session row is marked selected.
         */
        private boolean calendarExpanded;

        TpSessionViewHolder(Context context) {
            super(new LinearLayout(context));
            sessionContainer = (LinearLayout) itemView;
            sessionContainer.setOrientation(LinearLayout.VERTICAL);
            sessionContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public TpSessionViewHolder setSelectedDate(LocalDate selectedDate) {
            this.selectedDate = selectedDate;
            return this;
        }

        public TpSessionViewHolder setBottomSheetDialogListener(TrainingPlanPairWorkoutListener listener) {
            this.bottomSheetDialogListener = listener;
            return this;
        }

        public void setIsCalendarExpanded(boolean expanded) {
            this.calendarExpanded = expanded;
        }

        /**
         * Clearing first replaces the previous list instead of appending to it.
         */
        public void showSessionPlansForDay(TrainingPlanCalendarDay day, SessionListItemView.SessionListItemSelected selected) {
            sessionContainer.removeAllViews();
            addSessions(day, selected);
        }

        /**
         * A null week leaves the list empty. Otherwise the days' sessions are added in the week's
         * day order.
         */
        public void showSessionPlanForWeek(TrainingPlanCalendarWeek week, SessionListItemView.SessionListItemSelected selected) {
            sessionContainer.removeAllViews();
            if (week == null) {
                return;
            }
            for (TrainingPlanCalendarDay day : week.days) {
                addSessions(day, selected);
            }
        }

        private void addSessions(TrainingPlanCalendarDay day, SessionListItemView.SessionListItemSelected selected) {
            // A null day or null session list adds nothing, so after a show call the list can be
            // empty.
            if (day == null || day.sessions == null) {
                return;
            }
            // Today is read from the clock on each call, so a list built before midnight keeps the
            // old day until it is rebuilt.
            LocalDate today = LocalDate.fromCalendar(new GregorianCalendar());
            for (final TrainingPlanSessionImpl session : day.sessions) {
                SessionListItemView itemView = new SessionListItemView(sessionContainer.getContext());
                // For example, a PLANNED session dated yesterday gets the pairing listener. The
                // same session dated today, or a session yesterday with any other status, gets the
                // screen's listener unchanged.
                boolean pastPlanned = session.getStatus() == TrainingPlanSessionStatus.PLANNED
                        && day.date.compareTo(today) < 0;
                SessionListItemView.SessionListItemSelected itemListener = pastPlanned
                        ? new PairingSessionListener(selected, session)
                        : selected;
                // The second argument is true only for sessions on today's date.
                itemView.setSession(session, day.date.equals(today), itemListener);
                // A row is marked only while the week strip is shown and its day equals
                // selectedDate. A null selectedDate marks nothing.
                itemView.setSelected(!calendarExpanded && day.date.equals(selectedDate));
                sessionContainer.addView(itemView);
            }
        }

        /**
         * This walks the wrapper chain until it finds a FragmentActivity. It returns null when the
         * chain ends at a context that is not a ContextWrapper.
         */
        private static FragmentActivity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof FragmentActivity) {
                    return (FragmentActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        /**
         * For a planned session whose day has passed, tracking it now makes no sense, so the sport
         * icon opens the pairing sheet instead; everything else goes to the screen's listener.
         */
        private class PairingSessionListener implements SessionListItemView.SessionListItemSelected {
            /**
             * Every call except the track workout tap is forwarded to this delegate.
             */
            private final SessionListItemView.SessionListItemSelected delegate;
            private final TrainingPlanSessionImpl session;

            PairingSessionListener(SessionListItemView.SessionListItemSelected delegate, TrainingPlanSessionImpl session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public DurationFormat durationFormat() {
                return delegate.durationFormat();
            }

            @Override
            public DistanceFormat distanceFormat() {
                return delegate.distanceFormat();
            }

            @Override
            public ActivityTypeManager activityTypeManager() {
                return delegate.activityTypeManager();
            }

            @Override
            public ActivityTypeManagerHelper activityTypeManagerHelper() {
                return delegate.activityTypeManagerHelper();
            }

            @Override
            public void onSessionListItemSelected(TrainingPlanSession trainingPlanSession) {
                delegate.onSessionListItemSelected(trainingPlanSession);
            }

            /**
             * The sheet opens only if both a pairing listener and an activity are found; otherwise
             * the tap does nothing. It is shown under its class name as the tag.
             */
            @Override
            public void onSessionListItemTrackWorkoutClicked(TrainingPlanSessionImpl trainingPlanSession) {
                FragmentActivity activity = findActivity(sessionContainer.getContext());
                if (bottomSheetDialogListener != null && activity != null) {
                    TrainingPlanPairWorkoutDialogFragment dialog =
                            TrainingPlanPairWorkoutDialogFragment.newInstance(session, PAIRING_ENTRY_POINT);
                    dialog.setListener(bottomSheetDialogListener);
                    dialog.show(activity.getSupportFragmentManager(),
                            TrainingPlanPairWorkoutDialogFragment.class.getName());
                }
            }

            @Override
            public void onSessionListItemStatusClicked(TrainingPlanSessionImpl trainingPlanSession) {
                delegate.onSessionListItemStatusClicked(trainingPlanSession);
            }
        }
    }

    /**
     * The gym workout routine collections, offered while the selected day has no session.
     */
    static class RoutinesViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field is package-visible so onBindViewHolder can fill the title, the button and the
         * pager.
         */
        final GymWorkoutsEntryPointFromDashboardBinding binding;

        RoutinesViewHolder(GymWorkoutsEntryPointFromDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows live workout stats in four StatsView cells, paged two per page in a ViewPager, plus a
 * bottom row that mirrors the third and fourth cells. Which stat each cell shows depends on the
 * active sensor ids and on whether Atlas gear is selected. Speed or pace display depends on the
 * activity type and a user override. While enabled, the pager flips itself every 15 seconds, and
 * any drag turns this off for good. The flip flag and activity type live in a Parcelable Model
 * that survives recreation. onAttachSafe must run before onCreateSafe, because the binder it
 * fetches from the parent fragment is used there.
 */
package com.velvadex.android.activity.record;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.DraggablePanel;
import com.velvadex.android.activity.components.LockableViewPager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.stats.StatType;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class RecordStatsFragment extends BaseFragment {

    public enum VelocityType {
        SPEED,
        PACE
    }

    /**
     * Filled by the inject adapter before the lifecycle callbacks run, which is why these fields
     * are package-private.
     */
    @Inject
    LayoutInflater inflater;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    Provider<StatsView> statsItemProvider;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    HwSensorController hwSensorController;
    @Inject
    EventBus eventBus;
    @Inject
    RecordSettingsStorage recordSettingsStorage;

    private final String KEY_MODEL = "model";
    /**
     * Cells three and four share their keys with the bottom-left and bottom-right views, so each
     * pair reports the same stat.
     */
    private final String STAT_CELL_KEY1 = "RecordWorkout_Cell1";
    private final String STAT_CELL_KEY2 = "RecordWorkout_Cell2";
    private final String STAT_CELL_KEY3 = "RecordWorkout_Cell3";
    private final String STAT_CELL_KEY4 = "RecordWorkout_Cell4";
    /**
     * 1000 * 15 = 15000 ms between automatic page flips.
     */
    private final int WORKOUT_STATS_FLIP_TIME = 1000 * 15;
    private final StatType[] DEFAULT_STATS = {StatType.DISTANCE, StatType.DURATION, StatType.VELOCITY_CUR,
            StatType.CALORIES};
    /**
     * Used instead of DEFAULT_STATS when sensor id 333 is among the active sensors.
     */
    private final StatType[] ARMOUR_39_STATS = {StatType.WILLPOWER, StatType.INTENSITY,
            StatType.DISTANCE,
            StatType.DURATION};

    /**
     * Replaced in onCreateSafe by either the restored copy or a fresh one.
     */
    private Model model;
    private Binder binder;
    private boolean useSpeed = false;
    private StatTypeDialog statTypeDialog;
    private StatsPagerAdapter adapter;
    private DraggablePanel secondRowPanel;
    private ViewGroup bottomStatGroup;
    private ImageView expandIcon;
    private RelativeLayout atlasConnectedBanner;
    private LinearLayout bottomStatRow;
    /**
     * The same list object is handed to StatsPagerAdapter, so updateView's clear and re-add change
     * what the adapter sees.
     */
    private List<StatsView> statsViews;
    private MyStatLongClickListener statLongClickListener;
    private MyPageFlipRunnable pageFlipRunnable;
    private Handler uiHandler;
    private int currentPage;
    private LockableViewPager pager;

    private StatsView firstStatsView, secondStatsView, thirdStatsView, forthStatsView,
            bottomLeftStatsView, bottomRightStatsView;

    /**
     * Built here so model is never null, even if setWorkoutActivity is called before onCreateSafe.
     */
    public RecordStatsFragment() {
        model = new Model();
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public void onAttachSafe(Activity activity) {
        // Throws ClassCastException unless the parent fragment implements BinderProvider.
        binder = ((BinderProvider) getParentFragment()).createBinder(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // The Handler binds to the looper of the thread calling onCreateSafe, so page flips run
        // there.
        uiHandler = new Handler();

        if (savedInstanceState != null) {
            // The restored model keeps the saved pageFlipEnabled, so a user who dragged the pager
            // keeps auto-flip off. onInit is not called again on restore.
            model = savedInstanceState.getParcelable(KEY_MODEL);
        } else {
            model = new Model();
            model.pageFlipEnabled = true;
            binder.onInit();
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.record_stats_fragment, container, false);
        bottomStatRow = (LinearLayout) view.findViewById(R.id.bottomStatsRow);
        pager = (LockableViewPager) view.findViewById(R.id.pager);
        expandIcon = (ImageView) view.findViewById(R.id.expand_icon);
        secondRowPanel = (DraggablePanel) view.findViewById(R.id.secondRowPanel);
        secondRowPanel.setOnExpandListener(new MyOnExpandListener());

        statLongClickListener = new MyStatLongClickListener();
        atlasConnectedBanner = (RelativeLayout) view.findViewById(R.id.atlasConnectedBanner);

        // && binds tighter than ||, so the speed override wins on its own. For example, a null
        // activity type with the override set still gives useSpeed = true.
        if (model.activityType != null && activityTypeManagerHelper.isBike(model
                .activityType) || recordSettingsStorage.isSpeedOverride()) {
            useSpeed = true;
        } else {
            useSpeed = false;
        }

        // Six cells come from the provider. They must exist before setupStatViews, which
        // dereferences all of them.
        firstStatsView = statsItemProvider.get();
        secondStatsView = statsItemProvider.get();
        thirdStatsView = statsItemProvider.get();
        forthStatsView = statsItemProvider.get();
        bottomLeftStatsView = statsItemProvider.get();
        bottomRightStatsView = statsItemProvider.get();

        // Must run before the adapter is built, because it creates the statsViews list the adapter
        // holds.
        setupStatViews();

        adapter = new StatsPagerAdapter(statsViews);
        pager.setAdapter(adapter);
        pager.setOnTouchListener(new PagerTouchListener());

        // Matches the state onExpand sets, for a panel that is already expanded when the view is
        // created.
        if (secondRowPanel.isExpanded()) {
            pager.setEnabled(false);
        }
        // Uses the same two-slot layout as a pager page, but holds the bottom-left and
        // bottom-right cells.
        bottomStatGroup = (ViewGroup) inflater.inflate(R.layout.record_stat_group, bottomStatRow,
                false);
        ((FrameLayout) bottomStatGroup.findViewById(R.id.leftStatItem)).addView
                (bottomLeftStatsView);
        ((FrameLayout) bottomStatGroup.findViewById(R.id.rightStatItem)).addView
                (bottomRightStatsView);
        bottomStatRow.addView(bottomStatGroup);

        return view;
    }

    /**
     * Builds the list of the four paged cells and applies speed or pace and the long-click
     * listener to every cell. It then assigns a key and stat to each cell, pairing third with
     * bottom-left and fourth with bottom-right.
     */
    private void setupStatViews() {
        statsViews = new ArrayList<>();
        statsViews.add(firstStatsView);
        statsViews.add(secondStatsView);
        statsViews.add(thirdStatsView);
        statsViews.add(forthStatsView);

        for (StatsView cell : statsViews) {
            cell.setUseSpeed(useSpeed);
            cell.setOnLongClickListener(statLongClickListener);
        }
        bottomLeftStatsView.setUseSpeed(useSpeed);
        bottomRightStatsView.setUseSpeed(useSpeed);

        boolean isAtlasWorkout = deviceManagerWrapper.isAtlasGearSelected();
        boolean isArmour39Workout;
        Set<Integer> sensorIds;

        sensorIds = hwSensorController.getActiveSensorsIds();
        // The presence of sensor id 333 picks the whole ARMOUR_39_STATS set and passes true as
        // setCellKey's third argument. Every other case passes false.
        isArmour39Workout = sensorIds.contains(333);

        if (isArmour39Workout) {
            firstStatsView.setCellKey(STAT_CELL_KEY1, ARMOUR_39_STATS[0], true);
            secondStatsView.setCellKey(STAT_CELL_KEY2, ARMOUR_39_STATS[1], true);
            thirdStatsView.setCellKey(STAT_CELL_KEY3, ARMOUR_39_STATS[2], true);
            bottomLeftStatsView.setCellKey(STAT_CELL_KEY3, ARMOUR_39_STATS[2], true);
            forthStatsView.setCellKey(STAT_CELL_KEY4, ARMOUR_39_STATS[3], true);
            bottomRightStatsView.setCellKey(STAT_CELL_KEY4, ARMOUR_39_STATS[3], true);
        } else {
            firstStatsView.setCellKey(STAT_CELL_KEY1, DEFAULT_STATS[0], false);
            secondStatsView.setCellKey(STAT_CELL_KEY2, DEFAULT_STATS[1], false);
            thirdStatsView.setCellKey(STAT_CELL_KEY3, DEFAULT_STATS[2], false);
            bottomLeftStatsView.setCellKey(STAT_CELL_KEY3, DEFAULT_STATS[2], false);

            // the fourth cell shows a stat matching the active sensors
            if ((sensorIds.contains(1) || sensorIds.contains(349))
                    && !isStatInUse(StatType.HEARTRATE_CUR)) {
                forthStatsView.setCellKey(STAT_CELL_KEY4, StatType.HEARTRATE_CUR, false);
                bottomRightStatsView.setCellKey(STAT_CELL_KEY4, StatType.HEARTRATE_CUR, false);
            } else if (sensorIds.contains(270) && !isStatInUse
                    (StatType.POWER_CUR)) {
                forthStatsView.setCellKey(STAT_CELL_KEY4, StatType.POWER_CUR, false);
                bottomRightStatsView.setCellKey(STAT_CELL_KEY4, StatType.POWER_CUR, false);
            } else if ((sensorIds.contains(250) || sensorIds
                    .contains(260)) && !isStatInUse(StatType
                    .CADENCE_CUR)) {
                forthStatsView.setCellKey(STAT_CELL_KEY4, StatType.CADENCE_CUR, false);
                bottomRightStatsView.setCellKey(STAT_CELL_KEY4, StatType.CADENCE_CUR, false);
            } else if (isAtlasWorkout && !isStatInUse(StatType.CADENCE_CUR)) {
                // Atlas workouts without a cadence sensor still show cadence
                forthStatsView.setCellKey(STAT_CELL_KEY4, StatType.CADENCE_CUR, false);
                bottomRightStatsView.setCellKey(STAT_CELL_KEY4, StatType.CADENCE_CUR, false);
            } else {
                forthStatsView.setCellKey(STAT_CELL_KEY4, DEFAULT_STATS[3], false);
                bottomRightStatsView.setCellKey(STAT_CELL_KEY4, DEFAULT_STATS[3], false);
            }
        }

        // The bottom cells get the listener here because the loop above covers only the four paged
        // cells.
        bottomLeftStatsView.setOnLongClickListener(statLongClickListener);
        bottomRightStatsView.setOnLongClickListener(statLongClickListener);
    }

    @Override
    public void onResumeSafe() {
        // statsViews is null until the view is created, so the cells are started only once they
        // exist.
        if (statsViews != null) {
            for (StatsView statsView : statsViews) {
                statsView.start();
            }
            bottomLeftStatsView.start();
            bottomRightStatsView.start();
        }

        // Restarts flipping because onPauseSafe removed the pending runnable.
        if (model.pageFlipEnabled) {
            initPageFlip();
        }

        // Registers before updateAtlasBanner, so connection events after resume keep the banner
        // current until onPauseSafe unregisters.
        eventBus.register(this);
        updateAtlasBanner();
    }

    @Override
    public void onPauseSafe() {
        if (statsViews != null) {
            for (StatsView statsView : statsViews) {
                statsView.stop();
            }
            bottomLeftStatsView.stop();
            bottomRightStatsView.stop();
        }

        eventBus.unregister(this);
        // Drops the pending flip so it does not fire while paused. initPageFlip posts a new
        // runnable on the next resume.
        uiHandler.removeCallbacks(pageFlipRunnable);
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // Saves the flip flag and activity type, which onCreateSafe reads back under KEY_MODEL.
        outState.putParcelable(KEY_MODEL, model);
    }

    /**
     * May be called before the view exists. The activity type is kept in model and used by
     * onCreateViewSafe, and cells are updated only if they already exist.
     */
    public void setWorkoutActivity(ActivityType activityType) {
        model.activityType = activityType;

        if (model.activityType != null && activityTypeManagerHelper.isBike(model
                .activityType) || recordSettingsStorage.isSpeedOverride()) {
            useSpeed = true;
        } else {
            useSpeed = false;
        }
        if (statsViews != null) {
            for (StatsView cell : statsViews) {
                cell.setUseSpeed(useSpeed);
            }
            bottomLeftStatsView.setUseSpeed(useSpeed);
            bottomRightStatsView.setUseSpeed(useSpeed);
        }
        updateView();
    }

    @Subscribe
    public void onDeviceStateConnectionChangedEvent(DeviceStateConnectionChangedEvent event) {

        updateAtlasBanner();
    }

    /**
     * Does nothing without a view. Otherwise it rebuilds the paged list in the same order,
     * re-parents the bottom cells and tells the pager to refresh.
     */
    private void updateView() {
        if (null != getView()) {
            statsViews.clear();
            statsViews.add(firstStatsView);
            statsViews.add(secondStatsView);
            statsViews.add(thirdStatsView);
            statsViews.add(forthStatsView);

            ((FrameLayout) bottomStatGroup.findViewById(R.id.leftStatItem)).removeAllViews();
            ((FrameLayout) bottomStatGroup.findViewById(R.id.rightStatItem)).removeAllViews();
            ((FrameLayout) bottomStatGroup.findViewById(R.id.leftStatItem)).addView
                    (bottomLeftStatsView);
            ((FrameLayout) bottomStatGroup.findViewById(R.id.rightStatItem)).addView
                    (bottomRightStatsView);

            adapter.notifyDataSetChanged();
            updateAtlasBanner();
        }
    }

    private void updateAtlasBanner() {
        // The banner shows only when the Atlas sensor is connected and Atlas gear is selected, and
        // is GONE otherwise.
        boolean isRecordEquipped = deviceManagerWrapper.isConnected(HwSensorEnum.ATLAS) &&
                deviceManagerWrapper.isAtlasGearSelected();

        atlasConnectedBanner.setVisibility(isRecordEquipped ? View.VISIBLE : View.GONE);
    }

    private void showStatTypeDialog(StatsView item) {
    }

    private void updateStatView(StatsView updatedCell, StatType type) {
        StatType oldType = updatedCell.getType();
        for (StatsView cell : statsViews) {
            if (cell.getType() == type) {
                if (cell.getCellKey().equals(STAT_CELL_KEY3)) {
                    thirdStatsView.setType(oldType);
                    bottomLeftStatsView.setType(oldType);
                }
                if (cell.getCellKey().equals(STAT_CELL_KEY4)) {
                    forthStatsView.setType(oldType);
                    bottomRightStatsView.setType(oldType);
                } else {
                    cell.setType(oldType);
                }
            }

        }
        if (updatedCell.getCellKey().equals(STAT_CELL_KEY3)) {
            thirdStatsView.setType(type);
            bottomLeftStatsView.setType(type);
        } else if (updatedCell.getCellKey().equals(STAT_CELL_KEY4)) {
            forthStatsView.setType(type);
            bottomRightStatsView.setType(type);
        } else {
            updatedCell.setType(type);
        }
    }

    /**
     * Linear scan over the paged cells only. The bottom cells are not checked, since they mirror
     * cells three and four.
     */
    private boolean isStatInUse(StatType statType) {
        for (StatsView statView : statsViews) {
            if (statView.getType() == statType) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new runnable is made on each call, and the first flip comes 15 seconds after it.
     */
    private void initPageFlip() {
        pageFlipRunnable = new MyPageFlipRunnable();
        uiHandler.postDelayed(pageFlipRunnable, WORKOUT_STATS_FLIP_TIME);
    }

    private class MyStatLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            showStatTypeDialog((StatsView) view);

            // Returning false reports the long click as not consumed.
            return false;
        }
    }

    /**
     * Shows the stat list two cells per page, cells 2n and 2n+1 on page n, so four cells give two
     * pages.
     */
    private class StatsPagerAdapter extends PagerAdapter {

        List<StatsView> statsViewList;

        private StatsPagerAdapter(List<StatsView> statsViews) {
            this.statsViewList = statsViews;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            ViewGroup statsGroup = null;
            // A page needs both of its cells. For example, page 1 needs size of at least 4 and
            // uses items 2 and 3. A page that falls short returns null and adds nothing.
            if (statsViewList.size() >= position * 2 + 2) {
                StatsView leftItem = statsViewList.get(position * 2);
                StatsView rightItem = statsViewList.get(position * 2 + 1);
                statsGroup = (ViewGroup) inflater.inflate(R.layout.record_stat_group, null);
                ((FrameLayout) statsGroup.findViewById(R.id.leftStatItem)).addView(leftItem);
                ((FrameLayout) statsGroup.findViewById(R.id.rightStatItem)).addView(rightItem);
                collection.addView(statsGroup);
            }
            return statsGroup;
        }

        @Override
        public int getCount() {
            // Integer division, so an odd last cell gets no page.
            return (statsViewList.size() / 2);
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a plain identity check
            // matches them.
            return view == object;
        }
    }

    /**
     * Any drag (ACTION_MOVE) turns auto-flip off in model, which is also saved across recreation.
     * Returning false lets the pager still handle the swipe.
     */
    private class PagerTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();

            if (action == MotionEvent.ACTION_MOVE) {
                model.pageFlipEnabled = false;
            }

            return false;
        }
    }

    private class MyPageFlipRunnable implements Runnable {
        @Override
        public void run() {
            // Skips all work once the fragment is detached, which also ends the repost chain.
            if (isAdded()) {
                // The pager is disabled while the second-row panel is expanded, so it only ticks
                // without moving then.
                if (pager.isEnabled()) {
                    int nextPage = pager.getCurrentItem() + 1;
                    // Wraps to the first page. For example, with 2 pages, current page 1 gives 2,
                    // which equals the count, so the next page is 0.
                    if (nextPage == adapter.getCount()) {
                        nextPage = 0;
                    }
                    pager.setCurrentItem(nextPage, true);
                }

                // Reposts only while flipping is enabled, so after a drag the chain stops at the
                // next tick.
                if (model.pageFlipEnabled) {
                    uiHandler.postDelayed(this, WORKOUT_STATS_FLIP_TIME);
                }
            }
        }
    }

    private class MyOnExpandListener implements DraggablePanel.OnExpandListener {

        @Override
        public void onExpand(View handle, View content) {
            // Returns to page 0 before locking the pager, and onCollapse unlocks it.
            pager.setCurrentItem(0, true);
            pager.setEnabled(false);
        }

        @Override
        public void onCollapse(View handle, View content) {
            pager.setEnabled(true);
        }

        @Override
        public void onDragStart(View handle, View content) {
        }
    }

    /**
     * Fragment state kept across recreation: the auto-flip flag and the activity type.
     */
    private static class Model implements Parcelable {

        public static final Creator<Model> CREATOR = new Creator<Model>() {
            public Model createFromParcel(Parcel source) {
                return new Model(source);
            }

            public Model[] newArray(int size) {
                return new Model[size];
            }
        };

        boolean pageFlipEnabled;
        com.ua.zenvenix.activitytype.ActivityType activityType;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as one byte, 1 for true. The Model(Parcel) constructor must
            // read fields back in this same order.
            dest.writeByte(pageFlipEnabled ? (byte) 1 : (byte) 0);
            dest.writeParcelable(activityType, flags);
        }

        private Model(Parcel in) {
            this.pageFlipEnabled = in.readByte() != 0;
            // Uses ActivityType's class loader so the nested parcelable can be rebuilt.
            this.activityType = in.readParcelable(ActivityType.class.getClassLoader());
        }

        public Model() {
        }
    }

    /**
     * Callback the parent fragment supplies. onInit is called only when the fragment starts
     * without saved state.
     */
    public interface Binder {
        public void onInit();
    }

    /**
     * Must be implemented by the parent fragment, which onAttachSafe casts to this type.
     */
    public interface BinderProvider {
        public Binder createBinder(RecordStatsFragment fragment);
    }
}

/*
 * Shows workout stats as a grid of cells, each with an icon, a value and a label, and turns taps
 * on a cell into analysis events. setStatItems stores the list in two places: it hands it to
 * BaseStatsView and copies it into StatAdapter, and the adapter's count drives getStatCount.
 * MySpanSizeLookUp, installed through setSpanLookup, uses that count to pick one of eleven span
 * arrays and returns that array's entry for each position. Taps reach OnItemClickedListener, which
 * builds a StatTapped and passes it to the callback from setWorkoutDetailAnalysisCallback when one
 * is set. Both the primary and secondary titles hide themselves when given 0, null or an empty
 * string.
 */
package com.velvadex.android.stats.workout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.VisibleForTesting;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.stats.BaseStatsView;
import com.velvadex.android.stats.StatItem;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.adapter.WorkoutDetailsAnalysisCallback;
import com.velvadex.android.workout.event.StatTapped;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is a view to manage the display of the stats item collection.
 */

@StabilityInferred(parameters = 0)
public class WorkoutDetailStatsViewOld extends BaseStatsView {
    public static final int $stable = 8;
    /**
     * Owns the copy of the stat list that is bound to cells; its item count, not BaseStatsView's
     * list, decides which span array is used.
     */
    @NotNull
    private StatAdapter adapter = new StatAdapter();
    // Grid span size of each cell, chosen by the number of stats shown
    @NotNull
    private int[] oneStat = new int[]{6};
    @NotNull
    private int[] twoStats = new int[]{3, 3};
    @NotNull
    private int[] threeStats = new int[]{2, 2, 2};
    @NotNull
    private int[] fourStats = new int[]{3, 3, 3, 3};
    /**
     * Every span array sums to a multiple of 6, for example 3+3+2+2+2 = 12 here and
     * 3+3+2+2+2+2+2+2+3+3 = 24 in tenStats. Each array needs at least as many entries as the stat
     * count it serves.
     */
    @NotNull
    private int[] fiveStats = new int[]{3, 3, 2, 2, 2};
    @NotNull
    private int[] sixStats = new int[]{2, 2, 2, 2, 2, 2};
    @NotNull
    private int[] sevenStats = new int[]{3, 3, 3, 3, 2, 2, 2};
    @NotNull
    private int[] eightStats = new int[]{3, 3, 2, 2, 2, 2, 2, 2};
    @NotNull
    private int[] nineStats = new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2};
    @NotNull
    private int[] tenStats = new int[]{3, 3, 2, 2, 2, 2, 2, 2, 3, 3};
    @NotNull
    private int[] elevenStats = new int[]{3, 3, 2, 2, 2, 2, 2, 2, 2, 2, 2};
    @NotNull
    private final TextView secondaryTitleView;
    @Nullable
    private WorkoutDetailsAnalysisCallback analysisCallback;

    public WorkoutDetailStatsViewOld(@NotNull Context context, @NotNull AttributeSet attrs) {
        // The arguments are passed straight to BaseStatsView.
        super(context, true, attrs, 0);
        // The secondary title is looked up under getRoot(), so the layout from getLayoutResId must
        // contain R.id.secondary_title for the cast and the later calls to work.
        View findViewById = this.getRoot().findViewById(R.id.secondary_title);
        secondaryTitleView = (TextView) findViewById;
        // With stable ids on, getItemId returns the icon resource, so two items that share an icon
        // report the same id.
        this.adapter.setHasStableIds(true);
        this.getRecyclerView().setAdapter(this.adapter);
        // Turns off nested scrolling so the grid does not scroll on its own inside a scrolling
        // parent.
        this.getRecyclerView().setNestedScrollingEnabled(false);
    }

    @Override
    public int getStatCount() {
        // Counts the adapter's copy, so the value only changes after setStatItems or
        // StatAdapter.setItems.
        return this.adapter.getItemCount();
    }

    @NotNull
    public final int[] getOneStat() {
        return this.oneStat;
    }

    /**
     * Replaces the array by reference, and later span lookups for one stat read the new array; the
     * same holds for every setter below.
     */
    public final void setOneStat(@NotNull int[] oneStat) {
        this.oneStat = oneStat;
    }

    @NotNull
    public final int[] getTwoStats() {
        return this.twoStats;
    }

    public final void setTwoStats(@NotNull int[] twoStats) {
        this.twoStats = twoStats;
    }

    @NotNull
    public final int[] getThreeStats() {
        return this.threeStats;
    }

    public final void setThreeStats(@NotNull int[] threeStats) {
        this.threeStats = threeStats;
    }

    @NotNull
    public final int[] getFourStats() {
        return this.fourStats;
    }

    public final void setFourStats(@NotNull int[] fourStats) {
        this.fourStats = fourStats;
    }

    @NotNull
    public final int[] getFiveStats() {
        return this.fiveStats;
    }

    public final void setFiveStats(@NotNull int[] fiveStats) {
        this.fiveStats = fiveStats;
    }

    @NotNull
    public final int[] getSixStats() {
        return this.sixStats;
    }

    public final void setSixStats(@NotNull int[] sixStats) {
        this.sixStats = sixStats;
    }

    @NotNull
    public final int[] getSevenStats() {
        return this.sevenStats;
    }

    public final void setSevenStats(@NotNull int[] sevenStats) {
        this.sevenStats = sevenStats;
    }

    @NotNull
    public final int[] getEightStats() {
        return this.eightStats;
    }

    public final void setEightStats(@NotNull int[] eightStats) {
        this.eightStats = eightStats;
    }

    @NotNull
    public final int[] getNineStats() {
        return this.nineStats;
    }

    public final void setNineStats(@NotNull int[] nineStats) {
        this.nineStats = nineStats;
    }

    @NotNull
    public final int[] getTenStats() {
        return this.tenStats;
    }

    public final void setTenStats(@NotNull int[] tenStats) {
        this.tenStats = tenStats;
    }

    @NotNull
    public final int[] getElevenStats() {
        return this.elevenStats;
    }

    public final void setElevenStats(@NotNull int[] elevenStats) {
        this.elevenStats = elevenStats;
    }

    @Override
    public void setSpanLookup() {
        // A fresh lookup reads the current arrays and stat count on each call, so changes made
        // through the setters apply at the next layout pass.
        this.getLayoutManager().setSpanSizeLookup(new MySpanSizeLookUp());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.stats_view;
    }

    public final void setStatsTitle(int titleRes) {
        // A resource id of 0 counts as "no title": the text is cleared and the view is removed
        // from layout with GONE instead of being left as blank space.
        if (titleRes == 0) {
            this.getTitleView().setText("");
            this.getTitleView().setVisibility(View.GONE);
        } else {
            this.getTitleView().setText(titleRes);
            this.getTitleView().setVisibility(View.VISIBLE);
        }

    }

    public final void setStatsTitle(@Nullable String titleRes) {
        // A null or empty string hides the title in the same way as resource 0 does in the int
        // overload.
        if (titleRes == null || titleRes.length() == 0) {
            this.getTitleView().setText("");
            this.getTitleView().setVisibility(View.GONE);
        } else {
            this.getTitleView().setText(titleRes);
            this.getTitleView().setVisibility(View.VISIBLE);
        }

    }

    public final void setStatsSecondaryTitle(int titleRes) {
        // Works like setStatsTitle(int) but acts on the secondary title view found in the
        // constructor.
        if (titleRes == 0) {
            this.secondaryTitleView.setText("");
            this.secondaryTitleView.setVisibility(View.GONE);
        } else {
            this.secondaryTitleView.setText(titleRes);
            this.secondaryTitleView.setVisibility(View.VISIBLE);
        }

    }

    public final void setStatsSecondaryTitle(@Nullable String titleRes) {
        // The check is inverted compared with setStatsTitle(String), but the result is the same:
        // text that is not empty shows the view, and null or empty hides it.
        if (titleRes != null && titleRes.length() != 0) {
            this.secondaryTitleView.setText(titleRes);
            this.secondaryTitleView.setVisibility(View.VISIBLE);
        } else {
            this.secondaryTitleView.setText("");
            this.secondaryTitleView.setVisibility(View.GONE);
        }

    }

    public final void setSecondaryTitleListener(@Nullable View.OnClickListener listener) {
        this.secondaryTitleView.setOnClickListener(listener);
    }

    @VisibleForTesting
    public final boolean containsStatItemWithLabel(@Nullable String label) {
        // Scans the adapter's copy with a case-insensitive match, so "Pace" matches "pace". Items
        // whose label is null are skipped, a null argument matches nothing, and an empty list
        // returns false.
        Iterator<StatItem> iterator = this.adapter.getItems().iterator();
        while (iterator.hasNext()) {
            StatItem item = iterator.next();
            if (item.getLabel() != null && StringsKt.equals(item.getLabel(), label, true)) {
                return true;
            }
        }
        return false;
    }

    public final void setWorkoutDetailAnalysisCallback(@Nullable WorkoutDetailsAnalysisCallback analysisCallback) {
        this.analysisCallback = analysisCallback;
    }

    public final void setSpecificStatValue(int index, @Nullable String value) {
        // Indexes BaseStatsView's list, so an index outside that list throws. Items that are not
        // WorkoutStatItemOld are left unchanged.
        if (this.getItems().get(index) instanceof WorkoutStatItemOld) {
            Object statItem = this.getItems().get(index);
            ((WorkoutStatItemOld) statItem).setValue(value);
            // The adapter copied item references, not items, so the new value set on the shared
            // object appears once this rebind runs.
            this.adapter.notifyDataSetChanged();
        }

    }

    public final void setStatItems(@NotNull List<? extends StatItem> statItems) {
        // The base view and the adapter each keep a list holding the same item objects; this lets
        // setSpecificStatValue edit an item through one list and have the adapter show it.
        this.setItems(statItems);
        this.adapter.setItems(statItems);
    }

    public final class MySpanSizeLookUp extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int currentPosition) {
            // Example: with 5 stats, position 2 returns fiveStats[2] = 2. Any count outside 1 to
            // 11 returns a span of 0, and a position past an array's end throws
            // ArrayIndexOutOfBoundsException.
            switch (WorkoutDetailStatsViewOld.this.getStatCount()) {
                case 1:
                    return WorkoutDetailStatsViewOld.this.getOneStat()[currentPosition];
                case 2:
                    return WorkoutDetailStatsViewOld.this.getTwoStats()[currentPosition];
                case 3:
                    return WorkoutDetailStatsViewOld.this.getThreeStats()[currentPosition];
                case 4:
                    return WorkoutDetailStatsViewOld.this.getFourStats()[currentPosition];
                case 5:
                    return WorkoutDetailStatsViewOld.this.getFiveStats()[currentPosition];
                case 6:
                    return WorkoutDetailStatsViewOld.this.getSixStats()[currentPosition];
                case 7:
                    return WorkoutDetailStatsViewOld.this.getSevenStats()[currentPosition];
                case 8:
                    return WorkoutDetailStatsViewOld.this.getEightStats()[currentPosition];
                case 9:
                    return WorkoutDetailStatsViewOld.this.getNineStats()[currentPosition];
                case 10:
                    return WorkoutDetailStatsViewOld.this.getTenStats()[currentPosition];
                case 11:
                    return WorkoutDetailStatsViewOld.this.getElevenStats()[currentPosition];
                default:
                    return 0;
            }
        }
    }

    public final class StatAdapter extends RecyclerView.Adapter<MyViewHolder> {
        @NotNull
        private final ArrayList<StatItem> items = new ArrayList<>();

        @NotNull
        public final ArrayList<StatItem> getItems() {
            // Returns the live list; changing it directly does not notify the RecyclerView, so
            // cells only refresh after setItems or another notify call.
            return this.items;
        }

        @Override
        public long getItemId(int position) {
            return (long) this.items.get(position).getIconResId();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        @NotNull
        public MyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // attachToRoot is false because the RecyclerView attaches the cell itself; the parent
            // is passed only for its layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.workout_stat_cell, parent, false);
            return new MyViewHolder(Objects.requireNonNull(view));
        }

        @Override
        public void onBindViewHolder(@NotNull MyViewHolder holder, int position) {
            final StatItem item = this.items.get(position);
            // A new listener is made on each bind so that a recycled holder reports the item now
            // in that position. The same listener goes on the icon, the value and the label, so a
            // tap on any of them has the same effect.
            OnItemClickedListener clickListener = new OnItemClickedListener(item);
            holder.getIcon().setImageResource(item.getIconResId());
            holder.getIcon().setOnClickListener(clickListener);
            holder.getValue().setText(item.getValue());
            holder.getValue().setOnClickListener(clickListener);
            holder.getLabel().setText(item.getLabel());
            holder.getLabel().setOnClickListener(clickListener);
        }

        public final void setItems(@NotNull List<? extends StatItem> list) {
            this.items.clear();
            this.items.addAll(list);
            // Clears the list before copying, so the new list replaces the old one completely; an
            // empty input leaves the grid with no cells.
            this.notifyDataSetChanged();
        }

        public final class OnItemClickedListener implements View.OnClickListener {
            @NotNull
            private final StatItem item;

            public OnItemClickedListener(@NotNull StatItem item) {
                this.item = item;
            }

            @Override
            public void onClick(@NotNull View v) {
                // Only WorkoutStatItemOld carries a stat key and a graph type. analysisCallback is
                // the outer field, read when the tap happens, so a callback set after binding is
                // still used.
                if (item instanceof WorkoutStatItemOld && analysisCallback != null) {
                    WorkoutStatItemOld workoutStatItem = (WorkoutStatItemOld) item;
                    // The event holds the stat key, its category, the fixed source
                    // "workout_details" and the item's graph type.
                    StatTapped statTapped = new StatTapped(workoutStatItem.getStatKey(), getStatCategory(workoutStatItem.getStatKey(), workoutStatItem.getIconResId()), "workout_details", workoutStatItem.getGraphType());
                    if (analysisCallback != null) {
                        analysisCallback.onAnalysisClicked(statTapped);
                    }
                }

            }

            // Maps a stat key to its analytics category: "form" or "fitness"
            private final String getStatCategory(String statKey, int iconResId) {
                // Switches on the key's hashCode and then confirms with equals, so an unrelated
                // key with the same hash breaks out and falls back to "fitness". A null key throws
                // on hashCode.
                switch(statKey.hashCode()) {
                    case -1992012396:
                        if (!statKey.equals("duration")) {
                            break;
                        }

                        return "fitness";
                    case -168965370:
                        if (!statKey.equals("calories")) {
                            break;
                        }

                        return "fitness";
                    case -7667900:
                        if (!statKey.equals("ground_contact_time")) {
                            break;
                        }

                        return "form";
                    case -4379043:
                        if (!statKey.equals("elevation")) {
                            break;
                        }

                        return "fitness";
                    case 3432979:
                        if (!statKey.equals("pace")) {
                            break;
                        }

                        return "fitness";
                    case 106858757:
                        if (!statKey.equals("power")) {
                            break;
                        }

                        return "fitness";
                    case 109641799:
                        if (!statKey.equals("speed")) {
                            break;
                        }

                        return "fitness";
                    case 109761319:
                        if (!statKey.equals("steps")) {
                            break;
                        }

                        return "fitness";
                    case 288459765:
                        if (!statKey.equals("distance")) {
                            break;
                        }

                        return "fitness";
                    case 541048721:
                        if (!statKey.equals("cadence")) {
                            break;
                        }

                        // Cadence is the one key whose category depends on the icon:
                        // ic_cadence_red or ic_cadence_blue gives "form", and any other icon gives
                        // "fitness".
                        if (iconResId == R.drawable.ic_cadence_red || iconResId == R.drawable.ic_cadence_blue) {
                            return "form";
                        }

                        return "fitness";
                    case 972926519:
                        if (!statKey.equals("foot_strike_angle")) {
                            break;
                        }

                        return "form";
                    case 1734484748:
                        if (!statKey.equals("stride_length")) {
                            break;
                        }

                        return "form";
                    case 1930449209:
                        if (!statKey.equals("heart_rate")) {
                            break;
                        }

                        return "fitness";
                }

                // Keys not listed, and keys that fail the equals check, end up here, so the method
                // always returns a category.
                return "fitness";
            }
        }
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private ImageView icon;
        @NotNull
        private TextView value;
        @NotNull
        private TextView label;

        /**
         * Finds the icon, value and label views once per created cell so that onBindViewHolder
         * only sets their content and listeners.
         */
        public MyViewHolder(@NotNull View itemView) {
            super(itemView);
            View statIconView = itemView.findViewById(R.id.statIcon);
            this.icon = (ImageView) statIconView;
            View statValueView = itemView.findViewById(R.id.statValue);
            this.value = (TextView) statValueView;
            View labelView = itemView.findViewById(R.id.label);
            this.label = (TextView) labelView;
        }

        @NotNull
        public final ImageView getIcon() {
            return this.icon;
        }

        /**
         * Replaces the view that onBindViewHolder fills, without changing the inflated layout; the
         * other setters work the same way.
         */
        public final void setIcon(@NotNull ImageView icon) {
            this.icon = icon;
        }

        @NotNull
        public final TextView getValue() {
            return this.value;
        }

        public final void setValue(@NotNull TextView value) {
            this.value = value;
        }

        @NotNull
        public final TextView getLabel() {
            return this.label;
        }

        public final void setLabel(@NotNull TextView label) {
            this.label = label;
        }
    }
}

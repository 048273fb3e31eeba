package com.velvadex.android.activity.workout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * A block of workout stat cells, two a row: stat1 and stat2 on top, stat3 and stat4 in the bottom
 * row, and for {@link StatViewType#FIVE} a last row with stat5. Each cell shows a label, a value
 * and its units.
 */
public class WorkoutStatView extends LinearLayout {

    public enum StatViewType {FOUR, ROUTE, FIVE}

    public WorkoutStatView(Context context, StatViewType type) {
        super(context);
        setOrientation(VERTICAL);
        addView(createRow(View.NO_ID, R.id.stat1, R.id.stat2));
        addView(createRow(R.id.bottomStatsRow, R.id.stat3, R.id.stat4));
        if (type == StatViewType.FIVE) {
            addView(createRow(View.NO_ID, R.id.stat5));
        }
    }

    private LinearLayout createRow(int rowId, int... statIds) {
        LinearLayout row = new LinearLayout(getContext());
        row.setId(rowId);
        row.setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int statId : statIds) {
            View cell = inflater.inflate(R.layout.workout_stat_cell_1, row, false);
            cell.setId(statId);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    /**
     * Fills one cell made by this view with its label, value and units.
     */
    public void populateStat(View stat, int labelResId, String value, String units) {
        populateStat(stat, getContext().getString(labelResId), value, units);
    }

    public void populateStat(View stat, String label, String value, String units) {
        ((TextView) stat.findViewById(R.id.statLabel)).setText(label);
        ((TextView) stat.findViewById(R.id.statValue)).setText(value);
        ((TextView) stat.findViewById(R.id.statUnit)).setText(units);
    }
}

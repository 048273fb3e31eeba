/*
 * Shows one statistic as an icon, a value and a label in this RelativeLayout. The constructor
 * inflates the layout and keeps the three child views, and after that updateView or the single
 * setters change what they show.
 */
package com.velvadex.android.stats;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public class StatView extends RelativeLayout {
    private ImageView icon;
    private TextView value;
    private TextView label;

    public StatView(Context context){
        super(context);
        init(context);
    }

    public void updateView(StatItem item) {
        icon.setImageResource(item.getIconResId());
        value.setText(item.getValue());
        label.setText(item.getLabel());
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setValue(String string) {
        value.setText(string);
    }

    public void setLabel(String string) {
        label.setText(string);
    }

    public void setLabel(int resId) {
        label.setText(resId);
    }

    private void init(Context context){
        // Passing this as the root attaches the inflated views as children of this view, so the
        // findViewById lookups below find them.
        inflate(context, R.layout.workout_stat_cell, this);
        this.icon = (ImageView) findViewById(R.id.statIcon);
        this.value = (TextView) findViewById(R.id.statValue);
        this.label = (TextView) findViewById(R.id.statLabel);
    }

}

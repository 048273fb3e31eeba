/*
 * Builds a statistic row by inflating the stat_summary layout into this LinearLayout and keeping
 * its image and three text views, which the setters fill from resource ids or, for the value, a
 * plain string.
 */
package com.velvadex.android.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvano.android2.R;

public class MetricView extends LinearLayout {

    private ImageView image;
    private TextView label;
    private TextView value;
    private TextView units;

    public MetricView(Context context) {
        super(context);

        initViews(context);
    }

    private void initViews(Context context){
        // Passing true attaches the layout's children to this view, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.stat_summary, this, true);

        image = findViewById(R.id.image);
        // The label, value and units views in stat_summary must be this package's TextView or
        // these lookups throw ClassCastException.
        label = findViewById(R.id.label);
        value = findViewById(R.id.value);
        units = findViewById(R.id.units);
    }

    public void setImage(int resId){
        image.setImageResource(resId);
    }

    public void setLabel(int resId){
        label.setText(resId);
    }

    public void setUnits(int resId){
        units.setText(resId);
    }

    public void setValue(String val){
        value.setText(val);
    }
}

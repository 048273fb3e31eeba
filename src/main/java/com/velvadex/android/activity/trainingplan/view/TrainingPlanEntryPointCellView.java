/*
 * A list cell for a training plan's entry point: an optional distance icon, a header, an optional
 * description, an optional icon on the far side and a separator, inflated from a fixed layout into
 * this LinearLayout. Inflation and view lookup always happen first, and only then are the XML
 * attributes read, because every setter writes straight into those child views. The fields mirror
 * the last value passed to each setter, and the public setters let callers change the cell after
 * inflation.
 */
package com.velvadex.android.activity.trainingplan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public class TrainingPlanEntryPointCellView extends LinearLayout {

    private ImageView distanceIcon;
    private TextView headerTextView;
    private TextView descriptionTextView;
    private View separator;
    private ImageView mvpIcon;

    private String headerText;
    private String descriptionText;
    private boolean separatorVisible;
    private int distanceIconResId;
    private boolean mvpIconVisible;
    private int mvpIconResId;

    /**
     * Code-only constructor: no attributes are read, so every child keeps the state it has in the
     * layout until a setter is called.
     */
    public TrainingPlanEntryPointCellView(Context context) {
        super(context);
        init();
    }

    /**
     * init() must run before extractCustomAttributes(), since the setters called there dereference
     * the child views found in init().
     */
    public TrainingPlanEntryPointCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        extractCustomAttributes(attrs);
    }

    private void init() {
        // Attaches the inflated children directly to this view, so the findViewById calls below
        // search this cell's own tree.
        LayoutInflater.from(getContext()).inflate(R.layout.training_plan_entry_point_cell, this);
        distanceIcon = (ImageView) findViewById(R.id.distance_icon);
        headerTextView = (TextView) findViewById(R.id.header);
        descriptionTextView = (TextView) findViewById(R.id.description);
        mvpIcon = (ImageView) findViewById(R.id.mvp_icon);
        separator = findViewById(R.id.separator);
    }

    private void extractCustomAttributes(AttributeSet attrs) {
        // No default style attribute or resource is given, so only values set in XML or the theme
        // are applied.
        final TypedArray extractAttrs = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.TrainingPlanEntryPointCellView, 0, 0);

        try {
            // Styleable indices: 0 description, 1 icon, 2 header, 3 mvp icon, 4 mvp icon visible, 5 separator visible
            distanceIconResId = extractAttrs.getResourceId(1, 0);
            headerText = extractAttrs.getString(2);
            descriptionText = extractAttrs.getString(0);

            if(!TextUtils.isEmpty(descriptionText)) {
                descriptionTextView.setVisibility(View.VISIBLE);
            }

            mvpIconResId = extractAttrs.getResourceId(3, 0);
            // Both visibility flags default to true, so an omitted attribute shows the icon and
            // the separator.
            mvpIconVisible = extractAttrs.getBoolean(4, true);
            separatorVisible = extractAttrs.getBoolean(5, true);

            // The values read above go through the public setters, so XML and code take the same
            // path; for example a null description ends up GONE.
            setDistanceIcon(distanceIconResId);
            setHeaderText(headerText);
            setDescriptionText(descriptionText);
            setSeparatorVisibility(separatorVisible);
            setMvpIcon(mvpIconResId);
            setMvpIconVisible(mvpIconVisible);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            extractAttrs.recycle();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClick) {
        // The listener goes on the inner container rather than on this view, so taps are handled
        // by that child.
        findViewById(R.id.cell_container).setOnClickListener(onClick);
    }

    public void setDistanceIcon(int distanceIcon) {
        this.distanceIconResId = distanceIcon;
        this.distanceIcon.setBackgroundResource(distanceIcon);
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        this.headerTextView.setText(this.headerText);
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        // Null or empty text hides the description row instead of leaving an empty line.
        if (descriptionText == null || descriptionText.equalsIgnoreCase("")) {
            this.descriptionTextView.setVisibility(View.GONE);
        } else {
            this.descriptionTextView.setVisibility(View.VISIBLE);
            this.descriptionTextView.setText(this.descriptionText);
        }
    }

    /**
     * Unlike the String overload, this neither stores the text nor hides the row; null leaves the
     * view unchanged.
     */
    public void setDescriptionText(Spannable content) {
        if (content != null) {
            this.descriptionTextView.setVisibility(View.VISIBLE);
            this.descriptionTextView.setText(content);
        }
    }

    public void setSeparatorVisibility(boolean visible) {
        separatorVisible = visible;
        separator.setVisibility(separatorVisible ? View.VISIBLE : View.GONE);
    }

    public void setMvpIcon(int mvpIcon) {
        this.mvpIconResId = mvpIcon;
        this.mvpIcon.setBackgroundResource(mvpIcon);
    }

    public void setMvpIconVisible(boolean mvpIconVisible) {
        this.mvpIconVisible = mvpIconVisible;
        this.mvpIcon.setVisibility(mvpIconVisible ? View.VISIBLE : View.GONE);
    }
}

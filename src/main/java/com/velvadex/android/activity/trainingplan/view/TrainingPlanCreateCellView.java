/*
 * A vertical LinearLayout that inflates its row layout into itself when it is built, then passes
 * text and visibility calls straight to the bound views. Only the binding is kept as state, so the
 * getter reads back whatever the view currently shows.
 */
package com.velvadex.android.activity.trainingplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velvadex.android.databinding.TrainingPlanCreateCellBinding;

/**
 * One row of the plan and session forms: a header over the current value (the description),
 * with an arrow showing the row opens a picker, and an optional separator below.
 */
public class TrainingPlanCreateCellView extends LinearLayout {

    /**
     * Both constructors set this in init, so it is non-null once construction returns.
     */
    private TrainingPlanCreateCellBinding binding;

    public TrainingPlanCreateCellView(Context context) {
        super(context);
        init();
    }

    public TrainingPlanCreateCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // attachToParent is true, so the inflated views become children of this layout and stack
        // vertically.
        binding = TrainingPlanCreateCellBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setHeaderText(String headerText) {
        binding.headerText.setText(headerText);
    }

    public void setHeaderVisibility(boolean visible) {
        // GONE, not INVISIBLE, so a hidden header or separator takes no space in the row.
        binding.headerText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDescriptionText(String descriptionText) {
        binding.descriptionText.setText(descriptionText);
    }

    public String getDescriptionText() {
        CharSequence text = binding.descriptionText.getText();
        return text != null ? text.toString() : null;
    }

    public void setSeparatorVisibility(boolean visible) {
        binding.separator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

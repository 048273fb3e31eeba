/*
 * Horizontal list row that inflates a checkbox with a header and a sub header into itself, binds
 * the three views once in init, and then lets callers set text, visibility and checked state
 * through thin setters. Optional XML attributes are read only when the view is built from a
 * layout, because the one-argument constructor passes null and skips them.
 */
package com.velvadex.android.activity.trainingplan.dynamic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public class TrainingPlanCheckBoxItemView extends LinearLayout {

	private CheckBox checkBox;
	private TextView headerText;
	private TextView subHeaderText;

	public TrainingPlanCheckBoxItemView(Context context) {
		super(context);
		init(context, null);
	}

	public TrainingPlanCheckBoxItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public TrainingPlanCheckBoxItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(HORIZONTAL);

		// Inflate the main content
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing this with attachToRoot true adds the inflated children directly to this row, so
		// the findViewById calls below search them.
		inflater.inflate(R.layout.dynamic_plan_recent_workout_item, this, true);

		checkBox = (CheckBox) findViewById(R.id.tp_recent_workout_checkbox);
		headerText = (TextView) findViewById(R.id.tp_recent_workout_header);
		subHeaderText = (TextView) findViewById(R.id.tp_recent_workout_sub_header);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrainingPlanCheckBoxItemView, 0, 0);

			String header = a.getString(1);
			// A header attribute that is null or empty leaves the header's visibility as the
			// layout set it.
			if (!TextUtils.isEmpty(header)) {
				TextView headerText = (TextView) findViewById(R.id.tp_recent_workout_header);
				headerText.setVisibility(View.VISIBLE);
				headerText.setText(header);
			}

			TextView subHeaderText = (TextView) findViewById(R.id.tp_recent_workout_sub_header);
			// The sub header text at index 0 is read only when the boolean at index 2 is true; the
			// view is then set GONE and made VISIBLE again only if that text is non-empty.
			boolean hideSubHeader = a.getBoolean(2, false);
			if (hideSubHeader) {
				subHeaderText.setVisibility(View.GONE);
				String subHeader = a.getString(0);
				if (!TextUtils.isEmpty(subHeader)) {
					subHeaderText.setVisibility(View.VISIBLE);
					subHeaderText.setText(subHeader);
				}
			}
			// Returns the TypedArray to the framework, so it must not be read after this.
			a.recycle();
		}
	}

	public void setHeaderText(String header) {
		headerText.setText(header);
	}

	public void setSubHeaderText(String subHeader) {
		subHeaderText.setText(subHeader);
	}

	public void setChecked(boolean isChecked) {
		checkBox.setChecked(isChecked);
	}

	/**
	 * Unlike setChecked, performClick goes through the click path, so any OnClickListener on the
	 * checkbox runs along with the toggle.
	 */
	public void tapCheckBox() {
		checkBox.performClick();
	}

	public boolean isChecked() {
		return checkBox.isChecked();
	}

	public void setSubHeaderVisibility(int visibility) {
		subHeaderText.setVisibility(visibility);
	}

	public CheckBox getCheckBox() {
		return checkBox;
	}
}

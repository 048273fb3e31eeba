package com.velvadex.android.activity.trainingplan.dynamic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * Custom linear layout with custom attributes for Training plan flow
 */
public class TrainingPlanFlowContainerLayout extends LinearLayout {

	private TextView headerTextView;

	/**
	 * There is no one-argument constructor, so this view can only be built with an attribute set,
	 * such as from XML.
	 */
	public TrainingPlanFlowContainerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	public TrainingPlanFlowContainerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(VERTICAL);
		// Inflate the main content
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.training_plan_flow_container, this, true);

		// The theme is asked to resolve the attributes, so values given through style references
		// are also honoured.
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TrainingPlanContainerLayout, 0, 0);

		headerTextView = (com.velvadex.android.ui.widget.TextView) findViewById(R.id.training_plan_flow_header);

		// Index 0 must hold text; if the attribute is missing getText returns null and toString
		// throws during inflation.
		setHeaderText(typedArray.getText(0).toString());
		typedArray.recycle();
	}

	/**
	 * Set the text for the header view
	 */
	public void setHeaderText(String text) {
		headerTextView.setText(text);
	}

	/**
	 * Set the text for the header view
	 */
	public void setHeaderText(int resId) {
		headerTextView.setText(resId);
	}

	/**
	 * Sets the text color for header text view
	 */
	public void setHeaderTextColor(int colorId) {
		// The argument is passed straight to setTextColor, so it must be a resolved color value,
		// not a resource id.
		headerTextView.setTextColor(colorId);
	}

	/**
	 * Sets the Background color of the header text view
	 */
	public void setHeaderTextBackground(int colorId) {
		headerTextView.setBackgroundColor(colorId);
	}

}

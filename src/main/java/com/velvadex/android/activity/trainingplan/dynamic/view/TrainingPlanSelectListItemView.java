/*
 * Horizontal list row with a recommended label, header, sub header and description, bound once in
 * init and filled either from XML attributes or through public setters. The header, sub header and
 * description setters also make their view VISIBLE, so setting text is enough to reveal those
 * fields. The recommended label's setter changes only its text and relies on showRecommendedView
 * for visibility. The one-argument constructor passes null attributes, so no attribute is read.
 */
package com.velvadex.android.activity.trainingplan.dynamic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TypefaceCache;

public class TrainingPlanSelectListItemView extends LinearLayout {

	private TextView recommendedView;
	private TextView headerView;
	private TextView subHeaderView;
	private TextView descView;

	public TrainingPlanSelectListItemView(Context context) {
		super(context);
		init(context, null);
	}
	public TrainingPlanSelectListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context, attrs);
	}

	public TrainingPlanSelectListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context, attrs);
	}

	/**
	 * Initialize the view, add layout and retrieve custom attrs
	 * @param context
	 * @param attrs
	 */
	private void init(Context context, AttributeSet attrs) {
		setOrientation(HORIZONTAL);
		// Inflate the main content
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.training_plan_select_list_item_view, this, true);

		recommendedView = (TextView) findViewById(R.id.tp_select_list_recommended_textview);
		headerView = (TextView) findViewById(R.id.tp_select_list_header_textview);
		subHeaderView = (TextView) findViewById(R.id.tp_select_list_subheader_textview);
		descView = (TextView) findViewById(R.id.tp_select_list_desc_textview);

		if (attrs != null) {
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TrainingPlanSelectListItemView, 0, 0);

			boolean hideRecommended = a.getBoolean(5, false);
			// When the flag at index 5 is true the label is shown and given the string at index 4,
			// which may be null; when false its visibility is left untouched.
			if (hideRecommended) {
				showRecommendedView(true);

				String recommendedText = a.getString(4);
				setRecommendedViewText(recommendedText);
			}

			String headerText = a.getString(2);
			boolean isBold = a.getBoolean(1, false);

			if (!TextUtils.isEmpty(headerText)) {
				setHeader(headerText);
				// Bold is applied only together with a non-empty header, so a bold flag without
				// header text has no effect.
				if (isBold) {
					setHeaderBold(true);
				}
			}

			String subHeaderText = a.getString(6);
			if (!TextUtils.isEmpty(subHeaderText)) {
				setSubHeader(subHeaderText);
			}

			String descriptionText = a.getString(0);
			if (!TextUtils.isEmpty(descriptionText)) {
				setDescriptionText(descriptionText);
			}
			a.recycle();
		}
	}

	public void setRecommendedViewText(String recommendedText) {
		recommendedView.setText(recommendedText);
	}

	public void setDescriptionText(String descriptionText) {
		descView.setVisibility(VISIBLE);
		descView.setText(descriptionText);
	}

	/**
	 * setLines fixes the height at exactly this many lines and overflow is cut with an ending
	 * ellipsis; with 2, a five-line description shows two lines ending in an ellipsis.
	 */
	public void setDescriptionTextNumLines(int lines) {
		descView.setEllipsize(TextUtils.TruncateAt.END);
		descView.setLines(lines);
	}

	public void setSubHeader(String subHeaderText) {
		subHeaderView.setVisibility(VISIBLE);
		subHeaderView.setText(subHeaderText);
	}

	public void setHeader(String header) {
		headerView.setVisibility(VISIBLE);
		headerView.setText(header);
	}

	public void setHeaderBold(boolean isBold) {
		// Swaps between two font files loaded by name through TypefaceCache; false selects the
		// second file rather than removing a style flag.
		headerView.setTypeface(TypefaceCache.getTypefaceByName(getContext(), isBold ? "ARMOURCd_Blk.ttf" : "ARMOURCd_Md.ttf"));
	}

	public void showRecommendedView(boolean showRecommended) {
		recommendedView.setVisibility(showRecommended ? View.VISIBLE : View.GONE);
	}
}

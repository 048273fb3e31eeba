package com.velvadex.android.activity.components;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a ViewPager without clipping, so the pages beside the current one stay visible at the
 * edges. Uses the ViewPager placed inside it in the layout, or adds one when there is none.
 */
public class PagerContainer extends FrameLayout {

	private ViewPager pager;

	public PagerContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClipChildren(false);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof ViewPager) {
				pager = (ViewPager) child;
			}
		}
		if (pager == null) {
			pager = new ViewPager(getContext());
			addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	public ViewPager getViewPager() {
		return pager;
	}
}

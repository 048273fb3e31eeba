package com.velvadex.android.activity.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical panel whose first child is the handle and whose second child is the content. Touching
 * the handle reports a drag start; a tap on it shows or hides the content and tells the listener
 * whether the panel expanded or collapsed. It starts collapsed.
 */
public class DraggablePanel extends LinearLayout {

	public interface OnExpandListener {
		void onExpand(View handle, View content);

		void onCollapse(View handle, View content);

		void onDragStart(View handle, View content);
	}

	private OnExpandListener listener;
	private boolean expanded = false;
	private View handle;
	private View content;

	public DraggablePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		handle = getChildCount() > 0 ? getChildAt(0) : this;
		content = getChildCount() > 1 ? getChildAt(1) : null;
		if (content != null) {
			content.setVisibility(GONE);
		}
		handle.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
					listener.onDragStart(handle, content);
				}
				return false;
			}
		});
		handle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setExpanded(!expanded);
			}
		});
	}

	public void setOnExpandListener(OnExpandListener listener) {
		this.listener = listener;
	}

	public boolean isExpanded() {
		return expanded;
	}

	private void setExpanded(boolean expand) {
		expanded = expand;
		if (content != null) {
			content.setVisibility(expand ? VISIBLE : GONE);
		}
		if (listener != null) {
			if (expand) {
				listener.onExpand(handle, content);
			} else {
				listener.onCollapse(handle, content);
			}
		}
	}
}

package com.velvadex.android.activity.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A single list-style row placed directly in a layout. It shows the item given to wrap, redraws it
 * when the item reports a data change and passes clicks and long clicks on to it.
 */
public class MmfItemWidget extends FrameLayout implements AbstractItemBase.ItemDataChangedObserver {

	private AbstractItemBase item;
	private View itemView;
	private int lastTouchX;
	private int lastTouchY;

	public MmfItemWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void wrap(AbstractItemBase item) {
		this.item = item;
		removeAllViews();
		itemView = LayoutInflater.from(getContext()).inflate(item.getLayoutId(), this, false);
		addView(itemView);
		item.setDataChangedObserver(this);
		item.customizeView(itemView);
		if (item.isSelectable()) {
			itemView.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int[] location = new int[2];
					v.getLocationInWindow(location);
					lastTouchX = location[0] + (int) event.getX();
					lastTouchY = location[1] + (int) event.getY();
					return false;
				}
			});
			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					MmfItemWidget.this.item.onClick(v, lastTouchX, lastTouchY);
				}
			});
			itemView.setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					return MmfItemWidget.this.item.onLongClick(v);
				}
			});
		}
	}

	@Override
	public void notifyItemDataChanged(AbstractItemBase changed) {
		item.customizeView(itemView);
	}
}

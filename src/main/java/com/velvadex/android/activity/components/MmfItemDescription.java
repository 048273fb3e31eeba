package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * This item had a description
 *
 */
public class MmfItemDescription extends AbstractItemBase {
	/**
	 * Non-selectable row with a title and a message.
	 */
	protected String title = null;
	protected String message = null;
	
	/**
	 * Create an empty one
	 * @param c - Context
	 */
	public MmfItemDescription (Context c) {
	}

	
	/**
	 * Create one with text;
	 * @param c - Context
	 * @param title - Title
	 * @param message - Message
	 */
	public MmfItemDescription (Context c, String title, String message) {
		this.title = title;
		this.message = message;
	}

	@Override
	public int getLayoutId() {
		return R.layout.mmfitemdescription;
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public void customizeView(View v) {
		TextView tvItem = (TextView) v.findViewById(R.id.title);
		if (tvItem != null) {
			// A null title or message is shown as empty text, so a recycled view never keeps old
			// text.
			if (title != null)
				tvItem.setText(title);
			else
				tvItem.setText("");
		}
		
		TextView tvExtra = (TextView) v.findViewById(R.id.message);
		if (tvExtra != null) {
			if (message != null)
				tvExtra.setText(message);
			else
				tvExtra.setText("");
		}
	}


}

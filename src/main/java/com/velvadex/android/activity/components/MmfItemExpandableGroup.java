package com.velvadex.android.activity.components;

import android.content.Context;

import com.velvadex.android.R;

/**
 * This view adapter is the header of a group of items that be be expandable.
 *
 */

public class MmfItemExpandableGroup extends MmfItemGroup {

	/**
	 * The header of a group of items that can expand; it only swaps in its own layout.
	 */
	public MmfItemExpandableGroup(Context c, int headerId) {
		super(c, headerId);
	}

	public MmfItemExpandableGroup(Context c, String headerText) {
		super(c, headerText);
	}

	public MmfItemExpandableGroup(Context c) {
		super(c);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitemexpandablegroup;
	}

}

/*
 * Logout row. The parent gets the logout label and no listener, and this class keeps its own
 * listener, which the layout's button calls with a null payload when tapped.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.velvadex.android.R;

public class MmfItemLogout extends MmfItemButton<String> {

	private OnClickListener<String> listener;
	public MmfItemLogout(Context c, OnClickListener<String> listener) {
		super(c, c.getString(R.string.logout), null, false, null);
		this.listener = listener;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitemlogout;
	}

	@Override
	public void customizeView(View v) {
		Button logoutButton = (Button) v.findViewById(R.id.btMmfItemLogout);
		logoutButton.setOnClickListener(logoutOnClick);
	}
	
	private View.OnClickListener logoutOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			listener.onClick(v, null);
		}
	};
}

/*
 * A tab control that pairs each added view with a generated button and shows only the selected
 * view in the body. onFinishInflate replaces any inflated children with the mmfviewswitcher layout
 * and finds the buttons, body and header containers. addSwitcherView and the header methods use
 * those containers, so they must run after inflation finishes. A click is matched back to its
 * index in items and passed to setSelectedTab. setSelectedTab shows the new view, hides the old
 * one and reports both changes to the OnViewLoadedListener.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvadex.android.R;

import java.util.LinkedList;

public class MmfViewSwitcher extends RelativeLayout implements View.OnClickListener {

	/**
	 * onViewLoaded fires when a view becomes selected and onViewHidden when it stops being
	 * selected, each with that view's index.
	 */
	public interface OnViewLoadedListener {
		public void onViewLoaded(int position, View v);
		public void onViewHidden(int position, View v);
	}
	
	private static final int SELECTED_BUTTON_ID = R.drawable.tab_pressed; 
	private static final int NON_SELECTED_BUTTON_ID = R.drawable.tab_normal; 

	private ViewGroup header;
	private ViewGroup body;
	private LinearLayout buttons;
	/**
	 * Index in this list is the id returned by addSwitcherView and taken by setSelectedTab; items
	 * are only appended.
	 */
	private LinkedList<Pair<Button, View>> items = new LinkedList<Pair<Button, View>>();
	
	/**
	 * -1 means no tab is selected.
	 */
	private int selected = -1;
	private LayoutInflater layoutInflater;
	private Context context;
	
	private OnViewLoadedListener viewLoadedListener;

	
	public MmfViewSwitcher(Context context) {
		super(context);
		
		this.context = context;
		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	

	public MmfViewSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public MmfViewSwitcher(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;

		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Children declared in XML are dropped before the switcher's own layout is inflated into
		// this view.
		removeAllViews();
		
		ViewGroup switcher = (ViewGroup) layoutInflater.inflate(R.layout.mmfviewswitcher, this);
		buttons = (LinearLayout) switcher.findViewById(R.id.buttons);
		body = (ViewGroup) switcher.findViewById(R.id.body);
		header = (ViewGroup) switcher.findViewById(R.id.header);
		
		header.setVisibility(View.GONE);
 	}
	
	public void setOnViewLoadedListener(OnViewLoadedListener viewLoadedListener) {
		this.viewLoadedListener = viewLoadedListener;
	}

	/**
	 * Add a view to the switcher. Returns the view id.
	 * @param name
	 * @param v
	 * @return
	 */
	public int addSwitcherView(String name, View v) {
		
		// A separator goes before every button except the first, so n tabs get n-1 separators.
		if (buttons.getChildCount()>0) {
			ImageView iv= new ImageView(context);
			iv.setImageResource(R.drawable.tab_separator);
			iv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

			buttons.addView(iv);
		}
		
		Button button = (Button) layoutInflater.inflate(R.layout.mmfviewswitcherbutton, null);
		Pair<Button,View> add = new Pair<Button, View>(button, v);
		// Zero width with weight 1 makes all tab buttons share the row equally.
		add.first.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
		add.first.setText(name.toUpperCase());
		add.first.setOnClickListener(this);
		// New views start hidden; only setSelectedTab makes one visible.
		add.second.setVisibility(View.GONE);
		
		buttons.addView(add.first);
		body.addView(add.second, new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		items.add(add);
		
		switch(items.size()) {
		case 0:
			buttons.setVisibility(View.GONE);
			break;
		case 1:
			// The first view added is selected at once, which fires onViewLoaded for index 0 if a
			// listener is already set; the tab bar stays hidden until a second view arrives.
			setSelectedTab(0);
			buttons.setVisibility(View.GONE);
			break;
		default:
			buttons.setVisibility(View.VISIBLE);
			break;
		}
		
        this.requestLayout();
        
        // The returned id is the new item's index, e.g. 0 for the first view and 1 for the second.
        return items.size()-1;
	}
		
	/**
	 * Add a header to the switcher
	 * @param v
	 */
	public void addHeader(View v) {
		// Replaces any earlier header content without changing header visibility, so showHeader is
		// still needed to display it.
		ViewGroup headerbody = (ViewGroup) header.findViewById(R.id.headerbody);
		if (headerbody != null) {
			headerbody.removeAllViews();
			headerbody.addView(v);
		}
	}
	
	public void hideHeader() {
		if (header.getVisibility() == View.VISIBLE) {
			header.setVisibility(View.GONE);
		}
	}
	
	public void showHeader() {
		if (header.getVisibility() == View.GONE) {
			header.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns the visibility of the header view
	 * 
	 * @return {@link View#GONE} or {@link View#VISIBLE}
	 */
	public int getHeaderVisibility() {
		return header.getVisibility();
	}
	
	public int getSelectedView() {
		return selected;
	}

	public int getViewCount() {
		return items.size();
	}
	
	@Override
	public void onClick(View v) {
		int clicked = -1;
		// Buttons are compared by identity; a click matching none leaves the selection unchanged.
		for (int i = 0; i < items.size(); i++) {
			Pair<Button,View> at = items.get(i);
			if (at.first == v) {
				clicked = i;
				break;
			}
		}

		if (clicked >= 0) {
			setSelectedTab(clicked);
		}
	}
	
	public void setSelectedTab(int id) {
		// Selecting the current tab again does nothing and fires no callbacks.
		if (id != this.selected) {
			Pair<Button, View> last = null;
			Pair<Button, View> next = null;
			int lastId = this.selected;
			
			if ((this.selected >= 0) && (this.selected < this.items.size()))
				last = this.items.get(this.selected);
			
			if ((id >= 0) && (id < this.items.size()))
				next = this.items.get(id);
			
			// An out-of-range id such as -1 clears the selection and hides the previous view
			// without showing another.
			if (next != null) {
				next.first.setBackgroundResource(SELECTED_BUTTON_ID);
				next.second.setVisibility(View.VISIBLE);
				this.selected = id;
				if (viewLoadedListener != null) {
					viewLoadedListener.onViewLoaded(this.selected, next.second);
				}
			} else {
				this.selected = -1;
			}
			
			// The old tab is reset after the new one is shown, so onViewLoaded for the new index
			// fires before onViewHidden for the old one.
			if (last != null) {
				last.first.setBackgroundResource(NON_SELECTED_BUTTON_ID);
				last.second.setVisibility(View.GONE);
				if (viewLoadedListener != null) {
					viewLoadedListener.onViewHidden(lastId, last.second);
				}
			}
		}
	}

}

/*
 * A list item button with a second tappable image (secondaryButton) that has its own listener and
 * data of type G. onClick decides by touch position: a touch inside the secondary image's
 * on-screen bounds goes to the secondary listener, and any other touch goes to the base button.
 * The secondary icon and visibility are stored in fields and applied in customizeView. Each setter
 * calls notifyItemDataChanged so the stored values reach the view.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;

public class MmfItemButtonDouble<T, G> extends MmfItemButton<T> {

	/**
	 * Null means touches on the secondary image fall through to the primary click handling.
	 */
	private OnClickListener<G> listenerSecondary;
	private G secondaryData;
	private Drawable secondaryIcon;
	/**
	 * Holds a View visibility constant for the secondary image; every constructor starts it at
	 * VISIBLE.
	 */
	private int secondaryView;
	
	/**
	 * MmfItemButtonDouble Constructor
	 * @param c
	 * @param text
	 */
	protected MmfItemButtonDouble(Context c, String text, String extraText) {
		
		super(c, text, extraText);
		this.listenerSecondary = null;
		this.secondaryData = null;
		this.secondaryIcon = null;
		this.secondaryView = View.VISIBLE;
	}
	
	/**
	 * MmfItemButtonDouble Constructor
	 * @param c
	 * @param text
	 * @param l
	 */
	public MmfItemButtonDouble(Context c, String text, String extraText, OnClickListener<T> l) {
		
		super(c, text, extraText, false, l);
		this.listenerSecondary = null;
		this.secondaryData = null;
		this.secondaryIcon = null;
		this.secondaryView = View.VISIBLE;
	}
	
	/**
	 * MmfItemButtonDouble Constructor
	 * @param c
	 * @param text
	 * @param l1
	 * @param l2
	 */
	public MmfItemButtonDouble(
			Context c, 
			String text, 
			String extraText, 
			OnClickListener<T> l1, 
			OnClickListener<G> l2) 
	{
		super(c, text, extraText, false, l1);
		this.listenerSecondary = l2;
		this.secondaryData = null;
		this.secondaryIcon = null;
		this.secondaryView = View.VISIBLE;
	}
	
	/**
	 * MmfItemButtonDouble Constructor
	 * @param c
	 * @param text
	 * @param data
	 * @param l
	 */
	public MmfItemButtonDouble(Context c, String text, String extraText, T data, OnClickListener<T> l) {
		
		super(c, text, extraText, false, data, l);
		this.listenerSecondary = null;
		this.secondaryData = null;
		this.secondaryIcon = null;
		this.secondaryView = View.VISIBLE;
	}
	
	/**
	 * MmfItemButtonDouble Constructor
	 * @param c
	 * @param text
	 * @param data
	 * @param l1
	 * @param l2
	 */
	public MmfItemButtonDouble(
			Context c, 
			String text, 
			String extraText, 
			T data, 
			OnClickListener<T> l1,
			G secondaryData,
			OnClickListener<G> l2) 
	{
		
		super(c, text, extraText,  false, data, l1);
		this.listenerSecondary = l2;
		this.secondaryData = secondaryData;
		this.secondaryIcon = null;
		this.secondaryView = View.VISIBLE;
	}
	
	protected void setSecondaryOnClickListener(OnClickListener<G> l){
		this.listenerSecondary = l;
	}

	/**
	 * Get Layout ID
	 */
	public int getLayoutId() {
		return R.layout.mmfitembuttondouble;
	}
	
	/**
	 * Customize View
	 */
	public void customizeView(View v) {
		
		super.customizeView(v);
		
		ImageView second = (ImageView)v.findViewById(R.id.secondaryButton);
		if(second != null){
			// A null icon leaves whatever drawable the layout already gives the secondary image.
			if(secondaryIcon != null){
				second.setImageDrawable(secondaryIcon);
			}
			second.setVisibility(this.secondaryView);
		}
	}
	
	public void setSecondaryIcon(Drawable d){
		this.secondaryIcon = d;
		this.notifyItemDataChanged();
	}
	
	
	public void setSecondaryIconHidden(){
		this.secondaryView = View.GONE;
		this.notifyItemDataChanged();
	}
	
	public void setSecondaryIconVisible(){
		this.secondaryView = View.VISIBLE;
		this.notifyItemDataChanged();
	}
	
	/**
	 * Returns false when the secondary listener handles the click; otherwise returns the base
	 * class's result.
	 */
	@Override
	public boolean onClick(View v, int x, int y) {
		boolean rVal = false;
		
		boolean inSecond = this.inSecondary(v, x, y);
		MmfLogger.debug("In Secondary: " + inSecond);
		
		// A touch inside the secondary image with no secondary listener is treated as a primary
		// click.
		if(inSecond && this.listenerSecondary != null){
			this.listenerSecondary.onClick(v, this.secondaryData);
		} else {
			rVal = super.onClick(v, x, y);
		}
		
		return rVal;
	}

	/**
	 * Bounds are inclusive and in window coordinates, so x and y must be window-relative; with the
	 * image at (300,20) and 48x48, x from 300 to 348 and y from 20 to 68 count as inside. Returns
	 * false if the layout has no secondary image.
	 */
	protected boolean inSecondary(View v, int x, int y){
		boolean rVal = false;
		
		View second = v.findViewById(R.id.secondaryButton);
		if(second != null){
			rVal = true;
			// The -1 defaults are overwritten by getLocationInWindow.
			int[] ul = new int[]{-1,-1};
			int[] lr = new int[]{-1, -1};
			
			second.getLocationInWindow(ul);
			lr[0] = ul[0] + second.getWidth();
			lr[1] = ul[1] + second.getHeight();

			if(ul[0] > x || lr[0] < x){
				rVal = false;
			} else if(ul[1] > y || lr[1] < y){
				rVal = false;
			}
		}
		return rVal;
	}
}

package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base for one dashboard cell: inflates its layout into itself and leaves event wiring to
 * subclasses through start and stop.
 */
public abstract class DataCell extends RelativeLayout {

	// Enum used to describe the relationship
	// these sensors haved with each other
	public enum SensorRelation {
		ALL, // All sensors are needed
		ANY, // Any sensors can be used
	}

	/*
	 *********************************************************
	 * Protected attributes
	 *********************************************************
	 */
	protected Activity activity = null;
	protected View view = null;

	/*
	 *********************************************************
	 * Constructors
	 *********************************************************
	 */

	/**
	 * Master constructor for all DataCells.
	 * @param activity The parent activity
	 * @param layoutId The layout resource Id
	 */
	protected DataCell(Activity activity, int layoutId) {
		// The view is built on the application context, while strings and the inflater come from
		// the activity kept below.
		super(activity.getApplicationContext());
		this.activity = activity;

		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root attaches the inflated layout to the cell, so view is that root and
		// findViewById works on either.
		this.view = inflater.inflate(layoutId, this);
	}

	/*
	 *********************************************************
	 * Lifecycle functions
	 *********************************************************
	 */
	public void onDestroy() {
		// stop runs first so subclasses can still unregister their handlers while activity and
		// view are set.
		this.stop(); // call stop function before setting things to null
		view = null;
		activity = null;
	}


	/*
	 *********************************************************
	 * Abstract functions
	 *********************************************************
	 */
	public abstract void start();

	public abstract void stop();

	public abstract DataCellFactory.DataCellEnum getDataCellEnum();


	/*
	 *********************************************************
	 * Public functions
	 *********************************************************
	 */
	/**
	 * Shortcut function
	 * @param resource
	 * @return String from the parent activity.
	 */
	public String getString(int resource) {
		// Uses the held activity, so calling this after onDestroy throws a NullPointerException.
		return activity.getString(resource);
	}

	public String getString(int resource, Object... params) {
		return activity.getString(resource, params);
	}
}

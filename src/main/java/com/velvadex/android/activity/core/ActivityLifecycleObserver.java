/*
 * Declares ten callbacks that carry the names and parameters of Activity's lifecycle methods,
 * including the result and saved-state hooks, so an implementing object can receive an activity's
 * lifecycle events.
 */
package com.velvadex.android.activity.core;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives an activity's lifecycle callbacks (onResume, onStop, etc.).
 */
public interface ActivityLifecycleObserver {
	
	public void onRestart ();
	public void onDestroy ();
	public void onLowMemory ();
	public void onPause ();
	public void onResume ();
	public void onStart ();
	public void onStop ();
	public void onActivityResult ( int requestCode, int resultCode, Intent data);
	public void onCreate ( Bundle savedInstanceState );
	public void onSaveInstanceState (Bundle outState );

}

/*
 * Holds a list of locations plus distance and duration, both starting at -1.
 */
package com.velvadex.android.api.data;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class LiveTrackInfo {

	public List<Location> locations = new ArrayList<Location>();
	public double distance = -1;
	public double duration = -1;

}

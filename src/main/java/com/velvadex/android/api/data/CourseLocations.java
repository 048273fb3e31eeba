/*
 * Turns the points child of a course response into Android Location objects tagged with the GPS
 * provider, one per child and in the same order. It keeps them together with the course id passed
 * in by the caller.
 */
package com.velvadex.android.api.data;

import android.location.Location;
import android.location.LocationManager;

import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class CourseLocations {

	private int courseId;
	private List<Location> points = new ArrayList<Location>();
	
	public CourseLocations(int courseId, OutputNode outputNode) {
		this.courseId = courseId;
		
		OutputNode child = outputNode.find("points");
		List<OutputNode> items = child.getChildren();
		for (int i = 0; i < items.size(); i++) {
			Location location = new Location(LocationManager.GPS_PROVIDER);
			location.setLatitude(Utils.strToDouble(items.get(i).find("lat").getValue()));
			location.setLongitude(Utils.strToDouble(items.get(i).find("lng").getValue()));
			
			// elevation arrives in feet
		    double ELEV = Utils.strToDouble(items.get(i).find("elevation").getValue());
			// Location altitude is in meters, so the value is converted before setAltitude.
			double LMET = Utils.ftToMeters(ELEV);					
			location.setAltitude(LMET);				

			points.add(location);
		}	
	}
	
	public int getCourseId() {
		return courseId;
	}
	
	/**
	 * Returns the live list rather than a copy.
	 */
	public List<Location> getLocationPoints() {
		return points;
	}
}

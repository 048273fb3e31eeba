/*
 * Reads a user's record on one course from a response tree: the most recent entry's time, duration
 * and start time from last_entry, and totals from history. Each section is read only when its node
 * has children, so the fields of a missing or empty section keep their defaults of zero and null.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.Utils;

public class CourseUserHistory {
	private int lastTimeSec;
	private double lastDuration;
	private DateTime lastStartTime;
	
	private double totalPoints;
	private double bestTime;
	private int timesDone;
			
	public CourseUserHistory(OutputNode outputNode) {
		OutputNode  lastEntry = outputNode.find("last_entry");
		if (lastEntry.getChildrenCount() > 0) {
			// total_time is parsed as an int and duration as a double; the two are stored
			// separately.
			this.lastTimeSec = Utils.strToInt(lastEntry.find("total_time").getValue());
			this.lastDuration = Utils.strToDouble(lastEntry.find("duration").getValue());
			String startTimeStr = lastEntry.find("start_time").getValue();
			// The start time is parsed only for non-empty text, so getLastStart can be null even
			// when the other last-entry fields are set.
			if (!Utils.isEmpty(startTimeStr)) {
				lastStartTime = new DateTime();
				lastStartTime.setDateTime(startTimeStr);
			}
		}
		
		OutputNode history = outputNode.find("history");
		if (history.getChildrenCount() > 0) {
			this.totalPoints = Utils.strToDouble(history.find("total_points").getValue());
			this.bestTime = Utils.strToDouble(history.find("best_time").getValue());
			this.timesDone = Utils.strToInt(history.find("times_done").getValue());
		}
	}
	
	public double getBestTime() {
		return bestTime;
	}

	public void setBestTime(double bestTime) {
		this.bestTime = bestTime;
	}
	
	public double getLastDuration() {
		return lastDuration;
	}
	
	public void setLastDuration(double lastDuration) {
		this.lastDuration = lastDuration;
	}
	
	public DateTime getLastStart() {
		return lastStartTime;
	}
	
    public double getTotalPoints() {
		return totalPoints;
	}

	public void setTotalPoints(double totalPoints) {
		this.totalPoints = totalPoints;
	}

	public int getLastTime() {
		return lastTimeSec;
	}

	public int getTimesDone() {
		return timesDone;
	}

	public void setTimesDone(int timesDone) {
		this.timesDone = timesDone;
	}
	
	public void setLastTimeSec(int lastTimeSec) {
		this.lastTimeSec = lastTimeSec;
	}
	
	public void setLastStartTime(DateTime lastStartTime) {
		this.lastStartTime = lastStartTime;
	}
}

/*
 * Builds a course summary from a parsed response tree. The constructor copies the top-level course
 * fields, reads grade, distance, elevation difference and climb category from the course_stats
 * child and points from the user_stats child, and wraps each child of user_stats/achievements in
 * an AchievementInfo. AchievementInfo in turn wraps its optional stats child in an
 * AchievementStats. Text values become numbers through the Utils converters. The nested classes
 * are Serializable along with the outer class, whose fields hold only primitives, strings, a list
 * and these nested types.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseInfo implements Serializable {
	
	private int userCount;
	private String courseName;
	private String creatorName;
	private int totalCount;
	private int creatorTypeId;
	private int creatorId;
	private int courseId;
	/**
	 * grade through climbCategory come from the course_stats subtree and points from user_stats,
	 * all parsed as float.
	 */
	private float grade;
	private float distance;
	private float elevationDiff;
	private float climbCategory;
	private String courseThumbnail;
	private float points;
	/**
	 * Set to a new list in the constructor and never reassigned, so it is not null on any built
	 * instance; it holds achievements in the order of the response children.
	 */
	private List<AchievementInfo> achievements;
	
	/**
	 * Statistics for one achievement, read from the stats node by twelve fixed keys; each find
	 * result is used without a null check.
	 */
	public static class AchievementStats implements Serializable {
		private double elevation;
		private double speedMax;
		private double speedMin;
		private double speedAvg;
		private double paceAvg;
		private double paceMax;
		private double paceMin;
		private double hrAvg;
		private double hrMin;
		private double hrMax;
		private int gender;
		private double duration;
		
		/**
		 * Every value goes through strToDouble except gender, which goes through strToInt to fit
		 * its int field.
		 */
		public AchievementStats(OutputNode stats) {
			this.elevation = Utils.strToDouble(stats.find("elevation").getValue());
			this.speedMax = Utils.strToDouble(stats.find("speed_max").getValue());
			this.speedMin = Utils.strToDouble(stats.find("speed_min").getValue());
			this.speedAvg = Utils.strToDouble(stats.find("speed_avg").getValue());
			this.paceAvg = Utils.strToDouble(stats.find("pace_avg").getValue());
			this.paceMax = Utils.strToDouble(stats.find("pace_max").getValue());
			this.paceMin = Utils.strToDouble(stats.find("pace_min").getValue());
			this.hrAvg = Utils.strToDouble(stats.find("hr_avg").getValue());
			this.hrMin = Utils.strToDouble(stats.find("hr_min").getValue());
			this.hrMax = Utils.strToDouble(stats.find("hr_max").getValue());
			this.gender = Utils.strToInt(stats.find("gender").getValue());
			this.duration = Utils.strToDouble(stats.find("duration").getValue());
		}
		
		public double getElevation() {
			return elevation;
		}
		
		public void setElevation(double elevation) {
			this.elevation = elevation;
		}
		
		public double getSpeedMax() {
			return speedMax;
		}
		
		public void setSpeedMax(double speedMax) {
			this.speedMax = speedMax;
		}
		
		public double getSpeedMin() {
			return speedMin;
		}
		
		public void setSpeedMin(double speedMin) {
			this.speedMin = speedMin;
		}
		
		public double getSpeedAvg() {
			return speedAvg;
		}
		
		public void setSpeedAvg(double speedAvg) {
			this.speedAvg = speedAvg;
		}
		
		public double getPaceAvg() {
			return paceAvg;
		}
		
		public void setPaceAvg(double paceAvg) {
			this.paceAvg = paceAvg;
		}
		
		public double getPaceMax() {
			return paceMax;
		}
		
		public void setPaceMax(double paceMax) {
			this.paceMax = paceMax;
		}
		
		public double getPaceMin() {
			return paceMin;
		}
		
		public void setPaceMin(double paceMin) {
			this.paceMin = paceMin;
		}
		
		public double getHrAvg() {
			return hrAvg;
		}
		
		public void setHrAvg(double hrAvg) {
			this.hrAvg = hrAvg;
		}
		
		public double getHrMin() {
			return hrMin;
		}
		
		public void setHrMin(double hrMin) {
			this.hrMin = hrMin;
		}
		
		public double getHrMax() {
			return hrMax;
		}
		
		public void setHrMax(double hrMax) {
			this.hrMax = hrMax;
		}
		
		public int getGender() {
			return gender;
		}
		
		public void setGender(int gender) {
			this.gender = gender;
		}
		
		public double getDuration() {
			return duration;
		}
		
		public void setDuration(double duration) {
			this.duration = duration;
		}
	}
	
	/**
	 * One earned achievement: award date, short name and title are kept as raw text, and the
	 * workout and user references are parsed to long.
	 */
	public static class AchievementInfo implements Serializable {
		private String awardDate;
		private String shortName;
		private String title;
		private long workoutRef;
		private long userRef;
		private AchievementStats stats;
		
		public AchievementInfo(OutputNode achievement) {
			this.awardDate = achievement.find("award_date").getValue();
			this.shortName = achievement.find("short_name").getValue();
			this.title = achievement.find("title").getValue();			
			this.workoutRef = Utils.strToLong(achievement.find("workout_ref").getValue());
			this.userRef = Utils.strToLong(achievement.find("user_ref").getValue());
			// The stats child is the only lookup here that is checked; when it is absent, stats
			// stays null, so callers of getStats must handle null.
			OutputNode stats = achievement.find("stats");
			if (stats != null) {
				this.stats = new AchievementStats(stats);
			}			
		}
		
		public String getAwardDate() {
			return awardDate;
		}
		
		public void setAwardDate(String awardDate) {
			this.awardDate = awardDate;
		}
		
		public String getShortName() {
			return shortName;
		}
		
		public void setShortName(String shortName) {
			this.shortName = shortName;
		}
		
		public String getTitle() {
			return title;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public long getWorkoutRef() {
			return workoutRef;
		}
		
		public void setWorkoutRef(long workoutRef) {
			this.workoutRef = workoutRef;
		}
		
		public long getUserRef() {
			return userRef;
		}
		
		public void setUserRef(long userRef) {
			this.userRef = userRef;
		}
		
		public AchievementStats getStats() {
			return stats;
		}
		
		public void setStats(AchievementStats stats) {
			this.stats = stats;
		}
	}
	
	/**
	 * The course_stats and user_stats lookups are used without a null check, and every numeric
	 * value read from them is parsed as float.
	 */
	public CourseInfo(OutputNode courseInfo) {
		// user_count, total_count and the three id fields are parsed with strToInt; the two names
		// and the thumbnail are kept as text.
		this.userCount = Utils.strToInt(courseInfo.find("user_count").getValue());
		this.courseName = courseInfo.find("course_name").getValue();
		this.creatorName = courseInfo.find("creator_name").getValue();
		this.courseThumbnail = courseInfo.find("course_thumbnail").getValue();
		this.totalCount = Utils.strToInt(courseInfo.find("total_count").getValue());
		this.creatorTypeId =  Utils.strToInt(courseInfo.find("creator_type_id").getValue());		
		this.creatorId =  Utils.strToInt(courseInfo.find("creator_id").getValue());
		this.courseId = Utils.strToInt(courseInfo.find("course_id").getValue());
		OutputNode courseStats = courseInfo.find("course_stats");
		this.grade = Utils.strToFloat(courseStats.find("grade").getValue());
		this.distance = Utils.strToFloat(courseStats.find("distance").getValue());
		this.elevationDiff = Utils.strToFloat(courseStats.find("elevation_diff").getValue());
		this.climbCategory = Utils.strToFloat(courseStats.find("climb_category").getValue());	
		OutputNode userStats = courseInfo.find("user_stats");
		this.points = Utils.strToFloat(userStats.find("points").getValue());			
		// The list is created before the loop, so a response with no achievement children leaves
		// it empty rather than null.
		this.achievements = new ArrayList<AchievementInfo>();
		if (achievements != null) {
			OutputNode achievementNode = userStats.find("achievements");
			// Children are added in order, so getAchievement(i) returns the achievement built from
			// the i-th child.
			for (OutputNode achievement : achievementNode.getChildren()) {
				this.achievements.add(new AchievementInfo(achievement));
			}
		}
	}
	
	/**
	 * Reads the same list that getAchievements exposes, so it reflects any changes a caller makes
	 * to that list.
	 */
	public int getAchievementsSize() {
	    return achievements.size();
	}
	
	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<AchievementInfo> getAchievements() {
		return achievements;
	}
	
	/**
	 * An index at or above the size gives null instead of an exception: with three achievements,
	 * index 2 returns the third and index 3 returns null. A negative index still goes to List.get,
	 * which throws.
	 */
	public AchievementInfo getAchievement(int index) {
		return index < achievements.size() ? achievements.get(index) : null;
	}
	
	public int getUserCount() {
		return userCount;
	}
	
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
	
	public String getCourseName() {
		return courseName;
	}
	
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	
	public String getCreatorName() {
		return creatorName;
	}
	
	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}
	
	public int getTotalCount() {
		return totalCount;
	}
	
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	
	public int getCreatorTypeId() {
		return creatorTypeId;
	}
	
	public void setCreatorTypeId(int creatorTypeId) {
		this.creatorTypeId = creatorTypeId;
	}
	
	public int getCreatorId() {
		return creatorId;
	}
	
	public void setCreatorId(int creatorId) {
		this.creatorId = creatorId;
	}
	
	public int getCourseId() {
		return courseId;
	}
	
	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}
	
	/**
	 * The float field is widened to double on return; the setter still takes a float.
	 */
	public double getGrade() {
		return grade;
	}
	
	public void setGrade(float grade) {
		this.grade = grade;
	}
	
	public float getDistance() {
		return distance;
	}
	
	public void setDistance(float distance) {
		this.distance = distance;
	}
	
	public float getElevationDiff() {
		return elevationDiff;
	}
	
	public void setElevationDiff(float elevationDiff) {
		this.elevationDiff = elevationDiff;
	}
	
	public float getClimbCategory() {
		return climbCategory;
	}
	
	public void setClimbCategory(float climbCategory) {
		this.climbCategory = climbCategory;
	}
	
	public String getCourseThumbnail() {
		return courseThumbnail;
	}
	
	public void setCourseThumbnail(String sCourseThumbnail) {
		this.courseThumbnail = sCourseThumbnail;
	}
	
	public float getPoints() {
		return points;
	}
	
	public void setPoints(float points) {
		this.points = points;
	}
}

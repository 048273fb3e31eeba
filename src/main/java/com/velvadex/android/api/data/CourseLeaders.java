/*
 * Builds a course leaderboard from a response tree: course_info is handed to CourseInfo,
 * user_overview to UserOverview, and each child of standings/entries becomes a LeaderInfo in
 * document order. LeaderInfo reuses CourseInfo.AchievementInfo for the achievements under each
 * entry's workout node, so both views share one achievement parser. UserOverview keeps points,
 * rank and best time as nullable Integers so that an absent value stays distinct from zero.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class CourseLeaders {

    private List<LeaderInfo> standings;
    private CourseInfo courseInfo;
    private UserOverview userOverview;
    
    /**
     * The current user's standing on the course; numEntries is a plain int while the other three
     * fields may be null.
     */
    public static class UserOverview {
        private int numEntries;
        /**
         * Boxed so that a missing value can be held as null instead of reading as zero.
         */
        private Integer points;
        private Integer rank;
        private Integer bestTime;
        
        public UserOverview(OutputNode userOverview) {
            this.numEntries = Utils.strToInt(userOverview.find("num_entries").getValue());
            String sPoints = userOverview.find("points").getValue();
            // A null text value gives a null field; otherwise points and best time are parsed as
            // doubles and cut to int, so 12.9 becomes 12, while rank is parsed straight to int.
            this.points = sPoints != null ? (int)Utils.strToDouble(sPoints) : null;
            String sRank = userOverview.find("rank").getValue();
            this.rank = sRank != null ? Utils.strToInt(sRank) : null;
            String sBestTime = userOverview.find("best_time").getValue();
            this.bestTime = sBestTime != null ? (int)Utils.strToDouble(sBestTime) : null;
        }
        
        public int getNumEntries() {
            return numEntries;
        }
        
        public void setNumEntries(int numEntries) {
            this.numEntries = numEntries;
        }
        
        public Integer getPoints() {
            return points;
        }
        
        public void setPoints(Integer points) {
            this.points = points;
        }
        
        public Integer getRank() {
            return rank;
        }
        
        public void setRank(Integer rank) {
            this.rank = rank;
        }
        
        public Integer getBestTime() {
            return bestTime;
        }
        
        public void setBestTime(Integer bestTime) {
            this.bestTime = bestTime;
        }               
    }
    
    /**
     * One leaderboard row: identity comes from the entry's user child, results from the entry
     * itself, and achievements from its workout child.
     */
    public static class LeaderInfo {
        private int userId;
        private String displayName;
        private String gender;
        private String avatar;
        private int rank;
        private double pace;
        private double points;
        private long duration;
        private double speed;        
        private List<CourseInfo.AchievementInfo> achievements;
        
        public LeaderInfo(OutputNode entry) {
            OutputNode user = entry.find("user");
            // userId and rank are parsed to int, while pace, points and speed are parsed to
            // double.
            this.userId = Utils.strToInt(user.find("id").getValue());
            this.displayName = user.find("display_name").getValue();
            this.gender = user.find("sex").getValue();
            this.avatar = user.find("profile_pic_url").getValue();
            this.rank = Utils.strToInt(entry.find("rank").getValue());
            this.pace = Utils.strToDouble(entry.find("average_pace").getValue());
            this.points = Utils.strToDouble(entry.find("points").getValue());
            // The cast drops the fractional part, so a parsed 95.7 becomes 95.
            this.duration = (long)Utils.strToDouble(entry.find("duration").getValue());            
            this.speed =  Utils.strToDouble(entry.find("average_speed").getValue());
            OutputNode workout = entry.find("workout");
            // Created before the loop, so an entry whose workout lists no achievements gets an
            // empty list; the workout and achievements lookups are used without a null check.
            this.achievements = new ArrayList<CourseInfo.AchievementInfo> ();
            OutputNode achievementNode = workout.find("achievements");
            for (OutputNode achievement : achievementNode.getChildren()) {
                this.achievements.add(new CourseInfo.AchievementInfo(achievement));
            }
         }
        
        public int getUserId() {
            return userId;
        }
        
        public void setUserId(int userId) {
            this.userId = userId;
        }
        
        public String getGender() {
            return gender;
        }
        
        public void setGender(String gender) {
            this.gender = gender;
        }
        
        public int getRank() {
            return rank;
        }
        
        public void setRank(int rank) {
            this.rank = rank;
        }
        
        public double getPace() {
             return pace;
        }
        
        public void setPace(double pace) {
            this.pace = pace;
        }
        
        public double getPoints() {
             return points;
        }
        
        public void setPoints(double points) {
            this.points = points;
        }
        
        public long getDuration() {
             return duration;
        }
        
        public void setDuration(long duration) {
            this.duration = duration;
        }       
      
        public double getSpeed() {
             return speed;
        }
        
        public void setSpeed(double speed) {
            this.speed = speed;
        }
        
        public String getDisplayName() {
            return displayName;
        }
        
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
        
        public String getAvatar() {
            return avatar;
        }
        
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        
        /**
         * Returns the stored list itself, not a copy.
         */
        public List<CourseInfo.AchievementInfo> getAchievements() {
            return achievements;
        }
        
        public void setAchievements(List<CourseInfo.AchievementInfo> achievements) {
            this.achievements = achievements;
        }
    }  
    
    /**
     * course_info, user_overview and standings/entries are each looked up and used without a null
     * check.
     */
    public CourseLeaders(OutputNode data) {

        OutputNode node = data.find("course_info");
        this.courseInfo = new CourseInfo(node);

        node = data.find("user_overview");
        this.userOverview = new UserOverview(node);

        // Rows keep the order of the entries children, one LeaderInfo per child.
        this.standings = new ArrayList<LeaderInfo>();
        OutputNode child = data.find("standings").find("entries");
        List<OutputNode> entries = child.getChildren();
        for (OutputNode entry : entries) {
            LeaderInfo leader = new LeaderInfo(entry);
            this.standings.add(leader);
        }
    }

    /**
     * Counts the stored standings list, which setStandings can replace.
     */
    public int getStangingsSize() {
        return standings.size();
    }
    
    /**
     * Returns the stored list itself, so changes by the caller show in getStangingsSize.
     */
    public List<LeaderInfo> getStandings() {
        return standings;
    }

    public void setStandings(List<LeaderInfo> standings) {
        this.standings = standings;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public UserOverview getUserOverview() {
        return userOverview;
    }

    public void setUserOverview(UserOverview userOverview) {
        this.userOverview = userOverview;
    }
}

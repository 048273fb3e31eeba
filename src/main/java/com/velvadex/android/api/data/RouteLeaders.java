/*
 * Holds a route's leaderboard: a route name and id with an ordered list of LeaderInfo entries,
 * each carrying a finisher's names, user id, completion date, elapsed seconds and pace. Entries
 * are appended by addLeader and read back by index or as the whole list.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class RouteLeaders
{
    public static class LeaderInfo
    {
        private String firstName;
        private String lastName;
        private String userName;
        private int userId;
        private DateTime done;
        private long seconds;
        private double pace;
        
        public LeaderInfo(String first, String last, String user, String id, DateTime done, long sec, double pace)
        {
            // Empty names become null, which lets getDisplayName test userName with a plain null
            // check.
            this.firstName = Utils.isEmpty(first)?null:first;
            this.lastName = Utils.isEmpty(last)?null:last;
            this.userName = Utils.isEmpty(user)?null:user;
            this.userId = Utils.strToInt(id);
            // Stores a new DateTime built from done rather than done itself.
            this.done = new DateTime(done);
            this.seconds = sec;
            this.pace= pace;
        }
        
        public String getDisplayName()
        {
            // Prefers first name plus last initial, e.g. first "anna" and last "smith" give the
            // capitalized first name followed by " S."; then first name alone, then the last
            // initial, then the user name, and finally "User " with the id, such as "User 42".
            if(!Utils.isEmpty(firstName) && !Utils.isEmpty(lastName) )
            {
                return Utils.capitalize(firstName)+" "+lastName.substring(0,1).toUpperCase()+".";
            }
            else if( !Utils.isEmpty(firstName) )
            {
                return Utils.capitalize(firstName);
            }
            else if(!Utils.isEmpty(lastName) )
            {
                return lastName.substring(0,1).toUpperCase()+".";
            }
            else if(userName != null)
            {
                return userName;
            }
            else
            {
                return "User "+Integer.toString(userId);
            }
        }
        
        public int getUserId()
        {
            return userId;
        }
        
        public DateTime getDate()
        {
            return this.done;
        }
        
        public long getTime()
        {
            return this.seconds;
        }
        
        public double getPace()
        {
            return this.pace;
        }
        
        public String getTimeString()
        {
            return Utils.secs2hhmmss(seconds);
        }
    }
    
    private String routeName;
    private Long routeId;
    private List<LeaderInfo> leaders;
    
    public RouteLeaders(String name, Long id)
    {
        leaders = new ArrayList<LeaderInfo>();
        this.routeName = name;
        this.routeId = id;
    }
    
    public String getRouteName()
    {
        return this.routeName;
    }
    
    public Long getRouteId()
    {
        return this.routeId;
    }
    
    public void addLeader(LeaderInfo leaderInfo)
    {
        leaders.add(leaderInfo);
    }
    
    public int getLeaderSize()
    {
        return leaders.size();
    }
    
    public List<LeaderInfo> getLeaders()
    {
        // The live list is returned, so changes made by the caller affect this leaderboard.
        return leaders;
    }
    
    public LeaderInfo getLeader(int at)
    {
        // An index at or past the end returns null.
        if( at < leaders.size() )
        {
            return leaders.get(at);
        }
        
        return null;
    }
}

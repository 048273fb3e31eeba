package com.velvadex.android.api.data;

import android.content.Context;

import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.Utils;

import java.io.Serializable;

public class RouteInfo implements Serializable {
    public boolean bookmarked;
    public float distance = 0;
    public float distanceAway;
    public Double ascent;
    public Double decent;
    public Double min_climb;
    public Double max_climb;
    public String state;
    public String city;
    public Double startLatitude;
    public Double startLongitude;
   
    public Long localWorkoutId;
    /** The route's key on the server; the current route list does not fill it. */
    public String key;
    private String routeName;
    private long activityTypeId;
    private String activityTypeName;
    private String location = null;

    private DateTime createdAt = null;
    private Long id;

    public String getRouteName() {
        return this.routeName;
    }

    public void setRouteName(String routeNameTemp) {
        // Removes backslashes and "&amp;" and turns the apostrophe entity back into a quote. The
        // full "&#039;" is replaced before the bare "#039;" so that no stray '&' is left. A null
        // name throws.
        if (routeNameTemp.contains("\\"))
            routeNameTemp = routeNameTemp.replace("\\", "");
        if (routeNameTemp.contains("&amp;"))
            routeNameTemp = routeNameTemp.replace("&amp;", "");
        if (routeNameTemp.contains("&#039;"))
            routeNameTemp = routeNameTemp.replace("&#039;", "\'");
        if (routeNameTemp.contains("#039;"))
            routeNameTemp = routeNameTemp.replace("#039;", "\'");
        this.routeName = routeNameTemp;
    }
    
    public Long getId()
    {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
    public Long getLocalWorkoutId() {
    	return localWorkoutId;
    }
    
    /**
     * True only for a route that has no server id (null or 0) but is linked to a local workout.
     */
    public boolean isLocalOnly() {
    	return (id == null || id == 0) && localWorkoutId != null;
    }

    /**
     * Builds "City, State" from whichever parts are present and caches it; later changes to city
     * or state are not seen once it has been built.
     */
    public String getCityStateString(){
        if (this.location == null) {
            StringBuilder sb = new StringBuilder();
            if (!Utils.isEmpty(city)) {
                sb.append(city);
            }
            if (sb.length() > 0 && !Utils.isEmpty(state)) {
                sb.append(", ");
            }
            if (!Utils.isEmpty(state)) {
                sb.append(state);
            }
            this.location = sb.toString();            
        }
        return this.location;
    }
    
    public void setActivityType(long id, String name){
        this.activityTypeId = id;
        this.activityTypeName = name;
    }

    public long getActivityTypeId(){
        return this.activityTypeId;
    }

    /**
     * The activity type's name in the user's language (the activity_type_<id> string), or the
     * name the server sent when there is no such string.
     */
    public String getActivityTypeName(Context context) {
        int resId = context.getResources().getIdentifier("activity_type_" + activityTypeId, "string", context.getPackageName());
        return resId != 0 ? context.getString(resId) : activityTypeName;
    }

    public DateTime getCreatedAt() {
        return this.createdAt;
    }

    /**
     * A value with no 'T' is passed through whole.
     */
    public void setCreatedAt(String serverDate) {
        if (this.createdAt == null) {
            this.createdAt = new DateTime();
        }
        // keep only the date part of an ISO timestamp
        String[] dateParts = serverDate.split("T");
        
        this.createdAt.setDate(dateParts[0]);
    }

    public void setCreatedAt(DateTime dt) {
        this.createdAt = new DateTime(dt);
    }
}

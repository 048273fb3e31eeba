/*
 * Groups the courses found for one route id together with a status string, keeping them in the
 * order addCourse received them.
 */
package com.velvadex.android.api.data;

import java.util.ArrayList;
import java.util.List;

public class RouteCourses
{
    private List<CourseInfo> courses;
    private Long routeId;
    
    private String status;
    
    public RouteCourses(Long id)
    {
        courses = new ArrayList<CourseInfo>();
        this.routeId = id;
    }
    
    public Long getRouteId()
    {
        return this.routeId;
    }
    
    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void addCourse(CourseInfo courseInfo)
    {
        courses.add(courseInfo);
    }
    
    public int getCoursesSize()
    {
        return courses.size();
    }
    
    public CourseInfo getCourse(int at)
    {
        // An index at or past the end returns null; a negative index reaches List.get, which
        // throws.
        if( at < courses.size() )
        {
            return courses.get(at);
        }
        
        return null;
    }
}

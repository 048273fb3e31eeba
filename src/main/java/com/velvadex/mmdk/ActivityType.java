/*
 * Entity giving an activity's short and full names, METs value and speed, accessed date, and own
 * and parent activity IDs.
 */
package com.velvadex.mmdk;

import java.util.Date;

public interface ActivityType extends Entity 
{
	public String getShortName();
	public String getName();
	public Double getMetsValue();
	public String getMetsSpeed();
	public Date getAccessedDate();
	public String getActivityId();
	public String getParentActivityId();
	
}

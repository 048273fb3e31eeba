/*
 * Holds one user's profile as a mutable bean that callers fill through setters and read back
 * through getters. String overloads turn server text into typed values for user id, birthdate,
 * sex, weight and height, while the last-workout and total fields stay as the raw strings they
 * were given. Age is derived from the birthdate on first request and cached in a field. Goals live
 * in a list that is only reachable through its getter, so callers add to it directly.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;

public class ProfileInfo
{
	// user attributes
	private String username;
	private DateTime birthdate;
	/**
	 * -1 marks an age not yet computed; getAge fills it from the birthdate.
	 */
	private int age;
	/**
	 * '\0' means the sex is unknown; setSex only ever stores 'M', 'F' or this value.
	 */
	private char sex;
	private float weight;
	private float height;
	private long userId;
	private String email;
	private String imageURL;
	private String defaultTz;
	private String measurementUnit;
	private String firstName;
	private String lastName;
	private String lastWorkoutDescription;
	private String lastWorkoutStartTime;
	private String lastWorkoutMiles;
	private String totalTime;
	private String totalDistance;
	private String completedGoalsPercentage;
	private ArrayList goals;
	
	
	public ProfileInfo()
	{
		username = "";
		birthdate = null;
		age = -1;
		sex = '\0';
		weight = 0;
		height = 0;
		userId = 0;
		email = "";
		imageURL  = "";
		defaultTz = "";
		measurementUnit = "";
		firstName = "";
		lastName = "";
		
		lastWorkoutDescription = "";
		lastWorkoutStartTime = "";
		lastWorkoutMiles = "";
		totalTime = "";
		totalDistance = "";
		completedGoalsPercentage = "";
		goals = new ArrayList();
	}
	
	public String getUserName()
	{
	    return username;
	}
	
	public void setUserName(String userName)
	{
	    this.username = userName;
	}

    public long getUserId()
	{
		return userId;
	}

	/**
	 * Parsing goes through int, so the text must fit the int range even though the field is a
	 * long; on a parse failure the previous id is kept and the error is logged.
	 */
	public void setUserId(String userIdTemp)
	{
	    try
	    {
    		this.userId = Integer.parseInt(userIdTemp);
	    }
	    catch(NumberFormatException nfe)
	    {
	        // log
	        MmfLogger.error("Could not parse userId "+userIdTemp,nfe);
	    }
	}

	public void setUserId(int userIdTemp)
	{
	    this.userId = userIdTemp;
	}
	
	public long getAge()
	{
		if (birthdate == null)
		{
			return -1;
		}
		
		// The result is cached: once age is set, later calls return it without recomputing, and
		// setBirthdate does not clear it.
		if (age < 0)
		{
			// calculate age (milliseconds per year)
			age = (int) ((System.currentTimeMillis() - birthdate.getTimeInMillis()) / 31556926080L);
		}
		
		return age;
	}

	public DateTime getBirthdate()
	{
		return birthdate;
	}

	public void setBirthdate(String serverDate)
	{
	    // The existing DateTime is updated in place, so an object returned earlier by getBirthdate
	    // sees the new date.
	    if (birthdate == null)
	    {
	    	birthdate = new DateTime();
	    }
	    
	    birthdate.setDate(serverDate);
	}

    /**
     * The birthdate for display, or "" when none is set.
     */
    public String getBirthdateString()
    {
        return birthdate == null ? "" : birthdate.getDisplayDate();
    }

    public void setBirthdate(DateTime dt)
    {
        // Stores a new DateTime built from dt, not dt itself.
        birthdate = new DateTime(dt);
    }

	public char getSex()
	{
		return sex;
	}

	public void setSex(String sexStr)
	{
		// Only the first character counts, so "male" and "m" both end up as 'M'.
		if (!Utils.isEmpty(sexStr))
		{
			setSex(sexStr.charAt(0));
		}
		else
		{
			sex = '\0';
		}
	}

	public String getSexString()
	{
		// An unknown sex yields a one-character string holding '\0', not an empty string.
		return String.valueOf(sex);
	}

	public void setSex(char sex)
	{
		// Case is ignored for M and F; any other letter clears the value to '\0'.
		if ((sex == 'M') || (sex == 'm'))
		{
			this.sex = 'M';
		}
		else if ((sex == 'F') || (sex == 'f'))
		{
			this.sex = 'F';
		}
		else
		{
			this.sex = '\0';
		}
	}

	public float getWeight()
	{
    	return weight;
	}

	public void setWeight(String weightStr)
	{
		this.weight = Utils.strToFloat(weightStr);
	}
	
	public void setWeight(float weight)
	{
		this.weight = weight;
	}

	public float getHeight()
	{
    	return height;
	}

	public void setHeight(String heightStr)
	{
		this.height = Utils.strToFloat(heightStr);
	}
	
	public void setHeight(float height)
	{
		this.height = height;
	}
	
    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }	

    public String getImageUrl()
    {
        return imageURL;
    }

    public void setImageUrl(String imageUrl)
    {
    	this.imageURL = imageUrl;
    }

    public String getLastWorkoutDescription()
    {
        return lastWorkoutDescription;
    }

    public void setLastWorkoutDescription(String lastWorkoutDescription)
    {
    	this.lastWorkoutDescription = lastWorkoutDescription;
    }

    public String getLastWorkoutStartTime()
    {
        return lastWorkoutStartTime;
    }

    public void setLastWorkoutStartTime(String lastWorkoutStartTime)
    {
    	this.lastWorkoutStartTime = lastWorkoutStartTime;
    }
    
    public String getLastWorkoutMiles()
    {
        return lastWorkoutMiles;
    }

    public void setLastWorkoutMiles(String lastWorkoutMiles)
    {
    	this.lastWorkoutMiles = lastWorkoutMiles;
    }
    
    public String getTotalTime()
    {
        return totalTime;
    }

    public void setTotalTime(String totalTime)
    {
    	this.totalTime = totalTime;
    }

    public String getTotalDistance()
    {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance)
    {
    	this.totalDistance = totalDistance;
    }
    
    public String getCompleteGoalsPercentage()
    {
        return completedGoalsPercentage;
    }

    public void setCompleteGoalsPercentage(String completedGoalsPercentage)
    {
    	this.completedGoalsPercentage = completedGoalsPercentage;
    }
    
    /**
     * The live list is returned; there is no setter, so adding goals means changing this list.
     */
    public ArrayList getGoalInfoArray()
    {
    	return goals;
    }

    public String getDefaultTz() {
		return defaultTz;
	}

	public void setDefaultTz(String defaultTz) {
		this.defaultTz = defaultTz;
	}

	public String getMeasurementUnit() {
		return measurementUnit;
	}

	public void setMeasurementUnit(String measurementUnit) {
		this.measurementUnit = measurementUnit;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

    @Override
    public String toString()
    {
    	// age is printed as stored, so it shows -1 until getAge has run with a birthdate set; the
    	// time zone, unit and first and last names are left out.
    	return "ProfileInfo ["+
               "username="+username+
    		   ", birthdate="+birthdate+
	    	   ", age="+age+
	    	   ", sex="+sex+
	    	   ", weight="+weight+
	    	   ", height="+height+
    		   ", userId="+userId+
    		   ", email="+email+
    		   ", imageURL="+imageURL+
    		   ", lastWorkoutDescription="+lastWorkoutDescription+
    		   ", lastWorkoutStartTime="+lastWorkoutStartTime+
    		   ", lastWorkoutMiles="+lastWorkoutMiles+
    		   ", totalTime="+totalTime+
    		   ", totalDistance="+totalDistance+
    		   ", completedGoalsPercentage="+completedGoalsPercentage+
    		   ", goals="+goals+
    		   "]";
    }
}

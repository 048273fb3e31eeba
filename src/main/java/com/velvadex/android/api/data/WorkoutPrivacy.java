/*
 * Maps workout privacy levels to their server ids 0, 1 and 3 and to a display string resource.
 */
package com.velvadex.android.api.data;

import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;

/**
 * An enum containing the different workout privacy levels differentiated
 * by ids
 */
public enum WorkoutPrivacy {
    PRIVATE(0,R.string.privacyPrivate), 
    FRIENDS(1,R.string.privacyFriends),
    PUBLIC(3, R.string.privacyPublic);

    private final int id;
    private final int stringId;

    private WorkoutPrivacy(int id, int stringId) 
    {
        this.id = id;
        this.stringId = stringId;
    }

    public static WorkoutPrivacy fromId(int id) 
	{
		// Any id other than 0, 1 or 3, such as 2, gives null.
		return id == PRIVATE.id ? PRIVATE : id == FRIENDS.id ? FRIENDS : id == PUBLIC.id ? PUBLIC : null;
	}
    
    public int getId()
    {
        return this.id;
    }
    
    @Override
    public String toString()
    {
        // Relies on the static application context being set; the label comes from a string
        // resource, so it follows the device language.
        Context context = BaseApplication.context;
        
        return context.getString(stringId);
    }
}

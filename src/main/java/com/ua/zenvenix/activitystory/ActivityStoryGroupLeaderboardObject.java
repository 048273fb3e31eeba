package com.ua.zenvenix.activitystory;

import java.util.Date;

/**
 * A standing of the actor's group member in a challenge.
 */
public interface ActivityStoryGroupLeaderboardObject extends ActivityStoryObject {

    /**
     * @return the standing, or null if there is none yet.
     */
    ActivityStoryGroupLeaderboard getResult();

    Date getEndTime();
}

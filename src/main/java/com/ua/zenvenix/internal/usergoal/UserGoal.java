package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.internal.Period;
import com.ua.zenvenix.privacy.Privacy;

import java.util.Date;
import java.util.List;

/**
 * A goal the user set: what to reach (its criteria), within each period from its start date until
 * its end date.
 */
public interface UserGoal extends Entity<UserGoalRef> {

    @Override
    UserGoalRef getRef();

    Date getStartDate();

    /**
     * @return when the goal ends, or null for a goal without end.
     */
    Date getEndDate();

    Date getCreatedDate();

    Period getPeriod();

    UserGoalState getUserGoalState();

    List<UserGoalCriteria> getGoalCriteria();

    Privacy getPrivacy();

    /**
     * @return the href of the user the goal belongs to, or null.
     */
    String getUserHref();
}

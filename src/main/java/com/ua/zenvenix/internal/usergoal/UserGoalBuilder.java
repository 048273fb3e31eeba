/*
 * Fills one UserGoalImpl through chained setters and returns that same object from build, keeping
 * the user and privacy as links on the goal rather than fields. In create mode build requires
 * period, start date, user link and criteria. In patch mode it checks nothing, so the goal carries
 * only what was set.
 */
package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Period;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.Date;

/**
 * Builds a goal to create, or a patch of an existing one. A new goal needs a period, a start date,
 * a user and at least one criteria; a patch holds only the fields set on the builder.
 */
public class UserGoalBuilder {

    /**
     * The goal every setter writes to. Since build returns this instance itself, a setter called
     * after build changes the goal already returned.
     */
    private final UserGoalImpl goal = new UserGoalImpl();
    private final boolean isPatch;

    public UserGoalBuilder() {
        this(false);
    }

    public UserGoalBuilder(boolean isPatch) {
        this.isPatch = isPatch;
    }

    public UserGoalBuilder setPeriod(Period period) {
        goal.period = period;
        return this;
    }

    public UserGoalBuilder setPrivacy(Privacy privacy) {
        // A null privacy, or one without a level, is ignored. Otherwise the link has no href and
        // only the level's id as text, e.g. level id 3 gives the id "3".
        if (privacy != null && privacy.getLevel() != null) {
            goal.setLink(UserGoalImpl.LINK_PRIVACY, new Link(null, Long.toString(privacy.getLevel().id)));
        }
        return this;
    }

    public UserGoalBuilder setStartDate(Date startDate) {
        goal.startDate = startDate;
        return this;
    }

    public UserGoalBuilder setEndDate(Date endDate) {
        goal.endDate = endDate;
        return this;
    }

    public UserGoalBuilder setUserGoalState(UserGoalState state) {
        goal.state = state;
        return this;
    }

    public UserGoalBuilder addCriteria(UserGoalCriteria criteria) {
        if (goal.criteria == null) {
            goal.criteria = new ArrayList<>();
        }
        goal.criteria.add(criteria);
        return this;
    }

    public UserGoalBuilder setUser(User user) {
        // A null user fails the precondition. A user whose ref is null is accepted but adds no
        // link, so a later create build fails on the missing user link.
        Precondition.isNotNull(user, "user");
        EntityRef<User> userRef = user.getRef();
        if (userRef != null) {
            goal.setLink(UserGoalImpl.LINK_USER, new Link(userRef.getHref(), userRef.getId()));
        }
        return this;
    }

    public UserGoal build() {
        if (!isPatch) {
            Precondition.isNotNull(goal.period, "Goal period");
            Precondition.isNotNull(goal.startDate, "Goal start date");
            Precondition.isNotNull(goal.getLink(UserGoalImpl.LINK_USER), "Goal user");
            Precondition.isNotEmpty(goal.criteria, "Goal criteria");
        }
        return goal;
    }
}

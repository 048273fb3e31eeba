package com.ua.zenvenix.group.leaderboard;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

/**
 * The standing of one member in a round of a group objective.
 */
public interface GroupLeaderboard extends Entity<EntityRef<GroupLeaderboard>> {

    EntityRef<User> getUserRef();

    /**
     * @return the place of the member, from 1.
     */
    int getRank();

    /**
     * @return the summed value of the objective's field, as a whole number.
     */
    Long getValueLong();

    /**
     * @return the summed value of the objective's field.
     */
    Double getValueDouble();
}

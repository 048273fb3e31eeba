/*
 * Names a page of standings by href only, with getId returning null because no single entity is
 * meant. The Builder needs a group and may take a round number, and build turns them into the
 * "group_id" and "iteration" parameters. The href is the whole state and the only thing parcelled
 * and restored by CREATOR.
 */
package com.ua.zenvenix.group.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * A reference to a page of the standings of a round of a group objective.
 */
public class GroupLeaderboardListRef implements EntityListRef<GroupLeaderboard> {

    private final String href;

    public GroupLeaderboardListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String groupId;
        private Integer iteration;

        public Builder() {
            super("/v7.1/group_leaderboard/");
        }

        /**
         * Only the group's id is kept. A null group, or a ref whose id is null, leaves groupId
         * null and makes build fail its precondition.
         */
        public Builder setGroup(EntityRef<Group> group) {
            this.groupId = group == null ? null : group.getId();
            return this;
        }

        /**
         * @param iteration the round, from 0; null for the current one
         */
        public Builder setIteration(Integer iteration) {
            this.iteration = iteration;
            return this;
        }

        /**
         * The group is required and the round is optional. setIteration(2) passes "2" under
         * "iteration", while leaving the round null adds nothing, which the setter's doc gives as
         * the current round.
         */
        public GroupLeaderboardListRef build() {
            Precondition.isNotNull(groupId, "group");
            setParam("group_id", groupId);
            if (iteration != null) {
                setParam("iteration", String.valueOf(iteration));
            }
            return new GroupLeaderboardListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because href is the only field, writing it alone is enough for CREATOR to rebuild the
        // reference.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<GroupLeaderboardListRef> CREATOR = new Parcelable.Creator<GroupLeaderboardListRef>() {
        @Override
        public GroupLeaderboardListRef createFromParcel(Parcel source) {
            return new GroupLeaderboardListRef(source.readString());
        }

        @Override
        public GroupLeaderboardListRef[] newArray(int size) {
            return new GroupLeaderboardListRef[size];
        }
    };
}

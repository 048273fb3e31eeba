package com.velvadex.android.activity.challenge.groupchallengecreate.model;

import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.group.Group;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A group challenge being created or edited: its objective and the users invited to it. Users who
 * already joined or were invited earlier count towards the group's size but are not invited again.
 */
public class ChallengeModel {

    private String name;
    private ChallengeType challengeType = ChallengeType.STEPS;
    private Duration duration = Duration.WEEK;
    private Date startDate;
    private Date endDate;
    private ActivityType activityType;
    private final Set<String> invitedUserIds = new LinkedHashSet<>();
    private final Set<String> joinedUserIds = new LinkedHashSet<>();
    private final Set<String> previousInviteUserIds = new LinkedHashSet<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChallengeType getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(ChallengeType challengeType) {
        this.challengeType = challengeType;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    /**
     * The users newly invited from this screen, in the order they were picked.
     */
    public Set<String> getInvitedUserIds() {
        return invitedUserIds;
    }

    /**
     * Users already in the group or already invited are not invited a second time.
     */
    public void addInviteUser(String userId) {
        if (!joinedUserIds.contains(userId) && !previousInviteUserIds.contains(userId)) {
            invitedUserIds.add(userId);
        }
    }

    public void removeInviteUser(String userId) {
        invitedUserIds.remove(userId);
    }

    public void addJoinedUsers(String userId) {
        joinedUserIds.add(userId);
        invitedUserIds.remove(userId);
    }

    public void addPreviousInvites(String userId) {
        previousInviteUserIds.add(userId);
        invitedUserIds.remove(userId);
    }

    /**
     * Everyone the group holds or has asked: joined users, earlier invites and new invites.
     */
    public int getInviteCount() {
        Set<String> all = new LinkedHashSet<>(joinedUserIds);
        all.addAll(previousInviteUserIds);
        all.addAll(invitedUserIds);
        return all.size();
    }

    /**
     * @return true when the group has an objective whose data field is one of the challenge types
     */
    public static boolean isSupportedGroup(Group group) {
        return group.getGroupObjective() != null
                && ChallengeType.getType(group.getGroupObjective().getDataField()) != null;
    }
}

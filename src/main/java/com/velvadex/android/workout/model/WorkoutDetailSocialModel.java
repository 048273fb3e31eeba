/*
 * Holds the state for the social row of a workout detail screen: likes, comments, privacy and
 * several display flags. Every field is set independently through its own setter, with no checks
 * or derived values. The counts and the comment list are not tied together: setComments changes
 * neither commentsCount nor hasCommentsLoaded, and setLikesCount does not rebuild likeString.
 * Whoever fills the model must keep these fields consistent with each other.
 */
package com.velvadex.android.workout.model;

import android.text.SpannableString;

import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.privacy.Privacy;

import java.util.ArrayList;
import java.util.List;

public class WorkoutDetailSocialModel {

    /**
     * Default slot for this row; each new model starts here until setPosition changes it.
     */
    public static final int SOCIAL_POSITION = 13;
    /**
     * Created once and refilled in place by setComments, so a list returned by getComments stays
     * valid.
     */
    private final List<ActivityStory> comments = new ArrayList<>();
    private boolean isLikedByUser;
    private int likesCount;
    /**
     * Stays null until setLikeString is called, and it is not recomputed from likesCount.
     */
    private SpannableString likeString;
    /**
     * Stored separately from the comments list. For example, a value of 12 with only three stories
     * loaded is allowed.
     */
    private int commentsCount;
    private boolean isUserWorkout;
    private boolean hasCommentsLoaded;
    private boolean focusOnComment;
    private boolean showCommentRow;
    /**
     * Stays null until set, so readers must handle the case where no level has been assigned.
     */
    private Privacy.Level userPrivacyLevel;
    private boolean showShareButton;
    /**
     * Defaults to false, so the social row counts as hidden until this is set to true.
     */
    private boolean shouldDisplaySocial;

    private int position;

    public WorkoutDetailSocialModel() {
        this.position = SOCIAL_POSITION;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean shouldDisplaySocial() {
        return this.shouldDisplaySocial;
    }

    public void setShouldDisplaySocial(boolean shouldDisplaySocial) {
        this.shouldDisplaySocial = shouldDisplaySocial;
    }

    public boolean isLikedByUser() {
        return isLikedByUser;
    }

    public void setLikedByUser(boolean isLikedByUser) {
        this.isLikedByUser = isLikedByUser;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public SpannableString getLikeString() {
        return likeString;
    }

    public void setLikeString(SpannableString likeString) {
        this.likeString = likeString;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public boolean isUserWorkout() {
        return this.isUserWorkout;
    }

    public void setUserWorkout(boolean userWorkout) {
        isUserWorkout = userWorkout;
    }

    public boolean hasCommentsLoaded() {
        return this.hasCommentsLoaded;
    }

    public void setHasCommentsLoaded(boolean hasCommentsLoaded) {
        this.hasCommentsLoaded = hasCommentsLoaded;
    }

    /**
     * Returns the live backing list, not a copy, so changes a caller makes to it change this
     * model.
     */
    public List<ActivityStory> getComments() {
        return comments;
    }

    /**
     * Copies the given items in place of the old ones. Passing the list from getComments empties
     * it, because clear runs first. Passing null throws NullPointerException after the old
     * comments are already removed.
     */
    public void setComments(final List<ActivityStory> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
    }

    public boolean isFocusOnComment() {
        return this.focusOnComment;
    }

    public void setFocusOnComment(boolean focusOnComment) {
        this.focusOnComment = focusOnComment;
    }

    public boolean showCommentRow() {
        return this.showCommentRow;
    }

    public void setShowCommentRow(boolean showCommentRow) {
        this.showCommentRow = showCommentRow;
    }

    public Privacy.Level getUserPrivacyLevel() {
        return this.userPrivacyLevel;
    }

    public void setUserPrivacyLevel(Privacy.Level userPrivacyLevel) {
        this.userPrivacyLevel = userPrivacyLevel;
    }

    /**
     * Both this getter and its setter use the name showShareButton for the field behind it.
     */
    public boolean shouldShowShareButton() {
        return showShareButton;
    }

    public void setShowShareButton(boolean showShareButton) {
        this.showShareButton = showShareButton;
    }
}

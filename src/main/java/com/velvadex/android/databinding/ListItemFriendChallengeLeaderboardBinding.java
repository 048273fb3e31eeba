/*
 * Exposes the avatar, progress, rank and user name views of a friend challenge leaderboard row and
 * holds two bindable inputs: an ImageCache and a LeaderboardFriendReviewModel. Every bind and
 * inflate overload ends in a ViewDataBinding helper with
 * R.layout.list_item_friend_challenge_leaderboard. Overloads without a component pass the default
 * component on. The concrete subclass implements both setters and decides which views each change
 * refreshes.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.widget.TextView;

/**
 * Instances come only from bind or inflate, which return the concrete subclass for this layout.
 */
public abstract class ListItemFriendChallengeLeaderboardBinding extends ViewDataBinding {

    /**
     * The four view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView friendChallengeLeaderboardAvatarImageView;
    @NonNull
    public final TextView friendChallengeLeaderboardItemProgressTextView;
    @NonNull
    public final TextView friendChallengeLeaderboardItemRankTextView;
    @NonNull
    public final TextView friendChallengeLeaderboardItemUserNameTextView;
    /**
     * Cache handed to the image loading step together with the friend image URL; null until
     * setImageCache runs.
     */
    @Bindable
    protected ImageCache mImageCache;
    /**
     * Row data for one leaderboard entry; null until setModel runs.
     */
    @Bindable
    protected LeaderboardFriendReviewModel mModel;

    /**
     * The subclass must pass the located views in this exact parameter order.
     */
    public ListItemFriendChallengeLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        ImageView friendChallengeLeaderboardAvatarImageView, TextView friendChallengeLeaderboardItemProgressTextView,
                                                        TextView friendChallengeLeaderboardItemRankTextView,
                                                        TextView friendChallengeLeaderboardItemUserNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendChallengeLeaderboardAvatarImageView = friendChallengeLeaderboardAvatarImageView;
        this.friendChallengeLeaderboardItemProgressTextView = friendChallengeLeaderboardItemProgressTextView;
        this.friendChallengeLeaderboardItemRankTextView = friendChallengeLeaderboardItemRankTextView;
        this.friendChallengeLeaderboardItemUserNameTextView = friendChallengeLeaderboardItemUserNameTextView;
    }

    /**
     * Wraps a row view that was already inflated from this layout, using the default component.
     */
    public static ListItemFriendChallengeLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFriendChallengeLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_friend_challenge_leaderboard.
        return (ListItemFriendChallengeLeaderboardBinding)bind(component, view, R.layout.list_item_friend_challenge_leaderboard);
    }

    @NonNull
    public static ListItemFriendChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent root supplies layout params while attachToRoot false leaves attaching to the
     * caller.
     */
    @NonNull
    public static ListItemFriendChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFriendChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemFriendChallengeLeaderboardBinding)inflateInternal(inflater, R.layout.list_item_friend_challenge_leaderboard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListItemFriendChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null root with attachToRoot false.
        return (ListItemFriendChallengeLeaderboardBinding)inflateInternal(inflater, R.layout.list_item_friend_challenge_leaderboard, null, false, component);
    }

    /**
     * Returns the last cache set, possibly null.
     */
    @Nullable
    public ImageCache getImageCache() {
        return mImageCache;
    }

    /**
     * The override marks only the image input as changed, so only the avatar depends on it.
     */
    public abstract void setImageCache(@Nullable ImageCache imageCache);

    /**
     * Returns the last model set, possibly null.
     */
    @Nullable
    public LeaderboardFriendReviewModel getModel() {
        return mModel;
    }

    /**
     * The override marks the model as changed, which refreshes every view in the row.
     */
    public abstract void setModel(@Nullable LeaderboardFriendReviewModel model);
}

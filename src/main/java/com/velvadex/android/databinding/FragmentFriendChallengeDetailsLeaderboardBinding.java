/*
 * Holds typed handles for the leaderboard layout's list, title and progress-card views, plus one
 * bindable FriendChallengeLeaderboardViewModel input. Instances come from inflate or bind with
 * R.layout.fragment_friend_challenge_details_leaderboard. A concrete subclass supplies
 * setViewModel, and getViewModel returns the stored field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeLeaderboardViewModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class FragmentFriendChallengeDetailsLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendChallengeDetailLeaderboardRecyclerView;

  @NonNull
  public final TextView friendChallengeDetailLeaderboardTitle;

  @NonNull
  public final TextView progressCardDescriptionTextView;

  @NonNull
  public final CardView progressCardPlaceCardView;

  @NonNull
  public final TextView progressCardTitleTextView;

  @Bindable
  protected FriendChallengeLeaderboardViewModel mViewModel;

  /**
   * Stores the five views, each already cast by the caller. _localFieldCount is passed to the base
   * class as the number of observed fields.
   */
  public FragmentFriendChallengeDetailsLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView friendChallengeDetailLeaderboardRecyclerView,
      TextView friendChallengeDetailLeaderboardTitle,
      TextView progressCardDescriptionTextView, CardView progressCardPlaceCardView,
      TextView progressCardTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendChallengeDetailLeaderboardRecyclerView = friendChallengeDetailLeaderboardRecyclerView;
    this.friendChallengeDetailLeaderboardTitle = friendChallengeDetailLeaderboardTitle;
    this.progressCardDescriptionTextView = progressCardDescriptionTextView;
    this.progressCardPlaceCardView = progressCardPlaceCardView;
    this.progressCardTitleTextView = progressCardTitleTextView;
  }

  public abstract void setViewModel(
      @Nullable FriendChallengeLeaderboardViewModel viewModel);

  @Nullable
  public FriendChallengeLeaderboardViewModel getViewModel() {
    // Returns the current field value, which may be null.
    return mViewModel;
  }

  /**
   * Delegates with the default component and no parent, so the root view stays detached.
   */
  @NonNull
  public static FragmentFriendChallengeDetailsLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, and root may be null.
   */
  @NonNull
  public static FragmentFriendChallengeDetailsLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengeDetailsLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The same inflateInternal path as the other overloads, fixed to the leaderboard layout
    // resource.
    return ViewDataBinding.<FragmentFriendChallengeDetailsLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_friend_challenge_details_leaderboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengeDetailsLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendChallengeDetailsLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_friend_challenge_details_leaderboard, null, false, component);
  }

  /**
   * Wraps an already-inflated leaderboard view using the default component.
   */
  public static FragmentFriendChallengeDetailsLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendChallengeDetailsLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (FragmentFriendChallengeDetailsLeaderboardBinding)bind(component, view, R.layout.fragment_friend_challenge_details_leaderboard);
  }
}

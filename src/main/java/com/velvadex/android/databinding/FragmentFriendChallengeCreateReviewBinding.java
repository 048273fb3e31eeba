/*
 * Binds the friend-challenge review screen's layout to two view models: one for creating the
 * challenge and one for reviewing it. All static inflate and bind overloads lead into
 * ViewDataBinding with R.layout.fragment_friend_challenge_create_review. Each overload that takes
 * no component argument supplies DataBindingUtil.getDefaultComponent(). The class keeps final
 * references to nine views from that layout and leaves both view-model setters abstract. A
 * subclass therefore stores the models in the protected fields that the getters read, and decides
 * how the views refresh.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.velvadex.android.ui.widget.TextView;

public abstract class FragmentFriendChallengeCreateReviewBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never change for the life of the
   * binding. Callers of the constructor must pass non-null views to honour these annotations.
   */
  @NonNull
  public final MaterialButton createFriendChallengeCtaButton;

  @NonNull
  public final ProgressSpinner createFriendChallengeProgressLoader;

  @NonNull
  public final RecyclerView friendChallengeCreateReviewFriendsRecyclerView;

  @NonNull
  public final TextView friendChallengeCreateReviewInviteCountTextView;

  @NonNull
  public final TextView friendChallengeCreateReviewStartDateTextView;

  @NonNull
  public final TextView friendChallengeCreateReviewSummaryTextView;

  @NonNull
  public final TextView friendChallengeCreateReviewTitleTextView;

  @NonNull
  public final ImageView friendChallengeCreateReviewTopImageView;

  @NonNull
  public final NestedScrollView reviewChallengeNestedScrollview;

  /**
   * Starts as null and is written only by a subclass's setCreateChallengeViewModel.
   * getCreateChallengeViewModel returns whatever was last stored.
   */
  @Bindable
  protected FriendChallengeCreateViewModel mCreateChallengeViewModel;

  /**
   * Starts as null and is written only through the subclass's setReviewChallengeViewModel.
   */
  @Bindable
  protected FriendChallengeReviewViewModel mReviewChallengeViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it may
   * track. The views are stored in argument order, so each argument must match its field.
   */
  public FragmentFriendChallengeCreateReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton createFriendChallengeCtaButton,
      ProgressSpinner createFriendChallengeProgressLoader,
      RecyclerView friendChallengeCreateReviewFriendsRecyclerView,
      TextView friendChallengeCreateReviewInviteCountTextView,
      TextView friendChallengeCreateReviewStartDateTextView,
      TextView friendChallengeCreateReviewSummaryTextView,
      TextView friendChallengeCreateReviewTitleTextView,
      ImageView friendChallengeCreateReviewTopImageView,
      NestedScrollView reviewChallengeNestedScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFriendChallengeCtaButton = createFriendChallengeCtaButton;
    this.createFriendChallengeProgressLoader = createFriendChallengeProgressLoader;
    this.friendChallengeCreateReviewFriendsRecyclerView = friendChallengeCreateReviewFriendsRecyclerView;
    this.friendChallengeCreateReviewInviteCountTextView = friendChallengeCreateReviewInviteCountTextView;
    this.friendChallengeCreateReviewStartDateTextView = friendChallengeCreateReviewStartDateTextView;
    this.friendChallengeCreateReviewSummaryTextView = friendChallengeCreateReviewSummaryTextView;
    this.friendChallengeCreateReviewTitleTextView = friendChallengeCreateReviewTitleTextView;
    this.friendChallengeCreateReviewTopImageView = friendChallengeCreateReviewTopImageView;
    this.reviewChallengeNestedScrollview = reviewChallengeNestedScrollview;
  }

  /**
   * Abstract so the implementing class can both store the model and mark the views that depend on
   * it as needing a rebind.
   */
  public abstract void setReviewChallengeViewModel(
      @Nullable FriendChallengeReviewViewModel reviewChallengeViewModel);

  @Nullable
  public FriendChallengeReviewViewModel getReviewChallengeViewModel() {
    return mReviewChallengeViewModel;
  }

  public abstract void setCreateChallengeViewModel(
      @Nullable FriendChallengeCreateViewModel createChallengeViewModel);

  @Nullable
  public FriendChallengeCreateViewModel getCreateChallengeViewModel() {
    return mCreateChallengeViewModel;
  }

  /**
   * Deprecated path that inflates with no parent. Root is null and attachToRoot is false, so the
   * returned view is detached and the caller must add it.
   */
  @Deprecated
  @NonNull
  public static FragmentFriendChallengeCreateReviewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Delegates through the deprecated two-argument overload using the default binding component.
   */
  @NonNull
  public static FragmentFriendChallengeCreateReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Preferred form when a parent is known. root supplies layout parameters, and attachToRoot
   * decides whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentFriendChallengeCreateReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengeCreateReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the review layout and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentFriendChallengeCreateReviewBinding>inflateInternal(inflater, 
        R.layout.fragment_friend_challenge_create_review, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  public static FragmentFriendChallengeCreateReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendChallengeCreateReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the review layout, since bind looks
    // the binding up by that layout id.
    return (FragmentFriendChallengeCreateReviewBinding)bind(component, view, R.layout.fragment_friend_challenge_create_review);
  }
}

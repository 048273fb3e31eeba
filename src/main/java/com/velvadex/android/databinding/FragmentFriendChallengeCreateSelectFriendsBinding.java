/*
 * Binds the friend-selection screen's layout, fragment_friend_challenge_create_select_friends, to
 * a single select-friends view model. It keeps final references to four views from that layout.
 * All inflate and bind overloads reach ViewDataBinding with that layout id, taking
 * DataBindingUtil.getDefaultComponent() when no component is passed. setViewModel is abstract, so
 * a subclass stores the model in mViewModel, which getViewModel returns.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel;
import com.velvadex.android.ui.widget.EmptyView;

public abstract class FragmentFriendChallengeCreateSelectFriendsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton selectFriendConfirmButton;

  @NonNull
  public final RecyclerView selectFriendRecyclerView;

  @NonNull
  public final SwipeRefreshLayout selectFriendSwipeRefreshLayout;

  @NonNull
  public final EmptyView selectFriendsEmptyView;

  /**
   * Starts as null and is written only by a subclass. getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected FriendChallengeSelectFriendsViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it may track. The
   * four views are stored in argument order and never reassigned.
   */
  public FragmentFriendChallengeCreateSelectFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton selectFriendConfirmButton,
      RecyclerView selectFriendRecyclerView, SwipeRefreshLayout selectFriendSwipeRefreshLayout,
      EmptyView selectFriendsEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectFriendConfirmButton = selectFriendConfirmButton;
    this.selectFriendRecyclerView = selectFriendRecyclerView;
    this.selectFriendSwipeRefreshLayout = selectFriendSwipeRefreshLayout;
    this.selectFriendsEmptyView = selectFriendsEmptyView;
  }

  public abstract void setViewModel(@Nullable FriendChallengeSelectFriendsViewModel viewModel);

  @Nullable
  public FriendChallengeSelectFriendsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated path that inflates with no parent and unattached, so the caller must add the
   * returned view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentFriendChallengeCreateSelectFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentFriendChallengeCreateSelectFriendsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates through the deprecated overload using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static FragmentFriendChallengeCreateSelectFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengeCreateSelectFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the select-friends layout id.
    return ViewDataBinding.<FragmentFriendChallengeCreateSelectFriendsBinding>inflateInternal(inflater, 
        R.layout.fragment_friend_challenge_create_select_friends, root, attachToRoot, component);
  }

  public static FragmentFriendChallengeCreateSelectFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendChallengeCreateSelectFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the select-friends layout, since bind
    // looks the binding up by that id.
    return (FragmentFriendChallengeCreateSelectFriendsBinding)bind(component, view, R.layout.fragment_friend_challenge_create_select_friends);
  }
}

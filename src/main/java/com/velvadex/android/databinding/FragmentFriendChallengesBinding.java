/*
 * Declares the typed handle for the friend challenges layout: three views with ids, a view model
 * slot, and static factories that inflate or bind the layout. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with the layout id, which hands back the concrete
 * subclass for this layout, hence the casts. setViewModel is left abstract so the subclass can
 * mark its bindings dirty when the model changes. The overloads that take a component are
 * deprecated, and the others pass DataBindingUtil's default component.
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

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel;

/**
 * Abstract binding for the fragment_friend_challenges layout: the invited and joined friend
 * challenge lists under one pull-to-refresh, driven by one view model.
 */
public abstract class FragmentFriendChallengesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendChallengeInviteRecyclerView;

  @NonNull
  public final SwipeRefreshLayout friendChallengeInviteSwipeRefreshLayout;

  @NonNull
  public final RecyclerView friendChallengeJoinedRecyclerView;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until one is set.
   */
  @Bindable
  protected FriendChallengesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the three views come from
   * the bindings array the subclass mapped.
   */
  public FragmentFriendChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView friendChallengeInviteRecyclerView, SwipeRefreshLayout friendChallengeInviteSwipeRefreshLayout, RecyclerView friendChallengeJoinedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendChallengeInviteRecyclerView = friendChallengeInviteRecyclerView;
    this.friendChallengeInviteSwipeRefreshLayout = friendChallengeInviteSwipeRefreshLayout;
    this.friendChallengeJoinedRecyclerView = friendChallengeJoinedRecyclerView;
  }

  public abstract void setViewModel(@Nullable FriendChallengesViewModel viewModel);

  @Nullable
  public FriendChallengesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFriendChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFriendChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFriendChallengesBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_friend_challenges, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFriendChallengesBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_friend_challenges, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFriendChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_friend_challenges; the cast holds only if the
    // view really came from that layout.
    return (FragmentFriendChallengesBinding)bind(component, view, R.layout.fragment_friend_challenges);
  }
}

/*
 * Declares the typed data binding for the select-workout layout: one LinearLayout field and a
 * bindable view model that a subclass stores through setViewModel. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_friend_challenge_select_workout, and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel;

/**
 * Abstract binding for the fragment_friend_challenge_select_workout layout: the list of workout
 * types a friend challenge can be scored by, driven by one view model.
 */
public abstract class FragmentFriendChallengeSelectWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectWorkoutRecyclerview;

  /**
   * Protected so that the implementing subclass can assign it in setViewModel. getViewModel reads
   * it back and returns null until a view model has been set.
   */
  @Bindable
  protected FriendChallengeSelectWorkoutTypeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass declares; it is passed to
   * ViewDataBinding unchanged.
   */
  public FragmentFriendChallengeSelectWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout selectWorkoutRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectWorkoutRecyclerview = selectWorkoutRecyclerview;
  }

  public abstract void setViewModel(@Nullable FriendChallengeSelectWorkoutTypeViewModel viewModel);

  @Nullable
  public FriendChallengeSelectWorkoutTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFriendChallengeSelectWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendChallengeSelectWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFriendChallengeSelectWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengeSelectWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root of the returned binding is not
    // attached to any view.
    return (FragmentFriendChallengeSelectWorkoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_friend_challenge_select_workout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengeSelectWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFriendChallengeSelectWorkoutBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_friend_challenge_select_workout, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFriendChallengeSelectWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendChallengeSelectWorkoutBinding)bind(component, view, R.layout.fragment_friend_challenge_select_workout);
  }
}

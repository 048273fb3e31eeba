/*
 * Declares the data binding holder for the friend challenge creation layout. It keeps the CTA
 * button, the header image and a bindable view model on top of ViewDataBinding. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_create_friend_challenge. Each passes either a caller-supplied component or
 * DataBindingUtil.getDefaultComponent(). The concrete subclass behind the returned object supplies
 * setViewModel, and getViewModel reads back mViewModel.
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

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel;

public abstract class FragmentCreateFriendChallengeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton createFriendChallengeCtaButton;

  @NonNull
  public final ImageView createFriendChallengeHeaderImageView;

  @Bindable
  protected FriendChallengeCreateViewModel mViewModel;

  public FragmentCreateFriendChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton createFriendChallengeCtaButton,
      ImageView createFriendChallengeHeaderImageView) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; this
    // constructor itself only copies the two view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.createFriendChallengeCtaButton = createFriendChallengeCtaButton;
    this.createFriendChallengeHeaderImageView = createFriendChallengeHeaderImageView;
  }

  public abstract void setViewModel(@Nullable FriendChallengeCreateViewModel viewModel);

  @Nullable
  public FriendChallengeCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateFriendChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateFriendChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public non-deprecated inflate forms fill in the default component and delegate to the
    // deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFriendChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachToRoot is passed straight through, so the inflater
    // itself adds the tree to root when it is true.
    return ViewDataBinding.<FragmentCreateFriendChallengeBinding>inflateInternal(inflater, R.layout.fragment_create_friend_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateFriendChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateFriendChallengeBinding>inflateInternal(inflater, R.layout.fragment_create_friend_challenge, null, false, component);
  }

  public static FragmentCreateFriendChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateFriendChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the general ViewDataBinding type, so the result is
    // cast to this class. The layout id tells it which layout the view must come from.
    return (FragmentCreateFriendChallengeBinding)bind(component, view, R.layout.fragment_create_friend_challenge);
  }
}

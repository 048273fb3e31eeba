/*
 * Declares typed view handles for the friend challenge details layout, along with two bindable
 * inputs: an image cache and a FriendChallengeDetailsViewModel. Instances come from the inflate or
 * bind methods, which pass R.layout.fragment_friend_challenge_details to the ViewDataBinding
 * helpers. Those helpers create a concrete subclass that hands its views to this constructor and
 * implements the two abstract setters. Callers reach views through the public final fields and
 * read inputs back through the getters, which return the protected fields.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.velvadex.android.ui.widget.TextView;

/**
 * Abstract because the setters and the binding logic come from the subclass that the
 * ViewDataBinding helpers create for this layout.
 */
public abstract class FragmentFriendChallengeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView friendChallengeAdditionalUserCountTextView;

  @NonNull
  public final TextView friendChallengeDetailActivityNameTextView;

  @NonNull
  public final CardView friendChallengeDetailActivityTypeCardView;

  @NonNull
  public final TextView friendChallengeDetailActivityTypeTextView;

  /**
   * Holds a nested binding rather than a view, so the admin row's own views are reached through
   * this object.
   */
  @NonNull
  public final ListItemFriendSelectionBinding friendChallengeDetailAdminLayout;

  @NonNull
  public final TextView friendChallengeDetailAdminTitleTextView;

  @NonNull
  public final TextView friendChallengeDetailChallengeDetailsTitleTextView;

  @NonNull
  public final TextView friendChallengeDetailChallengeTitleTextView;

  @NonNull
  public final CardView friendChallengeDetailChallengeTypeCardView;

  @NonNull
  public final TextView friendChallengeDetailChallengeTypeTextView;

  @NonNull
  public final ConstraintLayout friendChallengeDetailConstraintLayout;

  @NonNull
  public final ImageView friendChallengeDetailDurationIconImageView;

  @NonNull
  public final TextView friendChallengeDetailDurationTextView;

  @NonNull
  public final ImageView friendChallengeDetailFifthAvatarImageView;

  /**
   * The first of five avatar ImageView fields; together with the container below they form the
   * avatar row handles.
   */
  @NonNull
  public final ImageView friendChallengeDetailFirstAvatarImageView;

  @NonNull
  public final ImageView friendChallengeDetailFourthAvatarImageView;

  @NonNull
  public final TextView friendChallengeDetailHowToWinDetailTextView;

  @NonNull
  public final TextView friendChallengeDetailHowToWinTitleTextView;

  @NonNull
  public final LinearLayout friendChallengeDetailItemAvatarContainer;

  @NonNull
  public final MaterialButton friendChallengeDetailJoinCtaButton;

  @NonNull
  public final Button friendChallengeDetailLeaveEndButtonView;

  @NonNull
  public final ImageView friendChallengeDetailParticipationImageView;

  @NonNull
  public final TextView friendChallengeDetailParticipationTextView;

  @NonNull
  public final ProgressSpinner friendChallengeDetailProgressLoader;

  @NonNull
  public final ImageView friendChallengeDetailSecondAvatarImageView;

  @NonNull
  public final ImageView friendChallengeDetailThirdAvatarImageView;

  @NonNull
  public final ImageView friendChallengeDetailTopImageView;

  /**
   * Only the container view is held here; any fragment it hosts is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView leaderboardFragment;

  @Bindable
  protected ImageCache mImageCache;

  /**
   * Same pattern as mImageCache. The abstract setViewModel stores into it, and getViewModel
   * returns it.
   */
  @Bindable
  protected FriendChallengeDetailsViewModel mViewModel;

  /**
   * Receives each view already cast by the subclass and stores it unchanged. _localFieldCount goes
   * to the base class as the number of observed fields.
   */
  public FragmentFriendChallengeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView friendChallengeAdditionalUserCountTextView,
      TextView friendChallengeDetailActivityNameTextView, CardView friendChallengeDetailActivityTypeCardView,
      TextView friendChallengeDetailActivityTypeTextView,
      ListItemFriendSelectionBinding friendChallengeDetailAdminLayout,
      TextView friendChallengeDetailAdminTitleTextView,
      TextView friendChallengeDetailChallengeDetailsTitleTextView,
      TextView friendChallengeDetailChallengeTitleTextView,
      CardView friendChallengeDetailChallengeTypeCardView,
      TextView friendChallengeDetailChallengeTypeTextView,
      ConstraintLayout friendChallengeDetailConstraintLayout,
      ImageView friendChallengeDetailDurationIconImageView,
      TextView friendChallengeDetailDurationTextView,
      ImageView friendChallengeDetailFifthAvatarImageView,
      ImageView friendChallengeDetailFirstAvatarImageView,
      ImageView friendChallengeDetailFourthAvatarImageView,
      TextView friendChallengeDetailHowToWinDetailTextView,
      TextView friendChallengeDetailHowToWinTitleTextView,
      LinearLayout friendChallengeDetailItemAvatarContainer,
      MaterialButton friendChallengeDetailJoinCtaButton,
      Button friendChallengeDetailLeaveEndButtonView,
      ImageView friendChallengeDetailParticipationImageView,
      TextView friendChallengeDetailParticipationTextView,
      ProgressSpinner friendChallengeDetailProgressLoader,
      ImageView friendChallengeDetailSecondAvatarImageView,
      ImageView friendChallengeDetailThirdAvatarImageView,
      ImageView friendChallengeDetailTopImageView, FragmentContainerView leaderboardFragment) {
    // Must run before the field assignments, as Java requires. It passes the root view and the
    // observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.friendChallengeAdditionalUserCountTextView = friendChallengeAdditionalUserCountTextView;
    this.friendChallengeDetailActivityNameTextView = friendChallengeDetailActivityNameTextView;
    this.friendChallengeDetailActivityTypeCardView = friendChallengeDetailActivityTypeCardView;
    this.friendChallengeDetailActivityTypeTextView = friendChallengeDetailActivityTypeTextView;
    this.friendChallengeDetailAdminLayout = friendChallengeDetailAdminLayout;
    this.friendChallengeDetailAdminTitleTextView = friendChallengeDetailAdminTitleTextView;
    this.friendChallengeDetailChallengeDetailsTitleTextView = friendChallengeDetailChallengeDetailsTitleTextView;
    this.friendChallengeDetailChallengeTitleTextView = friendChallengeDetailChallengeTitleTextView;
    this.friendChallengeDetailChallengeTypeCardView = friendChallengeDetailChallengeTypeCardView;
    this.friendChallengeDetailChallengeTypeTextView = friendChallengeDetailChallengeTypeTextView;
    this.friendChallengeDetailConstraintLayout = friendChallengeDetailConstraintLayout;
    this.friendChallengeDetailDurationIconImageView = friendChallengeDetailDurationIconImageView;
    this.friendChallengeDetailDurationTextView = friendChallengeDetailDurationTextView;
    this.friendChallengeDetailFifthAvatarImageView = friendChallengeDetailFifthAvatarImageView;
    this.friendChallengeDetailFirstAvatarImageView = friendChallengeDetailFirstAvatarImageView;
    this.friendChallengeDetailFourthAvatarImageView = friendChallengeDetailFourthAvatarImageView;
    this.friendChallengeDetailHowToWinDetailTextView = friendChallengeDetailHowToWinDetailTextView;
    this.friendChallengeDetailHowToWinTitleTextView = friendChallengeDetailHowToWinTitleTextView;
    this.friendChallengeDetailItemAvatarContainer = friendChallengeDetailItemAvatarContainer;
    this.friendChallengeDetailJoinCtaButton = friendChallengeDetailJoinCtaButton;
    this.friendChallengeDetailLeaveEndButtonView = friendChallengeDetailLeaveEndButtonView;
    this.friendChallengeDetailParticipationImageView = friendChallengeDetailParticipationImageView;
    this.friendChallengeDetailParticipationTextView = friendChallengeDetailParticipationTextView;
    this.friendChallengeDetailProgressLoader = friendChallengeDetailProgressLoader;
    this.friendChallengeDetailSecondAvatarImageView = friendChallengeDetailSecondAvatarImageView;
    this.friendChallengeDetailThirdAvatarImageView = friendChallengeDetailThirdAvatarImageView;
    this.friendChallengeDetailTopImageView = friendChallengeDetailTopImageView;
    this.leaderboardFragment = leaderboardFragment;
  }

  /**
   * The body lives in the subclass. The value it stores is what getImageCache returns.
   */
  public abstract void setImageCache(@Nullable ImageCache imageCache);

  @Nullable
  public ImageCache getImageCache() {
    // Returns whatever the protected field currently holds, which may be null.
    return mImageCache;
  }

  /**
   * Implemented by the subclass. getViewModel returns the field it writes.
   */
  public abstract void setViewModel(
      @Nullable FriendChallengeDetailsViewModel viewModel);

  @Nullable
  public FriendChallengeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shortest form: delegates to the two-argument overload with the default binding component,
   * so the view gets no parent.
   */
  @NonNull
  public static FragmentFriendChallengeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater rules apply: root, if given, supplies layout params, and the view is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFriendChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here or in the next method, supplying
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @Deprecated
  @NonNull
  public static FragmentFriendChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding as this type.
    return ViewDataBinding.<FragmentFriendChallengeDetailsBinding>inflateInternal(inflater, R.layout.fragment_friend_challenge_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and uses no parent
    // layout params.
    return ViewDataBinding.<FragmentFriendChallengeDetailsBinding>inflateInternal(inflater, R.layout.fragment_friend_challenge_details, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout using the default component.
   */
  public static FragmentFriendChallengeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendChallengeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding helper which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentFriendChallengeDetailsBinding)bind(component, view, R.layout.fragment_friend_challenge_details);
  }
}

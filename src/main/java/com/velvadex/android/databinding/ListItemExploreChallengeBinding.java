/*
 * Describes the data-bound row of the list_item_explore_challenge layout, pairing a details
 * container and an image with a nested ViewLoyaltyPointsBinding for the included points tag. A
 * ChallengeModel is the bindable variable: setModel is left abstract for a subclass, and getModel
 * returns the stored field. Inflating and binding both route through ViewDataBinding static
 * helpers keyed by this layout id, with DataBindingUtil.getDefaultComponent() filling in when no
 * component is given.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.ChallengeModel;

public abstract class ListItemExploreChallengeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout challengeDetailsLinearLayout;

  @NonNull
  public final ImageView exploreChallengeImageView;

  /**
   * A binding rather than a view, so the points tag's own views are reached through its fields.
   */
  @NonNull
  public final ViewLoyaltyPointsBinding exploreChallengeLoyaltyPointsTag;

  /**
   * Nullable backing field for getModel; it reads null when no model is held, so row code must
   * allow for that.
   */
  @Bindable
  protected ChallengeModel mModel;

  protected ListItemExploreChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout challengeDetailsLinearLayout,
      ImageView exploreChallengeImageView, ViewLoyaltyPointsBinding exploreChallengeLoyaltyPointsTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeDetailsLinearLayout = challengeDetailsLinearLayout;
    this.exploreChallengeImageView = exploreChallengeImageView;
    this.exploreChallengeLoyaltyPointsTag = exploreChallengeLoyaltyPointsTag;
  }

  public abstract void setModel(@Nullable ChallengeModel model);

  @Nullable
  public ChallengeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the row take layout params from it, while the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemExploreChallengeBinding>inflateInternal(inflater, R.layout.list_item_explore_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExploreChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemExploreChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemExploreChallengeBinding>inflateInternal(inflater, R.layout.list_item_explore_challenge, null, false, component);
  }

  public static ListItemExploreChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExploreChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from list_item_explore_challenge, since bind resolves the
    // binding class by that layout id.
    return (ListItemExploreChallengeBinding)bind(component, view, R.layout.list_item_explore_challenge);
  }
}

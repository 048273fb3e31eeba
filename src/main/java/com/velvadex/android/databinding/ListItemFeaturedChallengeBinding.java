/*
 * Holds the data-bound views of the list_item_featured_challenge layout: date, description and
 * title texts, an image, and a nested ViewLoyaltyPointsBinding for the points tag. The
 * ChallengeModel variable is declared here but set by a subclass's setModel, while getModel reads
 * the stored field. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * in ViewDataBinding.bind, both keyed by this layout id. The variants without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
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
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class ListItemFeaturedChallengeBinding extends ViewDataBinding {
  @NonNull
  public final TextView featuredChallengeItemDateTextView;

  @NonNull
  public final TextView featuredChallengeItemDescriptionTextView;

  @NonNull
  public final ImageView featuredChallengeItemImageView;

  @NonNull
  public final TextView featuredChallengeItemTitleTextView;

  /**
   * Nested binding for the included points tag, the same type the explore row uses, so both show
   * points through the same ViewLoyaltyPointsBinding fields.
   */
  @NonNull
  public final ViewLoyaltyPointsBinding featuredChallengePointsTag;

  @Bindable
  protected ChallengeModel mModel;

  protected ListItemFeaturedChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView featuredChallengeItemDateTextView,
      TextView featuredChallengeItemDescriptionTextView, ImageView featuredChallengeItemImageView,
      TextView featuredChallengeItemTitleTextView,
      ViewLoyaltyPointsBinding featuredChallengePointsTag) {
    // Passes the local field count up so ViewDataBinding can size its tracking of observable
    // fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredChallengeItemDateTextView = featuredChallengeItemDateTextView;
    this.featuredChallengeItemDescriptionTextView = featuredChallengeItemDescriptionTextView;
    this.featuredChallengeItemImageView = featuredChallengeItemImageView;
    this.featuredChallengeItemTitleTextView = featuredChallengeItemTitleTextView;
    this.featuredChallengePointsTag = featuredChallengePointsTag;
  }

  public abstract void setModel(@Nullable ChallengeModel model);

  @Nullable
  public ChallengeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeaturedChallengeBinding>inflateInternal(inflater, R.layout.list_item_featured_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFeaturedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the row comes back detached, without layout params from any
    // parent.
    return ViewDataBinding.<ListItemFeaturedChallengeBinding>inflateInternal(inflater, R.layout.list_item_featured_challenge, null, false, component);
  }

  public static ListItemFeaturedChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeaturedChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id; a view from another layout would not yield
    // this type, and the cast would fail.
    return (ListItemFeaturedChallengeBinding)bind(component, view, R.layout.list_item_featured_challenge);
  }
}

/*
 * Abstract data-binding base for the loyalty points layout, exposing the ConstraintLayout, the
 * reward points TextView and the subtitle TextView, plus a bindable ChallengeModel variable. Every
 * static inflate and bind factory goes through ViewDataBinding with the default binding component
 * or one passed in, and the data binding library picks the concrete class from the layout id.
 * setModel is left to the subclass, which stores the model in mModel and schedules a rebind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class ViewLoyaltyPointsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout featuredChallengeItemRewardPointsLayout;

  @NonNull
  public final TextView featuredChallengeItemRewardPointsTextView;

  @NonNull
  public final TextView loyaltyPointsSubtitle;

  @Bindable
  protected ChallengeModel mModel;

  protected ViewLoyaltyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout featuredChallengeItemRewardPointsLayout,
      TextView featuredChallengeItemRewardPointsTextView, TextView loyaltyPointsSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredChallengeItemRewardPointsLayout = featuredChallengeItemRewardPointsLayout;
    this.featuredChallengeItemRewardPointsTextView = featuredChallengeItemRewardPointsTextView;
    this.loyaltyPointsSubtitle = loyaltyPointsSubtitle;
  }

  /**
   * Implementations must store the model in mModel and arrange for the views to be rebound; null
   * is allowed.
   */
  public abstract void setModel(@Nullable ChallengeModel model);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public ChallengeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil as the default, which may be null if none
    // was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_loyalty_points and returns its binding; the cast narrows the
    // result to this type.
    return (ViewLoyaltyPointsBinding)ViewDataBinding.<ViewLoyaltyPointsBinding>inflateInternal(inflater, R.layout.view_loyalty_points, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (ViewLoyaltyPointsBinding)ViewDataBinding.<ViewLoyaltyPointsBinding>inflateInternal(inflater, R.layout.view_loyalty_points, null, false, component);
  }

  public static ViewLoyaltyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoyaltyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, passing the layout id so the library can select the matching
    // binding class.
    return (ViewLoyaltyPointsBinding)bind(component, view, R.layout.view_loyalty_points);
  }
}

/*
 * Abstract data-binding holder for the my-challenge list card. It exposes twelve views as public
 * final fields and one bindable MyChallengeModel, whose setter is supplied by a generated
 * subclass. The static inflate and bind overloads attach instances to
 * R.layout.list_item_my_challenge through ViewDataBinding. The overloads that are not deprecated
 * fill in DataBindingUtil's default component. The generated subclass fills in text, a background
 * color and visibility on these views from the model's fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.MyChallengeModel;
import com.velvadex.android.ui.widget.TextView;

public abstract class ListItemMyChallengeBinding extends ViewDataBinding {
  /**
   * A plain View, not a text or image view. The subclass sets its background to black when the
   * challenge is completed and to light gray when it is not.
   */
  @NonNull
  public final View myChallengeBottomBackground;

  /**
   * In the implementation this card is bindings[0], the root of the layout.
   */
  @NonNull
  public final CardView myChallengeCardView;

  /**
   * setViewIsGone gets the inverse of the model's completed flag, while the milestone title and
   * subtitle get the flag itself.
   */
  @NonNull
  public final TextView myChallengeCompleted;

  @NonNull
  public final LinearLayout myChallengeContentLinearLayout;

  @NonNull
  public final TextView myChallengeDateTextView;

  @NonNull
  public final TextView myChallengeDetailTextView;

  @NonNull
  public final ImageView myChallengeImageView;

  @NonNull
  public final ImageView myChallengeNextMilestoneImageView;

  @NonNull
  public final TextView myChallengeNextMilestoneSubtitle;

  @NonNull
  public final TextView myChallengeNextMilestoneTitle;

  @NonNull
  public final TextView myChallengeProgressTextView;

  @NonNull
  public final TextView myChallengeTitleTextView;

  /**
   * Written only through the subclass setModel, which reports property id 3. getModel returns it,
   * and it may be null.
   */
  @Bindable
  protected MyChallengeModel mModel;

  /**
   * The parameter order must match the order in which the subclass passes entries from its
   * bindings array. Swapping two views of the same type would compile but bind the wrong widgets.
   */
  public ListItemMyChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View myChallengeBottomBackground, CardView myChallengeCardView, TextView myChallengeCompleted,
      LinearLayout myChallengeContentLinearLayout, TextView myChallengeDateTextView,
      TextView myChallengeDetailTextView, ImageView myChallengeImageView,
      ImageView myChallengeNextMilestoneImageView, TextView myChallengeNextMilestoneSubtitle,
      TextView myChallengeNextMilestoneTitle, TextView myChallengeProgressTextView,
      TextView myChallengeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myChallengeBottomBackground = myChallengeBottomBackground;
    this.myChallengeCardView = myChallengeCardView;
    this.myChallengeCompleted = myChallengeCompleted;
    this.myChallengeContentLinearLayout = myChallengeContentLinearLayout;
    this.myChallengeDateTextView = myChallengeDateTextView;
    this.myChallengeDetailTextView = myChallengeDetailTextView;
    this.myChallengeImageView = myChallengeImageView;
    this.myChallengeNextMilestoneImageView = myChallengeNextMilestoneImageView;
    this.myChallengeNextMilestoneSubtitle = myChallengeNextMilestoneSubtitle;
    this.myChallengeNextMilestoneTitle = myChallengeNextMilestoneTitle;
    this.myChallengeProgressTextView = myChallengeProgressTextView;
    this.myChallengeTitleTextView = myChallengeTitleTextView;
  }

  /**
   * Implementations store the model, set dirty bit 0x1 and schedule a rebind. The views change on
   * the next executeBindings.
   */
  public abstract void setModel(@Nullable MyChallengeModel model);

  @Nullable
  public MyChallengeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding that the component maps to
    // that layout id.
    return ViewDataBinding.<ListItemMyChallengeBinding>inflateInternal(inflater, R.layout.list_item_my_challenge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemMyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the card is not attached, and no parent layout params are applied.
    return ViewDataBinding.<ListItemMyChallengeBinding>inflateInternal(inflater, R.layout.list_item_my_challenge, null, false, component);
  }

  public static ListItemMyChallengeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from list_item_my_challenge.
    return (ListItemMyChallengeBinding)bind(component, view, R.layout.list_item_my_challenge);
  }
}

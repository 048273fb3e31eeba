/*
 * Binds the contextual upsell layout into one holder: a ConstraintLayout with an image, a free
 * trial button, a container, two text views, a background view and an included layout. bind looks
 * up each child in order and stops at the first missing id. The included layout is found as a
 * plain View and handed to PremiumProductButtonsLayoutBinding.bind, so the holder exposes that
 * nested binding rather than the raw view. inflate only creates the tree and relies on bind for
 * every check.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentContextualUpsellButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultMvpImage;

  @NonNull
  public final Button freeTrialButton;

  @NonNull
  public final FrameLayout mvpUpsellButtonContainer;

  /**
   * Holds the nested binding for the included layout, so its inner views are reached through this
   * field instead of through lookups on this root.
   */
  @NonNull
  public final PremiumProductButtonsLayoutBinding premiumProductButtonsLayout;

  @NonNull
  public final TextView upsellBodyText;

  @NonNull
  public final TextView upsellSubText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View whiteBackgroundBottomHalf;

  private FragmentContextualUpsellButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView defaultMvpImage, @NonNull Button freeTrialButton,
      @NonNull FrameLayout mvpUpsellButtonContainer,
      @NonNull PremiumProductButtonsLayoutBinding premiumProductButtonsLayout,
      @NonNull TextView upsellBodyText, @NonNull TextView upsellSubText,
      @NonNull View whiteBackgroundBottomHalf) {
    this.rootView = rootView;
    this.defaultMvpImage = defaultMvpImage;
    this.freeTrialButton = freeTrialButton;
    this.mvpUpsellButtonContainer = mvpUpsellButtonContainer;
    this.premiumProductButtonsLayout = premiumProductButtonsLayout;
    this.upsellBodyText = upsellBodyText;
    this.upsellSubText = upsellSubText;
    this.whiteBackgroundBottomHalf = whiteBackgroundBottomHalf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContextualUpsellButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContextualUpsellButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contextual_upsell_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContextualUpsellButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.default_mvp_image;
      ImageView defaultMvpImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMvpImage == null) {
        break missingId;
      }

      id = R.id.free_trial_button;
      Button freeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialButton == null) {
        break missingId;
      }

      id = R.id.mvp_upsell_button_container;
      FrameLayout mvpUpsellButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mvpUpsellButtonContainer == null) {
        break missingId;
      }

      // The include's root is located by its include id and typed only as View here; the nested
      // binding's bind decides how that root is read.
      id = R.id.premium_product_buttons_layout;
      View premiumProductButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductButtonsLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining three lookups. Any failure it raises for its own
      // children surfaces before upsell_body_text, upsell_sub_text or white_background_bottom_half
      // are checked.
      PremiumProductButtonsLayoutBinding binding_premiumProductButtonsLayout = PremiumProductButtonsLayoutBinding.bind(premiumProductButtonsLayout);

      id = R.id.upsell_body_text;
      TextView upsellBodyText = ViewBindings.findChildViewById(rootView, id);
      if (upsellBodyText == null) {
        break missingId;
      }

      id = R.id.upsell_sub_text;
      TextView upsellSubText = ViewBindings.findChildViewById(rootView, id);
      if (upsellSubText == null) {
        break missingId;
      }

      // This is the last lookup. For example, if both upsell_sub_text and this view are missing,
      // id already holds R.id.upsell_sub_text when that break fires, so only that name appears in
      // the message.
      id = R.id.white_background_bottom_half;
      View whiteBackgroundBottomHalf = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundBottomHalf == null) {
        break missingId;
      }

      // The raw include root is not kept; only binding_premiumProductButtonsLayout goes into the
      // constructor.
      return new FragmentContextualUpsellButtonBinding((ConstraintLayout) rootView, defaultMvpImage,
          freeTrialButton, mvpUpsellButtonContainer, binding_premiumProductButtonsLayout,
          upsellBodyText, upsellSubText, whiteBackgroundBottomHalf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

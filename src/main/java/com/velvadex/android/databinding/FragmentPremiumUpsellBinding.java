/*
 * Gives callers typed, ready-made references to the views of the fragment_premium_upsell layout,
 * so they read fields instead of searching the view tree each time. The inflate overloads create
 * the layout from a LayoutInflater and pass the new root to bind. bind searches that root for each
 * required id in a fixed order and builds an instance only when every lookup succeeds, wrapping
 * the included product-buttons layout in a nested PremiumProductButtonsLayoutBinding. If any id is
 * missing, bind reports the resource name of the first one not found. The private constructor sets
 * every field once, and the fields are final, so the references never change after bind returns.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentPremiumUpsellBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot; bind fills it by casting
   * the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView audioCoachingIcon;

  @NonNull
  public final TextView audioCoachingText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView defaultMvpImage;

  @NonNull
  public final TextView featuresHeader;

  @NonNull
  public final RelativeLayout featuresList;

  @NonNull
  public final Button freeTrialButton;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final AppCompatImageView heartRateIcon;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final AppCompatImageView liveTrackingIcon;

  @NonNull
  public final TextView liveTrackingText;

  @NonNull
  public final AppCompatImageView mvpLogo;

  @NonNull
  public final View overlay;

  /**
   * A nested binding rather than a plain view; its own fields reach the views inside the included
   * buttons layout.
   */
  @NonNull
  public final PremiumProductButtonsLayoutBinding premiumProductButtonsLayout;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final AppCompatImageView trainingPlanIcon;

  @NonNull
  public final TextView trainingPlanText;

  @NonNull
  public final AppCompatImageView uaLogo;

  private FragmentPremiumUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView audioCoachingIcon, @NonNull TextView audioCoachingText,
      @NonNull TextView bodyText, @NonNull ImageView defaultMvpImage,
      @NonNull TextView featuresHeader, @NonNull RelativeLayout featuresList,
      @NonNull Button freeTrialButton, @NonNull TextView headlineText,
      @NonNull AppCompatImageView heartRateIcon, @NonNull TextView heartRateText,
      @NonNull AppCompatImageView liveTrackingIcon, @NonNull TextView liveTrackingText,
      @NonNull AppCompatImageView mvpLogo, @NonNull View overlay,
      @NonNull PremiumProductButtonsLayoutBinding premiumProductButtonsLayout,
      @NonNull TextView skipButton, @NonNull AppCompatImageView trainingPlanIcon,
      @NonNull TextView trainingPlanText, @NonNull AppCompatImageView uaLogo) {
    this.rootView = rootView;
    this.audioCoachingIcon = audioCoachingIcon;
    this.audioCoachingText = audioCoachingText;
    this.bodyText = bodyText;
    this.defaultMvpImage = defaultMvpImage;
    this.featuresHeader = featuresHeader;
    this.featuresList = featuresList;
    this.freeTrialButton = freeTrialButton;
    this.headlineText = headlineText;
    this.heartRateIcon = heartRateIcon;
    this.heartRateText = heartRateText;
    this.liveTrackingIcon = liveTrackingIcon;
    this.liveTrackingText = liveTrackingText;
    this.mvpLogo = mvpLogo;
    this.overlay = overlay;
    this.premiumProductButtonsLayout = premiumProductButtonsLayout;
    this.skipButton = skipButton;
    this.trainingPlanIcon = trainingPlanIcon;
    this.trainingPlanText = trainingPlanText;
    this.uaLogo = uaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, which bind
    // needs; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_premium_upsell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here fails with
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumUpsellBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; id holds the first one that is missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling to
    // the error report below with id still set to the view that was not found; for example, if
    // both audio coaching views exist but body_text does not, id is R.id.body_text when the break
    // happens.
    missingId: {
      id = R.id.audio_coaching_icon;
      // findChildViewById returns null when no descendant has this id; the result is cast to the
      // declared type on assignment, so a view of another class under this id fails with
      // ClassCastException instead of a null.
      AppCompatImageView audioCoachingIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioCoachingIcon == null) {
        break missingId;
      }

      id = R.id.audio_coaching_text;
      TextView audioCoachingText = ViewBindings.findChildViewById(rootView, id);
      if (audioCoachingText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.default_mvp_image;
      ImageView defaultMvpImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMvpImage == null) {
        break missingId;
      }

      id = R.id.features_header;
      TextView featuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuresHeader == null) {
        break missingId;
      }

      id = R.id.features_list;
      RelativeLayout featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.free_trial_button;
      Button freeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialButton == null) {
        break missingId;
      }

      id = R.id.headline_text;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.heart_rate_icon;
      AppCompatImageView heartRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartRateIcon == null) {
        break missingId;
      }

      id = R.id.heart_rate_text;
      TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = R.id.live_tracking_icon;
      AppCompatImageView liveTrackingIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingIcon == null) {
        break missingId;
      }

      id = R.id.live_tracking_text;
      TextView liveTrackingText = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingText == null) {
        break missingId;
      }

      id = R.id.mvp_logo;
      AppCompatImageView mvpLogo = ViewBindings.findChildViewById(rootView, id);
      if (mvpLogo == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.premium_product_buttons_layout;
      View premiumProductButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductButtonsLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found include view before the remaining lookups run,
      // so it is created even when a later view turns out to be missing.
      PremiumProductButtonsLayoutBinding binding_premiumProductButtonsLayout = PremiumProductButtonsLayoutBinding.bind(premiumProductButtonsLayout);

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.training_plan_icon;
      AppCompatImageView trainingPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanIcon == null) {
        break missingId;
      }

      id = R.id.training_plan_text;
      TextView trainingPlanText = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlanText == null) {
        break missingId;
      }

      id = R.id.ua_logo;
      AppCompatImageView uaLogo = ViewBindings.findChildViewById(rootView, id);
      if (uaLogo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new FragmentPremiumUpsellBinding((ConstraintLayout) rootView, audioCoachingIcon,
          audioCoachingText, bodyText, defaultMvpImage, featuresHeader, featuresList,
          freeTrialButton, headlineText, heartRateIcon, heartRateText, liveTrackingIcon,
          liveTrackingText, mvpLogo, overlay, binding_premiumProductButtonsLayout, skipButton,
          trainingPlanIcon, trainingPlanText, uaLogo);
    }
    // Only reached through a break; getResourceName turns the id into its full package:type/entry
    // name, ending in :id/body_text in the example above, so the message names the exact view
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

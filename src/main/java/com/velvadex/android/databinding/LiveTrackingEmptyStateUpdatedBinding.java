/*
 * Binds the live-tracking empty-state layout to typed fields for eleven child views under a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be used on its own
 * when the root was inflated elsewhere. bind resolves each child by id in a fixed order and stops
 * at the first one absent, reporting it by resource name. bind is the only caller of the private
 * constructor, so every public field is set only once all lookups have succeeded.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class LiveTrackingEmptyStateUpdatedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateUpsellSubtitle;

  @NonNull
  public final TextView emptyStateUpsellTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline iconsGuidelineHorizontal;

  @NonNull
  public final Guideline iconsGuidelineVertical;

  @NonNull
  public final ConstraintLayout liveTrackingIconsContainer;

  @NonNull
  public final ImageView liveTrackingOffIcon;

  @NonNull
  public final TextView liveTrackingOffText;

  @NonNull
  public final ImageView liveTrackingOnIcon;

  @NonNull
  public final TextView liveTrackingOnText;

  /**
   * Does no null checks of its own; the non-null contract on every field rests on bind having
   * resolved each view first.
   */
  private LiveTrackingEmptyStateUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyStateIcon, @NonNull TextView emptyStateUpsellSubtitle,
      @NonNull TextView emptyStateUpsellTitle, @NonNull Guideline guideline,
      @NonNull Guideline iconsGuidelineHorizontal, @NonNull Guideline iconsGuidelineVertical,
      @NonNull ConstraintLayout liveTrackingIconsContainer,
      @NonNull ImageView liveTrackingOffIcon, @NonNull TextView liveTrackingOffText,
      @NonNull ImageView liveTrackingOnIcon, @NonNull TextView liveTrackingOnText) {
    this.rootView = rootView;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateUpsellSubtitle = emptyStateUpsellSubtitle;
    this.emptyStateUpsellTitle = emptyStateUpsellTitle;
    this.guideline = guideline;
    this.iconsGuidelineHorizontal = iconsGuidelineHorizontal;
    this.iconsGuidelineVertical = iconsGuidelineVertical;
    this.liveTrackingIconsContainer = liveTrackingIconsContainer;
    this.liveTrackingOffIcon = liveTrackingOffIcon;
    this.liveTrackingOffText = liveTrackingOffText;
    this.liveTrackingOnIcon = liveTrackingOnIcon;
    this.liveTrackingOnText = liveTrackingOnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTrackingEmptyStateUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTrackingEmptyStateUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, which bind
    // needs as its root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.live_tracking_empty_state_updated, parent, false);
    // Attaching by hand keeps root pointing at the inflated view; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTrackingEmptyStateUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure report can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the report below, with id still
    // holding the failing resource; only a full set of views reaches the return inside.
    missingId: {
      id = R.id.empty_state_icon;
      // A null result means no view below rootView carries this id; a view with the id but of
      // another class instead fails this assignment with ClassCastException.
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if the icon exists but this subtitle does not, id
      // equals R.id.empty_state_upsell_subtitle and only it is reported, even if later views are
      // also absent.
      id = R.id.empty_state_upsell_subtitle;
      TextView emptyStateUpsellSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateUpsellSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_upsell_title;
      TextView emptyStateUpsellTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateUpsellTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icons_guideline_horizontal;
      Guideline iconsGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (iconsGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.icons_guideline_vertical;
      Guideline iconsGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (iconsGuidelineVertical == null) {
        break missingId;
      }

      id = R.id.live_tracking_icons_container;
      ConstraintLayout liveTrackingIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingIconsContainer == null) {
        break missingId;
      }

      id = R.id.live_tracking_off_icon;
      ImageView liveTrackingOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingOffIcon == null) {
        break missingId;
      }

      id = R.id.live_tracking_off_text;
      TextView liveTrackingOffText = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingOffText == null) {
        break missingId;
      }

      id = R.id.live_tracking_on_icon;
      ImageView liveTrackingOnIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingOnIcon == null) {
        break missingId;
      }

      id = R.id.live_tracking_on_text;
      TextView liveTrackingOnText = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingOnText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new LiveTrackingEmptyStateUpdatedBinding((ConstraintLayout) rootView, emptyStateIcon,
          emptyStateUpsellSubtitle, emptyStateUpsellTitle, guideline, iconsGuidelineHorizontal,
          iconsGuidelineVertical, liveTrackingIconsContainer, liveTrackingOffIcon,
          liveTrackingOffText, liveTrackingOnIcon, liveTrackingOnText);
    }
    // getResourceName turns the numeric id into package:type/entry form; a missing guideline, for
    // example, yields a name ending in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Holds typed references to the views of the fragment_loyalty_whatsnew layout, so a fragment can
 * reach them without repeated lookups. Either inflate overload inflates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds each required child by id in a fixed
 * order. The first child that is missing stops the lookup and raises an error naming its resource
 * id, so a binding only exists once every view has been found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentLoyaltyWhatsnewBinding implements ViewBinding {
  /**
   * Same object as whatsNewBottomSheetDialog, because bind casts the one root view for both
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final View grabBar;

  @NonNull
  public final MaterialButton interestButton;

  @NonNull
  public final ImageView whatsNewBannerImage;

  @NonNull
  public final ConstraintLayout whatsNewBottomSheetDialog;

  @NonNull
  public final TextView whatsNewHeader;

  @NonNull
  public final TextView whatsNewSubTitle;

  private FragmentLoyaltyWhatsnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentScrollView, @NonNull View grabBar,
      @NonNull MaterialButton interestButton, @NonNull ImageView whatsNewBannerImage,
      @NonNull ConstraintLayout whatsNewBottomSheetDialog, @NonNull TextView whatsNewHeader,
      @NonNull TextView whatsNewSubTitle) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.grabBar = grabBar;
    this.interestButton = interestButton;
    this.whatsNewBannerImage = whatsNewBannerImage;
    this.whatsNewBottomSheetDialog = whatsNewBottomSheetDialog;
    this.whatsNewHeader = whatsNewHeader;
    this.whatsNewSubTitle = whatsNewSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyWhatsnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyWhatsnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false even when attaching, so inflate returns the inflated root itself rather
    // than the parent, while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_loyalty_whatsnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyWhatsnewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.grabBar;
      View grabBar = ViewBindings.findChildViewById(rootView, id);
      if (grabBar == null) {
        break missingId;
      }

      id = R.id.interestButton;
      MaterialButton interestButton = ViewBindings.findChildViewById(rootView, id);
      if (interestButton == null) {
        break missingId;
      }

      id = R.id.whatsNewBannerImage;
      ImageView whatsNewBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewBannerImage == null) {
        break missingId;
      }

      // The bottom sheet container is the root itself, so no lookup is made for it; a root that is
      // not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout whatsNewBottomSheetDialog = (ConstraintLayout) rootView;

      id = R.id.whatsNewHeader;
      TextView whatsNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewHeader == null) {
        break missingId;
      }

      id = R.id.whatsNewSubTitle;
      TextView whatsNewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewSubTitle == null) {
        break missingId;
      }

      return new FragmentLoyaltyWhatsnewBinding((ConstraintLayout) rootView, contentScrollView,
          grabBar, interestButton, whatsNewBannerImage, whatsNewBottomSheetDialog, whatsNewHeader,
          whatsNewSubTitle);
    }
    // Turns the id of the first missing view into its full package:type/entry resource name; for
    // example, a missing grabBar gives a message ending in :id/grabBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the post-workout ad bottom sheet: its LinearLayout root, the container the
 * ad view goes into, the close button and the upsell link. inflate builds the layout and passes it
 * to bind. bind looks up each required child by id and builds the holder only if all three are
 * found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import unnamed.NullPointerStringThrower;

/**
 * View binding for the bottom sheet that shows an ad after a workout, with a close button and an upsell link.
 */
public final class PostWorkoutAdBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView mvpUpsellLink;

  private PostWorkoutAdBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull ImageButton closeButton, @NonNull TextView mvpUpsellLink) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.closeButton = closeButton;
    this.mvpUpsellLink = mvpUpsellLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostWorkoutAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostWorkoutAdBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand still gives the parent's layout params, but
    // the return value is the sheet root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_workout_ad_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostWorkoutAdBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id holds the first view that was not
    // found.
    missingId: {
      id = R.id.ad_view_container;
      // Lookups go in the order ad container, close button, upsell link; that order decides which
      // name the message reports when several are absent.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mvp_upsell_link;
      TextView mvpUpsellLink = ViewBindings.findChildViewById(rootView, id);
      if (mvpUpsellLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new PostWorkoutAdBottomSheetBinding((LinearLayout) rootView, adViewContainer, closeButton, mvpUpsellLink);
    }
    // The resource name of the first id not found is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds a FrameLayout-rooted layout holding two icons, two titles and an upgrade button to typed
 * fields. inflate builds the layout and hands its root to bind. bind looks up the five children by
 * ID in a fixed order and builds the binding only if all of them are present. Otherwise it passes
 * a message naming the first missing ID to NullPointerStringThrower.throwNullPointer.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class GaitCoachingCombinedUpsellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final ImageView targetRangeIcon;

  @NonNull
  public final TextView targetRangeTitle;

  @NonNull
  public final Button upgradeBtn;

  private GaitCoachingCombinedUpsellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView progressIcon, @NonNull TextView progressTitle,
      @NonNull ImageView targetRangeIcon, @NonNull TextView targetRangeTitle,
      @NonNull Button upgradeBtn) {
    this.rootView = rootView;
    this.progressIcon = progressIcon;
    this.progressTitle = progressTitle;
    this.targetRangeIcon = targetRangeIcon;
    this.targetRangeTitle = targetRangeTitle;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaitCoachingCombinedUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaitCoachingCombinedUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params, and adding the view
    // happens below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gait_coaching_combined_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaitCoachingCombinedUpsellBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block.
    int id;
    // Each failed lookup jumps past the return to the code after this block, where id still names
    // the view that was not found.
    missingId: {
      id = R.id.progress_icon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.target_range_icon;
      ImageView targetRangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeIcon == null) {
        break missingId;
      }

      id = R.id.target_range_title;
      TextView targetRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetRangeTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      // The result is assigned to the app's own Button widget type, so a view of another class
      // under upgrade_btn fails this assignment with ClassCastException.
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout. Another root type throws ClassCastException
      // here, even after all five lookups have passed.
      return new GaitCoachingCombinedUpsellBinding((FrameLayout) rootView, progressIcon,
          progressTitle, targetRangeIcon, targetRangeTitle, upgradeBtn);
    }
    // Example: if target_range_title is missing, the first three lookups succeed, id is left at
    // R.id.target_range_title, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds the gear_list_item row. inflate creates it, and bind finds the brand, thumbnail, name,
 * nickname and selectedItemGlow children by ID, then wraps them with the RelativeLayout root. The
 * first child not found makes bind throw NullPointerException naming its ID, so a returned binding
 * has all five views.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class GearListItemBinding implements ViewBinding {
  /**
   * The row root; no public field refers to it, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gearBrand;

  @NonNull
  public final ImageView gearImageThumbnail;

  @NonNull
  public final TextView gearName;

  @NonNull
  public final TextView gearNickname;

  /**
   * Required like the others: a layout without selectedItemGlow makes bind throw even if the texts
   * and image exist.
   */
  @NonNull
  public final FrameLayout selectedItemGlow;

  private GearListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView gearBrand,
      @NonNull ImageView gearImageThumbnail, @NonNull TextView gearName,
      @NonNull TextView gearNickname, @NonNull FrameLayout selectedItemGlow) {
    this.rootView = rootView;
    this.gearBrand = gearBrand;
    this.gearImageThumbnail = gearImageThumbnail;
    this.gearName = gearName;
    this.gearNickname = gearNickname;
    this.selectedItemGlow = selectedItemGlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GearListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater itself never attaches; the
   * view is added before bind runs, so a bind failure leaves the view already in parent.
   */
  @NonNull
  public static GearListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gear_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups use the camel-case IDs in field order; with gearName and gearNickname both missing,
    // only gearName is reported.
    missingId: {
      id = R.id.gearBrand;
      TextView gearBrand = ViewBindings.findChildViewById(rootView, id);
      if (gearBrand == null) {
        break missingId;
      }

      id = R.id.gearImageThumbnail;
      ImageView gearImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (gearImageThumbnail == null) {
        break missingId;
      }

      id = R.id.gearName;
      TextView gearName = ViewBindings.findChildViewById(rootView, id);
      if (gearName == null) {
        break missingId;
      }

      id = R.id.gearNickname;
      TextView gearNickname = ViewBindings.findChildViewById(rootView, id);
      if (gearNickname == null) {
        break missingId;
      }

      id = R.id.selectedItemGlow;
      FrameLayout selectedItemGlow = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemGlow == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-RelativeLayout root throws
      // ClassCastException only when every child was found.
      return new GearListItemBinding((RelativeLayout) rootView, gearBrand, gearImageThumbnail,
          gearName, gearNickname, selectedItemGlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

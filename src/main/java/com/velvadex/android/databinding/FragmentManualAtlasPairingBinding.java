/*
 * Binds the fragment_manual_atlas_pairing layout to typed fields: a header and description text,
 * two images, and connect and skip buttons under a ConstraintLayout root. The inflate overloads
 * create the view hierarchy and pass its root to bind, which must find all six children by id
 * before it builds the binding. Lookups run in field order, so when several views are absent the
 * error names only the first, such as the description.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentManualAtlasPairingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atlasManualPairingDesc;

  @NonNull
  public final TextView atlasManualPairingHeader;

  @NonNull
  public final ImageView atlasManualPairingShoeView;

  @NonNull
  public final ImageView atlasManualPairingUaLogo;

  @NonNull
  public final Button connectButton;

  @NonNull
  public final Button skipButton;

  private FragmentManualAtlasPairingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atlasManualPairingDesc, @NonNull TextView atlasManualPairingHeader,
      @NonNull ImageView atlasManualPairingShoeView, @NonNull ImageView atlasManualPairingUaLogo,
      @NonNull Button connectButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.atlasManualPairingDesc = atlasManualPairingDesc;
    this.atlasManualPairingHeader = atlasManualPairingHeader;
    this.atlasManualPairingShoeView = atlasManualPairingShoeView;
    this.atlasManualPairingUaLogo = atlasManualPairingUaLogo;
    this.connectButton = connectButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualAtlasPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root has no parent-derived
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualAtlasPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root, which bind needs. Attaching is
    // done by hand below and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_manual_atlas_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualAtlasPairingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: the first null result ends the search, and id still
      // holds that view's id.
      id = R.id.atlas_manual_pairing_desc;
      TextView atlasManualPairingDesc = ViewBindings.findChildViewById(rootView, id);
      if (atlasManualPairingDesc == null) {
        break missingId;
      }

      id = R.id.atlas_manual_pairing_header;
      TextView atlasManualPairingHeader = ViewBindings.findChildViewById(rootView, id);
      if (atlasManualPairingHeader == null) {
        break missingId;
      }

      id = R.id.atlas_manual_pairing_shoe_view;
      ImageView atlasManualPairingShoeView = ViewBindings.findChildViewById(rootView, id);
      if (atlasManualPairingShoeView == null) {
        break missingId;
      }

      id = R.id.atlas_manual_pairing_ua_logo;
      ImageView atlasManualPairingUaLogo = ViewBindings.findChildViewById(rootView, id);
      if (atlasManualPairingUaLogo == null) {
        break missingId;
      }

      id = R.id.connect_button;
      Button connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException for a view that
      // is not a ConstraintLayout, even after all children were found.
      return new FragmentManualAtlasPairingBinding((ConstraintLayout) rootView,
          atlasManualPairingDesc, atlasManualPairingHeader, atlasManualPairingShoeView,
          atlasManualPairingUaLogo, connectButton, skipButton);
    }
    // getResourceName yields the package:type/entry form, so a missing skip button reports a name
    // ending in id/skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

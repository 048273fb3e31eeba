/*
 * Binds the help layout's eight text views, titles 1 to 4 and copies 1 to 4, to typed fields so
 * callers skip repeated ID lookups. Either inflate method builds the tree from
 * R.layout.fragment_shoe_calibration_help and passes its root to bind. bind looks up each required
 * view in turn and builds the binding only when all eight are present. Otherwise it passes the
 * first missing ID to NullPointerStringThrower.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * The layout's root is a ScrollView, and bind casts the given view to it, so a root of another
 * type raises a ClassCastException.
 */
public final class FragmentShoeCalibrationHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView atlasCalibrationHelpCopy1;

  @NonNull
  public final TextView atlasCalibrationHelpCopy2;

  @NonNull
  public final TextView atlasCalibrationHelpCopy3;

  @NonNull
  public final TextView atlasCalibrationHelpCopy4;

  @NonNull
  public final TextView atlasCalibrationHelpTitle1;

  @NonNull
  public final TextView atlasCalibrationHelpTitle2;

  @NonNull
  public final TextView atlasCalibrationHelpTitle3;

  @NonNull
  public final TextView atlasCalibrationHelpTitle4;

  private FragmentShoeCalibrationHelpBinding(@NonNull ScrollView rootView,
      @NonNull TextView atlasCalibrationHelpCopy1, @NonNull TextView atlasCalibrationHelpCopy2,
      @NonNull TextView atlasCalibrationHelpCopy3, @NonNull TextView atlasCalibrationHelpCopy4,
      @NonNull TextView atlasCalibrationHelpTitle1, @NonNull TextView atlasCalibrationHelpTitle2,
      @NonNull TextView atlasCalibrationHelpTitle3, @NonNull TextView atlasCalibrationHelpTitle4) {
    this.rootView = rootView;
    this.atlasCalibrationHelpCopy1 = atlasCalibrationHelpCopy1;
    this.atlasCalibrationHelpCopy2 = atlasCalibrationHelpCopy2;
    this.atlasCalibrationHelpCopy3 = atlasCalibrationHelpCopy3;
    this.atlasCalibrationHelpCopy4 = atlasCalibrationHelpCopy4;
    this.atlasCalibrationHelpTitle1 = atlasCalibrationHelpTitle1;
    this.atlasCalibrationHelpTitle2 = atlasCalibrationHelpTitle2;
    this.atlasCalibrationHelpTitle3 = atlasCalibrationHelpTitle3;
    this.atlasCalibrationHelpTitle4 = atlasCalibrationHelpTitle4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeCalibrationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which leaves the caller to place getRoot() into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the result is the inflated root and not
    // parent; parent serves only for layout params.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_help, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeCalibrationHelpBinding bind(@NonNull View rootView) {
    int id;
    // All four copy views are checked before the titles; the first null breaks out with id naming
    // that view, and the views after it are never looked up.
    missingId: {
      id = R.id.atlas_calibration_help_copy1;
      TextView atlasCalibrationHelpCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpCopy1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy2;
      TextView atlasCalibrationHelpCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpCopy2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy3;
      TextView atlasCalibrationHelpCopy3 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpCopy3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_copy4;
      TextView atlasCalibrationHelpCopy4 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpCopy4 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title1;
      TextView atlasCalibrationHelpTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpTitle1 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title2;
      TextView atlasCalibrationHelpTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpTitle2 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title3;
      TextView atlasCalibrationHelpTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpTitle3 == null) {
        break missingId;
      }

      id = R.id.atlas_calibration_help_title4;
      TextView atlasCalibrationHelpTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (atlasCalibrationHelpTitle4 == null) {
        break missingId;
      }

      // Reached only once every lookup returned a view, so all eight fields hold non-null views as
      // their @NonNull marks claim.
      return new FragmentShoeCalibrationHelpBinding((ScrollView) rootView,
          atlasCalibrationHelpCopy1, atlasCalibrationHelpCopy2, atlasCalibrationHelpCopy3,
          atlasCalibrationHelpCopy4, atlasCalibrationHelpTitle1, atlasCalibrationHelpTitle2,
          atlasCalibrationHelpTitle3, atlasCalibrationHelpTitle4);
    }
    // getResourceName returns the package-qualified name for id, for example one ending in
    // atlas_calibration_help_title3 when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

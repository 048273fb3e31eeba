/*
 * Wraps the views of the shoe calibration exit layout in one object, so callers reach each view
 * through a typed final field instead of looking it up by ID. Both inflate methods build the tree
 * from R.layout.fragment_shoe_calibration_exit and pass its root to bind. bind finds the eleven
 * required child views in a fixed order and calls the private constructor only after all of them
 * are found. If a lookup returns null, bind stops at that view and passes its resource name to
 * NullPointerStringThrower instead of building a partly filled binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

/**
 * Instances come only from bind, so each public field is set once and refers to a view inside the
 * tree returned by getRoot.
 */
public final class FragmentShoeCalibrationExitBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of another type fails with a
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by R.id.constraintLayout; it is separate from rootView, which is the view passed
   * to bind and is not found by ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView shoeCalibrationBasicBullet1;

  @NonNull
  public final TextView shoeCalibrationBasicBullet2;

  @NonNull
  public final TextView shoeCalibrationBasicBullet3;

  @NonNull
  public final Button shoeCalibrationBasicConfirmButton;

  @NonNull
  public final TextView shoeCalibrationBasicCopyText;

  @NonNull
  public final TextView shoeCalibrationBasicTitle1;

  @NonNull
  public final TextView shoeCalibrationBasicTitle2;

  @NonNull
  public final ImageView shoeCalibrationMegaphone1;

  @NonNull
  public final ImageView shoeCalibrationMegaphone2;

  @NonNull
  public final ImageView shoeCalibrationMegaphone3;

  @NonNull
  public final ScrollView shoeCalibrationScrollView;

  /**
   * Private so that bind is the only way in, and bind calls it only after every lookup succeeded;
   * the constructor stores references and checks nothing.
   */
  private FragmentShoeCalibrationExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView shoeCalibrationBasicBullet1,
      @NonNull TextView shoeCalibrationBasicBullet2, @NonNull TextView shoeCalibrationBasicBullet3,
      @NonNull Button shoeCalibrationBasicConfirmButton,
      @NonNull TextView shoeCalibrationBasicCopyText,
      @NonNull TextView shoeCalibrationBasicTitle1, @NonNull TextView shoeCalibrationBasicTitle2,
      @NonNull ImageView shoeCalibrationMegaphone1, @NonNull ImageView shoeCalibrationMegaphone2,
      @NonNull ImageView shoeCalibrationMegaphone3,
      @NonNull ScrollView shoeCalibrationScrollView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.shoeCalibrationBasicBullet1 = shoeCalibrationBasicBullet1;
    this.shoeCalibrationBasicBullet2 = shoeCalibrationBasicBullet2;
    this.shoeCalibrationBasicBullet3 = shoeCalibrationBasicBullet3;
    this.shoeCalibrationBasicConfirmButton = shoeCalibrationBasicConfirmButton;
    this.shoeCalibrationBasicCopyText = shoeCalibrationBasicCopyText;
    this.shoeCalibrationBasicTitle1 = shoeCalibrationBasicTitle1;
    this.shoeCalibrationBasicTitle2 = shoeCalibrationBasicTitle2;
    this.shoeCalibrationMegaphone1 = shoeCalibrationMegaphone1;
    this.shoeCalibrationMegaphone2 = shoeCalibrationMegaphone2;
    this.shoeCalibrationMegaphone3 = shoeCalibrationMegaphone3;
    this.shoeCalibrationScrollView = shoeCalibrationScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is not attached, and LayoutInflater has no
   * ViewGroup from which to build layout params for the root.
   */
  @NonNull
  public static FragmentShoeCalibrationExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeCalibrationExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shoe_calibration_exit, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeCalibrationExitBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path below.
    missingId: {
      // Lookups run in this order and stop at the first null, so if bullet1 and megaphone2 were
      // both absent, id would hold R.id.shoe_calibration_basic_bullet1 and only that view would be
      // reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_bullet1;
      TextView shoeCalibrationBasicBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicBullet1 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_bullet2;
      TextView shoeCalibrationBasicBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicBullet2 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_bullet3;
      TextView shoeCalibrationBasicBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicBullet3 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_confirm_button;
      Button shoeCalibrationBasicConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicConfirmButton == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_copy_text;
      TextView shoeCalibrationBasicCopyText = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicCopyText == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_title1;
      TextView shoeCalibrationBasicTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicTitle1 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_basic_title2;
      TextView shoeCalibrationBasicTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationBasicTitle2 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_megaphone1;
      ImageView shoeCalibrationMegaphone1 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationMegaphone1 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_megaphone2;
      ImageView shoeCalibrationMegaphone2 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationMegaphone2 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_megaphone3;
      ImageView shoeCalibrationMegaphone3 = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationMegaphone3 == null) {
        break missingId;
      }

      id = R.id.shoe_calibration_scroll_view;
      ScrollView shoeCalibrationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shoeCalibrationScrollView == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups returned views, so a missing child is
      // reported before a wrong root type.
      return new FragmentShoeCalibrationExitBinding((ConstraintLayout) rootView, constraintLayout,
          shoeCalibrationBasicBullet1, shoeCalibrationBasicBullet2, shoeCalibrationBasicBullet3,
          shoeCalibrationBasicConfirmButton, shoeCalibrationBasicCopyText,
          shoeCalibrationBasicTitle1, shoeCalibrationBasicTitle2, shoeCalibrationMegaphone1,
          shoeCalibrationMegaphone2, shoeCalibrationMegaphone3, shoeCalibrationScrollView);
    }
    // Turns the numeric ID into its full resource name, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

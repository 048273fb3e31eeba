/*
 * Gives typed access to the views of R.layout.fragment_healthbox_intro: a LinearLayout named
 * buttons, a connect_heart_rate button, a product description text and two product image views
 * under a RelativeLayout root. Each inflate overload creates the tree and passes it to bind, which
 * checks that all five ids resolve before the private constructor stores them.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentHealthboxIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Button and TextView here are the app's own widget classes from com.velvadex.android.ui.widget,
   * so the views at these ids must be of those types.
   */
  @NonNull
  public final Button connectHeartRate;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productLogo;

  private FragmentHealthboxIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button connectHeartRate,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull ImageView productLogo) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.connectHeartRate = connectHeartRate;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productLogo = productLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthboxIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is added with addView after
   * inflation rather than by the inflater, and bind receives that same root.
   */
  @NonNull
  public static FragmentHealthboxIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_healthbox_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthboxIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break leaves it naming the first absent view; the lookups
    // go in the order buttons, connect_heart_rate, product_description, product_image,
    // product_logo.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.connect_heart_rate;
      Button connectHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (connectHeartRate == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_logo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and runs only after all five lookups
      // have succeeded.
      return new FragmentHealthboxIntroBinding((RelativeLayout) rootView, buttons,
          connectHeartRate, productDescription, productImage, productLogo);
    }
    // The message names the full resource name of the id left in id and is passed to
    // NullPointerStringThrower.throwNullPointer; the null return below is reached only if that
    // call returns.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}

/*
 * Wraps one inflated list_item_start_image view tree and keeps typed references to six of its
 * child views, so callers do not repeat lookups. Both inflate overloads end in bind. bind finds
 * each child by id under the root in a fixed order and builds the instance only when every lookup
 * succeeds. The root must be a ConstraintLayout because bind casts it during construction. All
 * fields are final and set once by the private constructor, so a binding stays tied to the one
 * tree it was built from.
 */
package com.fennora.baselayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.R;

import unnamed.NullPointerStringThrower;

public final class ListItemStartImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mvpIconImageView;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueLinearLayout;

  private ListItemStartImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mvpIconImageView, @NonNull ImageView startImage,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView value,
      @NonNull LinearLayout valueLinearLayout) {
    this.rootView = rootView;
    this.mvpIconImageView = mvpIconImageView;
    this.startImage = startImage;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
    this.valueLinearLayout = valueLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStartImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from its layout attributes,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStartImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, while attaching is done
    // by the next step; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.list_item_start_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStartImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so after a break id still holds the one that was not
    // found.
    missingId: {
      id = R.id.mvpIconImageView;
      // If a view with this id exists but is not an ImageView, the implicit cast on assignment
      // throws ClassCastException instead of reaching the missingId exit.
      ImageView mvpIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mvpIconImageView == null) {
        break missingId;
      }

      id = R.id.start_image;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_linear_layout;
      LinearLayout valueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLinearLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once every child was found.
      return new ListItemStartImageBinding((ConstraintLayout) rootView, mvpIconImageView,
          startImage, subtitle, title, value, valueLinearLayout);
    }
    // The message names the failed id through getResourceName, for example "Missing required view
    // with ID: " followed by the package, ":id/" and "subtitle" when subtitle was absent.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}

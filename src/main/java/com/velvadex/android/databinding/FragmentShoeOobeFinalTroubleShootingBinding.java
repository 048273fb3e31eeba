/*
 * Holds typed references to the six named child views of the final troubleshooting screen, so
 * callers reach its buttons and texts without their own lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up every child by id in a fixed order and builds
 * the object only after all six are found, so each public field is set once and never null.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeOobeFinalTroubleShootingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to PercentFrameLayout, so a layout
   * with another root class fails there with a ClassCastException.
   */
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView extraDescription;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button supportButton;

  @NonNull
  public final TextView title;

  private FragmentShoeOobeFinalTroubleShootingBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull ImageView cancelButton,
      @NonNull TextView extraDescription, @NonNull TextView subtitle, @NonNull Button supportButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cancelButton = cancelButton;
    this.extraDescription = extraDescription;
    this.subtitle = subtitle;
    this.supportButton = supportButton;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentShoeOobeFinalTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeFinalTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment forced off still lets the inflater build layout params for
    // that parent. Attaching is done by hand below, so bind always receives the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_final_trouble_shooting, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent then throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeFinalTroubleShootingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // If several views are absent, only the first in this order is reported. For example, if the
    // subtitle and title are both gone, id still holds R.id.subtitle when the block is left.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.extra_description;
      TextView extraDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraDescription == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.support_button;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentShoeOobeFinalTroubleShootingBinding((PercentFrameLayout) rootView,
          bottomButton, cancelButton, extraDescription, subtitle, supportButton, title);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/subtitle rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

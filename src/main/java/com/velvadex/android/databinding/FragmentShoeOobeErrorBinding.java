/*
 * Binds the fragment_shoe_oobe_error layout: a PercentFrameLayout root with an icon, a button, a
 * searching text, a cancel image, a UaCountDownRing, a subtitle and a title. Both inflate
 * overloads build the view tree and pass it to bind, which looks up the seven children in a fixed
 * order and constructs the binding only when all are found. An absent child stops the lookups and
 * is reported by resource name; the root type is checked by cast only after every lookup succeeds.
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
import com.velvadex.android.device.UaCountDownRing;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeOobeErrorBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView atlasOobeErrorIcon;

  @NonNull
  public final Button atlasOobeErrorNotWorkingButton;

  @NonNull
  public final TextView atlasOobeErrorSearchingText;

  @NonNull
  public final ImageView cancelButton;

  /**
   * countdown_ring and title are the same ids that the activate layout's binding looks up, so both
   * screens expose these two views under the same field names.
   */
  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentShoeOobeErrorBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView atlasOobeErrorIcon, @NonNull Button atlasOobeErrorNotWorkingButton,
      @NonNull TextView atlasOobeErrorSearchingText, @NonNull ImageView cancelButton,
      @NonNull UaCountDownRing countdownRing, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.atlasOobeErrorIcon = atlasOobeErrorIcon;
    this.atlasOobeErrorNotWorkingButton = atlasOobeErrorNotWorkingButton;
    this.atlasOobeErrorSearchingText = atlasOobeErrorSearchingText;
    this.cancelButton = cancelButton;
    this.countdownRing = countdownRing;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks to the error path with id left at that view's id. For example,
    // with only cancel_button missing, the first three lookups pass, id is R.id.cancel_button, and
    // countdown_ring, subtitle and title are never looked up.
    missingId: {
      id = R.id.atlas_oobe_error_icon;
      ImageView atlasOobeErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeErrorIcon == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_error_not_working_button;
      Button atlasOobeErrorNotWorkingButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeErrorNotWorkingButton == null) {
        break missingId;
      }

      id = R.id.atlas_oobe_error_searching_text;
      TextView atlasOobeErrorSearchingText = ViewBindings.findChildViewById(rootView, id);
      if (atlasOobeErrorSearchingText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.countdown_ring;
      UaCountDownRing countdownRing = ViewBindings.findChildViewById(rootView, id);
      if (countdownRing == null) {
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

      // The cast to PercentFrameLayout comes last, so a wrong root type surfaces as
      // ClassCastException only once all seven children exist.
      return new FragmentShoeOobeErrorBinding((PercentFrameLayout) rootView, atlasOobeErrorIcon,
          atlasOobeErrorNotWorkingButton, atlasOobeErrorSearchingText, cancelButton, countdownRing,
          subtitle, title);
    }
    // The id becomes a name of the form package:id/entry before it is joined to the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds the fragment_shoe_oobe_activate layout, a PercentFrameLayout root holding a
 * UaCountDownRing and a title TextView. Both inflate overloads build the tree and pass it to bind,
 * which looks up the two children in order and constructs the binding only if both are found;
 * otherwise it reports the missing id by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.UaCountDownRing;

import unnamed.NullPointerStringThrower;

public final class FragmentShoeOobeActivateBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final UaCountDownRing countdownRing;

  @NonNull
  public final TextView title;

  private FragmentShoeOobeActivateBinding(@NonNull PercentFrameLayout rootView,
      @NonNull UaCountDownRing countdownRing, @NonNull TextView title) {
    this.rootView = rootView;
    this.countdownRing = countdownRing;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobeActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobeActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobeActivateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If countdown_ring is missing, id still holds R.id.countdown_ring when the break lands below,
    // so title is never looked up and the message names the ring.
    missingId: {
      id = R.id.countdown_ring;
      UaCountDownRing countdownRing = ViewBindings.findChildViewById(rootView, id);
      if (countdownRing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentShoeOobeActivateBinding((PercentFrameLayout) rootView, countdownRing,
          title);
    }
    // The name comes from the resources of the root's context, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

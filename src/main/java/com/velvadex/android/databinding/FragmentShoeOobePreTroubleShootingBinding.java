/*
 * Binds the four child views of the pre-troubleshooting screen (two buttons and two texts) to
 * public fields. inflate creates the layout and passes the root to bind. bind resolves each id in
 * turn and constructs the binding only when all four are present. Otherwise it reports the first
 * id it could not find.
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

public final class FragmentShoeOobePreTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentShoeOobePreTroubleShootingBinding(@NonNull PercentFrameLayout rootView,
      @NonNull Button bottomButton, @NonNull ImageView cancelButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    // Only bind calls this constructor, after its null checks, so every stored reference is
    // non-null.
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cancelButton = cancelButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoeOobePreTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoeOobePreTroubleShootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params. Attachment happens on the next
    // lines so that the view returned here is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_shoe_oobe_pre_trouble_shooting, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoeOobePreTroubleShootingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // The lookups run in the order bottom button, cancel, subtitle, title. A failure at cancel
    // skips the subtitle and title lookups entirely, and id stays at R.id.cancel_button.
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

      // The cast assumes the layout root is a PercentFrameLayout. Any other root class throws a
      // ClassCastException here.
      return new FragmentShoeOobePreTroubleShootingBinding((PercentFrameLayout) rootView,
          bottomButton, cancelButton, subtitle, title);
    }
    // The failing id is turned into its resource name, so the message names the view, not an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds the four views of the hr_not_connected_layout resource: a library Button, an ImageView and
 * two app TextViews. The root is cast to ConstraintLayout. inflate inflates without attaching,
 * optionally adds the root to the parent, then calls bind. bind looks up each child by ID in order
 * and builds the holder only if none is missing; otherwise it reports the first missing ID's
 * resource name.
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
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class HrNotConnectedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Button from the fennora baselayer library, not android.widget.Button.
   */
  @NonNull
  public final Button hrConnectButton;

  @NonNull
  public final ImageView introImageview;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final TextView loginDescription;

  /**
   * Private, called only from bind after every lookup has returned non-null.
   */
  private HrNotConnectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button hrConnectButton, @NonNull ImageView introImageview,
      @NonNull TextView introTitle, @NonNull TextView loginDescription) {
    this.rootView = rootView;
    this.hrConnectButton = hrConnectButton;
    this.introImageview = introImageview;
    this.introTitle = introTitle;
    this.loginDescription = loginDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrNotConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrNotConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is decided by attachToParent just
    // below.
    View root = inflater.inflate(R.layout.hr_not_connected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrNotConnectedLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name the first child that was missing.
    int id;
    // Any null lookup breaks here and skips the constructor. Because lookups stop at the first
    // failure, a layout missing both intro_title and login_description reports only intro_title.
    missingId: {
      id = R.id.hr_connect_button;
      Button hrConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (hrConnectButton == null) {
        break missingId;
      }

      id = R.id.intro_imageview;
      ImageView introImageview = ViewBindings.findChildViewById(rootView, id);
      if (introImageview == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HrNotConnectedLayoutBinding((ConstraintLayout) rootView, hrConnectButton,
          introImageview, introTitle, loginDescription);
    }
    // The numeric ID is turned into its resource name so the message reads as the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached if the helper call returns. It exists because the compiler requires a return
    // value.
    return null;
  }
}

/*
 * Binds the login intro layout: an app logo and two base-layer Button views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * logo, then the log-in button, then the sign-up button, and reports the first missing id by
 * resource name. Only bind calls the private constructor, so the fields are set only once all
 * three lookups succeed.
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
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class LoginIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * This Button type comes from the com.fennora base layer, not android.widget, so the layout must
   * declare that class for the cast in bind to hold.
   */
  @NonNull
  public final Button landingButtonLogIn;

  @NonNull
  public final Button landingButtonSignUp;

  /**
   * Does no checks itself; the non-null fields rely on bind having rejected every null lookup.
   */
  private LoginIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull Button landingButtonLogIn, @NonNull Button landingButtonSignUp) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.landingButtonLogIn = landingButtonLogIn;
    this.landingButtonSignUp = landingButtonSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root rather than parent, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.login_intro, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure report can name the missing view.
    int id;
    // A failed lookup breaks out here with id still naming the view that was not found.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.landing_button_log_in;
      // A view with this id that is not the base-layer Button throws ClassCastException at this
      // assignment instead of reaching the missing-id report.
      Button landingButtonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (landingButtonLogIn == null) {
        break missingId;
      }

      id = R.id.landing_button_sign_up;
      Button landingButtonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (landingButtonSignUp == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new LoginIntroBinding((ConstraintLayout) rootView, appLogo, landingButtonLogIn,
          landingButtonSignUp);
    }
    // If appLogo exists but the log-in button does not, id holds R.id.landing_button_log_in, and
    // the name produced here ends in id/landing_button_log_in.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Inflates or wraps the call-to-action footer, a RelativeLayout root holding an AppCompatButton,
 * two text views and a dots image. bind finds the four children by ID in a fixed order and stops
 * at the first one absent, naming it in the error message; otherwise it returns a binding holding
 * all four.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class GymWorkoutsCtaFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final TextView footerBody;

  @NonNull
  public final TextView footerCopy;

  @NonNull
  public final ImageView icDots;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWorkoutsCtaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout parameters and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  private GymWorkoutsCtaFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton ctaButton, @NonNull TextView footerBody,
      @NonNull TextView footerCopy, @NonNull ImageView icDots) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.footerBody = footerBody;
    this.footerCopy = footerCopy;
    this.icDots = icDots;
  }

  @NonNull
  public static GymWorkoutsCtaFooterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id holding the missing ID; for example, if
    // footer_body is absent, cta_button has already passed, and footer_copy and ic_dots are never
    // searched.
    missingId: {
      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.footer_body;
      TextView footerBody = ViewBindings.findChildViewById(rootView, id);
      if (footerBody == null) {
        break missingId;
      }

      id = R.id.footer_copy;
      TextView footerCopy = ViewBindings.findChildViewById(rootView, id);
      if (footerCopy == null) {
        break missingId;
      }

      id = R.id.ic_dots;
      ImageView icDots = ViewBindings.findChildViewById(rootView, id);
      if (icDots == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new GymWorkoutsCtaFooterBinding((RelativeLayout) rootView, ctaButton, footerBody,
          footerCopy, icDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GymWorkoutsCtaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters; attaching is the separate addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gym_workouts_cta_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds six views of the forgot-password layout to typed fields, several of them the project's own
 * TextView, Button, input field and spinner classes. Both inflate overloads inflate the layout
 * unattached and pass its root to bind. bind looks up contact_support,
 * devices_debug_tool_enabled_text_view, email, forgot_password_explanation,
 * forgotPasswordIndicator and submit, in that order. It constructs the binding only when all six
 * exist; otherwise it reports the first missing one by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.velvadex.android.ui.widget.TextView;
import unnamed.NullPointerStringThrower;

/**
 * View binding for the forgot-password screen: the e-mail field, the submit button and its indicator, and the support links.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView devicesDebugToolEnabledTextView;

  @NonNull
  public final SingleLineInputField email;

  @NonNull
  public final TextView forgotPasswordExplanation;

  @NonNull
  public final ProgressSpinner forgotPasswordIndicator;

  @NonNull
  public final Button submit;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactSupport, @NonNull TextView devicesDebugToolEnabledTextView, @NonNull SingleLineInputField email, @NonNull TextView forgotPasswordExplanation, @NonNull ProgressSpinner forgotPasswordIndicator, @NonNull Button submit) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.devicesDebugToolEnabledTextView = devicesDebugToolEnabledTextView;
    this.email = email;
    this.forgotPasswordExplanation = forgotPasswordExplanation;
    this.forgotPasswordIndicator = forgotPasswordIndicator;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView by hand keeps root equal to the inflated
    // layout, which bind needs. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break id names the missing view. Example:
    // with no forgotPasswordIndicator, the first four lookups succeed and id is
    // R.id.forgotPasswordIndicator when the block is left.
    int id;
    missingId: {
      id = R.id.contact_support;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.devices_debug_tool_enabled_text_view;
      TextView devicesDebugToolEnabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (devicesDebugToolEnabledTextView == null) {
        break missingId;
      }

      id = R.id.email;
      // The type of the local must match the view's class in the layout. A view of another class
      // under this id fails the assignment with ClassCastException.
      SingleLineInputField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password_explanation;
      TextView forgotPasswordExplanation = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordExplanation == null) {
        break missingId;
      }

      id = R.id.forgotPasswordIndicator;
      ProgressSpinner forgotPasswordIndicator = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordIndicator == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, contactSupport, devicesDebugToolEnabledTextView, email, forgotPasswordExplanation, forgotPasswordIndicator, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to NullPointerStringThrower.throwWithMessage, and null is returned only if
    // that call returns normally.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

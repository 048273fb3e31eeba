/*
 * Gives typed access to the six views of the fragment_login layout under a ConstraintLayout root.
 * inflate builds the layout without attaching it through the inflater, adds it to the parent only
 * on request, and passes it to bind. bind looks up the two buttons, the two input fields, the
 * progress spinner and the scroll view in that order, then calls the private constructor. A
 * missing view stops the lookups at its id, which is reported by resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ProgressSpinner;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.button.WrapWidthButton;
import com.fennora.baselayer.component.edittext.SingleLineInputField;

import unnamed.NullPointerStringThrower;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WrapWidthButton loginButtonForgotPassword;

  @NonNull
  public final Button loginButtonLogIn;

  @NonNull
  public final SingleLineInputField loginFieldEmail;

  @NonNull
  public final SingleLineInputField loginFieldPassword;

  @NonNull
  public final ProgressSpinner loginIndicator;

  @NonNull
  public final NestedScrollView saveWorkoutScroll;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull WrapWidthButton loginButtonForgotPassword, @NonNull Button loginButtonLogIn,
      @NonNull SingleLineInputField loginFieldEmail, @NonNull SingleLineInputField loginFieldPassword,
      @NonNull ProgressSpinner loginIndicator, @NonNull NestedScrollView saveWorkoutScroll) {
    this.rootView = rootView;
    this.loginButtonForgotPassword = loginButtonForgotPassword;
    this.loginButtonLogIn = loginButtonLogIn;
    this.loginFieldEmail = loginFieldEmail;
    this.loginFieldPassword = loginFieldPassword;
    this.loginIndicator = loginIndicator;
    this.saveWorkoutScroll = saveWorkoutScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. Passing
    // true for attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.login_button_forgot_password;
      // Lookups stop at the first absent id in this order. For example, if the email and password
      // fields are both missing, the message names login_field_email.
      WrapWidthButton loginButtonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_button_log_in;
      Button loginButtonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonLogIn == null) {
        break missingId;
      }

      id = R.id.login_field_email;
      SingleLineInputField loginFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldEmail == null) {
        break missingId;
      }

      id = R.id.login_field_password;
      SingleLineInputField loginFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldPassword == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camel case, so a change to it in the layout
      // must be matched in R.id.loginIndicator here.
      id = R.id.loginIndicator;
      ProgressSpinner loginIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loginIndicator == null) {
        break missingId;
      }

      id = R.id.save_workout_scroll;
      NestedScrollView saveWorkoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutScroll == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups succeed, so a root of another type throws
      // ClassCastException here and not earlier.
      return new FragmentLoginBinding((ConstraintLayout) rootView, loginButtonForgotPassword,
          loginButtonLogIn, loginFieldEmail, loginFieldPassword, loginIndicator, saveWorkoutScroll);
    }
    // Resolves the id the block stopped at into its package:id/entry name and passes the built
    // message to NullPointerStringThrower.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

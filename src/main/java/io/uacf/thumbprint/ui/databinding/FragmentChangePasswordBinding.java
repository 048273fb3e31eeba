/*
 * Holds typed references to the views of the change-password layout, so callers can reach them
 * without their own findViewById calls. Both inflate overloads build the layout and pass its root
 * view to bind. bind looks up each required child by id in field order and returns a fully
 * populated instance. If any lookup comes back null, it reports the first missing id instead. The
 * container field is not looked up: it is the root itself, so two fields refer to the same
 * ConstraintLayout.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

/**
 * Instances cannot change once built. Every public field is final and is set only by the private
 * constructor, which in this class is called only from bind.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as changePasswordContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final AppCompatButton changePasswordButton;

  @NonNull
  public final ConstraintLayout changePasswordContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText retypePassword;

  @NonNull
  public final TextInputLayout retypePasswordLayout;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull AppCompatButton changePasswordButton,
      @NonNull ConstraintLayout changePasswordContainer, @NonNull ProgressBar loadingSpinner,
      @NonNull TextInputEditText newPassword, @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextInputEditText retypePassword, @NonNull TextInputLayout retypePasswordLayout) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordContainer = changePasswordContainer;
    this.loadingSpinner = loadingSpinner;
    this.newPassword = newPassword;
    this.newPasswordLayout = newPasswordLayout;
    this.retypePassword = retypePassword;
    this.retypePasswordLayout = retypePasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false because inflating with attach set to true returns the parent, while bind needs the
    // layout's own root. Adding the view by hand afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. At that point
    // id still holds the id that was just searched, so the error names the first missing view in
    // lookup order.
    missingId: {
      id = R.id.button_container;
      // findChildViewById searches the root's descendants but not the root itself. That is why the
      // container is taken from rootView below rather than looked up.
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      AppCompatButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      // The container is the root view itself. A root that is not a ConstraintLayout therefore
      // fails at this cast with a ClassCastException, before any remaining lookups run.
      ConstraintLayout changePasswordContainer = (ConstraintLayout) rootView;

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.retype_password;
      TextInputEditText retypePassword = ViewBindings.findChildViewById(rootView, id);
      if (retypePassword == null) {
        break missingId;
      }

      id = R.id.retype_password_layout;
      TextInputLayout retypePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (retypePasswordLayout == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, buttonContainer,
          changePasswordButton, changePasswordContainer, loadingSpinner, newPassword,
          newPasswordLayout, retypePassword, retypePasswordLayout);
    }
    // Example: if change_password_button is absent, id still equals R.id.change_password_button,
    // and getResourceName turns it into a full package:type/entry name for the message. The return
    // null that follows only gives the method a value on this path.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

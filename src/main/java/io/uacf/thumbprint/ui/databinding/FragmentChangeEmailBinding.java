/*
 * Wraps the fragment_change_email layout, a RelativeLayout root holding an AppCompatButton, a
 * TextView, a ProgressBar and two TextInputEditText fields. inflate builds the tree and passes the
 * root to bind, which finds the five children by id in a fixed order. It returns a binding when
 * all of them exist and otherwise throws, naming the first absent id.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.uacf.thumbprint.ui.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton changeEmailButton;

  @NonNull
  public final TextView emailChangeDescription;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Both input fields share one type, so a layout that swaps their ids still binds without error.
   */
  @NonNull
  public final TextInputEditText newEmail;

  @NonNull
  public final TextInputEditText retypeEmail;

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than parent. If attachToParent is true,
    // parent must be non-null, since it is attached by the addView below.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the error.
    int id;
    // Each lookup assigns id before searching, so after any break id always matches the lookup
    // that failed.
    missingId: {
      id = R.id.change_email_button;
      AppCompatButton changeEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailButton == null) {
        break missingId;
      }

      id = R.id.email_change_description;
      TextView emailChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailChangeDescription == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Example: if new_email is absent, the first three lookups pass, id becomes R.id.new_email,
      // and retype_email is never searched.
      id = R.id.new_email;
      TextInputEditText newEmail = ViewBindings.findChildViewById(rootView, id);
      if (newEmail == null) {
        break missingId;
      }

      id = R.id.retype_email;
      TextInputEditText retypeEmail = ViewBindings.findChildViewById(rootView, id);
      if (retypeEmail == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, after all five views were found.
      return new FragmentChangeEmailBinding((RelativeLayout) rootView, changeEmailButton,
          emailChangeDescription, loadingSpinner, newEmail, retypeEmail);
    }
    // getResourceName maps the id to its full name, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentChangeEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton changeEmailButton, @NonNull TextView emailChangeDescription,
      @NonNull ProgressBar loadingSpinner, @NonNull TextInputEditText newEmail,
      @NonNull TextInputEditText retypeEmail) {
    this.rootView = rootView;
    this.changeEmailButton = changeEmailButton;
    this.emailChangeDescription = emailChangeDescription;
    this.loadingSpinner = loadingSpinner;
    this.newEmail = newEmail;
    this.retypeEmail = retypeEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

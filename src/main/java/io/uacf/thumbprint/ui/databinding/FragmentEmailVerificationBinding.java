/*
 * Gives typed access to the views of the email-verification layout. This covers the description,
 * detail, email and title text views, the edit and incorrect-email controls, the logo, and an
 * edit-email row. bind looks up each required child by id in field order and returns a binding
 * only when all of them are present. The emailVerificationRoot field is the root view itself
 * rather than a looked-up child, so it and getRoot return the same ConstraintLayout. Either
 * inflate overload ends in bind, so the same checks apply however the layout is created.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

/**
 * Every public field is final and non-null once construction succeeds. There is no way to rebind
 * an instance to a different view tree.
 */
public final class FragmentEmailVerificationBinding implements ViewBinding {
  /**
   * The same object as emailVerificationRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editEmailLayout;

  @NonNull
  public final TextView emailVerificationDescription;

  @NonNull
  public final TextView emailVerificationDetailText;

  @NonNull
  public final TextView emailVerificationEditButton;

  @NonNull
  public final TextView emailVerificationEmail;

  @NonNull
  public final TextView emailVerificationIncorrectEmail;

  @NonNull
  public final ImageView emailVerificationLogo;

  @NonNull
  public final ConstraintLayout emailVerificationRoot;

  @NonNull
  public final TextView emailVerificationTitle;

  private FragmentEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editEmailLayout, @NonNull TextView emailVerificationDescription,
      @NonNull TextView emailVerificationDetailText, @NonNull TextView emailVerificationEditButton,
      @NonNull TextView emailVerificationEmail, @NonNull TextView emailVerificationIncorrectEmail,
      @NonNull ImageView emailVerificationLogo,
      @NonNull ConstraintLayout emailVerificationRoot,
      @NonNull TextView emailVerificationTitle) {
    this.rootView = rootView;
    this.editEmailLayout = editEmailLayout;
    this.emailVerificationDescription = emailVerificationDescription;
    this.emailVerificationDetailText = emailVerificationDetailText;
    this.emailVerificationEditButton = emailVerificationEditButton;
    this.emailVerificationEmail = emailVerificationEmail;
    this.emailVerificationIncorrectEmail = emailVerificationIncorrectEmail;
    this.emailVerificationLogo = emailVerificationLogo;
    this.emailVerificationRoot = emailVerificationRoot;
    this.emailVerificationTitle = emailVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it has no parent-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root, which bind needs. When
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern. It sets id, searches the root's descendants,
    // and breaks out on null, so the error reports the first absent view.
    missingId: {
      id = R.id.edit_email_layout;
      LinearLayout editEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLayout == null) {
        break missingId;
      }

      // These ids mix camelCase and underscores, while the field names are the camelCase forms. A
      // renamed id in the layout shows up here as a missing-view error.
      id = R.id.emailVerification_description;
      TextView emailVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationDescription == null) {
        break missingId;
      }

      id = R.id.emailVerification_detailText;
      TextView emailVerificationDetailText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationDetailText == null) {
        break missingId;
      }

      id = R.id.emailVerification_editButton;
      TextView emailVerificationEditButton = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationEditButton == null) {
        break missingId;
      }

      id = R.id.emailVerification_email;
      TextView emailVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationEmail == null) {
        break missingId;
      }

      id = R.id.emailVerification_incorrectEmail;
      TextView emailVerificationIncorrectEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationIncorrectEmail == null) {
        break missingId;
      }

      id = R.id.emailVerification_logo;
      ImageView emailVerificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationLogo == null) {
        break missingId;
      }

      // The root cast happens between the logo and title lookups. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException here, even if the title view is
      // also absent.
      ConstraintLayout emailVerificationRoot = (ConstraintLayout) rootView;

      id = R.id.emailVerification_title;
      TextView emailVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. This gives the same object already stored in
      // emailVerificationRoot.
      return new FragmentEmailVerificationBinding((ConstraintLayout) rootView, editEmailLayout,
          emailVerificationDescription, emailVerificationDetailText, emailVerificationEditButton,
          emailVerificationEmail, emailVerificationIncorrectEmail, emailVerificationLogo,
          emailVerificationRoot, emailVerificationTitle);
    }
    // Example: if emailVerification_editButton is missing, id still holds that id, and the message
    // ends with its full resource name. The return null is only the value for this path.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

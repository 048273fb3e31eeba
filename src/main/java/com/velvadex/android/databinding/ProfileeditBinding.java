/*
 * Gives typed, direct access to the views of the profile editing layout, which has text entry
 * fields, a gender spinner, image views and several container views. inflate builds the tree from
 * R.layout.profileedit and passes it to bind, which looks up twenty-three child views by id in a
 * fixed order. bind either hands all of them to the private constructor or builds an error naming
 * the first absent id. The fields are final and set only there, so each binding reflects exactly
 * one inflated tree, whose root must be a ScrollView.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.thumbprint.ui.view.UacfVerifyNowView;

import unnamed.NullPointerStringThrower;

/**
 * Created only through bind, as the constructor is private.
 */
public final class ProfileeditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The TextView and EditText types used in this class are the app's own ui.widget classes, not
   * the android.widget ones. The layout must declare views of those classes, or the typed
   * assignments in bind fail.
   */
  @NonNull
  public final TextView aboutYou;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final TextView emailAddressText;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView hometown;

  @NonNull
  public final TextView hometownLabel;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final View locationSeparator;

  @NonNull
  public final View nameSeparator;

  @NonNull
  public final TextView profileBirthdate;

  /**
   * profileBirthdateLabel, profileHeightLabel and profileWeightLabel are LinearLayouts, so text
   * cannot be set on them directly. hometownLabel, by contrast, is a TextView.
   */
  @NonNull
  public final LinearLayout profileBirthdateLabel;

  /**
   * Typed as Spinner, so selection and adapter calls work without a cast.
   */
  @NonNull
  public final Spinner profileGender;

  @NonNull
  public final TextView profileHeight;

  @NonNull
  public final LinearLayout profileHeightLabel;

  /**
   * The lookup for this field uses R.id.profile_image, the same id resource that ProfileBinding
   * uses. Each binding searches only under its own root, so the two never resolve to each other's
   * view.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileImageFrame;

  @NonNull
  public final TextView profileWeight;

  @NonNull
  public final LinearLayout profileWeightLabel;

  @NonNull
  public final UacfVerifyNowView verifyNowView;

  /**
   * The parameter order must match the argument order in bind's return. Several parameters share a
   * type, such as EditText for the email, first-name and last-name fields, so a swap would still
   * compile.
   */
  private ProfileeditBinding(@NonNull ScrollView rootView, @NonNull TextView aboutYou,
      @NonNull ImageView cameraIcon, @NonNull EditText emailAddress,
      @NonNull TextView emailAddressText, @NonNull EditText firstName,
      @NonNull TextView firstNameText, @NonNull TextView hometown, @NonNull TextView hometownLabel,
      @NonNull EditText lastName, @NonNull TextView lastNameText, @NonNull ImageView locationPin,
      @NonNull View locationSeparator, @NonNull View nameSeparator,
      @NonNull TextView profileBirthdate, @NonNull LinearLayout profileBirthdateLabel,
      @NonNull Spinner profileGender, @NonNull TextView profileHeight,
      @NonNull LinearLayout profileHeightLabel, @NonNull ImageView profileImage,
      @NonNull FrameLayout profileImageFrame, @NonNull TextView profileWeight,
      @NonNull LinearLayout profileWeightLabel, @NonNull UacfVerifyNowView verifyNowView) {
    this.rootView = rootView;
    this.aboutYou = aboutYou;
    this.cameraIcon = cameraIcon;
    this.emailAddress = emailAddress;
    this.emailAddressText = emailAddressText;
    this.firstName = firstName;
    this.firstNameText = firstNameText;
    this.hometown = hometown;
    this.hometownLabel = hometownLabel;
    this.lastName = lastName;
    this.lastNameText = lastNameText;
    this.locationPin = locationPin;
    this.locationSeparator = locationSeparator;
    this.nameSeparator = nameSeparator;
    this.profileBirthdate = profileBirthdate;
    this.profileBirthdateLabel = profileBirthdateLabel;
    this.profileGender = profileGender;
    this.profileHeight = profileHeight;
    this.profileHeightLabel = profileHeightLabel;
    this.profileImage = profileImage;
    this.profileImageFrame = profileImageFrame;
    this.profileWeight = profileWeight;
    this.profileWeightLabel = profileWeightLabel;
    this.verifyNowView = verifyNowView;
  }

  /**
   * Returns the root narrowed to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ProfileeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives the root layout params that suit parent,
    // without adding it. The return value is the inflated root itself.
    View root = inflater.inflate(R.layout.profileedit, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after any attach, so a missing view is reported after the root may already
    // be inside parent.
    return bind(root);
  }

  @NonNull
  public static ProfileeditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block with break. The only normal exit is the return at its
    // end.
    missingId: {
      // The order of lookups decides which id the error names when several views are absent. Here
      // aboutYou is checked first and verifyNowView last.
      id = R.id.aboutYou;
      TextView aboutYou = ViewBindings.findChildViewById(rootView, id);
      if (aboutYou == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      // The generic result is cast to EditText on assignment. A view of another class under this
      // id throws ClassCastException here instead of taking the null branch.
      EditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emailAddressText;
      TextView emailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressText == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.hometown;
      TextView hometown = ViewBindings.findChildViewById(rootView, id);
      if (hometown == null) {
        break missingId;
      }

      id = R.id.hometown_label;
      TextView hometownLabel = ViewBindings.findChildViewById(rootView, id);
      if (hometownLabel == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextView lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.locationPin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.locationSeparator;
      View locationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationSeparator == null) {
        break missingId;
      }

      id = R.id.nameSeparator;
      View nameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (nameSeparator == null) {
        break missingId;
      }

      id = R.id.profileBirthdate;
      TextView profileBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdate == null) {
        break missingId;
      }

      id = R.id.profileBirthdateLabel;
      LinearLayout profileBirthdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdateLabel == null) {
        break missingId;
      }

      id = R.id.profileGender;
      // A view with this id that is not a Spinner fails on this assignment, not at the null check.
      Spinner profileGender = ViewBindings.findChildViewById(rootView, id);
      if (profileGender == null) {
        break missingId;
      }

      id = R.id.profileHeight;
      TextView profileHeight = ViewBindings.findChildViewById(rootView, id);
      if (profileHeight == null) {
        break missingId;
      }

      id = R.id.profileHeightLabel;
      LinearLayout profileHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHeightLabel == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_frame;
      FrameLayout profileImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileImageFrame == null) {
        break missingId;
      }

      id = R.id.profileWeight;
      TextView profileWeight = ViewBindings.findChildViewById(rootView, id);
      if (profileWeight == null) {
        break missingId;
      }

      id = R.id.profileWeightLabel;
      LinearLayout profileWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileWeightLabel == null) {
        break missingId;
      }

      id = R.id.verify_now_view;
      UacfVerifyNowView verifyNowView = ViewBindings.findChildViewById(rootView, id);
      if (verifyNowView == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups found a view. The ScrollView cast then throws
      // ClassCastException if the root is any other kind of view.
      return new ProfileeditBinding((ScrollView) rootView, aboutYou, cameraIcon, emailAddress,
          emailAddressText, firstName, firstNameText, hometown, hometownLabel, lastName,
          lastNameText, locationPin, locationSeparator, nameSeparator, profileBirthdate,
          profileBirthdateLabel, profileGender, profileHeight, profileHeightLabel, profileImage,
          profileImageFrame, profileWeight, profileWeightLabel, verifyNowView);
    }
    // Converts the failing id to its full resource name, e.g.
    // "com.velvadex.android:id/hometown_label", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error text is the shared prefix plus the full resource name found just above.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // A non-void method must end every path with a return or throw, and the previous line is a
    // plain call, so this return is needed.
    return null;
  }
}

/*
 * Collects the sign-up screen's views into typed final fields of one object whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which searches the root for ten required ids
 * in a fixed order and calls the private constructor only when all of them are found. A missing id
 * is turned into its resource name and passed to NullPointerStringThrower.throwWithMessage.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.fennora.baselayer.component.listitem.ListItemDropdownMenu;
import com.velvadex.android.R;
import unnamed.NullPointerStringThrower;

/**
 * View binding for the sign-up form: the input fields inside the joinForm ScrollView, the sign-up button and its progress bar.
 */
public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view given to bind after a cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SingleLineInputField birthdate;

  @NonNull
  public final SingleLineInputField email;

  @NonNull
  public final SingleLineInputField fName;

  @NonNull
  public final ListItemDropdownMenu genderDropdownMenu;

  @NonNull
  public final ScrollView joinForm;

  @NonNull
  public final SingleLineInputField lName;

  @NonNull
  public final ListItemDropdownMenu location;

  @NonNull
  public final SingleLineInputField password;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the imported component Button, not android.widget.Button, so any code that casts this
   * view must use the imported type.
   */
  @NonNull
  public final Button signup;

  /**
   * Private; bind is its only caller in the code shown and passes only views it has already
   * checked for null.
   */
  private FragmentSignupBinding(@NonNull RelativeLayout rootView, @NonNull SingleLineInputField birthdate, @NonNull SingleLineInputField email, @NonNull SingleLineInputField fName, @NonNull ListItemDropdownMenu genderDropdownMenu, @NonNull ScrollView joinForm, @NonNull SingleLineInputField lName, @NonNull ListItemDropdownMenu location, @NonNull SingleLineInputField password, @NonNull ProgressBar progressBar, @NonNull Button signup) {
    this.rootView = rootView;
    this.birthdate = birthdate;
    this.email = email;
    this.fName = fName;
    this.genderDropdownMenu = genderDropdownMenu;
    this.joinForm = joinForm;
    this.lName = lName;
    this.location = location;
    this.password = password;
    this.progressBar = progressBar;
    this.signup = signup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. When attachToParent is true the
    // root is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so after a break id names the first missing
    // view. For example, if email and password are both absent, the message names email because it
    // is checked second.
    missingId: {
      id = R.id.birthdate;
      SingleLineInputField birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.email;
      SingleLineInputField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fName;
      SingleLineInputField fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.gender_dropdown_menu;
      ListItemDropdownMenu genderDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (genderDropdownMenu == null) {
        break missingId;
      }

      // joinForm is the ScrollView that holds the fields, but it is still looked up from the root,
      // because findChildViewById searches the children of rootView and their subtrees.
      id = R.id.joinForm;
      ScrollView joinForm = ViewBindings.findChildViewById(rootView, id);
      if (joinForm == null) {
        break missingId;
      }

      id = R.id.lName;
      SingleLineInputField lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.location;
      ListItemDropdownMenu location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.password;
      SingleLineInputField password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signup;
      Button signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentSignupBinding((RelativeLayout) rootView, birthdate, email, fName, genderDropdownMenu, joinForm, lName, location, password, progressBar, signup);
    }
    // Reached only through a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return here, because the language does not know that the call above ends the
    // method.
    return null;
  }
}

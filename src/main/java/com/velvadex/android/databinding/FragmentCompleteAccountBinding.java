/*
 * Gives typed access to the thirteen views of the fragment_complete_account layout, whose root is
 * a RelativeLayout. The inflate overloads create the tree and pass it to bind. bind looks up each
 * view by ID in a fixed order and calls the private constructor only when none is missing. The
 * form's inputs, their TextInputLayout wrappers, two radio buttons, a nested ScrollView and a
 * LinearLayout are all required. A missing one ends binding with a message that names its
 * resource.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class FragmentCompleteAccountBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top-level element has to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, unlike fName and lName, which are EditText, even though all three have a
   * TextInputLayout partner. Changing the view's type in the layout without changing it here
   * breaks the assignment in bind.
   */
  @NonNull
  public final TextView birthdate;

  @NonNull
  public final TextInputLayout birthdateLayout;

  @NonNull
  public final EditText fName;

  @NonNull
  public final TextInputLayout fNameLayout;

  /**
   * female and male are bound as two independent views; bind does not group them or enforce that
   * only one is checked.
   */
  @NonNull
  public final AppCompatRadioButton female;

  @NonNull
  public final TextView headerText;

  /**
   * Unlike the other bindings of this kind, the ScrollView here is a descendant found by ID, not
   * the root.
   */
  @NonNull
  public final ScrollView joinForm;

  @NonNull
  public final LinearLayout joinIndicator;

  @NonNull
  public final EditText lName;

  @NonNull
  public final TextInputLayout lNameLayout;

  @NonNull
  public final AppCompatRadioButton male;

  /**
   * This Button is the app's own widget class, not the base-layer component used by the coaching
   * bindings, so the layout has to declare this exact class.
   */
  @NonNull
  public final Button next;

  @NonNull
  public final TextView weNeedAFewMoreDetails;

  /**
   * Private, so every instance comes from bind after each argument was checked for null.
   */
  private FragmentCompleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthdate, @NonNull TextInputLayout birthdateLayout,
      @NonNull EditText fName, @NonNull TextInputLayout fNameLayout,
      @NonNull AppCompatRadioButton female, @NonNull TextView headerText,
      @NonNull ScrollView joinForm, @NonNull LinearLayout joinIndicator, @NonNull EditText lName,
      @NonNull TextInputLayout lNameLayout, @NonNull AppCompatRadioButton male, @NonNull Button next,
      @NonNull TextView weNeedAFewMoreDetails) {
    this.rootView = rootView;
    this.birthdate = birthdate;
    this.birthdateLayout = birthdateLayout;
    this.fName = fName;
    this.fNameLayout = fNameLayout;
    this.female = female;
    this.headerText = headerText;
    this.joinForm = joinForm;
    this.joinIndicator = joinIndicator;
    this.lName = lName;
    this.lNameLayout = lNameLayout;
    this.male = male;
    this.next = next;
    this.weNeedAFewMoreDetails = weNeedAFewMoreDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_complete_account, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attaching after inflation keeps the layout root as the value
      // passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its lookup lets a break report exactly which view failed. The
    // order decides which one is named when several are missing, e.g. birthdate before next.
    missingId: {
      id = R.id.birthdate;
      TextView birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.birthdate_layout;
      TextInputLayout birthdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
        break missingId;
      }

      id = R.id.fName;
      // The local type must match the view's class in the layout; findChildViewById casts
      // generically, so a mismatch surfaces as ClassCastException here rather than as a null
      // result.
      EditText fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.fName_layout;
      TextInputLayout fNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fNameLayout == null) {
        break missingId;
      }

      id = R.id.female;
      AppCompatRadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.joinForm;
      // Searches the root's descendants, so the nested ScrollView is found here even though it is
      // not the root.
      ScrollView joinForm = ViewBindings.findChildViewById(rootView, id);
      if (joinForm == null) {
        break missingId;
      }

      id = R.id.joinIndicator;
      LinearLayout joinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (joinIndicator == null) {
        break missingId;
      }

      id = R.id.lName;
      EditText lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.lName_layout;
      TextInputLayout lNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lNameLayout == null) {
        break missingId;
      }

      id = R.id.male;
      AppCompatRadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.weNeedAFewMoreDetails;
      TextView weNeedAFewMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (weNeedAFewMoreDetails == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new FragmentCompleteAccountBinding((RelativeLayout) rootView, birthdate,
          birthdateLayout, fName, fNameLayout, female, headerText, joinForm, joinIndicator, lName,
          lNameLayout, male, next, weNeedAFewMoreDetails);
    }
    // getResourceName yields the package:type/entry name of the ID that failed, which makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds a numeric keypad layout: ten digit buttons, a decimal button, delete, hide and next image
 * buttons, and an included unit switcher wrapped in a LayoutUnitSwitcherBinding. Unlike the other
 * bindings here, inflate adds the inflated views straight into the given parent and then binds
 * against that parent. The binding's root is therefore the caller's ViewGroup, not a view created
 * from the layout. bind looks up the fifteen children by id in a fixed order and builds the
 * binding only if all are present.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutRoutinesKeyboardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given; after inflate it is the parent
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton button0;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatButton button7;

  @NonNull
  public final AppCompatButton button8;

  @NonNull
  public final AppCompatButton button9;

  @NonNull
  public final AppCompatButton buttonDecimal;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonHide;

  @NonNull
  public final ImageButton buttonNext;

  /**
   * Nested binding over the included unit switcher, built by LayoutUnitSwitcherBinding.bind once
   * that view is found.
   */
  @NonNull
  public final LayoutUnitSwitcherBinding unitSwitcher;

  /**
   * Private; bind is the only caller, and it passes rootView through uncast.
   */
  private LayoutRoutinesKeyboardBinding(@NonNull View rootView, @NonNull AppCompatButton button0,
      @NonNull AppCompatButton button1, @NonNull AppCompatButton button2,
      @NonNull AppCompatButton button3, @NonNull AppCompatButton button4,
      @NonNull AppCompatButton button5, @NonNull AppCompatButton button6,
      @NonNull AppCompatButton button7, @NonNull AppCompatButton button8,
      @NonNull AppCompatButton button9, @NonNull AppCompatButton buttonDecimal,
      @NonNull ImageButton buttonDelete, @NonNull ImageButton buttonHide,
      @NonNull ImageButton buttonNext, @NonNull LayoutUnitSwitcherBinding unitSwitcher) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDecimal = buttonDecimal;
    this.buttonDelete = buttonDelete;
    this.buttonHide = buttonHide;
    this.buttonNext = buttonNext;
    this.unitSwitcher = unitSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutinesKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported by passing the parameter name to
    // NullPointerStringThrower.throwWithMessage, since there is nowhere to inflate into; no
    // inflate overload here works without a parent.
    if (parent == null) {
      NullPointerStringThrower.throwWithMessage("parent");
      return null;
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // there is no attachToParent choice.
    inflater.inflate(R.layout.layout_routines_keyboard, parent);
    // bind receives parent, so the lookups search under parent and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutRoutinesKeyboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in order: digits 0 to 9, then decimal, delete, hide and next, then the unit
    // switcher. The first one that returns null ends the block; for example, if button_5 is
    // missing, id is button_5 and button_6 onward are not searched.
    missingId: {
      id = R.id.button_0;
      AppCompatButton button0 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      AppCompatButton button3 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      AppCompatButton button4 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      AppCompatButton button5 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      AppCompatButton button6 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      AppCompatButton button7 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      AppCompatButton button8 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      AppCompatButton button9 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_decimal;
      AppCompatButton buttonDecimal = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDecimal == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageButton buttonDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_hide;
      ImageButton buttonHide = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.unit_switcher;
      // Found as a plain View because it is wrapped in LayoutUnitSwitcherBinding rather than
      // stored directly.
      View unitSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (unitSwitcher == null) {
        break missingId;
      }
      // Runs only after every keypad button was found, so this nested bind is the last step before
      // construction.
      LayoutUnitSwitcherBinding binding_unitSwitcher = LayoutUnitSwitcherBinding.bind(unitSwitcher);

      // rootView is passed without a cast, matching the View type of the root field.
      return new LayoutRoutinesKeyboardBinding(rootView, button0, button1, button2, button3,
          button4, button5, button6, button7, button8, button9, buttonDecimal, buttonDelete,
          buttonHide, buttonNext, binding_unitSwitcher);
    }
    // Names the resource entry of the id whose lookup came back null.
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}

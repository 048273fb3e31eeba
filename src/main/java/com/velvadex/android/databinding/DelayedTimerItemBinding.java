package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

/**
 * View binding for the delayed timer item.
 *
 * The binding provides direct references to:
 *  - Image view used as a checkbox
 *  - Text view for displaying delay time options
 *  - Switch toggle for enabling/disabling delay timers
 */
public final class DelayedTimerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, so that view must itself be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView; // Root layout of the delayed timer item

  @NonNull
  public final ImageView checkbox; // Selection indicator checkbox

  @NonNull
  public final TextView delayTimeText; // Text display for delay time options

  @NonNull
  public final SwitchMaterial delayTimerItemSwitch; // Toggle switch for enabling/disabling timers

  /**
   * Private, so instances come only from bind, which checks every view first. That is why each
   * field can be marked NonNull.
   */
  private DelayedTimerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView delayTimeText, @NonNull SwitchMaterial delayTimerItemSwitch) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.delayTimeText = delayTimeText;
    this.delayTimerItemSwitch = delayTimerItemSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view binding from a layout inflater, without a parent.
   *
   * @param inflater The layout inflater to use
   * @return A new DelayedTimerItemBinding instance
   */
  @NonNull
  public static DelayedTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are read without a parent's
    // context.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view binding from a layout inflater and optional parent.
   *
   * This overloaded factory method allows specifying a parent view and whether
   * to attach the layout immediately.
   *
   * @param inflater The layout inflater to use
   * @param parent Optional parent view group for layout parameters
   * @param attachToParent Whether to attach the inflated layout to the parent
   * @return A new DelayedTimerItemBinding instance
   */
  @NonNull
  public static DelayedTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params, with attach set to
    // false. Attaching is done by the next step instead, so that inflate returns the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.delayed_timer_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds views to an existing root view.
   *
   * This method extracts views from the provided root view using their IDs defined
   * in the XML layout. A missing required view is reported through
   * NullPointerStringThrower.
   *
   * @param rootView The root view containing the layout
   * @return A new DelayedTimerItemBinding instance
   */
  @NonNull
  public static DelayedTimerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. If a lookup fails, this id names the view in the
    // error.
    int id;
    // Views are looked up in this fixed order. Only the first missing one is reported, even if
    // several are absent.
    missingId: {
      id = R.id.checkbox; // Checkbox selection indicator
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delay_time_text; // Text view for delay time display
      TextView delayTimeText = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeText == null) {
        break missingId;
      }

      id = R.id.delay_timer_item_switch; // Switch toggle for timer enable/disable
      SwitchMaterial delayTimerItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (delayTimerItemSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child id is found.
      return new DelayedTimerItemBinding((ConstraintLayout) rootView, checkbox, delayTimeText,
          delayTimerItemSwitch);
    }
    // Reached only when a lookup returned null. getResourceName turns the id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Reached only if the call above returns without throwing, so callers of bind could then get
    // null despite the NonNull mark.
    return null;
  }
}

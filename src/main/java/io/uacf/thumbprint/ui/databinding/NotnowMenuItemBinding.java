/*
 * Binds a small FrameLayout-rooted layout holding one icon and one text view. Either inflate
 * overload builds the layout and passes the root to bind. bind looks up the two children by id and
 * returns a binding holding them, or reports which id it could not find first.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

public final class NotnowMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView notNowMenuItemIcon;

  @NonNull
  public final TextView notNowMenuItemText;

  private NotnowMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView notNowMenuItemIcon, @NonNull TextView notNowMenuItemText) {
    this.rootView = rootView;
    this.notNowMenuItemIcon = notNowMenuItemIcon;
    this.notNowMenuItemText = notNowMenuItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotnowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotnowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attach stays false. Adding the root by hand
    // afterwards keeps the inflated root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.notnow_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotnowMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the error path. id holds the id that
    // failed, so a missing icon is reported before the text view is checked.
    missingId: {
      id = R.id.not_now_menu_item_icon;
      ImageView notNowMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (notNowMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.not_now_menu_item_text;
      TextView notNowMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (notNowMenuItemText == null) {
        break missingId;
      }

      // Casting to FrameLayout happens only after both children are found. A root of another type
      // throws a ClassCastException here.
      return new NotnowMenuItemBinding((FrameLayout) rootView, notNowMenuItemIcon,
          notNowMenuItemText);
    }
    // Example: with not_now_menu_item_text absent, id equals R.id.not_now_menu_item_text, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

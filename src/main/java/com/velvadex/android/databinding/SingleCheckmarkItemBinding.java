/*
 * Gives typed access to the single_checkmark_item layout, whose LinearLayout root holds a text
 * view and an image view. Both inflate methods inflate that layout and hand the result to bind; a
 * root that was inflated elsewhere can go straight to bind. bind finds each child by id before it
 * calls the private constructor, so a binding is only built once every child has been found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class SingleCheckmarkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView selectedIndicator;

  private SingleCheckmarkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull ImageView selectedIndicator) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCheckmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCheckmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from its layout_
    // attributes, but attaching is left to the explicit addView below. Because of that,
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.single_checkmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCheckmarkItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed. If item_name is absent, for example,
    // selected_indicator is never searched and item_name is the name reported.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new SingleCheckmarkItemBinding((LinearLayout) rootView, itemName,
          selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call above returns instead of throwing.
    return null;
  }
}

/*
 * Wraps the header_list_item_simple layout, whose single view is the app's TextView, exposed both
 * as the root and as the text field.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class HeaderListItemSimpleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points at the same view as rootView; bind passes the root in for both.
   */
  @NonNull
  public final TextView text;

  private HeaderListItemSimpleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the TextView itself, which bind requires.
    View root = inflater.inflate(R.layout.header_list_item_simple, parent, false);
    // A null parent here makes addView fail, so attachToParent needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListItemSimpleBinding bind(@NonNull View rootView) {
    // An explicit null check, because no lookup by ID would otherwise catch a missing root.
    if (rootView == null) {
      NullPointerStringThrower.throwWithMessage("rootView");
      return null;
    }

    // Casts the root directly instead of searching for a child, so the layout must have a TextView
    // at its top.
    TextView text = (TextView) rootView;

    return new HeaderListItemSimpleBinding((TextView) rootView, text);
  }
}

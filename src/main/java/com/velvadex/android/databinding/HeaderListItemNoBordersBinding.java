/*
 * Wraps the header_list_item_no_borders layout, whose root is itself the app's TextView, so the
 * binding's text field and its root are the same view.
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

public final class HeaderListItemNoBordersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one view.
   */
  @NonNull
  public final TextView text;

  private HeaderListItemNoBordersBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListItemNoBordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListItemNoBordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the TextView root itself rather than the parent.
    View root = inflater.inflate(R.layout.header_list_item_no_borders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListItemNoBordersBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because there is no child lookup here that could fail and report
    // a named ID.
    if (rootView == null) {
      NullPointerStringThrower.throwWithMessage("rootView");
      return null;
    }

    // There is no ID lookup: the root is the text view, so a root of any other class fails this
    // cast.
    TextView text = (TextView) rootView;

    return new HeaderListItemNoBordersBinding((TextView) rootView, text);
  }
}

/*
 * Binds the edit_row_link view tree: a LinearLayout row holding a link text, a label, a sub-label,
 * a units text and a separator view. inflate builds the tree and passes its root to bind, which
 * fills all six fields or reports the first missing ID. The editRow field and getRoot refer to the
 * same LinearLayout object. The TextView type here is the app's own widget class.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class EditRowLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editRow;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView rowLabel;

  @NonNull
  public final TextView rowSubLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView units;

  private EditRowLinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editRow,
      @NonNull TextView link, @NonNull TextView rowLabel, @NonNull TextView rowSubLabel,
      @NonNull View separator, @NonNull TextView units) {
    this.rootView = rootView;
    this.editRow = editRow;
    this.link = link;
    this.rowLabel = rowLabel;
    this.rowSubLabel = rowSubLabel;
    this.separator = separator;
    this.units = units;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRowLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditRowLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the row itself rather than the parent.
    View root = inflater.inflate(R.layout.edit_row_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRowLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the given view, so the row's own ID is bound by
      // casting rootView; editRow and rootView are therefore one object.
      LinearLayout editRow = (LinearLayout) rootView;

      // Checks run in the order link, rowLabel, rowSubLabel, separator, units; if both link and
      // units are absent, only link is reported.
      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.rowLabel;
      TextView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = R.id.rowSubLabel;
      TextView rowSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowSubLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // Each argument is non-null here, since every null result broke out of the block above.
      return new EditRowLinkBinding((LinearLayout) rootView, editRow, link, rowLabel, rowSubLabel,
          separator, units);
    }
    // For example, with all views present except units, id still holds R.id.units and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

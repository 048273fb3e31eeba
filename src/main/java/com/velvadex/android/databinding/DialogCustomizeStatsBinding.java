/*
 * Wraps the dialog_customize_stats layout in three text views used as add, change and delete
 * controls. Inflating always goes through bind, which looks the views up in that order under the
 * root. It builds the binding only when all three exist, so every public field is non-null. The
 * root view must be a LinearLayout.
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

public final class DialogCustomizeStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView deleteButton;

  private DialogCustomizeStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull TextView changeButton, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.changeButton = changeButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomizeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomizeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the layout parameters only; attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_customize_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomizeStatsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and jumps to the error path with id
    // still set to the view that was not found, for example R.id.change_button when only that view
    // is absent.
    missingId: {
      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new DialogCustomizeStatsBinding((LinearLayout) rootView, addButton, changeButton,
          deleteButton);
    }
    // Builds the message from the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

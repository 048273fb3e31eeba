/*
 * Inflates or wraps the dialog_splits_picker layout and holds its RelativeLayout root and the
 * options picker, a NumberPicker from the app's own widget package. Creation always passes through
 * bind, which checks that the picker exists before building the holder.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.NumberPicker;

public final class DialogSplitsPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker options;

  private DialogSplitsPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker options) {
    this.rootView = rootView;
    this.options = options;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_splits_picker, parent, false);
    if (attachToParent) {
      // This is only valid with a non-null parent; with attachToParent true and no parent, addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitsPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.options;
      // findChildViewById is generic, so if the options view in the layout is some other class,
      // the implicit cast to this NumberPicker throws ClassCastException here.
      NumberPicker options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new DialogSplitsPickerBinding((RelativeLayout) rootView, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

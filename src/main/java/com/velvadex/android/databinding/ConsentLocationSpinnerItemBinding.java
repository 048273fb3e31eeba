/*
 * Wraps consent_location_spinner_item, a layout made of a single TextView that serves as both the
 * root and text1. bind does no child lookup, so a missing ID cannot be the cause of a failure.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.android.R;

import unnamed.NullPointerStringThrower;

public final class ConsentLocationSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ConsentLocationSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentLocationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentLocationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consent_location_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentLocationSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root is passed to throwNullPointer with the parameter name as the message, before the
    // cast below is reached.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    // text1 and rootView end up as the same object, so changing text1 changes the root; a root
    // that is not a TextView fails here with ClassCastException.
    TextView text1 = (TextView) rootView;
    return new ConsentLocationSpinnerItemBinding((TextView) rootView, text1);
  }
}

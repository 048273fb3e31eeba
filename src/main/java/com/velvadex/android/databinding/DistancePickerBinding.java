/*
 * Inflates or wraps the distance_picker layout, exposing its LinearLayout root, the DistText
 * label, the MajorPicker and MinorPicker pickers and the decimalPart container. The pickers here
 * are the platform android.widget.NumberPicker, while DistText comes from the app's widget
 * package. bind finds all four children in declaration order and builds the holder only when every
 * one exists.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class DistancePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DistText;

  @NonNull
  public final NumberPicker MajorPicker;

  @NonNull
  public final NumberPicker MinorPicker;

  /**
   * This is bound from the XML id decimal_part and the field name is its camel-case form, so a
   * missing view is reported as id/decimal_part.
   */
  @NonNull
  public final LinearLayout decimalPart;

  private DistancePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView DistText,
      @NonNull NumberPicker MajorPicker, @NonNull NumberPicker MinorPicker,
      @NonNull LinearLayout decimalPart) {
    this.rootView = rootView;
    this.DistText = DistText;
    this.MajorPicker = MajorPicker;
    this.MinorPicker = MinorPicker;
    this.decimalPart = decimalPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistancePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistancePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, so root is the LinearLayout itself.
    View root = inflater.inflate(R.layout.distance_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistancePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DistText;
      TextView DistText = ViewBindings.findChildViewById(rootView, id);
      if (DistText == null) {
        break missingId;
      }

      id = R.id.MajorPicker;
      NumberPicker MajorPicker = ViewBindings.findChildViewById(rootView, id);
      if (MajorPicker == null) {
        break missingId;
      }

      id = R.id.MinorPicker;
      // This is reached only after DistText and MajorPicker were found; if MinorPicker is absent,
      // id stays R.id.MinorPicker and the block is left.
      NumberPicker MinorPicker = ViewBindings.findChildViewById(rootView, id);
      if (MinorPicker == null) {
        break missingId;
      }

      id = R.id.decimal_part;
      LinearLayout decimalPart = ViewBindings.findChildViewById(rootView, id);
      if (decimalPart == null) {
        break missingId;
      }

      // The fields keep the exact view instances found, so later changes to the pickers act on the
      // live layout.
      return new DistancePickerBinding((LinearLayout) rootView, DistText, MajorPicker, MinorPicker,
          decimalPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

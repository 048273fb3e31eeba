/*
 * Wraps the unit switcher layout so callers get its root LinearLayout and its single TextView as
 * typed fields. Both inflate overloads end in bind, which looks the text view up by ID and either
 * builds the wrapper or reports the missing ID, so an instance exists only with both fields
 * filled.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutUnitSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unitSwitcherText;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private LayoutUnitSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unitSwitcherText) {
    this.rootView = rootView;
    this.unitSwitcherText = unitSwitcherText;
  }

  @NonNull
  public static LayoutUnitSwitcherBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error report below with id still
    // holding the view it could not find.
    missingId: {
      id = R.id.unit_switcher_text;
      TextView unitSwitcherText = ViewBindings.findChildViewById(view, id);
      if (unitSwitcherText == null) {
        break missingId;
      }

      return new LayoutUnitSwitcherBinding((LinearLayout) view, unitSwitcherText);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static LayoutUnitSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // bind needs; parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_unit_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

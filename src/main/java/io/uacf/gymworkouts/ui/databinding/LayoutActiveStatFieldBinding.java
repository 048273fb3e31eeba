/*
 * Wraps the layout_active_stat_field layout: a FrameLayout root holding a hint TextView, a
 * TextInputLayout and a TextInputEditText. bind checks the three children in a fixed order (hint,
 * edit text, input layout) and stops at the first one that is absent. The root is exposed twice,
 * as getRoot() and as activeStatFieldLayout, and both point to the same FrameLayout object.
 * Callers reach the fields either through inflate or by binding an existing root.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutActiveStatFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activeStatFieldLayout;

  @NonNull
  public final TextView statHint;

  @NonNull
  public final TextInputEditText statInputEditText;

  @NonNull
  public final TextInputLayout statInputLayout;

  private LayoutActiveStatFieldBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activeStatFieldLayout, @NonNull TextView statHint,
      @NonNull TextInputEditText statInputEditText, @NonNull TextInputLayout statInputLayout) {
    this.rootView = rootView;
    this.activeStatFieldLayout = activeStatFieldLayout;
    this.statHint = statHint;
    this.statInputEditText = statInputEditText;
    this.statInputLayout = statInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveStatFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveStatFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_active_stat_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveStatFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on break.
    int id;
    missingId: {
      // No lookup is done here: the root itself is reused, so this step can never trigger a break.
      // It also means activeStatFieldLayout and rootView are one and the same view.
      FrameLayout activeStatFieldLayout = (FrameLayout) rootView;

      id = R.id.stat_hint;
      TextView statHint = ViewBindings.findChildViewById(rootView, id);
      if (statHint == null) {
        break missingId;
      }

      id = R.id.stat_input_edit_text;
      TextInputEditText statInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (statInputEditText == null) {
        break missingId;
      }

      // id is reassigned before each lookup. So if only stat_input_layout is absent, id holds
      // R.id.stat_input_layout at the break, and the message names that view and not an earlier
      // one.
      id = R.id.stat_input_layout;
      TextInputLayout statInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (statInputLayout == null) {
        break missingId;
      }

      return new LayoutActiveStatFieldBinding((FrameLayout) rootView, activeStatFieldLayout,
          statHint, statInputEditText, statInputLayout);
    }
    // The resource name of the failing id becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Wraps the layout_add_set_button layout, a LinearLayout root holding one TextView used as the
 * add-set button. inflate builds the tree and calls bind, which checks that the add_set_button
 * child exists under the root before creating the holder. A missing child is reported by its
 * resource name.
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

public final class LayoutAddSetButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSetButton;

  private LayoutAddSetButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSetButton) {
    this.rootView = rootView;
    this.addSetButton = addSetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. Attaching is done by
    // the explicit addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_set_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSetButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on break.
    int id;
    missingId: {
      // The single required child; its absence is the only way to reach the error path below.
      id = R.id.add_set_button;
      TextView addSetButton = ViewBindings.findChildViewById(rootView, id);
      if (addSetButton == null) {
        break missingId;
      }

      return new LayoutAddSetButtonBinding((LinearLayout) rootView, addSetButton);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

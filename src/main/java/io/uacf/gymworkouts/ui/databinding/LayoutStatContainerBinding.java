/*
 * Binds a layout that is a single LinearLayout with no required children. bind checks only that a
 * root was given, then uses that root both as the binding's root and as its container field.
 * inflate creates the root from the layout and passes it to bind.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutStatContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view.
   */
  @NonNull
  public final LinearLayout container;

  private LayoutStatContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it to parent only when asked.
    View root = inflater.inflate(R.layout.layout_stat_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatContainerBinding bind(@NonNull View rootView) {
    // A null root is reported with the parameter name; with no child ids to look up there is no
    // missing-id path as in the other bindings.
    if (rootView == null) {
      NullPointerStringThrower.throwWithMessage("rootView");
      return null;
    }
    // The root view itself is the container.
    LinearLayout container = (LinearLayout) rootView;

    // Both constructor arguments are the same LinearLayout.
    return new LayoutStatContainerBinding((LinearLayout) rootView, container);
  }
}

/*
 * Wraps the layout_offline layout, a LinearLayout root holding an AppCompatButton with the id
 * error_retry_button. inflate builds the view tree and calls bind. bind looks up that one button
 * and returns a holder only if it exists, otherwise it reports the id's resource name.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton errorRetryButton;

  private LayoutOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton errorRetryButton) {
    this.rootView = rootView;
    this.errorRetryButton = errorRetryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineBinding bind(@NonNull View rootView) {
    // id names the missing view on break.
    int id;
    missingId: {
      // The id is passed directly to the lookup, and the local id is set only on the failure
      // branch just before the break.
      AppCompatButton errorRetryButton = ViewBindings.findChildViewById(rootView, R.id.error_retry_button);
      if (errorRetryButton == null) {
        id = R.id.error_retry_button;
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be of that type.
      return new LayoutOfflineBinding((LinearLayout) rootView, errorRetryButton);
    }
    // id here always equals R.id.error_retry_button, the binder's only required view.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Wraps the layout_footer layout, a LinearLayout root holding two plain View children, footerView
 * and whiteHeader. The fields are typed as View, so callers get no subtype-specific methods. bind
 * checks footerView first and whiteHeader second, and builds the holder only when both exist. The
 * first one found missing is named in the failure message.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final View whiteHeader;

  private LayoutFooterBinding(@NonNull LinearLayout rootView, @NonNull View footerView,
      @NonNull View whiteHeader) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.whiteHeader = whiteHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view on break.
    int id;
    missingId: {
      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Checked after footerView. If both are absent, the failure names footerView, since the
      // first break leaves id at R.id.footerView.
      id = R.id.whiteHeader;
      View whiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (whiteHeader == null) {
        break missingId;
      }

      return new LayoutFooterBinding((LinearLayout) rootView, footerView, whiteHeader);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Wraps the thumbprint_appbar_shadow layout without finding any child views. The binding holds
 * only the root view, which inflate creates unattached, attaches when asked, and passes to bind.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerStringThrower;

public final class ThumbprintAppbarShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ThumbprintAppbarShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbprintAppbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbprintAppbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because bind looks nothing up, any inflated root is accepted, whatever its type.
    View root = inflater.inflate(R.layout.thumbprint_appbar_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbprintAppbarShadowBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null rootView is reported to NullPointerStringThrower,
    // and null is returned only if that call returns.
    if (rootView == null) {
      NullPointerStringThrower.throwNullPointer("rootView");
      return null;
    }

    return new ThumbprintAppbarShadowBinding(rootView);
  }
}

/*
 * Binds the privacy_drop_down layout: a LinearLayout root with one required ImageView child. The
 * inflate overloads build the tree and pass its root to bind. bind returns a holder once the icon
 * is found, and otherwise reports the icon's resource name through NullPointerStringThrower.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class PrivacyDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gymWkosPrivacyDropIcon;

  private PrivacyDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gymWkosPrivacyDropIcon) {
    this.rootView = rootView;
    this.gymWkosPrivacyDropIcon = gymWkosPrivacyDropIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching is
    // done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDropDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a break here always means gymWkosPrivacyDropIcon was not
      // found.
      id = R.id.gymWkosPrivacyDropIcon;
      ImageView gymWkosPrivacyDropIcon = ViewBindings.findChildViewById(rootView, id);
      if (gymWkosPrivacyDropIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new PrivacyDropDownBinding((LinearLayout) rootView, gymWkosPrivacyDropIcon);
    }
    // The null return below runs only if this call returns normally.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}

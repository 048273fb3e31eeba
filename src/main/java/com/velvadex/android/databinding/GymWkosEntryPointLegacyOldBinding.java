/*
 * Binds the older legacy entry-point layout, which has a LinearLayout root and a get-started
 * button. inflate builds the tree from R.layout.gym_wkos_entry_point_legacy_old and calls bind.
 * bind takes the container from the root itself and finds the button by ID. If the button is
 * absent, bind reports get_started_btn by resource name instead of returning a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;

import unnamed.NullPointerStringThrower;

public final class GymWkosEntryPointLegacyOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout entryPointLogLegacyContainer;

  /**
   * Declared as the app's own Button type, so the view found under get_started_btn must be
   * assignable to it.
   */
  @NonNull
  public final Button getStartedBtn;

  private GymWkosEntryPointLegacyOldBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout entryPointLogLegacyContainer,
      @NonNull final Button getStartedBtn) {
    this.rootView = rootView;
    this.entryPointLogLegacyContainer = entryPointLogLegacyContainer;
    this.getStartedBtn = getStartedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWkosEntryPointLegacyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWkosEntryPointLegacyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.gym_wkos_entry_point_legacy_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GymWkosEntryPointLegacyOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the container
      LinearLayout entryPointLogLegacyContainer = (LinearLayout) rootView;

      // This is the only lookup that can fail, and id is set before it, so the error path always
      // names get_started_btn.
      id = R.id.get_started_btn;
      Button getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      // The root is cast twice, once for the root field and once for the container, and both hold
      // the same view; a non-LinearLayout root throws ClassCastException.
      return new GymWkosEntryPointLegacyOldBinding((LinearLayout) rootView,
          entryPointLogLegacyContainer, getStartedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

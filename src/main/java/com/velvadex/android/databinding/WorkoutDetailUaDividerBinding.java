/*
 * Binds R.layout.workout_detail_ua_divider, whose LinearLayout root has one included layout
 * reached through the id ua_logo_bar. bind does not store that child as a plain view. It passes
 * the child to UaLogoBarBinding.bind and keeps the resulting nested binding in uaLogoBar, so
 * callers reach the inner views through it. If the child is absent, the missing id is reported by
 * its resource name.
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

import unnamed.NullPointerStringThrower;

public final class WorkoutDetailUaDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UaLogoBarBinding uaLogoBar;

  private WorkoutDetailUaDividerBinding(@NonNull LinearLayout rootView,
      @NonNull UaLogoBarBinding uaLogoBar) {
    this.rootView = rootView;
    this.uaLogoBar = uaLogoBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailUaDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailUaDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.workout_detail_ua_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailUaDividerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ua_logo_bar;
      // The child is fetched as a plain View because only the nested binding needs its concrete
      // type.
      View uaLogoBar = ViewBindings.findChildViewById(rootView, id);
      if (uaLogoBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never handed a null view,
      // and its own lookups happen at this point.
      UaLogoBarBinding binduaLogoBar = UaLogoBarBinding.bind(uaLogoBar);

      // Stores the nested binding rather than the raw included view.
      return new WorkoutDetailUaDividerBinding((LinearLayout) rootView, binduaLogoBar);
    }
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: "
      .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}

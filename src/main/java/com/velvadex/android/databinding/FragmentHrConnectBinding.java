/*
 * Binds R.layout.fragment_hr_connect, whose ConstraintLayout root holds a cancel button, a
 * progress bar and two included sub-layouts that get their own bindings. bind looks up each id
 * under the root. For the two includes, it finds the include's root view and calls
 * HrConnectedLayoutBinding.bind or HrNotConnectedLayoutBinding.bind on it. Those nested bindings
 * are therefore built before this one and are stored as fields in place of raw views.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class FragmentHrConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This Button comes from the baselayer component package, not com.velvadex.android.ui.widget, so
   * the view at hr_cancel_button must be that class.
   */
  @NonNull
  public final Button hrCancelButton;

  /**
   * Holds the nested binding made from the view at hr_connected_layout, not the view itself.
   */
  @NonNull
  public final HrConnectedLayoutBinding hrConnectedLayout;

  @NonNull
  public final HrNotConnectedLayoutBinding hrNotConnectedLayout;

  @NonNull
  public final ProgressBar hrProgressBar;

  private FragmentHrConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button hrCancelButton, @NonNull HrConnectedLayoutBinding hrConnectedLayout,
      @NonNull HrNotConnectedLayoutBinding hrNotConnectedLayout,
      @NonNull ProgressBar hrProgressBar) {
    this.rootView = rootView;
    this.hrCancelButton = hrCancelButton;
    this.hrConnectedLayout = hrConnectedLayout;
    this.hrNotConnectedLayout = hrNotConnectedLayout;
    this.hrProgressBar = hrProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hr_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hr_cancel_button;
      Button hrCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (hrCancelButton == null) {
        break missingId;
      }

      id = R.id.hr_connected_layout;
      // Looked up as a plain View because only its presence is checked here; a missing view inside
      // it is not covered by this block's check but left to HrConnectedLayoutBinding.bind.
      View hrConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrConnectedLayout == null) {
        break missingId;
      }
      HrConnectedLayoutBinding binding_hrConnectedLayout = HrConnectedLayoutBinding.bind(hrConnectedLayout);

      id = R.id.hr_not_connected_layout;
      View hrNotConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrNotConnectedLayout == null) {
        break missingId;
      }
      // The nested bind runs before hr_progress_bar is looked up, so if both an inner view and the
      // progress bar are absent, the nested bind is reached first.
      HrNotConnectedLayoutBinding binding_hrNotConnectedLayout = HrNotConnectedLayoutBinding.bind(hrNotConnectedLayout);

      id = R.id.hr_progress_bar;
      ProgressBar hrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hrProgressBar == null) {
        break missingId;
      }

      return new FragmentHrConnectBinding((ConstraintLayout) rootView, hrCancelButton,
          binding_hrConnectedLayout, binding_hrNotConnectedLayout, hrProgressBar);
    }
    // The message carries the resource name of the id that broke out. A missing include root is
    // reported by its own id, such as hr_not_connected_layout.
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}

/*
 * Wraps the battery-optimization layout in a holder with one typed field per child view. Either
 * inflate overload builds the tree from R.layout.fragment_battery_optimization, attaches it to the
 * parent only on request, and passes the root to bind. bind looks up the four children by ID and
 * constructs the holder through the private constructor. If any child is absent, binding stops at
 * the first missing one and reports its resource name instead of building a partial holder.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerStringThrower;

public final class FragmentBatteryOptimizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batteryOptimizationDescription;

  @NonNull
  public final ImageView batteryOptimizationImage;

  @NonNull
  public final Button batteryOptimizationNextButton;

  @NonNull
  public final TextView batteryOptimizationTitle;

  private FragmentBatteryOptimizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batteryOptimizationDescription, @NonNull ImageView batteryOptimizationImage,
      @NonNull Button batteryOptimizationNextButton, @NonNull TextView batteryOptimizationTitle) {
    this.rootView = rootView;
    this.batteryOptimizationDescription = batteryOptimizationDescription;
    this.batteryOptimizationImage = batteryOptimizationImage;
    this.batteryOptimizationNextButton = batteryOptimizationNextButton;
    this.batteryOptimizationTitle = batteryOptimizationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root takes no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterward keeps root as the layout's
    // own top view, which bind needs; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_battery_optimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryOptimizationBinding bind(@NonNull View rootView) {
    // Holds the ID looked up last, so after a break it identifies the view that was not found.
    int id;
    // Lookups run in a fixed order and each null breaks out of this labeled block; the constructor
    // is reached only when all four views exist.
    missingId: {
      id = R.id.battery_optimization_description;
      TextView batteryOptimizationDescription = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationDescription == null) {
        break missingId;
      }

      id = R.id.battery_optimization_image;
      ImageView batteryOptimizationImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationImage == null) {
        break missingId;
      }

      id = R.id.battery_optimization_next_button;
      Button batteryOptimizationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationNextButton == null) {
        break missingId;
      }

      id = R.id.battery_optimization_title;
      TextView batteryOptimizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationTitle == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout for this cast to succeed.
      return new FragmentBatteryOptimizationBinding((ConstraintLayout) rootView,
          batteryOptimizationDescription, batteryOptimizationImage, batteryOptimizationNextButton,
          batteryOptimizationTitle);
    }
    // Converts the numeric ID into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

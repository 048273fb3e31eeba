/*
 * Binds the fragment_route_detail layout, whose only looked-up child is the map view. inflate
 * inflates the layout and calls bind, which finds map_view. A missing map_view is reported through
 * Errors.fail; otherwise bind wraps the view together with the RelativeLayout root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.map.view.google.GoogleMapView;

import unnamed.Errors;

public final class FragmentRouteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoogleMapView mapView;

  private FragmentRouteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull GoogleMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching happens in addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means map_view was not found, so id equals
    // R.id.map_view in the error path below.
    missingId: {
      id = R.id.map_view;
      GoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is another type.
      return new FragmentRouteDetailBinding((RelativeLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

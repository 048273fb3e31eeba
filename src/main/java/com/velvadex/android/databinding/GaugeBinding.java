/*
 * Binds the gauge layout. inflate produces the view tree, and bind fetches the gauge image and the
 * indicator by ID, taking the RelativeLayout root as gaugeCellLayout. A binding is built only when
 * both children are found.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

public final class GaugeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gauge;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout gaugeCellLayout;

  @NonNull
  public final AppCompatImageView gaugeIndicator;

  private GaugeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gauge,
      @NonNull RelativeLayout gaugeCellLayout, @NonNull AppCompatImageView gaugeIndicator) {
    this.rootView = rootView;
    this.gauge = gauge;
    this.gaugeCellLayout = gaugeCellLayout;
    this.gaugeIndicator = gaugeIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the inflater never attaches, and the
   * explicit addView below does.
   */
  @NonNull
  public static GaugeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaugeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gauge;
      ImageView gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout, else ClassCastException; it leaves id
      // unchanged because no lookup happens here.
      RelativeLayout gaugeCellLayout = (RelativeLayout) rootView;

      id = R.id.gauge_indicator;
      AppCompatImageView gaugeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gaugeIndicator == null) {
        break missingId;
      }

      return new GaugeBinding((RelativeLayout) rootView, gauge, gaugeCellLayout, gaugeIndicator);
    }
    // Reports the first missing ID: if gauge is absent, the message names it and gauge_indicator
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

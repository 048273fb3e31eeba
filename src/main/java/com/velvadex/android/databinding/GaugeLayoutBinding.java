/*
 * Gives typed access to the gauge_layout views: the range button, the center, fill, high, low,
 * indicator and pulse images, and the label and min and max texts. inflate creates the tree and
 * defers to bind. bind looks up the ten children in a fixed order and takes the ConstraintLayout
 * root as gaugeCellLayout. A missing child stops bind with a NullPointerException naming that
 * child, so a returned binding holds no null views.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public final class GaugeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, shared with gaugeCellLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findYourRangeButton;

  /**
   * Never found by ID: it is the root cast, so it is rootView under a second name.
   */
  @NonNull
  public final ConstraintLayout gaugeCellLayout;

  @NonNull
  public final AppCompatImageView gaugeCenter;

  @NonNull
  public final AppCompatImageView gaugeFillContainer;

  @NonNull
  public final AppCompatImageView gaugeHigh;

  @NonNull
  public final AppCompatImageView gaugeIndicator;

  @NonNull
  public final AppCompatImageView gaugeLow;

  @NonNull
  public final AppCompatImageView gaugePulseContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView rangeMax;

  @NonNull
  public final TextView rangeMin;

  private GaugeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findYourRangeButton, @NonNull ConstraintLayout gaugeCellLayout,
      @NonNull AppCompatImageView gaugeCenter, @NonNull AppCompatImageView gaugeFillContainer,
      @NonNull AppCompatImageView gaugeHigh, @NonNull AppCompatImageView gaugeIndicator,
      @NonNull AppCompatImageView gaugeLow, @NonNull AppCompatImageView gaugePulseContainer,
      @NonNull TextView label, @NonNull TextView rangeMax, @NonNull TextView rangeMin) {
    this.rootView = rootView;
    this.findYourRangeButton = findYourRangeButton;
    this.gaugeCellLayout = gaugeCellLayout;
    this.gaugeCenter = gaugeCenter;
    this.gaugeFillContainer = gaugeFillContainer;
    this.gaugeHigh = gaugeHigh;
    this.gaugeIndicator = gaugeIndicator;
    this.gaugeLow = gaugeLow;
    this.gaugePulseContainer = gaugePulseContainer;
    this.label = label;
    this.rangeMax = rangeMax;
    this.rangeMin = rangeMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is left unattached, and the caller must place getRoot into its own
   * hierarchy.
   */
  @NonNull
  public static GaugeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaugeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand serves both cases. The view joins
    // parent before bind checks its children. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.gauge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree already inflated from gauge_layout; its root must be a ConstraintLayout,
   * otherwise the cast throws ClassCastException.
   */
  @NonNull
  public static GaugeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id set to the view just searched. Checks stop at the first
    // miss, so with gauge_high and label both gone, only gauge_high is named.
    missingId: {
      id = R.id.find_your_range_button;
      TextView findYourRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (findYourRangeButton == null) {
        break missingId;
      }

      // This cast does not touch id; if gauge_center is then missing, the message names
      // gauge_center.
      ConstraintLayout gaugeCellLayout = (ConstraintLayout) rootView;

      id = R.id.gauge_center;
      AppCompatImageView gaugeCenter = ViewBindings.findChildViewById(rootView, id);
      if (gaugeCenter == null) {
        break missingId;
      }

      id = R.id.gauge_fill_container;
      AppCompatImageView gaugeFillContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeFillContainer == null) {
        break missingId;
      }

      id = R.id.gauge_high;
      AppCompatImageView gaugeHigh = ViewBindings.findChildViewById(rootView, id);
      if (gaugeHigh == null) {
        break missingId;
      }

      id = R.id.gauge_indicator;
      AppCompatImageView gaugeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gaugeIndicator == null) {
        break missingId;
      }

      id = R.id.gauge_low;
      AppCompatImageView gaugeLow = ViewBindings.findChildViewById(rootView, id);
      if (gaugeLow == null) {
        break missingId;
      }

      id = R.id.gauge_pulse_container;
      AppCompatImageView gaugePulseContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugePulseContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.range_max;
      TextView rangeMax = ViewBindings.findChildViewById(rootView, id);
      if (rangeMax == null) {
        break missingId;
      }

      id = R.id.range_min;
      TextView rangeMin = ViewBindings.findChildViewById(rootView, id);
      if (rangeMin == null) {
        break missingId;
      }

      return new GaugeLayoutBinding((ConstraintLayout) rootView, findYourRangeButton,
          gaugeCellLayout, gaugeCenter, gaugeFillContainer, gaugeHigh, gaugeIndicator, gaugeLow,
          gaugePulseContainer, label, rangeMax, rangeMin);
    }
    // getResourceName turns the int ID into a full resource name of the form package:id/range_min
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seventeen views of the fragment_coaching_tp_interval_setup layout. The
 * inflate overloads create the tree and hand it to bind. bind resolves each ID in turn and builds
 * the binding only when all are present. Most IDs come in pairs, one with a short_ prefix and one
 * without, and each group has its own title and subtitle TextView. Every member of every pair is
 * required and looked up separately. A missing view ends binding with a message naming its
 * resource, built the same way in all four lookups blocks of this kind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;
import com.fennora.baselayer.component.listitem.ListItem;
import com.fennora.baselayer.component.listitem.ListItemSwitch;

import unnamed.NullPointerStringThrower;

public final class FragmentCoachingTpIntervalSetupBinding implements ViewBinding {
  /**
   * Filled by casting the bound view, so the layout's top-level element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListItem frequency;

  /**
   * This field and shortHalfwayMark are separate views with separate IDs; removing either one from
   * the layout makes bind fail.
   */
  @NonNull
  public final ListItemSwitch halfwayMark;

  @NonNull
  public final ListItemSwitch heartRate;

  @NonNull
  public final ListItemSwitch intervalDistance;

  /**
   * The two groups of switches each have their own title and subtitle pair. bind requires all four
   * TextViews, not just one per group.
   */
  @NonNull
  public final TextView longIntervalSubtitle;

  @NonNull
  public final TextView longIntervalTitle;

  @NonNull
  public final ListItemSwitch remainingDuration;

  @NonNull
  public final Button sample;

  @NonNull
  public final ListItemSwitch shortHalfwayMark;

  @NonNull
  public final ListItemSwitch shortHeartRate;

  @NonNull
  public final TextView shortIntervalSubtitle;

  @NonNull
  public final TextView shortIntervalTitle;

  @NonNull
  public final ListItemSwitch shortRemainingDuration;

  @NonNull
  public final ListItemSwitch shortSplitPace;

  @NonNull
  public final ListItemSwitch splitPace;

  @NonNull
  public final ListItemSwitch totalDistance;

  @NonNull
  public final ListItemSwitch totalDuration;

  /**
   * Eleven parameters share the type ListItemSwitch. If two of them were swapped in the call at
   * the end of bind, the code would still compile but the wrong view would be stored, so that
   * argument order must match this list exactly.
   */
  private FragmentCoachingTpIntervalSetupBinding(@NonNull ScrollView rootView,
      @NonNull ListItem frequency, @NonNull ListItemSwitch halfwayMark,
      @NonNull ListItemSwitch heartRate, @NonNull ListItemSwitch intervalDistance,
      @NonNull TextView longIntervalSubtitle, @NonNull TextView longIntervalTitle,
      @NonNull ListItemSwitch remainingDuration, @NonNull Button sample,
      @NonNull ListItemSwitch shortHalfwayMark, @NonNull ListItemSwitch shortHeartRate,
      @NonNull TextView shortIntervalSubtitle, @NonNull TextView shortIntervalTitle,
      @NonNull ListItemSwitch shortRemainingDuration, @NonNull ListItemSwitch shortSplitPace,
      @NonNull ListItemSwitch splitPace, @NonNull ListItemSwitch totalDistance,
      @NonNull ListItemSwitch totalDuration) {
    this.rootView = rootView;
    this.frequency = frequency;
    this.halfwayMark = halfwayMark;
    this.heartRate = heartRate;
    this.intervalDistance = intervalDistance;
    this.longIntervalSubtitle = longIntervalSubtitle;
    this.longIntervalTitle = longIntervalTitle;
    this.remainingDuration = remainingDuration;
    this.sample = sample;
    this.shortHalfwayMark = shortHalfwayMark;
    this.shortHeartRate = shortHeartRate;
    this.shortIntervalSubtitle = shortIntervalSubtitle;
    this.shortIntervalTitle = shortIntervalTitle;
    this.shortRemainingDuration = shortRemainingDuration;
    this.shortSplitPace = shortSplitPace;
    this.splitPace = splitPace;
    this.totalDistance = totalDistance;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingTpIntervalSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingTpIntervalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which is what bind casts; a given
    // parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_coaching_tp_interval_setup, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, and the root is still returned, so callers get the same
      // view either way; a null parent with attachToParent true cannot be added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingTpIntervalSetupBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break out of this block leaves it naming the first
    // missing view in this order. With frequency present and halfway_mark absent, halfway_mark is
    // reported.
    missingId: {
      id = R.id.frequency;
      ListItem frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.halfway_mark;
      ListItemSwitch halfwayMark = ViewBindings.findChildViewById(rootView, id);
      if (halfwayMark == null) {
        break missingId;
      }

      id = R.id.heart_rate;
      ListItemSwitch heartRate = ViewBindings.findChildViewById(rootView, id);
      if (heartRate == null) {
        break missingId;
      }

      id = R.id.interval_distance;
      ListItemSwitch intervalDistance = ViewBindings.findChildViewById(rootView, id);
      if (intervalDistance == null) {
        break missingId;
      }

      id = R.id.long_interval_subtitle;
      TextView longIntervalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (longIntervalSubtitle == null) {
        break missingId;
      }

      id = R.id.long_interval_title;
      TextView longIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (longIntervalTitle == null) {
        break missingId;
      }

      id = R.id.remaining_duration;
      ListItemSwitch remainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (remainingDuration == null) {
        break missingId;
      }

      // R.id.sample is also used by another layout. The lookup is scoped to this rootView's
      // descendants, so only the sample view inside this tree is found.
      id = R.id.sample;
      Button sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.short_halfway_mark;
      ListItemSwitch shortHalfwayMark = ViewBindings.findChildViewById(rootView, id);
      if (shortHalfwayMark == null) {
        break missingId;
      }

      id = R.id.short_heart_rate;
      ListItemSwitch shortHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (shortHeartRate == null) {
        break missingId;
      }

      id = R.id.short_interval_subtitle;
      TextView shortIntervalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shortIntervalSubtitle == null) {
        break missingId;
      }

      id = R.id.short_interval_title;
      TextView shortIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortIntervalTitle == null) {
        break missingId;
      }

      id = R.id.short_remaining_duration;
      ListItemSwitch shortRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (shortRemainingDuration == null) {
        break missingId;
      }

      id = R.id.short_split_pace;
      ListItemSwitch shortSplitPace = ViewBindings.findChildViewById(rootView, id);
      if (shortSplitPace == null) {
        break missingId;
      }

      id = R.id.split_pace;
      ListItemSwitch splitPace = ViewBindings.findChildViewById(rootView, id);
      if (splitPace == null) {
        break missingId;
      }

      id = R.id.total_distance;
      ListItemSwitch totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.total_duration;
      ListItemSwitch totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentCoachingTpIntervalSetupBinding((ScrollView) rootView, frequency,
          halfwayMark, heartRate, intervalDistance, longIntervalSubtitle, longIntervalTitle,
          remainingDuration, sample, shortHalfwayMark, shortHeartRate, shortIntervalSubtitle,
          shortIntervalTitle, shortRemainingDuration, shortSplitPace, splitPace, totalDistance,
          totalDuration);
    }
    // Converts the failing ID into its full resource name for the error message. It is reached
    // only through a break, so id is always one of the IDs tried above.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

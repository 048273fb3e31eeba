/*
 * Holds the views of the coaching interval setup layout, with no data-binding expressions: a
 * ScrollView root, a WorkoutDetailStatsView header and five ListItem rows. Both inflate paths
 * inflate without attaching, add the root to the parent only when asked, and then call bind. bind
 * looks up each child by id in a fixed order and stops at the first one missing. It then turns
 * that id into its resource name for the error message.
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
import com.velvadex.android.stats.workout.WorkoutDetailStatsView;
import com.fennora.baselayer.component.listitem.ListItem;

import unnamed.NullPointerStringThrower;

public final class FragmentCoachingIntervalSetupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view passed to it to ScrollView, so it must be the
   * layout's root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListItem cooldown;

  @NonNull
  public final WorkoutDetailStatsView header;

  @NonNull
  public final ListItem highIntensity;

  @NonNull
  public final ListItem lowIntensity;

  @NonNull
  public final ListItem repetitions;

  @NonNull
  public final ListItem warmup;

  private FragmentCoachingIntervalSetupBinding(@NonNull ScrollView rootView,
      @NonNull ListItem cooldown, @NonNull WorkoutDetailStatsView header,
      @NonNull ListItem highIntensity, @NonNull ListItem lowIntensity,
      @NonNull ListItem repetitions, @NonNull ListItem warmup) {
    this.rootView = rootView;
    this.cooldown = cooldown;
    this.header = header;
    this.highIntensity = highIntensity;
    this.lowIntensity = lowIntensity;
    this.repetitions = repetitions;
    this.warmup = warmup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingIntervalSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingIntervalSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards means the inflater returns
    // the ScrollView itself rather than the parent, and bind needs that view for its cast.
    View root = inflater.inflate(R.layout.fragment_coaching_interval_setup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingIntervalSetupBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the view that was not
    // found.
    int id;
    // Any missing view breaks out of this labeled block to the error path. Leaving the block
    // another way happens only through the return, once all six views are found.
    missingId: {
      id = R.id.cooldown;
      ListItem cooldown = ViewBindings.findChildViewById(rootView, id);
      if (cooldown == null) {
        break missingId;
      }

      id = R.id.header;
      WorkoutDetailStatsView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.high_intensity;
      ListItem highIntensity = ViewBindings.findChildViewById(rootView, id);
      if (highIntensity == null) {
        break missingId;
      }

      id = R.id.low_intensity;
      ListItem lowIntensity = ViewBindings.findChildViewById(rootView, id);
      if (lowIntensity == null) {
        break missingId;
      }

      id = R.id.repetitions;
      ListItem repetitions = ViewBindings.findChildViewById(rootView, id);
      if (repetitions == null) {
        break missingId;
      }

      id = R.id.warmup;
      ListItem warmup = ViewBindings.findChildViewById(rootView, id);
      if (warmup == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView; any other view type throws
      // ClassCastException here.
      return new FragmentCoachingIntervalSetupBinding((ScrollView) rootView, cooldown, header,
          highIntensity, lowIntensity, repetitions, warmup);
    }
    // getResourceName gives the id's package:type/name form, which is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds one row of the live-tracking list: a friend's name and picture plus three value and label
 * text pairs for distance, duration and pace. Both inflate overloads funnel into bind. bind
 * resolves the eight children in a fixed order and reports the first missing id by name. The root
 * must be a FrameLayout, since bind casts it without checking.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerStringThrower;

public final class LivetrackinglistitemBinding implements ViewBinding {
  /**
   * Held as FrameLayout so getRoot returns the row's concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView liveDistance;

  @NonNull
  public final TextView liveDistanceLabel;

  @NonNull
  public final TextView liveDuration;

  @NonNull
  public final TextView liveDurationLabel;

  @NonNull
  public final TextView liveFriendName;

  @NonNull
  public final ImageView liveFriendPic;

  @NonNull
  public final TextView livePace;

  @NonNull
  public final TextView livePaceLabel;

  /**
   * Stores views already resolved by bind; it adds no checks, so every field is non-null only
   * because bind rejects any null lookup.
   */
  private LivetrackinglistitemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView liveDistance, @NonNull TextView liveDistanceLabel,
      @NonNull TextView liveDuration, @NonNull TextView liveDurationLabel,
      @NonNull TextView liveFriendName, @NonNull ImageView liveFriendPic,
      @NonNull TextView livePace, @NonNull TextView livePaceLabel) {
    this.rootView = rootView;
    this.liveDistance = liveDistance;
    this.liveDistanceLabel = liveDistanceLabel;
    this.liveDuration = liveDuration;
    this.liveDurationLabel = liveDurationLabel;
    this.liveFriendName = liveFriendName;
    this.liveFriendPic = liveFriendPic;
    this.livePace = livePace;
    this.livePaceLabel = livePaceLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivetrackinglistitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivetrackinglistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the row itself, not parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.livetrackinglistitem, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivetrackinglistitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure report can name the missing view.
    int id;
    // Any null lookup jumps past the constructor call to the report, with id holding the failing
    // resource.
    missingId: {
      id = R.id.liveDistance;
      // A view with this id but not a TextView fails this assignment with ClassCastException
      // rather than reaching the missing-id report.
      TextView liveDistance = ViewBindings.findChildViewById(rootView, id);
      if (liveDistance == null) {
        break missingId;
      }

      id = R.id.liveDistanceLabel;
      TextView liveDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveDistanceLabel == null) {
        break missingId;
      }

      id = R.id.liveDuration;
      TextView liveDuration = ViewBindings.findChildViewById(rootView, id);
      if (liveDuration == null) {
        break missingId;
      }

      id = R.id.liveDurationLabel;
      TextView liveDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveDurationLabel == null) {
        break missingId;
      }

      // The name is checked only after both distance and duration pairs, so a row missing both
      // liveDuration and liveFriendName reports liveDuration.
      id = R.id.liveFriendName;
      TextView liveFriendName = ViewBindings.findChildViewById(rootView, id);
      if (liveFriendName == null) {
        break missingId;
      }

      id = R.id.liveFriendPic;
      ImageView liveFriendPic = ViewBindings.findChildViewById(rootView, id);
      if (liveFriendPic == null) {
        break missingId;
      }

      id = R.id.livePace;
      TextView livePace = ViewBindings.findChildViewById(rootView, id);
      if (livePace == null) {
        break missingId;
      }

      id = R.id.livePaceLabel;
      TextView livePaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (livePaceLabel == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException here, after all eight lookups succeed.
      return new LivetrackinglistitemBinding((FrameLayout) rootView, liveDistance,
          liveDistanceLabel, liveDuration, liveDurationLabel, liveFriendName, liveFriendPic,
          livePace, livePaceLabel);
    }
    // getResourceName gives the full package:type/entry name of the first missing view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

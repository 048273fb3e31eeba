/*
 * Gives typed access to the fragment_plan_routine_details layout: inflate builds it, and bind
 * finds the loading frame, the recycler view and the Brightcove video player by id, then keeps
 * them with the ConstraintLayout root in one immutable holder. A missing view makes bind report
 * that view's resource name instead of building the holder.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerStringThrower;

public final class FragmentPlanRoutineDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the loading indicator is a FrameLayout, not a ProgressBar; the lookup result is assigned
   * to that type, so a view of another type there throws ClassCastException.
   */
  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final RecyclerView planRoutineDetailsRecyclerView;

  @NonNull
  public final BrightcoveExoPlayerVideoView player;

  private FragmentPlanRoutineDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingIndicator,
      @NonNull RecyclerView planRoutineDetailsRecyclerView,
      @NonNull BrightcoveExoPlayerVideoView player) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.planRoutineDetailsRecyclerView = planRoutineDetailsRecyclerView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; with attach false the inflater returns the layout root
    // that bind expects, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_routine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanRoutineDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view; if only player is absent, the message is built from R.id.player.
    missingId: {
      id = R.id.loadingIndicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.planRoutineDetailsRecyclerView;
      RecyclerView planRoutineDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planRoutineDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.player;
      BrightcoveExoPlayerVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentPlanRoutineDetailsBinding((ConstraintLayout) rootView, loadingIndicator,
          planRoutineDetailsRecyclerView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerStringThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
